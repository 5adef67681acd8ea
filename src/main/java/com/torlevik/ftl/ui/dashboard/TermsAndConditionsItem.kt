/*
 * Groupie list row that binds one TermsData to the item_terms_and_conditions layout by assigning
 * it to the binding's termsData variable, from which the layout reads its values.
 */
package com.torlevik.ftl.ui.dashboard

import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.TermsData
import com.torlevik.ftl.databinding.ItemTermsAndConditionsBindingImpl
import com.xwray.groupie.databinding.BindableItem

class TermsAndConditionsItem(private val rulesData: TermsData) : BindableItem<ItemTermsAndConditionsBindingImpl>() {
    override fun bind(viewBinding: ItemTermsAndConditionsBindingImpl, position: Int) {
        viewBinding.termsData  = rulesData
    }

    override fun getLayout(): Int {
        return R.layout.item_terms_and_conditions
    }
}
