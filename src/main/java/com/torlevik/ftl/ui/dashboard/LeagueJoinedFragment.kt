/*
 * Shows the leagues the user has joined as a list and sends taps on a row to the rules,
 * prize-breakup or trade screens. onAttach caches the context and the ANDROID_ID device token.
 * onCreateView gets the view model through the injected factory. onActivityCreated wires the
 * refresh button and starts the first load, which sends user id and device token and, on success,
 * maps each league to a row item by its type. Each row callback stores the chosen league id in
 * mCurrentLeagueId before navigating. The rules and prize-breakup paths hide the bottom
 * navigation, and onResume shows it again.
 */
package com.torlevik.ftl.ui.dashboard

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.DailyJoinedLeaugeRequest
import com.torlevik.ftl.data.network.responses.League
import com.torlevik.ftl.data.network.responses.Leauge
import com.torlevik.ftl.databinding.LeagueJoinedFragmentBinding
import com.torlevik.ftl.ui.BaseFragment
import com.torlevik.ftl.ui.auth.DashboardActivity
import com.torlevik.ftl.ui.home.profile.LeagueViewModelFactory
import com.torlevik.ftl.ui.login.LeagueViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.show
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem

import kotlinx.android.synthetic.main.league_joined_fragment.*
import kotlinx.coroutines.launch

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class LeagueJoinedFragment : BaseFragment(),
    KodeinAware,
    LeagueItemClickListener,
    View.OnClickListener {

    companion object {
        fun newInstance() = LeagueJoinedFragment()
    }

    override val kodein by kodein()
    private val factory: LeagueViewModelFactory by instance()

    /**
     * Every row callback writes this before navigating; the rules and prize-breakup actions read
     * it with !!, so those navigations throw if the chosen league had a null id.
     */
    private var mCurrentLeagueId: String? = null
    private lateinit var mContext: Context
    private lateinit var mViewModel: LeagueViewModel
    private lateinit var mFragment: LeagueJoinedFragment
    /**
     * Read once in onAttach, which runs before onActivityCreated starts the first load, so it is
     * set before any request is built.
     */
    private lateinit var deviceToken: String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Passed as the click listener to every row item built in toLegueItem.
        mFragment = this
        deviceToken = Settings.Secure.getString(
            requireContext().contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: LeagueJoinedFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.league_joined_fragment,
            container,
            false
        )
        // Scoped to this fragment, so the same LeagueViewModel is returned for as long as the
        // fragment lives; the injected factory supplies its dependencies.
        mViewModel = ViewModelProvider(this, factory).get(LeagueViewModel::class.java)
        binding.viewmodel = mViewModel
        // Lets LiveData used in the layout's binding expressions update the views, following this
        // fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Runs after onCreateView, so the synthetic view references used by initClickListener and the
     * load already resolve here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initClickListener()
        bindUI()
    }

    private fun initClickListener() {
        tv_refresh_prize_pool.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(ContextCompat.getColor(mContext, R.color.white_FFFFFF))

        // Restores the bottom navigation that the rules and prize-breakup callbacks hide before
        // leaving this screen.
        hideShowBottomNavigationView(View.VISIBLE)
    }

    private fun bindUI() {
        dailyJoinedLeauge()
    }

    /**
     * Shows the progress bar, then hides it after any returned response and after ApiException or
     * NoInternetException; any other exception is not caught here.
     */
    private fun dailyJoinedLeauge() {
        progress_bar?.show()

        val request = DailyJoinedLeaugeRequest()
        request.userId = mViewModel.getUserID()
        request.deviceToken = deviceToken
        // The view lifecycle scope cancels the request when the view is destroyed, so the result
        // is not applied to a torn-down view.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val response = mViewModel.dailyJoinedLeauge(request)
                // Passes the response's own currentTime back into its data object before the rows
                // are built.
                response.payload.data.setCurrentTime(response.payload.data.currentTime)

                if (response != null) {
                    if (response.success) {
                        // Only a successful response replaces the list; after a failed one the
                        // previous rows stay on screen.
                        initRecyclerView(response.payload.data.leauges.toLegueItem())
                    }
                }
                progress_bar?.hide()
            } catch (e: ApiException) {
                progress_bar?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                progress_bar?.hide()
                e.printStackTrace()
            }
        }
    }

    private fun initRecyclerView(quoteItem: List<BindableItem<out ViewDataBinding>>) {
        // A new adapter on every load, so a refresh replaces the rows rather than appending to
        // them.
        val listAdapter = GroupAdapter<GroupieViewHolder>()
        listAdapter.addAll(quoteItem)
        recyclerview_leagues.layoutManager = LinearLayoutManager(recyclerview_leagues.context)
        recyclerview_leagues.setHasFixedSize(true)
        recyclerview_leagues.adapter = listAdapter
    }

    /**
     * Maps leaugeType "free" to LeagueItemFreeTypeJoined and every other value, null included, to
     * LeagueItemJoined, which also gets the activity; e.g. types ["free", "paid"] give one item of
     * each kind, in that order.
     */
    private fun List<Leauge>.toLegueItem() : List<BindableItem<out ViewDataBinding>> {
        return this.map {
            when (it.leaugeType) {
                "free" -> {
                    LeagueItemFreeTypeJoined(it, mFragment)
                }
                else -> {
                    LeagueItemJoined(it, mFragment, requireActivity())
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Only the refresh button is handled; clicks from any other view id do nothing.
            R.id.tv_refresh_prize_pool -> {
                refreshPrizePool()
            }
        }
    }

    /**
     * Refreshing reloads the whole joined-league list, not only the prize pool.
     */
    private fun refreshPrizePool() {
        dailyJoinedLeauge()
    }

    /**
     * Enter-league and enter-nets both open the trade activity without passing the stored league
     * id.
     */
    override fun onEnterLeagueButtonClicked(league: League) {
        mCurrentLeagueId = league._id

        navigateToTradeActivity()
    }

    override fun onSeeRuleClicked(league: Leauge) {
        mCurrentLeagueId = league._id

        hideShowBottomNavigationView(View.GONE)
        replaceToSeeRuleFragment()
    }

    override fun onSeePrizeBreakupClicked(league: Leauge) {
        mCurrentLeagueId = league._id

        hideShowBottomNavigationView(View.GONE)
        replaceToPrizeBreakupFragment()
    }

    private fun replaceToPrizeBreakupFragment() {
        val action: LeagueJoinedFragmentDirections.ActionLeagueJoinedFragmentToPrizeBreakupFragment =
            LeagueJoinedFragmentDirections.actionLeagueJoinedFragmentToPrizeBreakupFragment()
        action.leagueId = mCurrentLeagueId!!
        findNavController().navigate(action)
    }

    /**
     * Requires the host activity to be DashboardActivity; any other host makes this cast throw.
     */
    private fun hideShowBottomNavigationView(visibility: Int) {
        (activity as DashboardActivity).hideBottomNavigationView(visibility)
    }

    private fun replaceToSeeRuleFragment() {
        val action: LeagueJoinedFragmentDirections.ActionLeagueJoinedFragmentToSeeRuleFragment =
            LeagueJoinedFragmentDirections.actionLeagueJoinedFragmentToSeeRuleFragment()
        action.apply {
            leagueId = mCurrentLeagueId!!
        }
        findNavController().navigate(action)
    }

    override fun onEnterNetsButtonClicked(league: Leauge) {
        mCurrentLeagueId = league._id

        navigateToTradeActivity()
    }

    private fun navigateToTradeActivity() {
        val action: NavDirections =
            LeagueJoinedFragmentDirections.actionLeagueJoinedFragmentToTradeActivity()

        findNavController().navigate(action)
    }
}
