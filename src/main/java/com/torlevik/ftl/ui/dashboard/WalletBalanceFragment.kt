/*
 * Shows the user's main-wallet transaction history in a list. Once the activity is created, the
 * fragment builds its view model from the injected factory, wires the back button and loads the
 * transactions. The load runs in a coroutine tied to the view lifecycle. Its query uses the user
 * id, the wallet type and the Android ID captured in onAttach. A successful response is mapped
 * one-to-one into TransactionsItem rows and handed to a new Groupie adapter, while a failed status
 * shows the server message as an error toast.
 */
package com.torlevik.ftl.ui.dashboard

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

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

import kotlinx.android.synthetic.main.wallet_balance_fragment.*
import kotlinx.coroutines.launch

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class WalletBalanceFragment : BaseFragment(), KodeinAware, View.OnClickListener {
    override val kodein by closestKodein()
    private val factory: WalletViewModelFactory by instance<WalletViewModelFactory>()
    private lateinit var mContext: Context
    private var mLeagueId: String? = null
    private lateinit var mViewModel: WalletViewModel
    /**
     * Filled once in onAttach from Settings.Secure.ANDROID_ID; getQueryParams reads it later,
     * after onActivityCreated, so it is always set by then.
     */
    private lateinit var deviceToken: String


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context

        deviceToken = Settings.Secure.getString(
            requireContext().contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume rather than once, so the green status bar is set again
        // whenever this screen comes back to the front.
        setStatusBarColor(ContextCompat.getColor(mContext, R.color.green_01DA95))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.wallet_balance_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must be created before bindUI, because getQueryParams reads mViewModel.userID when the
        // request is built.
        mViewModel = ViewModelProvider(this, factory).get(WalletViewModel::class.java)
        val args = arguments
        setOnClickListener()
        bindUI()
    }

    private fun bindUI() {
        getWalletTransctions()
    }




    private fun getWalletTransctions() {
        // Shown before the request starts; every handled path below hides it again.
        progress_bar?.show()
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // The request suspends and is cancelled if the view is destroyed first;
                // later code reaches views through the synthetic accessors.
                val response = mViewModel.getWalletTransactions(getQueryParams())
                progress_bar?.hide()
                // Only an exact true status counts as success; false or a null status falls
                // through to the toast branch.
                if (response?.status == true) {
                    initCoinsTransactionsRecyclerView(
                        response.data.transactions.toTransactionsItem(
                        )
                    )
                } else {
                    mContext.errorToast(response.msg)
                }
            } catch (e: ApiException) {
                progress_bar?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                progress_bar?.hide()
                e.printStackTrace()
            }
        }
    }

    /**
     * Wraps each transaction in its own row in the same order, so an empty list gives an empty
     * adapter.
     */
    private fun List<GetWalletTransactionsTransactions>.toTransactionsItem(): List<BindableItem<*>> {
        return this.map {
            TransactionsItem(it)
        }
    }


    /**
     * Builds a fresh adapter on each call and replaces the recycler view's adapter rather than
     * updating the existing one.
     */
    private fun initCoinsTransactionsRecyclerView(termsAndCondtionsItem: List<BindableItem<*>>) {
        val mAdapter = GroupAdapter<GroupieViewHolder>().apply {
            addAll(termsAndCondtionsItem)
        }
        recyclerview_coins_transactions.apply {
            layoutManager = LinearLayoutManager(this.context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
    }


    private fun getQueryParams(): Map<String, String> {
        // The map keys come from the field values of a new GetWalletTransactionsRequest, while the
        // values come from the view model, the enum and the device.
        val getWalletTransactionsRequest = GetWalletTransactionsRequest()
        val queryParams: MutableMap<String, String> = HashMap()
        // The !! throws if the view model has no user id yet, and the catch blocks in
        // getWalletTransctions do not handle that error.
        queryParams[getWalletTransactionsRequest.userId] = mViewModel.userID!!
        // The wallet type is always the constant name of WalletTypeEnum.Main, so this screen only
        // ever asks for the main wallet.
        queryParams[getWalletTransactionsRequest.walletType] = WalletTypeEnum.Main.name
        queryParams[getWalletTransactionsRequest.deviceToken] = deviceToken
        return queryParams
    }

    private fun setOnClickListener() {
        iv_back.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // Only the back arrow is registered with this listener, so any other id matches no branch
        // and is ignored.
        when (view.id) {
            R.id.iv_back -> {
                popBack()
            }
        }
    }

    companion object {
        fun newInstance() = WalletBalanceFragment()
    }


}
