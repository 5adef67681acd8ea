/*
 * Renders the signed-in user's profile screen and handles every action on it. Name, email, mobile
 * and photo come from the login view model's observed user. FTL points and the referral amount are
 * fetched in two coroutines that share one progress bar and the device id read in onAttach. The
 * referral response is kept in a field so the invite dialog can show its texts. Clicks run through
 * one listener that navigates, opens dialogs or the support messenger, or logs out. onAttach, then
 * onCreateView, then onActivityCreated must run in that order, because the later steps rely on the
 * context, the bindings and the inflated view.
 */
package com.torlevik.ftl.ui.dashboard

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torlevik.ftl.R
import com.torlevik.ftl.data.db.AppDatabase
import com.torlevik.ftl.data.db.entities.User
import com.torlevik.ftl.data.network.responses.GetProfileResponse
import com.torlevik.ftl.data.network.responses.GetReferralAmountResponse
import com.torlevik.ftl.data.network.responses.academy.GetFtlPoints
import com.torlevik.ftl.data.preferences.PreferenceProvider
import com.torlevik.ftl.databinding.ProfileFragmentBinding
import com.torlevik.ftl.ui.BaseFragment
import com.torlevik.ftl.ui.auth.DashboardActivity
import com.torlevik.ftl.ui.home.profile.WalletViewModelFactory
import com.torlevik.ftl.ui.home.quotes.LoginViewModelFactory
import com.torlevik.ftl.ui.login.LoginViewModel
import com.torlevik.ftl.ui.login.WalletViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.CommansUtil
import com.torlevik.ftl.util.DynamicLinksUtil
import com.torlevik.ftl.util.MixpanelManager
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.errorToast
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.show
import com.torlevik.ftl.util.successToast
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.identity.Registration
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Receives every click through the View.OnClickListener it implements, and gets its view model
 * factories and preferences injected lazily through Kodein.
 */
class ProfileFragment : BaseFragment(), KodeinAware, View.OnClickListener, MarketItemClickListener {

    private lateinit var mBinding: ProfileFragmentBinding
    private lateinit var mViewModel: LoginViewModel
    private lateinit var mWalletViewModel: WalletViewModel
    private lateinit var mContext: Context
    private val factory: LoginViewModelFactory by instance()
    private val mWalletViewModelFactory: WalletViewModelFactory by instance()
    private lateinit var mFragment: ProfileFragment
    private val prefs: PreferenceProvider by instance()
    private var getRankResponse: GetProfileResponse?=null;
    private lateinit var ivBack: ImageView
    private lateinit var tvOKQuestionMark: TextView
    private lateinit var tvOKHowToEarn: TextView
    /**
     * Shared by both help dialogs, so each time one of them opens, the dialog held here is
     * replaced.
     */
    private lateinit var dialogGuide: Dialog
    /**
     * Assigned only inside the points coroutine and read right after the assignment, so it is
     * never read before it is set.
     */
    private lateinit var getFtlPointResponse: GetFtlPoints
    /**
     * Filled in asynchronously by getReferralAmount; showInviteFriendPopup checks isInitialized
     * before reading it, because the dialog can open before the response arrives.
     */
    private lateinit var getReferralAmountResponse: GetReferralAmountResponse
    /**
     * ANDROID_ID for this device, sent with both the points request and the referral request; it
     * must be set before either of them runs.
     */
    private lateinit var deviceToken: String
    override val kodein: Kodein by kodein()

