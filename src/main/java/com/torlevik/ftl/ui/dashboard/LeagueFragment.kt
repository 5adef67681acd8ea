/*
 * Shows the user's leagues from the server, grouped into ongoing and upcoming, and filtered by a
 * chosen exchange chip and an hourly, daily or weekly tab. getLeagues fetches the data and caches
 * it in _data, and the exchange and tab clicks filter that cached copy again without another
 * request. Tapping join or enter runs a wallet check: a true status opens league detail, and a
 * false status or an API error opens an add-money bottom sheet. On start and resume the fragment
 * checks location permission, registers for EventBus events that reload the list, and runs a
 * forced-update check.
 */
package com.torlevik.ftl.ui.dashboard

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.torlevik.ftl.R
import com.torlevik.ftl.data.db.AppDatabase
import com.torlevik.ftl.data.events.LeagueEndEvent
import com.torlevik.ftl.data.events.LeagueHasNotStartedEvent
import com.torlevik.ftl.data.events.UpdateWalletBalanceEvent
import com.torlevik.ftl.data.network.responses.CheckWalletRequest
import com.torlevik.ftl.data.network.responses.Filters
import com.torlevik.ftl.data.network.responses.GetLeaguesData
import com.torlevik.ftl.data.network.responses.GetLeaguesResponse
import com.torlevik.ftl.data.network.responses.JoinLeaugeRequest
import com.torlevik.ftl.data.network.responses.League
import com.torlevik.ftl.data.network.responses.Leauge
import com.torlevik.ftl.data.network.responses.PreviousHoldingResponse
import com.torlevik.ftl.data.network.responses.sendotp.CheckWalletResponse
import com.torlevik.ftl.data.network.responses.sendotp.JoinLeaugeResponse
import com.torlevik.ftl.data.preferences.PreferenceProvider
import com.torlevik.ftl.databinding.LeagueFragmentBinding
import com.torlevik.ftl.ui.BaseFragment
import com.torlevik.ftl.ui.auth.DashboardActivity
import com.torlevik.ftl.ui.home.profile.LeagueViewModelFactory
import com.torlevik.ftl.ui.login.LeagueViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.CommansUtil
import com.torlevik.ftl.util.ForceUpdateChecker
import com.torlevik.ftl.util.LeagueStatusEnum
import com.torlevik.ftl.util.LocationProvider
import com.torlevik.ftl.util.MixpanelManager
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.errorToast
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.show
import com.torlevik.ftl.util.toast
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import com.xwray.groupie.ViewHolder
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.groupiex.plusAssign
import java.util.Timer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

/**
 * State is shared through mutable fields. _league, _currentLeagueId and _hasMoneyResponse are
 * written by click callbacks and network results, then read later by navigation and dialog
 * handlers, so a handler only works after the step that fills its field has run.
 */
class LeagueFragment : BaseFragment(), KodeinAware, LeagueItemClickListener, View.OnClickListener, ForceUpdateChecker.OnUpdateNeededListener {

