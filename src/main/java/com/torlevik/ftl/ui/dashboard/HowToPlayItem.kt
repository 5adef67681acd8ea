/*
 * Groupie list row that hands one HowToPlay object to the item_how_to_play data-binding layout.
 * The layout's expressions decide what is shown, and no clicks are handled here.
 */
package com.torlevik.ftl.ui.dashboard

import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.HowToPlay
import com.torlevik.ftl.databinding.ItemHowToPlayBinding
import com.xwray.groupie.databinding.BindableItem

class HowToPlayItem (private val howToPlay: HowToPlay) : BindableItem<ItemHowToPlayBinding>() {
    override fun bind(viewBinding: ItemHowToPlayBinding, position: Int) {
        viewBinding.howToPlay = howToPlay
    }

    override fun getLayout(): Int {
        return R.layout.item_how_to_play
    }
}