    /**
     * Stores the context and this fragment, and reads the device id here because requireContext is
     * valid once the fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mFragment = this
        deviceToken = Settings.Secure.getString(requireContext().contentResolver,
            Settings.Secure.ANDROID_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflates through data binding, so the layout's variables (profile image, referral data)
        // can be set from code later.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.profile_fragment, container, false)
        // Both view models are scoped to this fragment through their injected factories, so they
        // persist while the fragment exists.
        mViewModel = ViewModelProvider(this, factory).get(LoginViewModel::class.java)
        mWalletViewModel =
            ViewModelProvider(this, mWalletViewModelFactory).get(WalletViewModel::class.java)
        // Sets a lifecycle owner so LiveData used in the layout's binding expressions keeps the
        // views updated.
        mBinding.setLifecycleOwner(this)
        return mBinding.root
    }

    /**
     * Runs after onCreateView, so requireView succeeds in every step below. Listeners come first,
     * then the profile observer and the referral request, then the points request.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel = ViewModelProvider(this, factory).get(LoginViewModel::class.java)
        initClickListeners()
        bindUI()
        getUserFtlPoints()
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(ContextCompat.getColor(mContext, R.color.white_fafafa))
    }

    /**
     * Every listener is this fragment, so each tap lands in onClick. Each id must exist in
     * profile_fragment, because a missing view makes setOnClickListener fail on null.
     */
    private fun initClickListeners() {
        requireView().findViewById<TextView>(R.id.tv_how_to_play).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_terms_conditions).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_privacy_policy).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_supprt).setOnClickListener(this)
        requireView().findViewById<View>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<CardView>(R.id.cv_invite_friends).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_logout).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_question_mark).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_how_to_earn).setOnClickListener(this)

    }

    private fun bindUI() {
        setProfileData()
        getReferralAmount()
    }

    //-----------------------
    // Bind Views with Data
    //-----------------------
    private fun setProfileData() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. A
        // null user is ignored, so the last shown values stay on screen.
        mViewModel.loggedInUser.observe(viewLifecycleOwner, Observer { user ->
            if (user != null) {
                setDataOnUi(user)
            }
        })
    }


    /**
     * The text views get the user's fields directly, and the image is handed to the binding
     * variable, which the layout uses to load it.
     */
    private fun setDataOnUi(user: User) {
        requireView().findViewById<TextView>(R.id.tv_user_name).text = user?.fullName
        requireView().findViewById<TextView>(R.id.tv_user_email).text = user?.email
        requireView().findViewById<TextView>(R.id.tv_user_mobile).text = user?.mobile
        mBinding.setProfileImg(user?.image)
    }

    /**
     * Dispatches on view id. Ids not listed here do nothing. The navigation and support branches
     * hide the bottom navigation bar before they leave this screen.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_how_to_play -> {
                MixpanelManager.sendEvent(null, MixpanelManager.USER_CLICKS_ON_HOW_TO_PLAY)
                hideShowBottomNavigationView(View.GONE)
                replaceToHowToPlayFragment()
            }

            R.id.tv_terms_conditions -> {
                MixpanelManager.sendEvent(
                    null,
                    MixpanelManager.USER_CLICKS_ON_TERMS_AND_CONDITIONS
                )
                hideShowBottomNavigationView(View.GONE)
                replaceTermsAndConditionsFragment()
            }
            R.id.tv_privacy_policy -> {
                MixpanelManager.sendEvent(null, MixpanelManager.USER_CLICKS_ON_PRIVARY_POLICY)
                hideShowBottomNavigationView(View.GONE)
                replacePrivacyFragment()
            }

            R.id.iv_back -> {
                popBack()
            }

            R.id.cv_invite_friends -> {
                MixpanelManager.sendEvent(null, MixpanelManager.USER_CLICKS_ON_INVITE_USER)
                showInviteFriendPopup()
            }
            // Order matters here: the messenger session ends first, then the local database and
            // the preferences are cleared, and finally the app-level logout runs with the stored
            // context.
            R.id.tv_logout -> {
                MixpanelManager.sendEvent(null, MixpanelManager.USER_CLICKS_ON_LOGOUT)
                logoutFromIntercomm()
                AppDatabase.clearDatabase()
                prefs.clearSharedPreference()
                CommansUtil.logout(mContext)
            }
            R.id.iv_question_mark -> {
                getAcademyDialogQuestionMark()
            }
            R.id.tv_how_to_earn -> {
                getAcademyDialogHowToEarn()
            }
            R.id.tv_supprt -> {
                MixpanelManager.sendEvent(null, MixpanelManager.USER_CLICKS_ON_SUPPORT)
                hideShowBottomNavigationView(View.GONE)
                handleIntercomFlow()
            }
        }
    }

    private fun replaceSupportFragment() {
    }


    private fun logoutFromIntercomm() {
        Intercom.client().logout()
    }

    private fun handleIntercomFlow() {
        launchIntercommMessenger()
    }

    private fun launchIntercommMessenger() {
        Intercom.client().displayMessenger()

    }

    /**
     * Registers the user id from the view model with Intercom; the !! throws if no id is stored.
     * Success and failure both hide the progress bar and open the messenger, so the messenger
     * opens whatever the outcome.
     */
    private fun successfulLogin() {

        val registration = Registration.create().withUserId(mViewModel.getUserID()!!)
        val intercom = Intercom.client()
        intercom.loginIdentifiedUser(registration, object : IntercomStatusCallback {
            override fun onSuccess() {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                mContext.successToast("Launching g intercom")
                Intercom.client().displayMessenger()
            }

            override fun onFailure(intercomError: IntercomError) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                mContext.successToast(intercomError.errorMessage)
                Intercom.client().displayMessenger()
            }
        })
    }


    /**
     * Builds a new full-screen dialog on every tap, rebinding ivBack to this dialog's back button.
     */
    private fun showInviteFriendPopup() {
        val inviteFriendDialog = Dialog(mContext, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        inviteFriendDialog.setContentView(R.layout.dialog_invite_friend)
        ivBack = inviteFriendDialog.findViewById(R.id.iv_back)
        val tvWalletAmount = inviteFriendDialog.findViewById<TextView>(R.id.tv_get_rs)
        val tvReferAFriend =
            inviteFriendDialog.findViewById<TextView>(R.id.tv_share_your_referral_code)
        val tvReferralCode =
            inviteFriendDialog.findViewById<TextView>(R.id.tv_referral_code)
        val btnInviteNow = inviteFriendDialog.findViewById<Button>(R.id.bt_invite_now)
        val tvReferralCodeCopy = inviteFriendDialog.findViewById<TextView>(R.id.tv_copy)


        // Before the referral response arrives, the amount texts keep whatever the dialog layout
        // defines.
        if (::getReferralAmountResponse.isInitialized) {
            tvWalletAmount.text = getReferralAmountResponse.data.referralAmount.formattedReferralAmountText
            tvReferAFriend.text = getReferralAmountResponse.data.referralAmount.formattedReferAFriend
        }
        tvReferralCode.text = getReferralCode()
        ivBack.setOnClickListener { inviteFriendDialog.cancel() }
        // The referral code and user name are read again on each tap, not captured when the dialog
        // is built.
        btnInviteNow.setOnClickListener {
            MixpanelManager.sendEvent(null, MixpanelManager.USER_USER_CLICKS_ON_INVITE_NOW)
            DynamicLinksUtil.createLink(getReferralCode(), mViewModel.getUserName(), mContext)
        }

        // The code is trimmed once for each use: the analytics event, the user property and the
        // clipboard copy all get the same trimmed text.
        tvReferralCodeCopy.setOnClickListener {
            MixpanelManager.sendEvent(MixpanelManager.getEventPropsUserCopiesCode(tvReferralCode.text.trim().toString()),MixpanelManager.USER_USER_COPIES_CODE)
            MixpanelManager.sendUserProperty(MixpanelManager.getUserPropsForUserCopiesCode(tvReferralCode.text.trim().toString()))

            CommansUtil.copyContentToClipboard(
                tvReferralCode.text.trim().toString(),
                mContext
            );
        }

        // Cancelable, so both the system back key and the back icon close the dialog.
        inviteFriendDialog.setCancelable(true)
        inviteFriendDialog.show()

    }

    private fun getReferralCode(): String? {
        return mViewModel.getReferralCode()
    }

    /**
     * The cast throws if the fragment is hosted by any activity other than DashboardActivity.
     */
    private fun hideShowBottomNavigationView(visibility: Int) {
        (activity as DashboardActivity).hideBottomNavigationView(visibility)
    }

    /**
     * The Safe Args directions class supplies the action, which must exist for ProfileFragment in
     * the navigation graph.
     */
    private fun replaceToHowToPlayFragment() {
        findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToHowToPlayFragment2())
    }

    private fun replaceTermsAndConditionsFragment() {
        findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToTermsAndConditionsFragment2())
    }

    private fun replacePrivacyFragment() {
        findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToPrivacyPolicyFragment())

    }

    /**
     * The user id comes from preferences and is sent as a string together with the device id.
     */
    private fun getUserFtlPoints() {
        var userId = prefs.getUserId()
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.show()


        // This scope is tied to the fragment's view, so this request is cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            try {

                getFtlPointResponse = mViewModel.getFtlPoints(userId.toString(), deviceToken)
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()

                if (getFtlPointResponse.status) {
                    requireView().findViewById<TextView>(R.id.tv_user_ftlPoints).text =
                        getFtlPointResponse.data.pointsFTL.toString()
                }


            } catch (ex: ApiException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()

                ex.printStackTrace()
            } catch (ex: NoInternetException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()

                ex.printStackTrace()
            }
        }
    }

    /**
     * Uses the same progress bar as the points request, so whichever request finishes first hides
     * it while the other may still be running.
     */
    private fun getReferralAmount() {

        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.show()
        viewLifecycleOwner.lifecycleScope.launch {

            try {
                getReferralAmountResponse =
                    mWalletViewModel.getReferralAmount(deviceToken)
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                // On success the data goes into the binding variable for the layout to show.
                // Otherwise the server's msg is shown as an error toast, and the response is still
                // kept for the invite dialog.
                if (getReferralAmountResponse!!.status) {
                    mBinding.setGetReferralAmountData(getReferralAmountResponse!!.data)
                } else {
                    mContext.errorToast(getReferralAmountResponse.msg)
                }
            } catch (ex: ApiException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                ex.printStackTrace()
            } catch (ex: NoInternetException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                ex.printStackTrace()
            }
        }
    }

    /**
     * Builds a fresh full-screen dialog with a transparent window background, so only the layout's
     * own shapes show; the OK text cancels it.
     */
    private fun getAcademyDialogQuestionMark() {
        dialogGuide = Dialog(mContext, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        dialogGuide.window?.setBackgroundDrawableResource(android.R.color.transparent);
        dialogGuide.setContentView(R.layout.dialog_academy_questionmark)
        tvOKQuestionMark = dialogGuide.findViewById(R.id.tv_dialog_ok);
        tvOKQuestionMark.setOnClickListener {
            dialogGuide.cancel()
        }
        dialogGuide.show()
    }

    /**
     * Works like the question-mark dialog but inflates the how-to-earn layout and its own OK id,
     * reusing the same dialogGuide field.
     */
    private fun getAcademyDialogHowToEarn() {
        dialogGuide = Dialog(mContext, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        dialogGuide.window?.setBackgroundDrawableResource(android.R.color.transparent);
        dialogGuide.setContentView(R.layout.dialogue_how_to_earn)
        tvOKHowToEarn = dialogGuide.findViewById(R.id.tv_dialog_howtoearn_ok);
        tvOKHowToEarn.setOnClickListener {
            dialogGuide.cancel()
        }
        dialogGuide.show()
    }
}
