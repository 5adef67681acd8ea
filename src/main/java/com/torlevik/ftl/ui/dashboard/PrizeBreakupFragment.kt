/*
 * Shows a league's prize breakup as a list. onAttach keeps the context and reads ANDROID_ID as the
 * device token. onActivityCreated builds the view model, posts a sticky resume event, reads the
 * league id from the host activity's intent and then starts the fetch. getPrizeBreakup runs on the
 * view's lifecycle scope and asks the view model for the breakup. It maps each entry to a
 * PrizeBreakupItem and hands the rows to a Groupie adapter on the RecyclerView.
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
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlevik.ftl.R
import com.torlevik.ftl.data.events.PrizeBreakupFragmentResumeEvent
import com.torlevik.ftl.data.network.responses.LeagueData
import com.torlevik.ftl.data.network.responses.PrizeBreakup
import com.torlevik.ftl.ui.BaseFragment
import com.torlevik.ftl.ui.auth.LeagueDetailActivity
import com.torlevik.ftl.ui.home.profile.LeagueViewModelFactory
import com.torlevik.ftl.ui.login.LeagueViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.AppConstants
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.errorToast
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.show
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class PrizeBreakupFragment : BaseFragment(), KodeinAware, View.OnClickListener{


    /**
     * Injection container taken from the Android context; factory below is resolved lazily through
     * it, so it is only usable after attach.
     */
    override val kodein by kodein()
    private lateinit var mViewModel: LeagueViewModel
    private val factory : LeagueViewModelFactory by instance()

    private lateinit var mLeagueData: LeagueData
    private lateinit var mLeagueId: String
    private lateinit var deviceToken: String
    private lateinit var mContext: Context

    companion object {
        fun newInstance(): PrizeBreakupFragment {
            return PrizeBreakupFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // ANDROID_ID is sent as deviceToken with every prize breakup request.
        deviceToken = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_prize_breakup, container, false)
    }
    override fun onResume() {
        super.onResume()
        setStatusBarColor(ContextCompat.getColor(mContext, R.color.black_F2F2F2))
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment and built by the injected factory; it must exist before
        // getPrizeBreakup calls it.
        mViewModel = ViewModelProvider(this, factory).get(LeagueViewModel::class.java)

        // getArgs must run before bindUI, because getPrizeBreakup reads the lateinit mLeagueId
        // that getArgs assigns.
        firePrizebreakupFragmentResumed()
        setOnClickListener()
        getArgs()
        bindUI()
    }


    private fun firePrizebreakupFragmentResumed() {
        // Sticky posting keeps the event so subscribers that register later still receive the
        // latest one.
        EventBus.getDefault().postSticky(PrizeBreakupFragmentResumeEvent())
    }

    private fun setDefaultLeftNavigationOptionSelected() {
        (activity as LeagueDetailActivity).setDefaultLeftNavigationOptionSelected()
    }

    // The league id comes from the parcelled league data when present, otherwise from the navigation args
    private fun getArgs() {
        if (requireActivity().intent?.extras != null) {
            // The extras were checked non-null just above, which is what the !! relies on.
            if (requireActivity().intent?.extras?.containsKey(AppConstants.LEAGUE_DATA)!!) {
                mLeagueData =
                    requireActivity().intent?.extras?.getParcelable<LeagueData>(AppConstants.LEAGUE_DATA)!!
                mLeagueId = mLeagueData._id
            } else {
                // Generated navigation args read leagueId from the same activity extras bundle.
                val args = PrizeBreakupFragmentArgs.fromBundle(requireActivity().intent?.extras!!)
                mLeagueId = args.leagueId
            }
        }
    }

    private fun bindUI() {
        getPrizeBreakup()
    }

    private fun getPrizeBreakup() {
        // The progress bar is hidden again on every outcome below: success, error status and both
        // caught exceptions.
        view!!.findViewById<ProgressBar>(R.id.progress_bar)?.show()
        // Tied to the view's lifecycle scope, so the request is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val prizeBreakupResponse =
                    mViewModel.getPrizeBreakup(mLeagueId, deviceToken)
                // Only a non-null response with status true counts as success; any other response
                // shows its msg as an error toast.
                if (prizeBreakupResponse != null && prizeBreakupResponse.status) {
                    view!!.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                    val prizeBreakupList = prizeBreakupResponse.data.prizeBreakup
                    initPrizeBreakupRecyclerView(prizeBreakupList.toPrizeBreakupItem())
                } else {
                    view!!.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                    mContext.errorToast(prizeBreakupResponse!!.msg)
                }
            } catch (e: ApiException) {
                view!!.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                view!!.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds a new adapter on each call, replacing any earlier one. The rows come already mapped,
     * one per prize breakup entry.
     */
    private fun initPrizeBreakupRecyclerView(rulesItem: List<BindableItem<out ViewDataBinding>>) {
        val mAdapter = GroupAdapter<GroupieViewHolder>().apply {
            addAll(rulesItem)
        }
        view!!.findViewById<RecyclerView>(R.id.recycler_prize_breakup).apply {
            layoutManager = LinearLayoutManager(context)
            // The RecyclerView's size does not depend on its adapter contents, so content changes
            // skip a relayout of the list itself.
            setHasFixedSize(true)
            adapter = mAdapter
        }
    }

    /**
     * Maps one to one and keeps order; an empty list gives an empty adapter.
     */
    private fun List<PrizeBreakup>.toPrizeBreakupItem(): List<BindableItem<out ViewDataBinding>> {
        return this.map {
            PrizeBreakupItem(it)
        }
    }

    /**
     * Only the back icon is handled; it pops this fragment through BaseFragment's popBack.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivPageSettingNavBack -> {
                popBack()
            }
        }
    }

    private fun setOnClickListener() {
    }
}
