/*
 * Groupie list row for the profile terms list. bind stores the TermConditions given at
 * construction into the binding's termConditions variable, and getLayout names
 * item_terms_and_conditions_profile as the row layout.
 */
package com.torlevik.ftl.ui.dashboard

import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.TermConditions
import com.torlevik.ftl.databinding.ItemTermsAndConditionsProfileBinding
import com.xwray.groupie.databinding.BindableItem

class TermsAndConditionsItemProfile(private val termConditions: TermConditions) : BindableItem<ItemTermsAndConditionsProfileBinding>() {
    override fun bind(viewBinding: ItemTermsAndConditionsProfileBinding, position: Int) {
        viewBinding.termConditions  = termConditions
    }

    override fun getLayout(): Int {
        return R.layout.item_terms_and_conditions_profile
    }
}
