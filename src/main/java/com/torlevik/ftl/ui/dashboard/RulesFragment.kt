/*
 * Shows league rules fetched from the server as HTML in a WebView. Once the activity is created,
 * it builds the league view model, reads the league data from the fragment arguments, and launches
 * a request whose query carries the league's trading, exchange and periodical types plus the
 * device's Android ID. A progress bar is shown while the request runs and is hidden on every
 * handled outcome. Only a response with a true status loads the rules into the WebView.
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

import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.GetRulesRequest
import com.torlevik.ftl.data.network.responses.LeagueData
import com.torlevik.ftl.ui.BaseFragment
import com.torlevik.ftl.ui.home.profile.LeagueViewModelFactory
import com.torlevik.ftl.ui.login.LeagueViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.AppConstants
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.loadWebViewData
import com.torlevik.ftl.util.show

import kotlinx.android.synthetic.main.fragment_see_rules.view.*
import kotlinx.coroutines.launch

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class RulesFragment : BaseFragment(), KodeinAware, View.OnClickListener {

    override val kodein by kodein()
    private lateinit var mViewModel: LeagueViewModel
    private var mLeagueId: String? = null
    private lateinit var mLeagueData: LeagueData
    private val factory: LeagueViewModelFactory by instance()
    private lateinit var mContext: Context
    private lateinit var deviceToken: String

    /**
     * The context and the Android ID are captured here so that onResume and the query building can
     * use them later.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        deviceToken = Settings.Secure.getString(
            requireContext().contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    companion object {
        fun newInstance() = RulesFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_see_rules, container, false)
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(ContextCompat.getColor(mContext, R.color.black_F2F2F2))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment and built through the injected factory; it
        // must exist before bindUI starts the request.
        mViewModel = ViewModelProvider(this, factory).get(LeagueViewModel::class.java)
        setOnClickListener()
        getArgs()
        bindUI()
    }

    private fun getArgs() {
        // Throws a NullPointerException if the fragment has no arguments or no parcelable under
        // LEAGUE_DATA.
        mLeagueData = arguments!!.getParcelable(AppConstants.LEAGUE_DATA)!!
    }

    private fun bindUI() {
        getRules()
    }


    private fun getRules() {
        requireView().progress_bar?.let { show(it) }
        // The coroutine is tied to the view lifecycle, so it is cancelled when the fragment's view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val query = getQueryParams(mLeagueData)
                // Generic casts are unchecked at runtime, so null league fields pass through to
                // the view model unchanged.
                val response = mViewModel.getRules(query as Map<String, Any>)
                requireView().progress_bar?.let { hide(it) }
                // A null response or a false status leaves the WebView empty, and the progress bar
                // is hidden either way.
                if (response != null && response.status) {
                    initWebView(response.data.rules)
                } else {
                    requireView().progress_bar?.let { hide(it) }
                }
            } catch (e: ApiException) {
                requireView().progress_bar?.let { hide(it) }
                e.printStackTrace()
            } catch (e: NoInternetException) {
                requireView().progress_bar?.let { hide(it) }
                e.printStackTrace()
            }
        }
    }

    /**
     * Keys are read from a GetRulesRequest instance, so the parameter names are defined there; for
     * example, the league's tradingType value is stored under getRulesRequest.tradingType.
     */
    private fun getQueryParams(leagueData: LeagueData): HashMap<String, Any?> {
        val getRulesRequest = GetRulesRequest()
        val params = HashMap<String, Any?>()
        params[getRulesRequest.tradingType] = leagueData.tradingType
        params[getRulesRequest.exchangeType] = leagueData.exchangeType
        params[getRulesRequest.periodicalType] = leagueData.periodicalType
        // deviceToken is assigned in onAttach, so this must run after the fragment is attached.
        params[getRulesRequest.deviceToken] = deviceToken
        return params
    }

    private fun initWebView(rules: String) {
        loadWebViewData(requireView().wv_see_rules, rules)
    }


    override fun onClick(view: View) {
        // Only the iv_back id triggers an action; clicks on any other view are ignored.
        when (view.id) {
            R.id.iv_back -> {
                popBack()
            }
        }
    }

    private fun setOnClickListener() {

    }

}
