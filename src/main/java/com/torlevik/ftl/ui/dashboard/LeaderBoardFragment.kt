/*
 * Shows a league leaderboard: it asks the view model for the league's ranking, fills a
 * header-plus-rows RecyclerView and the top-three podium, then fetches each member's profile to
 * fill in image and full name. Bundle arguments choose between a previously viewed league, shown
 * with a back button and with bottom navigation hidden, and the league carried in the activity
 * intent. The call order matters: onAttach stores the context and device token, onCreate reads the
 * bundle, and onActivityCreated reads the intent league, wires listeners and starts the first
 * load. The latest response lives in a field that later profile callbacks change in place and
 * rebuild the list from.
 */
package com.torlevik.ftl.ui.dashboard

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.GetLeaderBoardByUserRequest
import com.torlevik.ftl.data.network.responses.GetLeaderBoardByUserResponse
import com.torlevik.ftl.data.network.responses.GetUserProfileResponse
import com.torlevik.ftl.data.network.responses.LeagueData
import com.torlevik.ftl.data.network.responses.Member
import com.torlevik.ftl.databinding.LeaderboardFragmentBinding
import com.torlevik.ftl.ui.BaseFragment
import com.torlevik.ftl.ui.auth.DashboardActivity
import com.torlevik.ftl.ui.home.profile.TradeViewModelFactory
import com.torlevik.ftl.ui.login.TradeViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.AppConstants
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.errorToast
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.show
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.ViewHolder
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.groupiex.plusAssign
import kotlinx.android.synthetic.main.leaderboard_fragment.*
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class LeaderBoardFragment : BaseFragment(), KodeinAware, View.OnClickListener, MarketItemClickListener {

    override val kodein by kodein()

    private val factory: TradeViewModelFactory by instance()
    /**
     * Stays empty unless the bundle has PREVIOUS_LEAGUE_ID; it is sent as the league id only when
     * mPreviousLeague equals "true".
     */
    private var mPreviousLeagueId = ""
    /**
     * Compared with the exact string "true" in getQueryParams; any other value, including the
     * empty default, selects the intent league.
     */
    private var mPreviousLeague = ""

    private lateinit var mContext: Context
    private lateinit var mFragment: LeaderBoardFragment
    private lateinit var mViewModel: TradeViewModel

    private lateinit var mLeaderboardAdapter: GroupAdapter<ViewHolder>
    /**
     * Replaced on every successful load; updateUserImage, updateTopThreeRankers and
     * initLeaderboardRecyclerView read it, so they must run only after a first response has
     * arrived.
     */
    private lateinit var getLeaderBoardByUserResponse: GetLeaderBoardByUserResponse
    private lateinit var mLeagueName: String
    /**
     * Read only on the intent-league path of getQueryParams, and initialized only when the intent
     * has extras.
     */
    private lateinit var mLeagueData: LeagueData
    private lateinit var mLeagueId: String
    private lateinit var mBinding: LeaderboardFragmentBinding

    /**
     * Sent with the leaderboard query and with every profile request.
     */
    private lateinit var deviceToken: String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mFragment = this
        // Reads the Android ID from secure settings here, so it exists before any request is
        // built.
        deviceToken = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            mPreviousLeagueId = bundle.getString(PREVIOUS_LEAGUE_ID) ?: ""
            mPreviousLeague = bundle.getString(PREVIOUS_LEAGUE) ?: ""
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the green status bar returns when coming back to this
        // screen.
        setStatusBarColor(ContextCompat.getColor(mContext, R.color.green_ECFFF9))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.leaderboard_fragment, container, false)
        mViewModel =
            ViewModelProvider(this, factory).get(TradeViewModel::class.java)
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With the same owner and factory, the provider returns the instance already created in
        // onCreateView.
        mViewModel = ViewModelProvider(this, factory).get(TradeViewModel::class.java)
        // getArgs must run before bindUI, because getQueryParams may read mLeagueData.
        getArgs()
        initClickListeners()
        bindUI()
    }

    private fun getArgs() {
        if (requireActivity().intent?.extras != null) {
            // Non-null asserted: if extras exist but hold no LEAGUE_DATA entry, this throws.
            mLeagueData = requireActivity().intent?.extras?.getParcelable(AppConstants.LEAGUE_DATA)!!
        }
    }

    private fun initClickListeners() {
        swipeRefreshLayout.setOnRefreshListener(refreshListener)

        iv_back.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Passes true, so the progress bar stays hidden; the swipe spinner is the only indicator and
     * getLeaderBoardByUser clears it on every outcome.
     */
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        setRefreshing(true)
        refreshData(true)
    }

    private fun bindUI() {
        getLeaderBoardByUser(false)
    }

    /**
     * The flag picks the indicator: false shows and hides the progress bar, true only clears the
     * swipe spinner. Each path (success, status false, ApiException, NoInternetException) resets
     * the indicator that was used.
     */
    private fun getLeaderBoardByUser(isFromSwipeRefreshLayout: Boolean) {
        if (!isFromSwipeRefreshLayout) progress_bar?.show()

        // Tied to the view lifecycle, so the request is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                getLeaderBoardByUserResponse = mViewModel.getLeaderBoardByUser(getQueryParams())
                if (getLeaderBoardByUserResponse.status) {
                    // The raw data is bound to the layout before the list is built.
                    mBinding.getRankPayloadData = getLeaderBoardByUserResponse.data
                    try {
                        // addCurrentUserToList changes members before they are mapped to rows; any
                        // exception in this block is caught here, so the indicators below still
                        // reset.
                        getLeaderBoardByUserResponse.data.addCurrentUserToList()
                        val leaderboardItems = getLeaderBoardByUserResponse.data.members.toLeaderBoardListItemType()
                        initLeaderboardRecyclerView(leaderboardItems)
                        // Profile lookups start only after the adapter exists, because each result
                        // calls mLeaderboardAdapter.update.
                        getUserProfileImageFromApi(getLeaderBoardByUserResponse)
                    } catch (exception: Exception) {

                    }

                    if (!isFromSwipeRefreshLayout) progress_bar?.hide()
                    if (isFromSwipeRefreshLayout) setRefreshing(false)
                } else {
                    // With status false the server's msg is shown as an error toast and nothing is
                    // rebound.
                    mContext.errorToast(getLeaderBoardByUserResponse.msg)
                    if (!isFromSwipeRefreshLayout) progress_bar?.hide()
                    if (isFromSwipeRefreshLayout) setRefreshing(false)
                }
            } catch (e: ApiException) {
                if (!isFromSwipeRefreshLayout) progress_bar?.hide()
                if (isFromSwipeRefreshLayout) setRefreshing(false)
                e.printStackTrace()
            } catch (e: NoInternetException) {
                if (!isFromSwipeRefreshLayout) progress_bar?.hide()
                if (isFromSwipeRefreshLayout) setRefreshing(false)
                e.printStackTrace()
            }
        }
    }

    /**
     * Launches one coroutine per member, all running at once; each result rebuilds the whole list,
     * so ten members can cause up to ten adapter updates.
     */
    private fun getUserProfileImageFromApi(leaderBoardByUserResponse: GetLeaderBoardByUserResponse) {
        for (member in leaderBoardByUserResponse.data.members) {
            getUserProfile(member)
        }
    }

    private fun getUserProfile(member: Member) {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val getUserProfileResponse = mViewModel.getUserProfile(member.userId, deviceToken)
                // A profile is applied only when data is non-null and status is true.
                if (getUserProfileResponse.data != null) {
                    if (getUserProfileResponse.status) {
                        updateUserImage(member, getUserProfileResponse)
                    }
                }
            } catch (exception: ApiException) {
                exception.printStackTrace()
            } catch (exception: NoInternetException) {
                exception.printStackTrace()
            } catch (exception: ArrayIndexOutOfBoundsException) {
                exception.printStackTrace()
            }
        }
    }

    private fun updateUserImage(member: Member, getUserProfileResponse: GetUserProfileResponse) {
        // Changes the shared Member object, then writes it back at the index getMemberPosition
        // reports.
        member.profileImg = getUserProfileResponse.data.profile.image
        member.userName = getUserProfileResponse.data.profile.fullName
        try {
            // An ArrayIndexOutOfBoundsException from the position lookup is caught and printed,
            // and the podium is still refreshed below.
            getLeaderBoardByUserResponse.data.members[getMoverPosition(member)] = member
            mLeaderboardAdapter.update(getLeaderBoardByUserResponse.data.members.toLeaderBoardListItemType())
        } catch (exception: ArrayIndexOutOfBoundsException) {
            exception.printStackTrace()
        }
        // Runs after each profile result, because the podium reads the rankers' profileImg and
        // userName.
        updateTopThreeRankers()
    }

    private fun updateTopThreeRankers() {
        // A null ranker passes a null URL to Glide and sets null text on the name view.
        updateImageViewFromNetwork(iv_winner_1_image, getLeaderBoardByUserResponse.data.firstRanker?.profileImg)
        tv_winner_1_name.text = getLeaderBoardByUserResponse.data.firstRanker?.userName

        updateImageViewFromNetwork(iv_winner_2_image, getLeaderBoardByUserResponse.data.secondsRanker?.profileImg)
        tv_winner_2_name.text = getLeaderBoardByUserResponse.data.secondsRanker?.userName

        updateImageViewFromNetwork(iv_winner_3_image, getLeaderBoardByUserResponse.data.thirdRanker?.profileImg)
        tv_winner_3_name.text = getLeaderBoardByUserResponse.data.thirdRanker?.userName
    }

    fun updateImageViewFromNetwork(view: ImageView, imageUrl: String?) {
        // The same drawable serves as placeholder while loading and as the error image if loading
        // fails.
        val options = RequestOptions()
            .placeholder(R.drawable.ic_launcher_background)
            .error(R.drawable.ic_launcher_background)
        Glide.with(view.context).setDefaultRequestOptions(options).load(imageUrl).into(view)
    }

    /**
     *  Return the position of the member in the data object.
     */
    private fun getMoverPosition(stock: Member): Int {
        return getLeaderBoardByUserResponse.data.getMemberPosition(stock)
    }

    /**
     * Besides building the query map, this sets view state: back-button visibility, bottom
     * navigation and podium margins. The map keys are the field values of
     * GetLeaderBoardByUserRequest.
     */
    private fun getQueryParams(): Map<String, Any> {
        val getLeaderBoardByUserRequest = GetLeaderBoardByUserRequest()
        val queryParams = HashMap<String, Any>()

        // Example: with PREVIOUS_LEAGUE set to "true", mPreviousLeagueId is sent, the back button
        // shows, bottom navigation is hidden and the side images get 100 px margins.
        val isPreviouslyViewedFromMainFragment = mPreviousLeague == "true"
        if (isPreviouslyViewedFromMainFragment) {
            iv_back.visibility = View.VISIBLE
            hideShowBottomNavigationView(View.GONE)
            queryParams[getLeaderBoardByUserRequest.leagueId] = mPreviousLeagueId
            val layoutParams = iv_winner_2_image?.layoutParams as? ViewGroup.MarginLayoutParams
            // setMargins takes pixels; 100 here against 50 on the other path spaces the second and
            // third images farther from the centre.
            layoutParams?.setMargins(0, 4, 100, 0)
            iv_winner_2_image?.layoutParams = layoutParams
            val winner3ImageParams = iv_winner_3_image?.layoutParams as? ViewGroup.MarginLayoutParams
            winner3ImageParams?.setMargins(100, 4, 0, 0)
            iv_winner_3_image?.layoutParams = winner3ImageParams
        } else {
            queryParams[getLeaderBoardByUserRequest.leagueId] = mLeagueData._id
            iv_back.visibility = View.GONE
            val layoutParams = iv_winner_2_image?.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.setMargins(0, 4, 50, 0)
            iv_winner_2_image?.layoutParams = layoutParams

            val winner3ImageParams = iv_winner_3_image?.layoutParams as? ViewGroup.MarginLayoutParams
            winner3ImageParams?.setMargins(50, 4, 0, 0)
            iv_winner_3_image?.layoutParams = winner3ImageParams
        }

        // Asserted non-null, so a missing user id throws inside the launching coroutine.
        queryParams[getLeaderBoardByUserRequest.userId] = mViewModel.getUserID()!!
        queryParams[getLeaderBoardByUserRequest.deviceToken] = deviceToken
        return queryParams
    }

    /**
     * Builds a fresh Section (header row, then one row per current member) and a new adapter on
     * every load, so a refresh replaces the previous adapter.
     */
    private fun initLeaderboardRecyclerView(items: List<BindableItem<out ViewDataBinding>>) {
        val section = Section()
        val headerItem =
            LeaderboardHeaderItem()
        section.setHeader(headerItem)
        section += getLeaderBoardByUserResponse.data.members.toLeaderBoardListItemType()
        mLeaderboardAdapter = GroupAdapter<ViewHolder>().apply {
            add(section)
        }

        recyclerview_leaderboard.apply {
            layoutManager = LinearLayoutManager(this.context)
            // The RecyclerView's own size does not depend on its content, so item changes need no
            // re-layout of the view.
            setHasFixedSize(true)
            adapter = mLeaderboardAdapter
        }
    }

    /**
     * Passes the current user id to every row, so each row can compare it with its member.
     */
    private fun List<Member>.toLeaderBoardListItemType(): List<BindableItem<out ViewDataBinding>> {
        return this.map { member ->
            LeaderBoardListItemType(member, mViewModel.getUserID())
        }
    }

    override fun onClick(p0: View?) {
        TODO("Not yet implemented")
    }

    private fun setRefreshing(isRefreshing: Boolean) {
        // Does nothing when the synthetic view is no longer there.
        swipeRefreshLayout?.isRefreshing = isRefreshing
    }

    private fun refreshData(isFromSwipeRefreshLayout: Boolean) {
        getLeaderBoardByUser(isFromSwipeRefreshLayout)
    }

    private fun hideShowBottomNavigationView(visibility: Int) {
        (activity as DashboardActivity).hideBottomNavigationView(visibility)
    }

    companion object {
        /**
         * Its value is used as the bundle key in onCreate; the flag value that key holds is
         * compared with "true".
         */
        const val PREVIOUS_LEAGUE = "false"
        const val PREVIOUS_LEAGUE_ID = "previous_league_id"
    }

}
