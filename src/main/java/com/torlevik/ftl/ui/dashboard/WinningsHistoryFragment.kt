/*
 * Shows the user's winning-wallet transactions as a list. When the activity is created, the
 * fragment builds a WalletViewModel from the injected factory, wires the back button and requests
 * the transactions at once. The query uses the user ID from the view model, the Winning wallet
 * type and the device's ANDROID_ID read in onAttach, so onAttach must run first. A response with a
 * true status is mapped to WinningsHistoryItem rows in a new Groupie adapter; any other status
 * shows the server message as a toast. A progress bar covers the call.
 */
package com.torlevik.ftl.ui.dashboard

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.GetWalletTransactionsRequest
import com.torlevik.ftl.data.network.responses.sendotp.GetWalletTransactionsTransactions
import com.torlevik.ftl.ui.BaseFragment
import com.torlevik.ftl.ui.home.profile.WalletViewModelFactory
import com.torlevik.ftl.ui.login.WalletViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.errorToast
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.show
import com.torlevik.ftl.util.WalletTypeEnum
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem
import java.util.HashMap
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class WinningsHistoryFragment : BaseFragment(), KodeinAware, View.OnClickListener{

    /**
     * Kodein resolves the factory lazily, so it is first read when mViewModel is created in
     * onActivityCreated.
     */
    override val kodein by kodein()
    private val factory: WalletViewModelFactory by instance()

    private lateinit var mViewModel: WalletViewModel
    private lateinit var mContext : Context;
    private var mLeagueId: String? = null

    companion object {
        fun newInstance(): WinningsHistoryFragment{
            return WinningsHistoryFragment()
        }
    }

    private lateinit var deviceToken : String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.winnigs_history_fragment, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // ANDROID_ID is read here because getQueryParams needs it, and onAttach always runs before
        // onActivityCreated.
        deviceToken =
                Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(ContextCompat.getColor(mContext, R.color.green_01DA95))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model is scoped to this fragment and must exist before getWinningHistory asks
        // it for the user ID.
        mViewModel = ViewModelProvider(this, factory).get(WalletViewModel::class.java)
        setOnClickListener()
        bindUI()
    }

    private fun bindUI() {
        getWinningHistory()
    }

    private fun getWinningHistory() {
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.show()
        // The request runs in the view's lifecycleScope, so it is cancelled when the view is destroyed;
        // only ApiException and NoInternetException are caught, and they just hide the spinner
        // with no message to the user.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val getWalletTransactionsResponse = mViewModel.getWalletTransactions(getQueryParams())
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                // Transactions are wrapped one to one, so three transactions give three rows.
                if (getWalletTransactionsResponse != null && getWalletTransactionsResponse!!.status) {
                    initWinningHistoryRecyclerView(getWalletTransactionsResponse.data.transactions.toWinningHistoryItem())
                } else {
                    mContext.errorToast(getWalletTransactionsResponse!!.msg)
                }
            } catch (e: ApiException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            }
        }
    }


    /**
     * Keys come from the request object and values from the fields; checkNotNull throws
     * IllegalStateException when the view model has no user ID.
     */
    private fun getQueryParams(): Map<String, String> {
        val request = GetWalletTransactionsRequest()
        val queryParams : MutableMap<String, String> = HashMap()

        // The request object supplies the parameter keys
        queryParams[request.userId] = checkNotNull(mViewModel.getUserID())

        // name gives the enum constant's identifier, here the string Winning.
        queryParams[request.walletType] = WalletTypeEnum.Winning.name

        queryParams[request.deviceToken] = deviceToken

        return queryParams
    }

    /**
     * Each load builds a new adapter and replaces any earlier one instead of updating it.
     */
    private fun initWinningHistoryRecyclerView(termsAndCondtionsItem: List<BindableItem<*>>) {
        val mAdapter = GroupAdapter<GroupieViewHolder>().apply {
            addAll(termsAndCondtionsItem)
        }



        requireView().findViewById<RecyclerView>(R.id.recyclerview_winnings_history).apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }


    }

    private fun List<GetWalletTransactionsTransactions>.toWinningHistoryItem(): List<BindableItem<*>> {
        return this.map {
            WinningsHistoryItem(it)
        }
    }

    private fun setOnClickListener() {

        requireView().findViewById<View>(R.id.iv_back).setOnClickListener(this)

    }

    /**
     * Only the back arrow is registered with this listener, so every other id falls through to the
     * empty branch.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> popBack()
            else -> {}
        }
    }


}
