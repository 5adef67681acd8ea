/*
 * Shows the user's wallet screen. Once the activity is created, it loads the wallet balance and
 * the referral amount through WalletViewModel, binds both into the data-binding layout, and keeps
 * the winnings and main balance in fields. Clicks from the layout and from a redeem bottom sheet
 * all reach onClick, which logs a Mixpanel event and then navigates with generated directions,
 * copies the referral code or builds an invite link. Withdrawal checks winnings against a fixed
 * minimum, then fetches KYC status to choose between the withdraw screen and the PAN and bank
 * verification screen. Every network call sends the ANDROID_ID read in onAttach as the device
 * token.
 */
package com.torlevik.ftl.ui.dashboard

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayoutMediator
import com.torlevik.ftl.R
import com.torlevik.ftl.data.adapter.ImageSliderBannerAdapter
import com.torlevik.ftl.data.network.responses.GetKYCResponse
import com.torlevik.ftl.data.network.responses.GetReferralAmountResponse
import com.torlevik.ftl.data.network.responses.GetWalletBalanceResponse
import com.torlevik.ftl.databinding.YourWalletFragmentBinding
import com.torlevik.ftl.ui.BaseFragment
import com.torlevik.ftl.ui.auth.DashboardActivity
import com.torlevik.ftl.ui.home.profile.WalletViewModelFactory
import com.torlevik.ftl.ui.login.WalletViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.CommansUtil
import com.torlevik.ftl.util.DynamicLinksUtil
import com.torlevik.ftl.util.MixpanelManager
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.enableDisableView
import com.torlevik.ftl.util.errorToast
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.setButtonAlpha
import com.torlevik.ftl.util.show

import kotlinx.android.synthetic.main.your_wallet_fragment.*
import kotlinx.coroutines.launch

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

/**
 * The fragment is its own View.OnClickListener, so one onClick serves both the screen's views and
 * the bottom sheet's rows, dispatching on view id.
 */
