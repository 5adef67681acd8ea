/*
 * Groupie list row for one wallet transaction. bind hands the GetWalletTransactionsTransactions
 * from the constructor to the binding variable of the same name, and the row uses
 * wallet_balance_list_item as its layout.
 */
package com.torlevik.ftl.ui.dashboard

import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.sendotp.GetWalletTransactionsTransactions
import com.torlevik.ftl.databinding.WalletBalanceListItemBinding
import com.xwray.groupie.databinding.BindableItem

class TransactionsItem(private val getWalletTransctionsTransction: GetWalletTransactionsTransactions) : BindableItem<WalletBalanceListItemBinding>() {
    override fun bind(viewBinding: WalletBalanceListItemBinding, position: Int) {
        viewBinding.getWalletTransactionsTransactions = getWalletTransctionsTransction
    }

    override fun getLayout(): Int {
        return R.layout.wallet_balance_list_item
    }
}
