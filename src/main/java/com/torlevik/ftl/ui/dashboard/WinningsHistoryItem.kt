/*
 * Wraps one wallet transaction as a Groupie row; bind only sets the transaction as the binding
 * variable of winnings_history_list_item.
 */
package com.torlevik.ftl.ui.dashboard

import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.sendotp.GetWalletTransactionsTransactions
import com.torlevik.ftl.databinding.WinningsHistoryListItemBinding
import com.xwray.groupie.databinding.BindableItem

class WinningsHistoryItem(private val getWinningHistoryTransction: GetWalletTransactionsTransactions) : BindableItem<WinningsHistoryListItemBinding>() {

    override fun bind(viewBinding: WinningsHistoryListItemBinding, position: Int) {

        viewBinding.getWalletTransactionsTransactions = getWinningHistoryTransction


    }

    override fun getLayout() = R.layout.winnings_history_list_item

}