    /**
     * Filled in onAttach from Settings.Secure.ANDROID_ID and sent with the leagues, wallet-check
     * and join requests, so it must be set before any of those requests can run.
     */
    private lateinit var _deviceToken: String
    private var _freeLeagueId: String? = null
    /**
     * Adapter position of the highlighted exchange chip, which is also its index in data.filter.
     * setItemColor uses it to clear the old highlight before setting the new one.
     */
    private var _lastPostion: Int = 0
    /**
     * Holds one entry of R.array.league_periodical_type: index 0 for the hourly tab, 1 for daily
     * and 2 for weekly, following the onClick branches. It stays empty until initData or a tab
     * click sets it.
     */
    private var _periodicalType: String = ""
    /**
     * The tradingName of the selected exchange filter, passed to getFilteredList when the league
     * list is rebuilt.
     */
    private var _tradingType: String = ""
    private var _leagueName: String? = null
    override val kodein by closestKodein()
    private val factory: LeagueViewModelFactory by instance()
    private val prefs:PreferenceProvider by instance()
    private lateinit var _mContext: Context
    lateinit var binding: LeagueFragmentBinding
    private lateinit var _viewModel: LeagueViewModel
    private lateinit var _fragment: LeagueFragment
    private lateinit var _getLeaguesResponse: GetLeaguesResponse
    /**
     * Set by the rule, prize-breakup and enter-nets callbacks, and read by the confirm button's
     * join call and by the rule and prize-breakup navigation.
     */
    private var _currentLeagueId: String? = null
    /**
     * Must be set by a join or enter click before the wallet-balance event, league-detail
     * navigation or title building read it. Being lateinit, an earlier read throws.
     */
    private lateinit var _league: League
    /**
     * The latest wallet-check result. It is null before the first check and after an ApiException,
     * and the add-money button reads it for the balances it passes on.
     */
    private var _hasMoneyResponse: CheckWalletResponse? = null
    /**
     * The data from the last successful load. The tab and exchange clicks filter it again locally,
     * so it must be loaded before they run.
     */
    private lateinit var _data: GetLeaguesData
    /**
     * A new dialog is built on each showBottomSheetDialog call. dismissBottomSheet closes
     * whichever one was built most recently.
     */
    private lateinit var _bottomSheetDialogJoinLeague: BottomSheetDialog
    private lateinit var _adapter: GroupAdapter<ViewHolder>
    private lateinit var _exchangesAdapter: GroupAdapter<ViewHolder>
    private lateinit var _section: Section
    private lateinit var _previousHoldingResponse: PreviousHoldingResponse
    /**
     * Moves the highlight to the tapped chip first. It then changes the filter only when the
     * tapped item's tradingName equals the name at the same index in data.filter, which holds
     * while the chips were built from that list in order. Example: with filters [A, B], tapping
     * the second chip sets _tradingType to B and rebuilds the list for B under the current period.
     */
    private val _onExchangesItemClickListener = OnItemClickListener { item, _ ->
        if (item is TradingNameItem) {
            setItemColor(_exchangesAdapter.getAdapterPosition(item))
            if (item.getExchangeFilter().tradingName == _getLeaguesResponse.data.filter[_exchangesAdapter.getAdapterPosition(item)].tradingName){
                _tradingType = _getLeaguesResponse.data.filter[_exchangesAdapter.getAdapterPosition(item)].tradingName
                setSectionData(_data, _tradingType,_periodicalType)
            }
        }
    }


