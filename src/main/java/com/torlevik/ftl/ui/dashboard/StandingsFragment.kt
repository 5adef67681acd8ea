/*
 * Shows a league's leaderboard, or a "league not started" message, inside a fragment. onAttach
 * keeps the context and reads the device's ANDROID_ID. onCreateView inflates the data-bound layout
 * and gets LeagueViewModel from a Kodein-injected factory. onActivityCreated reads the LeagueData
 * argument and switches which of two views is visible. Only when the league has started does it
 * request the leaderboard in the view's lifecycle scope. Each Leaderboard entry from that request
 * becomes a StandingsListItemType row in a Groupie adapter.
 */
package com.torlevik.ftl.ui.dashboard

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.Leaderboard
import com.torlevik.ftl.data.network.responses.LeagueData
import com.torlevik.ftl.data.network.responses.PreviousHoldingData
import com.torlevik.ftl.databinding.StandingsFragmentBinding
import com.torlevik.ftl.ui.BaseFragment
import com.torlevik.ftl.ui.home.profile.LeagueViewModelFactory
import com.torlevik.ftl.ui.login.LeagueViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.AppConstants
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.errorToast
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.show
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder
import com.xwray.groupie.databinding.BindableItem
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class StandingsFragment : BaseFragment(), KodeinAware, View.OnClickListener {

    /**
     * Kodein is found from the closest enclosing scope, and `factory` is pulled lazily on first
     * read, so it can only be used after the fragment is attached.
     */
    override val kodein by closestKodein()
    private val factory: LeagueViewModelFactory by instance()

    private lateinit var mViewModel: LeagueViewModel
    private lateinit var mBinding: StandingsFragmentBinding
    private lateinit var mContext: Context
    private lateinit var mMoversGroupAdapter: GroupAdapter<ViewHolder>
    /**
     * Filled only by getArgs. Reading it before onActivityCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLeagueData: LeagueData
    private var mPpreviousHoldingData: PreviousHoldingData? = null
    private lateinit var mFragment: StandingsFragment
    private lateinit var mLeagueId: String
    /**
     * Copied from mLeagueData by getArgs. It decides whether any network request is made at all.
     */
    private var mIsLeagueStarted = false
    private lateinit var deviceToken : String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mFragment = this
        // The ANDROID_ID from secure settings is sent as the device token with every leaderboard
        // request in getPrizeBreakup.
        deviceToken = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.standings_fragment, container, false)
        mViewModel = ViewModelProvider(this, factory).get(LeagueViewModel::class.java)
        // Gives the layout's data-binding expressions a lifecycle, so bound LiveData can update
        // the views.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The green status bar colour is reapplied on every resume, not once at creation.
        mContext.let { setStatusBarColor(ContextCompat.getColor(it,R.color.green_01DA95)) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel = ViewModelProvider(this, factory).get(LeagueViewModel::class.java)
        setOnClickListener()
        // getArgs must run before the flag check below, since mIsLeagueStarted is only valid after
        // it.
        getArgs()
        if (mIsLeagueStarted) {
            handleEmptyDataCondition(true)
            bindUI()
        } else {
            handleEmptyDataCondition(false)
        }
    }

    /**
     * Exactly one of the two views is visible: the leaderboard container when started, the
     * not-started text otherwise.
     */
    private fun handleEmptyDataCondition(isLeagueStarted: Boolean) {
        if (isLeagueStarted) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_leaderboard_parent).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_league_not_started).visibility = View.GONE

        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cl_leaderboard_parent).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_league_not_started).visibility = View.VISIBLE
        }
    }

    private fun getArgs() {
        // Requires a LeagueData parcelable under AppConstants.LEAGUE_DATA. The `!!` throws
        // NullPointerException if it is absent.
        mLeagueData = requireArguments().getParcelable(AppConstants.LEAGUE_DATA)!!
        mLeagueId = mLeagueData._id
        mIsLeagueStarted = mLeagueData.isLeagueStarted
    }

    private fun bindUI() {
        getPrizeBreakup()
    }

    private fun getPrizeBreakup() {
        // The spinner is shown before the request, and each of the three exit paths below hides
        // it.
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.let { show(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // This request suspends inside the view's lifecycleScope, so it is cancelled when
                // the view is destroyed.
                val response = mViewModel.getLeaderBoard(mLeagueId,deviceToken)
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.let { hide(it) }
                // A row list is built only when a response exists and its status is true. In that
                // case `leaderboard` must be non-null, or the `!!` throws.
                if (response != null && response.status) {
                    initStandingsRecyclerView(response.data.leaderboard!!.toLeaderBoardListItemType())
                } else
                    mContext.errorToast(response.msg)
            } catch (e: ApiException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.let { hide(it) }
                e.printStackTrace()
            } catch (e: NoInternetException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.let { hide(it) }
                e.printStackTrace()
            }
        }
    }

    private fun initStandingsRecyclerView(quoteItem: List<BindableItem<*>>) {
        // Each call builds a fresh adapter that replaces any previous one, so rows are never
        // appended to an older list.
        mMoversGroupAdapter = GroupAdapter<ViewHolder>().apply {
            addAll(quoteItem)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerview_leaderboard).apply {
            layoutManager = LinearLayoutManager(this.context)
            // Tells the RecyclerView that adapter content changes do not alter its own size.
            setHasFixedSize(true)
            adapter = mMoversGroupAdapter
        }
    }

    /**
     * Maps one Leaderboard to one row, all sharing the same user id from the ViewModel. An empty
     * list yields an empty adapter.
     */
    private fun List<Leaderboard>.toLeaderBoardListItemType() : List<BindableItem<*>>{
        return this.map {
            StandingsListItemType(it,mViewModel.getUserID())
        }
    }

    /**
     * Only the close icon's id is handled, returning through BaseFragment.popBack. Any other id
     * does nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_close -> {
                popBack()
            }
        }
    }

    private fun setOnClickListener() {
    }

    companion object {
        /**
         * Returns a fragment with no arguments, so LEAGUE_DATA has to be set on it before
         * onActivityCreated runs getArgs.
         */
        fun newInstance() = StandingsFragment()
    }

}
