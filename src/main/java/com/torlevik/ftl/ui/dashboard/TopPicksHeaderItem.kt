/*
 * Static Groupie header row that inflates top_picks_header_item. bind sets nothing, so the row
 * shows only what the layout defines.
 */
package com.torlevik.ftl.ui.dashboard

import com.torlevik.ftl.R
import com.torlevik.ftl.databinding.TopPicksHeaderItemBinding
import com.xwray.groupie.databinding.BindableItem

class TopPicksHeaderItem : BindableItem<TopPicksHeaderItemBinding>() {
    override fun bind(viewBinding: TopPicksHeaderItemBinding, position: Int) {

    }

    override fun getLayout(): Int {
        return R.layout.top_picks_header_item
    }
}