    /**
     * Runs before any view exists. It captures the context and the device id, which every later
     * request needs.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        _mContext = context
        _fragment = this
        // ANDROID_ID is a per-device value from the secure settings provider. It is read once per
        // attach.
        _deviceToken = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Inflates through data binding so the layout can bind to the view model, and setting
     * lifecycleOwner lets LiveData-backed bindings update by themselves.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.league_fragment, container, false)
        // The view model is scoped to this fragment and built by the factory that Kodein injects,
        // so it outlives a configuration change.
        _viewModel = ViewModelProvider(this, factory).get(LeagueViewModel::class.java)
        binding.viewmodel = _viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing the period makes the next initData choose index 0, the hourly tab, each time a
        // new view is created.
        _periodicalType = ""
        initClickListener()
        // On the first display both this call and the one in onResume run the update check.
        checkIfNewUpdateAvailable()
    }

    /*Register yourself for click events*/
    private fun initClickListener() {
        // The three period tabs and the avatar all use this fragment as their listener, so the
        // clicks arrive in onClick, which tells them apart by view id.
        requireView().findViewById<LinearLayout>(R.id.ll_hourly).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_daily).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_user_avatar).setOnClickListener(this)
    }

    /*Register for event bus events and start the location flow*/
    override fun onStart() {
        super.onStart()

        // onStart runs on every return to the foreground, and greenrobot EventBus throws if the
        // same subscriber registers twice, so registration is skipped when it has already
        // happened.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        // Location permission is checked on every start, so the request is made again after a
        // denial each time the fragment becomes visible.
        handleLocationRelatedFlow()
    }

    /*This method checks for location related permission, if provided start location update
      ,request permission,show rationale etc */
    private fun handleLocationRelatedFlow() {
        // Without the permission the request flow starts. With it, the context, activity and prefs
        // go straight to LocationProvider.setLastLocation.
        if (!checkPermissions()) {
            requestPermissions()
        } else {
            LocationProvider.setLastLocation(_mContext,requireActivity(),prefs)
        }
    }

    /*Request for permission*/
    private fun requestPermissions() {
            // Only coarse location is checked for a rationale, which matches the single permission
            // this fragment requests.
            val shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)

            // Provide an additional rationale to the user. This would happen if the user denied the
            // request previously, but didn't check the "Don't ask again" checkbox.
            if (shouldProvideRationale) {
                Log.i(_TAG, "Displaying permission rationale to provide additional context.")
                showSnackbar("Location permission is needed for core functionality",
                        "Okay",
                        View.OnClickListener {
                            // Request permission
                            startLocationPermissionRequest()
                        })
            } else {
                Log.i(_TAG, "Requesting permission")
                startLocationPermissionRequest()
            }
    }

    /*Start request for location permission*/
    private fun startLocationPermissionRequest() {
        // The fragment's own requestPermissions sends the result back to this fragment's
        // onRequestPermissionsResult, tagged with _REQUEST_PERMISSIONS_REQUEST_CODE.
        requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), _REQUEST_PERMISSIONS_REQUEST_CODE)

    }

    /*Show the message as a toast*/
    private fun showSnackbar(mainTextStringId: String, actionStringId: String, listener: View.OnClickListener) {
        val toast = Toast.makeText(requireActivity(), mainTextStringId, Toast.LENGTH_LONG)
        toast.show()
    }


    /*Check for permission*/
    private fun checkPermissions(): Boolean {
        // Only ACCESS_COARSE_LOCATION is checked, and fine location is never asked for here.
        return PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }


    /*Stop listening to event bus events*/
    override fun onDestroy() {
        super.onDestroy()
        // The registration is removed when the fragment is destroyed, so events still arrive while
        // it is stopped but not yet destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // The league list is reloaded on every resume, so it is up to date after coming back from
        // detail, add-money, profile or any other screen this fragment opens.
        bindUI()
        setStatusBarColor(ContextCompat.getColor(_mContext, R.color.white_FFFFFF))
        // The bottom navigation is shown again here because the paths that navigate away hide it
        // with View.GONE.
        hideShowBottomNavigationView(View.VISIBLE)
        checkIfNewUpdateAvailable()
    }

    /*Call all the ui binding methods here*/
    private fun bindUI() {
        getLeagues()
    }

    /*Call get leagues API*/
    private fun getLeagues() {
        // The view is reached with safe calls so that nothing throws when this runs after the view
        // is gone.
        view?.findViewById<ProgressBar>(R.id.progress_bar)?.show()
        // Runs in the fragment's lifecycle scope, which is cancelled when the fragment is
        // destroyed. That can be later than the view's destruction.
        lifecycleScope.launch {
            try {
                // A null userID makes the !! throw a NullPointerException, which is caught below
                // and only hides the progress bar.
                _getLeaguesResponse = _viewModel.getLeaguesRequest(_viewModel.userID!!, _deviceToken)
                if (_getLeaguesResponse.status) {
                    // The order matters. initData sets _tradingType and _periodicalType before the
                    // exchange and league lists are built from them, and _data is assigned before
                    // initRecyclerView so that later tab clicks filter this same response.
                    initData(_getLeaguesResponse)
                    initExchangesRecyclerView(_getLeaguesResponse.data.filter.toExchangeItem())
                    handleMarketTimingViewVisibility(View.VISIBLE)
                    setCurrentTimeMillis(_getLeaguesResponse)
                    _data = _getLeaguesResponse.data
                    initRecyclerView(_data, _tradingType, _periodicalType)
                    view?.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                } else {
                    // The server's "Logout" message means this device token was rejected. The
                    // progress bar is left showing behind the logout dialog, which cannot be
                    // cancelled.
                    if (_getLeaguesResponse.msg == "Logout") {
                        onDeviceTokenMatched()
                    } else
                        view?.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                }
            } catch (e: ApiException) {
                view?.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                view?.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            }  catch (e: NullPointerException) {
                view?.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            }catch (e: CancellationException) {
                view?.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
                throw e
            }
        }
    }

    private fun setCurrentTimeMillis(getLeaguesResponse: GetLeaguesResponse) {
       // Passes the response's serverTime to setCurrentTime on the same data object. This runs
       // before getLeagues copies that object into _data, so _data carries the value.
       getLeaguesResponse.data.setCurrentTime(getLeaguesResponse.data.serverTime)
    }

    private fun initData(leaguesResponse: GetLeaguesResponse) {
        // Every reload resets the exchange filter to the first exchange. The periodical type is
        // kept, and starts at type 0 (the hourly tab) when unset. An empty filter list throws
        // IndexOutOfBoundsException here, and getLeagues does not catch it.
        _tradingType = leaguesResponse.data.filter[0].tradingName
        if (_periodicalType.isEmpty())
            _periodicalType = resources.getStringArray(R.array.league_periodical_type)[0]
    }

    private fun handleMarketTimingViewVisibility(visibility: Int){
        // The market-timing block is made visible only after a successful load. The !! throws if
        // the view has already gone.
        view!!.findViewById<LinearLayout>(R.id.ll_parent_market_timing).visibility = visibility
    }

    private suspend fun handleCryptoUnlockCardVisibility(remainingLeague: Int){

        _viewModel.saveRemainingLeague(remainingLeague)
    }

    /**
     * Chips are added in the same order as data.filter, so each chip's adapter position equals its
     * index in the filter list. setItemColor and the chip listener rely on this.
     */
    private fun initExchangesRecyclerView(exchangesTypes: List<BindableItem<out ViewDataBinding>>) {
        _exchangesAdapter = GroupAdapter<ViewHolder>().apply {
            addAll(exchangesTypes)
        }
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerview_exchanges)
        try {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(_mContext, LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)
                adapter = _exchangesAdapter
            }

        } catch (e: NullPointerException) {

            e.printStackTrace()

        }
        // Runs on every reload; the highlight goes back to the first exchange, matching the
        // _tradingType that initData has just set to filter[0].
        _lastPostion = 0
        _getLeaguesResponse.data.filter[_lastPostion].isSelected = true
        _exchangesAdapter.setOnItemClickListener(_onExchangesItemClickListener)
    }

    private fun initRecyclerView(data: GetLeaguesData, tradingType: String, periodicalType: String) {
        setSectionData(data, tradingType,periodicalType)
    }

    private fun setSectionData(data: GetLeaguesData, tradingType: String, periodicalType: String) {
        // Each call creates a new Section and a new adapter instead of updating the current ones,
        // so the list starts again from the top after every filter change.
        _section = Section()

        // Ongoing leagues come first, under a real section header. A status group is added only
        // when its filtered list is not empty, so with no matches at all the list shows nothing,
        // not even a header.
        if (data.getFilteredList(LeagueStatusEnum.ongoing.name, tradingType, periodicalType).isNotEmpty()) {
            // Index 0 of R.array.league_status_heading is used for the ongoing heading and index 1
            // for the upcoming heading.
            _section.setHeader(OngoingLeaguesHeaderItem(resources.getStringArray(R.array.league_status_heading)[0]))
            _section.addAll(
                    data.getFilteredList(
                            LeagueStatusEnum.ongoing.name,
                            tradingType,
                            periodicalType
                    ).toLegueItem()
            )
        }
        if (data.getFilteredList(LeagueStatusEnum.upcoming.name, _tradingType, _periodicalType).isNotEmpty()) {
            // The groupie-ktx += operator adds the upcoming heading as an ordinary row after the
            // ongoing items, not as the Section header. Example: with 0 ongoing and 2 upcoming
            // leagues the list shows the heading row followed by 2 league rows.
            _section += UpcomingLeaguesHeaderItem(resources.getStringArray(R.array.league_status_heading)[1])
            _section += data.getFilteredList(
                    LeagueStatusEnum.upcoming.name,
                    _tradingType,
                    _periodicalType
            ).toLegueItem()
        }
        _adapter = GroupAdapter<ViewHolder>().apply {
            add(_section)
        }
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerview_leagues)

        recyclerView.apply {
            layoutManager = LinearLayoutManager(_mContext)
            setHasFixedSize(true)
            adapter = _adapter
        }
    }

    /**
     * Clears the old flag and sets the new one, then rebinds both rows so the change shows.
     * Example: with _lastPostion 0, a tap at 2 sets filter[0] to false and filter[2] to true, and
     * rebinds rows 0 and 2. Tapping the chip that is already selected clears it and sets it again
     * on the same row, so it stays selected.
     */
    private fun setItemColor(adapterPosition: Int) {
        _getLeaguesResponse.data.filter[_lastPostion].isSelected = false
        _exchangesAdapter.notifyItemChanged(_lastPostion)
        _lastPostion = adapterPosition
        _getLeaguesResponse.data.filter[_lastPostion].isSelected = true
        _exchangesAdapter.notifyItemChanged(_lastPostion)
    }

    /**
     * Leagues whose card is marked special get LeagueItemSpecial and the rest get LeagueItem. Both
     * receive this fragment as their click listener, which routes the join and enter taps back
     * here.
     */
    private fun List<League>.toLegueItem(): List<BindableItem<out ViewDataBinding>> {

        return this.map {
            if (it.card.isSpecial)
                LeagueItemSpecial(it, _fragment, requireActivity())
            else
                LeagueItem(it, _fragment, requireActivity())
        }
    }

    private fun List<Filters>.toExchangeItem(): List<BindableItem<out ViewDataBinding>> {
        return this.map {
            TradingNameItem(it)
        }
    }

    /*Check the wallet balance before joining the league*/
    override fun onJoinLeagueButtonClicked(league: League) {
        // The league is stored before the wallet check because the detail navigation and the
        // wallet-balance event read _league later, not the argument.
        _league = league
        checkIfUserHasEnoughBalance(league)
    }

    private fun checkIfUserHasEnoughBalance(leauge: League) {
        hasMoney(leauge)
    }



    /*Call has money api*/
    private fun hasMoney(leauge: League) {
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.show()
        // Uses the view lifecycle scope, so the check is cancelled when the view is destroyed, and
        // requireView is valid while it runs.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val queryParams = getQueryParams(leauge)
                // A false status is read as not enough balance and opens the add-money sheet. Its
                // add-money button later reads _hasMoneyResponse for the wallet balances.
                _hasMoneyResponse = _viewModel.hasMoney(queryParams)
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                if (_hasMoneyResponse!!.status) {
                    // The main wallet balance from the response is passed to league detail as its
                    // main argument.
                    navigateToLeagueDetailctivity(_hasMoneyResponse!!.data.wallet.main)
                } else {
                    showBottomSheetDialog()
                }
            } catch (e: ApiException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                errorToast(_mContext, e.message!!)
                // An ApiException also opens the add-money sheet. This call gave no balances, so
                // an earlier call's are dropped and add money only closes the sheet.
                _hasMoneyResponse = null
                showBottomSheetDialog()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                // A NoInternetException shows only an error toast. No sheet opens and the previous
                // _hasMoneyResponse is kept.
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                errorToast(_mContext, e.message!!)
                e.printStackTrace()
            } catch (e: CancellationException) {
                view?.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
                throw e
            }
        }
    }

    /*This method return query params for check has money api*/
    private fun getQueryParams(leauge: League): MutableMap<String, Any> {
        // The map keys are the values of the CheckWalletRequest fields, not fixed strings. The
        // values are the user id, the league's entry fee and the device token.
        val request = CheckWalletRequest()
        val map = HashMap<String, Any>()
        map[request.userId] = _viewModel.userID!!
        map[request.entryAmount] = leauge.entryFees
        map[request.deviceToken] = _deviceToken
        return map
    }

    /*maintains visibility of bottom navigation view*/
    private fun hideShowBottomNavigationView(visibility: Int) {
        (activity as DashboardActivity).hideBottomNavigationView(visibility)
    }

    /*Navigates to profile fragment*/
    private fun replaceToProfileFragment() {
        val action = LeagueFragmentDirections.actionLeagueNotJoinedFragmentToProfileFragment()
        findNavController().navigate(action)
    }


    /*Navigates to buy coins fragment*/
    private fun replaceToAddMoneyFragment(hasMoneyResponse: CheckWalletResponse) {
        // Both the winning and the main wallet amounts from the last wallet check go to the
        // buy-coins screen.
        val action = LeagueFragmentDirections.actionLeagueNotJoinedFragmentToBuyCoinsFragment()
        action.winnings = hasMoneyResponse.data.wallet.winning
        action.walletBalance = hasMoneyResponse.data.wallet.main
        findNavController().navigate(action)
    }

    /*Call join leauge api*/
    private fun joinLeauge(leagueId: String?) {
        // The request carries the user id, the league id (which may be null) and the device token.
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.show()
        val request = JoinLeaugeRequest()
        request.userId=  _viewModel.userID
        request.leagueId = leagueId
        request.deviceToken = _deviceToken
        lifecycleScope.launch {
            try {
                val joinLeaugeResponse: JoinLeaugeResponse? = _viewModel.joinLeauge(request)
                // A null response or a false success flag only hides the progress bar, with no
                // message shown. On success the league list is reloaded from the server.
                if (joinLeaugeResponse != null && joinLeaugeResponse.success) {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                    toast(_mContext, joinLeaugeResponse.msg)
                    refreshData()
                } else {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                }
            } catch (e: ApiException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            } catch (e: CancellationException) {
                view?.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
                throw e
            }
        }
    }

    private fun showBottomSheetDialog() {
        // A new dialog is created each time the sheet opens. Only its add-money button is wired,
        // and that button goes to this fragment's onClick.
        _bottomSheetDialogJoinLeague = BottomSheetDialog(_mContext)
        _bottomSheetDialogJoinLeague.apply {
            setContentView(R.layout.bottom_sheet_dialog_join_league)
            // The !! throws if the inflated layout has no bt_add_money view.
            findViewById<MaterialButton>(R.id.bt_add_money)!!.setOnClickListener(this@LeagueFragment)
        }
        _bottomSheetDialogJoinLeague.show()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.bt_cancel -> {
                popBack()
            }
            R.id.bt_add_money -> {
                // The sheet is dismissed before the null check, so it closes even when no balances
                // are stored.
                dismissBottomSheet()
                val hasMoneyResponse = _hasMoneyResponse ?: return
                hideShowBottomNavigationView(View.GONE)
                replaceToAddMoneyFragment(hasMoneyResponse)
            }
            R.id.tv_refresh -> {
                refreshPrizePool()
            }
            R.id.btn_confirm -> {
                dismissBottomSheet()
                // Joins whichever league id the last rule, prize-breakup or enter-nets callback
                // stored.
                joinLeauge(_currentLeagueId)
            }
            R.id.iv_user_avatar ->{
                MixpanelManager.sendEvent(null, MixpanelManager.USER_CLICKS_ON_PROFILE)
                hideShowBottomNavigationView(View.GONE)
                replaceToProfileFragment()
            }
            R.id.ll_daily ->{
                // In each tab branch the tapped tab's indicator and label are passed first. The
                // first argument is emphasized and the other two are dimmed, then the cached data
                // is filtered again for that tab's period without a network call.
                val viewDailyIndicator = requireView().findViewById<View>(R.id.view_daily_indicator)
                val viewHourlyIndicator = requireView().findViewById<View>(R.id.view_hourly_indicator)
                val viewWeeklyIndicator = requireView().findViewById<View>(R.id.view_weekly_indicator)
                setSelectedView(viewDailyIndicator,viewHourlyIndicator,viewWeeklyIndicator )
                val tvDaily = requireView().findViewById<TextView>(R.id.tv_daily)
                val tvHourly = requireView().findViewById<TextView>(R.id.tv_hourly)
                val tvWeekly = requireView().findViewById<TextView>(R.id.tv_weekly)
                setTextViewAppearance(tvDaily,tvHourly, tvWeekly)
                _periodicalType = resources.getStringArray(R.array.league_periodical_type)[1]
                setSectionData(_data,_tradingType,_periodicalType)
            }
            R.id.ll_hourly ->{
                // The local names are reused in a swapped order, so the tapped hourly tab's views
                // land in the first argument.
                val viewDailyIndicator = requireView().findViewById<View>(R.id.view_hourly_indicator)
                val viewHourlyIndicator = requireView().findViewById<View>(R.id.view_daily_indicator)
                val viewWeeklyIndicator = requireView().findViewById<View>(R.id.view_weekly_indicator)
                setSelectedView(viewDailyIndicator,viewHourlyIndicator,viewWeeklyIndicator )
                val tvDaily = requireView().findViewById<TextView>(R.id.tv_hourly)
                val tvHourly = requireView().findViewById<TextView>(R.id.tv_daily)
                val tvWeekly = requireView().findViewById<TextView>(R.id.tv_weekly)
                setTextViewAppearance(tvDaily,tvHourly, tvWeekly)
                _periodicalType = resources.getStringArray(R.array.league_periodical_type)[0]
                setSectionData(_data,_tradingType,_periodicalType)
            }
            R.id.ll_weekly ->{
                val viewDailyIndicator = requireView().findViewById<View>(R.id.view_weekly_indicator)
                val viewHourlyIndicator = requireView().findViewById<View>(R.id.view_hourly_indicator)
                val viewWeeklyIndicator = requireView().findViewById<View>(R.id.view_daily_indicator)
                setSelectedView(viewDailyIndicator,viewHourlyIndicator,viewWeeklyIndicator )
                val tvWeekly = requireView().findViewById<TextView>(R.id.tv_weekly)
                val tvHourly = requireView().findViewById<TextView>(R.id.tv_hourly)
                val tvDaily = requireView().findViewById<TextView>(R.id.tv_daily)
                setTextViewAppearance(tvWeekly,tvHourly, tvDaily)
                _periodicalType = resources.getStringArray(R.array.league_periodical_type)[2]
                setSectionData(_data,_tradingType,_periodicalType)
            }
        }
    }

    /**
     * INVISIBLE is used instead of GONE, so the hidden indicators keep their space and the tab row
     * does not shift.
     */
    private fun setSelectedView(viewDailyIndicator: View, viewHourlyIndicator: View, viewWeeklyIndicator: View) {
        viewDailyIndicator.visibility = View.VISIBLE
        viewHourlyIndicator.visibility = View.INVISIBLE
        viewWeeklyIndicator.visibility = View.INVISIBLE
    }

    /**
     * setTextAppearance also applies any text colour defined in the style, so each colour is set
     * afterwards to take effect.
     */
    fun setTextViewAppearance(view1: TextView, view2: TextView, view3: TextView) {

        view1.apply {
            setTextAppearance(R.style.textViewStyle_pp_500_10sp_15_3)
            setTextColor(ContextCompat.getColor(_mContext,R.color.black_1A1A1A))
        }
        view2.apply {
            setTextAppearance(R.style.textViewStyle_pp_400_10sp_15_3)
            setTextColor(ContextCompat.getColor(_mContext,R.color.black_50_000000))
        }
        view3.apply {
            setTextAppearance(R.style.textViewStyle_pp_400_10sp_15_3)
            setTextColor(ContextCompat.getColor(_mContext,R.color.black_50_000000))
        }
    }

    private fun handleSeeStandingsFlow(){
        hideShowBottomNavigationView(View.GONE)
        replaceToStandingsFragment()
    }

    /*Refresh prize pool*/
    private fun refreshPrizePool() {
        // Refreshing the prize pool reloads the whole league list with getLeagues.
        getLeagues()
    }


    private fun dismissBottomSheet() {
        _bottomSheetDialogJoinLeague.dismiss()
    }

    override fun onEnterNetsButtonClicked(league: Leauge) {
        // Stores the league id and name in fields, then opens the trade screen. The navigation
        // action takes no arguments.
        _currentLeagueId = league._id
        _leagueName = league.leaugeName
        navigateToTradeActivity()
    }

    override fun onEnterLeagueButtonClicked(league: League) {
        _league = league
        // Logs the league's trading type, period, exchange text and entry fee, then follows the
        // same wallet-check path as the join button.
        MixpanelManager.sendEvent(MixpanelManager.getEventPropsUserClicksOnEnterBeforeDetails(_league.tradingType, _league.periodicalType, _league.card.exchange.text, _league.entryFees), MixpanelManager.USER_CLICKS_ON_ENTER_BEFORE_DETAILS)
        checkIfUserHasEnoughBalance(league)
    }

    private fun navigateToTradeActivity() {
        val action = LeagueFragmentDirections.actionLeagueNotJoinedFragmentToTradeActivity()
        findNavController().navigate(action)
    }
    private fun navigateToLeagueDetailctivity(walletBalance: Int){
        val action = LeagueFragmentDirections.actionLeagueFragmentToLeagueDetailActivity()
        // The league id comes from _league, which the join or enter click set before the wallet
        // check.
        action.main = walletBalance
        action.leagueId = _league._id
        action.leagueDetailActivityTitle = getLeagueDetailActivityTitle()
        findNavController().navigate(action)
    }

    private fun getLeagueDetailActivityTitle(): String {
        // Uppercases only the first character of the trading type, then appends a space and the
        // R.string.league text. Example: "crypto" becomes "Crypto" followed by that text, and an
        // empty trading type gives a title that starts with the space.
        val cap = _league.tradingType.replaceFirstChar { it.uppercase() }
        return StringBuilder(cap).append(" ").append(_mContext.getString(R.string.league)).toString()
    }

    private fun Activity() {
        val action = LeagueFragmentDirections.actionLeagueNotJoinedFragmentToTradeActivity()
        findNavController().navigate(action)
    }

    override fun onSeeRuleClicked(league: Leauge) {
        // The id is stored first because replaceToSeeRuleFragment reads it from the field.
        _currentLeagueId = league._id
        hideShowBottomNavigationView(View.GONE)
        replaceToSeeRuleFragment()
    }

    override fun onSeePrizeBreakupClicked(league: Leauge) {
        _currentLeagueId = league._id
        hideShowBottomNavigationView(View.GONE)
        replaceToPrizeBreakupFragment()

    }



    private fun replaceToSeeRuleFragment() {
        val action = LeagueFragmentDirections.actionLeagueNotJoinedFragmentToSeeRuleFragment()
        // The callers set _currentLeagueId right before they navigate, so the !! holds on these
        // paths.
        action.leagueId = _currentLeagueId!!
        findNavController().navigate(action)
    }

     private fun replaceToPrizeBreakupFragment() {
        val action = LeagueFragmentDirections.actionLeagueNotJoinedFragmentToPrizeBreakupFragment()
        action.leagueId = _currentLeagueId!!
         findNavController().navigate(action)
    }

    private fun replaceToStandingsFragment() {
        val action = LeagueFragmentDirections.actionLeagueNotJoinedFragmentToStandingsFragment()
        action.previousHoldingData = _previousHoldingResponse.payload.data

        findNavController().navigate(action)
    }

    /*Subscribe to event bus to get wallet balance updates*/
    @Subscribe
    fun onMessageEvent(event: UpdateWalletBalanceEvent) {
        // Runs the wallet check again for the last clicked league. With the default thread mode it
        // runs on whichever thread posted the event.
        checkIfUserHasEnoughBalance(_league)
    }

    @Subscribe
    fun onMessageEvent(event: LeagueHasNotStartedEvent) {
        // The Handler posts to the calling thread's looper and waits 100 ms, then switches the
        // bottom navigation. After that a Timer runs LeagueFragmentTimerTask 500 ms later on the
        // Timer's own background thread.
        Handler().postDelayed({
            (activity as DashboardActivity).setBottomNavigationForYourLague()
            Timer().schedule(LeagueFragmentTimerTask(_fragment),500)
        },100)
    }

    internal fun fireLeagueHasNotStartedEvent(){
        // postSticky also caches the event in EventBus. This subscriber does not use sticky =
        // true, so it receives the event only if it is registered when the event is posted.
        EventBus.getDefault().postSticky(LeagueHasNotStartedEvent())
    }

    private fun refreshData(){
        getLeagues()
    }

    @Subscribe
    fun onMessageEvent(event: LeagueEndEvent) {
        // When a league ends, the list is reloaded from the server so that league changes group or
        // drops out.
        handleLeagueEndCondtion()
    }

    /*Handle the condition when the league has ended*/
    private fun handleLeagueEndCondtion() {
        refreshData()
    }

    //region Location related methods starts from here

    /*Call back for checking permission status and handle accordingly*/
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        Log.i(_TAG, "onRequestPermissionResult")
        // Only the first result is read, because the request asks for a single permission.
        if (requestCode == _REQUEST_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.isEmpty()) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Log.i(_TAG, "User interaction was cancelled.")
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i(_TAG, "Permission granted")
                // A grant leads to the same LocationProvider call that handleLocationRelatedFlow
                // makes when the permission is already held.
                LocationProvider.setLastLocation(_mContext,requireActivity(),prefs)
            } else {
                showSnackbar("Permission was denied",
                    "Settings",
                    View.OnClickListener {
                        // Build intent that displays the App settings screen.
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts(
                            "package",
                            Build.DISPLAY, null
                        )
                        intent.data = uri
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    })
            }
        }
    }

    //endregion

    //region Check if new update is available
    private fun checkIfNewUpdateAvailable() {
        // Registers this fragment as the listener, and the checker calls onUpdateNeeded with a
        // store URL when an update is needed.
        ForceUpdateChecker.with(_mContext).onUpdateNeeded(this).check()
    }

    override fun onUpdateNeeded(updateUrl: String) {
        // The dialog cannot be cancelled and its only button opens the store. Because onResume
        // runs the check again, the prompt comes back on return for as long as the checker reports
        // an update.
        val dialog = AlertDialog.Builder(_mContext)
            .setTitle("New version available")
            .setMessage("Please, update app to new version to continue.")
            .setCancelable(false)
            .setPositiveButton("Update") { _, _ ->
                redirectStore(updateUrl)
            }.create()
        dialog.show()
    }

    private fun onDeviceTokenMatched() {
        // The Ok handler clears the local database and shared preferences, in that order, before
        // CommansUtil.logout runs.
        val dialog = AlertDialog.Builder(_mContext)
            .setTitle("Multiple device login detected")
            .setMessage("You're going to sign out from this device")
            .setCancelable(false)
            .setPositiveButton("Ok") { _, _ ->
                AppDatabase.clearDatabase()
                prefs.clearSharedPreference()
                CommansUtil.logout(_mContext)
            }.create()
        dialog.show()
    }

    private fun redirectStore(updateUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl))
        // FLAG_ACTIVITY_NEW_TASK opens the store or browser in its own task, separate from this
        // app's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
    //endregion

    private fun finishActivity(){
        (activity as DashboardActivity).finish()
    }

    companion object {
        /**
         * The request code links startLocationPermissionRequest to the check in
         * onRequestPermissionsResult. The tag labels this fragment's permission log lines.
         */
        private const val _REQUEST_PERMISSIONS_REQUEST_CODE = 34
        private const val _TAG = "LocationProvider"
    }

}