class YourWalletFragment : BaseFragment(), KodeinAware, View.OnClickListener,
    MarketItemClickListener {

    /**
     * The factory below is resolved from this container by the instance delegate.
     */
    override val kodein by closestKodein()
    /**
     * Lowest winnings that allow a bank withdrawal: winnings of 100 pass the check, while 99 show
     * the minimum-balance toast.
     */
    private val mMinWithdawBalance: Int = 100
    /**
     * Assigned only when a balance request returns.
     */
    private lateinit var getWalletBalanceResponse: GetWalletBalanceResponse
    /**
     * Written by getKYC. It is read by replaceToVerifyPanAndBankDetailsFragment, which is reached
     * only after that write succeeds.
     */
    private lateinit var getKYCResponse: GetKYCResponse
    private lateinit var mContext: Context
    private lateinit var mViewModel: WalletViewModel
    /**
     * Holds Settings.Secure.ANDROID_ID and is sent with every wallet, KYC and referral request.
     */
    private lateinit var deviceToken: String
    private val factory : WalletViewModelFactory  by instance<WalletViewModelFactory>()
    /**
     * Built fresh on every redeem tap. dismissBottomSheet relies on it being initialized, which
     * holds because the rows that call it live inside this dialog.
     */
    private lateinit var bottomSheetDialogRedeemWinnings: BottomSheetDialog
    private lateinit var mBinding: YourWalletFragmentBinding
    private var mLeagueId: String? = null
    private var mInvitationUrl: Uri? = null
    private lateinit var getReferralAmountResponse : GetReferralAmountResponse
    /**
     * Stays null until setReferralCode runs, and the invite links receive whatever value it holds
     * at click time.
     */
    private var mReferralCode: String? = null
    /**
     * Stays 0 until a balance load succeeds, so before that the withdrawal check fails and the
     * navigation arguments carry 0.
     */
    private var mWinnings: Int = 0
    private var mWalletBalance: Int = 0
    private var mFragment: YourWalletFragment? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mFragment = this

        // Read here because onAttach runs before onActivityCreated, where the requests that need
        // the token are started.
        deviceToken = Settings.Secure.getString(requireContext().contentResolver,
            Settings.Secure.ANDROID_ID);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = DataBindingUtil.inflate<YourWalletFragmentBinding>(
            inflater,
            R.layout.your_wallet_fragment,
            container,
            false
        )

        mViewModel = ViewModelProvider(this, factory).get(WalletViewModel::class.java)
        // Lets LiveData used in the layout's binding expressions update while this fragment is
        // active.
        mBinding.setLifecycleOwner(this)

        return mBinding.root
    }


    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen because each navigation handler below hides the
        // bottom navigation first, so it has to be shown again here.
        setStatusBarColor(ContextCompat.getColor(mContext, R.color.green_01DA95))
        hideShowBottomNavigationView(View.VISIBLE)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider with the same owner returns the instance already created in
        // onCreateView, so no second view model is made.
        mViewModel = ViewModelProvider(this, factory).get(WalletViewModel::class.java)
        // Called here, after onCreateView has returned the root, so the synthetic view accessors
        // can resolve.
        initClickListeners()
        bindUI()
    }

    private fun initClickListeners() {
        tv_see_history.setOnClickListener(this)
        tv_see_transactions.setOnClickListener(this)
        bt_redeem_winnings.setOnClickListener(this)
        bt_add_money.setOnClickListener(this)
        tv_copy.setOnClickListener(this)
        bt_invite_now.setOnClickListener(this)
        cv_compete_with_others.setOnClickListener(this)
        cv_invite_friends_and_win.setOnClickListener(this)
    }


    private fun bindUI() {
        // Both requests start as separate coroutines and each one shows and hides the same
        // progress bar.
        getWithdrableBalance()
        getReferralAmount()
    }


    private fun getWithdrableBalance() {
        // Safe calls are used because the synthetic accessor can be null when the view is not
        // present.
        progress_bar?.show()
        // The view lifecycle scope cancels the request when the view is destroyed, so the result
        // is not applied to a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val userID = mViewModel.getUserID()

                // Suspends until the response arrives. Only ApiException and NoInternetException
                // are caught below; both just hide the progress bar and print the trace.
                getWalletBalanceResponse = mViewModel.getWalletBalance(userID!!, deviceToken)

                progress_bar?.hide()
                if (getWalletBalanceResponse.status) {
                    // Feeds the layout's binding variable. The two fields set next are kept for
                    // the minimum check and for the navigation arguments.
                    mBinding.getWalletBalanceData = getWalletBalanceResponse.data
                    setWinnings(getWalletBalanceResponse.data.wallet.winning)
                    setWalletBalance(getWalletBalanceResponse.data.wallet.main)
                    setBannerSlider(getWalletBalanceResponse.data.banner)

                } else {
                    mContext.errorToast(getWalletBalanceResponse.msg)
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

    private fun setBannerSlider(bannerList: List<String>) {
        val categoriesAdapter = ImageSliderBannerAdapter()
        // The adapter takes an ArrayList, so the list is cast to that type.
        categoriesAdapter.setBannerList(bannerList as ArrayList<String>)
        vp_banner.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
        vp_banner.adapter = categoriesAdapter
        // With a single banner the dot row is hidden. Otherwise the mediator adds one tab per
        // adapter page, and the empty configure lambda leaves the tabs without text so they act as
        // dots.
        if (bannerList.size == 1) {
            tab_dot_indicator.visibility = View.GONE
        } else {
            TabLayoutMediator(
                tab_dot_indicator,
                vp_banner) { _, _ ->
            }.attach()
        }
    }

    private fun getKYC() {
        progress_bar?.show()
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val userID = mViewModel.getUserID()

                getKYCResponse = mViewModel.getKYC(userID!!, deviceToken)

                progress_bar?.hide()
                if (getKYCResponse.status) {
                    // isKycDone chooses the destination: true opens the withdraw screen, false
                    // opens PAN and bank verification.
                    redirectUserTONextScreen(getKYCResponse.data.isKycDone)

                } else {
                    mContext.errorToast(getKYCResponse.msg)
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


    private fun getReferralAmount() {
        progress_bar?.show()
        // Runs in the fragment's lifecycle scope, not the view's.
        lifecycleScope.launch {
            try {

                getReferralAmountResponse = mViewModel.getReferralAmount(deviceToken)

                progress_bar?.hide()
                if (getReferralAmountResponse.status) {
                    mBinding.getReferralAmountData = getReferralAmountResponse.data

                    // Called only on a successful status, so the referral code label and
                    // mReferralCode stay unset after an error toast.
                    setReferralCode()


                } else {
                    mContext.errorToast(getReferralAmountResponse.msg)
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


    private fun setReferralCode() {
        try {
            // Any exception while reading or showing the code is caught and ignored, so the label
            // keeps its previous text and no message appears.
            mReferralCode = mViewModel.getReferralCode()
            tv_referral_code.text = mReferralCode
        } catch (e: Exception) {

        }

    }

    private fun setWinnings(winnings: Int) {
        mWinnings = winnings
    }

    private fun setWalletBalance(amount: Int) {
        mWalletBalance = amount
    }

    override fun onClick(view: View) {

        when (view.id) {
            R.id.bt_add_money -> {
                // Each branch logs its Mixpanel event before acting, so the event is sent even
                // when the action ends in a toast.
                MixpanelManager.sendEvent(
                    null,
                    MixpanelManager.USER_CLICKS_ON_ADD_MONEY
                )
                hideShowBottomNavigationView(View.GONE)
                replaceToAddMoneyFragment()
            }

            R.id.bt_redeem_winnings -> {
                // The current winnings go into the event properties, so the value is 0 if no
                // balance load has succeeded.
                MixpanelManager.sendEvent(
                    MixpanelManager.getEventPropsUserClicksOnRedeemWinnings(mWinnings),
                    MixpanelManager.CLICKS_ON_REDEEM_WINNINGS
                )
                showBottomSheetDialog()
            }

            // This id and cl_withdraw_to_bank belong to the bottom sheet layout, and their
            // listeners are attached in showBottomSheetDialog.
            R.id.cl_transfer_to_wallet_balance -> {
                MixpanelManager.sendEvent(
                    null,
                    MixpanelManager.CLICKS_ON_TRANSFER_TO_WALLET
                )
                dismissBottomSheet()
                hideShowBottomNavigationView(View.GONE)
                replaceToTransferToWallet()
            }

            R.id.cl_withdraw_to_bank -> {
                MixpanelManager.sendEvent(
                    null,
                    MixpanelManager.CLICKS_ON_WITHDRAW_TO_BANK
                )
                // If winnings are at least the minimum, the sheet closes and the KYC request
                // decides the next screen asynchronously. Otherwise the sheet stays open and a
                // toast shows the minimum.
                val isMinimumBalance = isMinimumWitdrawableBalanceAvailable()
                if (isMinimumBalance) {
                    dismissBottomSheet()
                    getKYC()
                } else {
                    // Fills the minimum_balance string resource's format placeholder with the
                    // value of mMinWithdawBalance, 100.
                    val minBalance = String.format(getString(R.string.minimum_balance), mMinWithdawBalance )
                    mContext.errorToast(minBalance)
                }
            }

            R.id.tv_see_history -> {
                MixpanelManager.sendEvent(
                    null,
                    MixpanelManager.USER_CLICKS_ON_SEE_HISTORY
                )
                hideShowBottomNavigationView(View.GONE)
                replaceToWinningsHistoryFragment()
            }

            R.id.tv_see_transactions -> {
                MixpanelManager.sendEvent(
                    null,
                    MixpanelManager.USER_CLICKS_ON_SEE_TRANSACTIONS
                )
                hideShowBottomNavigationView(View.GONE)
                replaceToCoinTransactionFragment()
            }

            R.id.bt_invite_now -> {
                MixpanelManager.sendEvent(
                    null,
                    MixpanelManager.USER_USER_CLICKS_ON_INVITE_NOW
                )
                // Passes the current referral code and user name, so an invite made before the
                // referral request finishes receives a null code.
                DynamicLinksUtil.createLink(mReferralCode, mViewModel.getUserName(), mContext)

            }

            R.id.tv_copy -> {
                // Copies the label's text with surrounding whitespace removed, so the logged,
                // stored and copied values match.
                val code = tv_referral_code.text.trim().toString()
                MixpanelManager.sendEvent(
                    MixpanelManager.getEventPropsUserCopiesCode(code),
                    MixpanelManager.USER_USER_COPIES_CODE
                )
                MixpanelManager.sendUserProperty(
                    MixpanelManager.getUserPropsForUserCopiesCode(code)
                )

            // The same trimmed code goes to the clipboard after the event and user property are
            // recorded.
            CommansUtil.copyContentToClipboard(code, mContext)
        }
            R.id.cv_compete_with_others -> {

                redirectToLeagueFragment()
            }
            R.id.cv_invite_friends_and_win -> {
                // Takes the same invite path as bt_invite_now, but without logging an event.
                DynamicLinksUtil.createLink(mReferralCode, mViewModel.getUserName(), mContext)

            }
        }
    }

    /**
     * Applies the enabled state and the alpha value together through the util extensions.
     */
    private fun enableDisableClickedView(view: MaterialButton, enableDisable: Boolean, alpha : Float) {
        view.enableDisableView(enableDisable)
        view.setButtonAlpha(alpha)
    }

    private fun dismissBottomSheet() {
        bottomSheetDialogRedeemWinnings.dismiss()
    }

    private fun showBottomSheetDialog() {
        // setContentView must come before the findViewById calls, which otherwise find nothing and
        // skip the listeners through the safe calls.
        bottomSheetDialogRedeemWinnings = BottomSheetDialog(mContext)
        bottomSheetDialogRedeemWinnings.setContentView(R.layout.bottom_sheet_dialog_redeem_winnings)
        val clTransferToWallet =
            bottomSheetDialogRedeemWinnings.findViewById<ConstraintLayout>(R.id.cl_transfer_to_wallet_balance)
        clTransferToWallet?.setOnClickListener(this)
        bottomSheetDialogRedeemWinnings.findViewById<ConstraintLayout>(R.id.cl_withdraw_to_bank)
            ?.setOnClickListener(this)

        bottomSheetDialogRedeemWinnings.show()
    }

    /**
     * submitedData is the isKycDone flag from the KYC response.
     */
    private fun redirectUserTONextScreen(submitedData: Boolean) {
        if (submitedData) {
            redirectUserToWithDrawMoneyScreen()
        } else {
            redirectUserToVerifyPanAndBankScreen()
        }
    }

    private fun redirectUserToVerifyPanAndBankScreen() {
        hideShowBottomNavigationView(View.GONE)
        replaceToVerifyPanAndBankDetailsFragment()
    }

    private fun redirectUserToWithDrawMoneyScreen() {
        hideShowBottomNavigationView(View.GONE)
        replaceToWithdrawMoneyFragment()
    }

    /**
     * The check is inclusive: it passes when mWinnings is greater than or equal to
     * mMinWithdawBalance.
     */
    private fun isMinimumWitdrawableBalanceAvailable(): Boolean {
        if (mWinnings >= mMinWithdawBalance) {
            return true
        }
        return false
    }

    private fun replaceToAddMoneyFragment()  {
        // The generated directions class carries the current winnings and main balance as
        // arguments to the next screen.
        val action = YourWalletFragmentDirections.actionYourWalletFragmentToAddMoneyFragment()
        action.winnings  = this.mWinnings
        action.walletBalance = this.mWalletBalance
        findNavController().navigate(action)
    }

    private fun replaceToTransferToWallet() {
        val action = YourWalletFragmentDirections.actionYourWalletFragmentToTransferToWallet()
        action.walletBalance = this.mWalletBalance
        action.winnings  = this.mWinnings
        findNavController().navigate(action)
    }

    private fun replaceToVerifyPanAndBankDetailsFragment() {
        val action =
            YourWalletFragmentDirections.actionYourWalletFragmentToVerifyPanAndBankDetailsFragment()
        // The whole KYC data object is passed on, so the verification screen receives what the
        // server already has.
        action.getKYCResponseData = getKYCResponse.data
        action.winnings = this.mWinnings
        findNavController().navigate(action)

    }

    private fun replaceToWithdrawMoneyFragment() {
        val action =
            YourWalletFragmentDirections.actionYourWalletFragmentToWithdrawMoneyFragment()
        action.winnings = this.mWinnings
        findNavController().navigate(action)
    }

    private fun replaceToCoinTransactionFragment() {
        val action =
            YourWalletFragmentDirections.actionYourWalletFragmentToCoinTransactionFragment()
        findNavController().navigate(action)

    }

    private fun replaceToWinningsHistoryFragment() {
        val action =
            YourWalletFragmentDirections.actionYourWalletFragmentToWinningsHistoryFragment()
        findNavController().navigate(action)
    }

    private fun hideShowBottomNavigationView(visibility: Int) {
        (activity as DashboardActivity).hideBottomNavigationView(visibility)
    }
    /**
     * Hands league navigation to the activity instead of using this fragment's NavController.
     */
    private fun redirectToLeagueFragment() {
        (activity as DashboardActivity).redirectToLeagueFragment()
    }
}
