/*
 * Groupie row that passes one Privacy record to the item_privacy_policy layout's binding variable,
 * which does all the rendering.
 */
package com.torlevik.ftl.ui.dashboard

import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.Privacy
import com.torlevik.ftl.databinding.ItemPrivacyPolicyBinding
import com.xwray.groupie.databinding.BindableItem

class PrivacyItem(
    private val privacy: Privacy
) : BindableItem<ItemPrivacyPolicyBinding>() {
    override fun bind(viewBinding: ItemPrivacyPolicyBinding, position: Int) {
      viewBinding.privacy = privacy
    }

    override fun getLayout(): Int = R.layout.item_privacy_policy
}
