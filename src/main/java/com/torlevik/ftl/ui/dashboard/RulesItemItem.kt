/*
 * Groupie list item that shows one RulesData in the item_rules layout by assigning it to the
 * generated data binding each time the row is bound.
 */
package com.torlevik.ftl.ui.dashboard

import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.RulesData
import com.torlevik.ftl.databinding.ItemRulesBindingImpl
import com.xwray.groupie.databinding.BindableItem

class RulesItemItem(private val rulesData: RulesData) : BindableItem<ItemRulesBindingImpl>() {
    override fun bind(viewBinding: ItemRulesBindingImpl, position: Int) {
        viewBinding.rulesData = rulesData
    }

    override fun getLayout(): Int = R.layout.item_rules
}
