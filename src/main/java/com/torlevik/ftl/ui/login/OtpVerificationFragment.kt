/*
 * Runs the one-time-code step of sign-in: it shows the number the code was sent to, counts down 60
 * seconds before a resend is allowed, and sends the code to the view model as soon as four digits
 * are typed. Lifecycle order matters: onAttach stores the context and device id, onViewCreated
 * starts the timer, and onActivityCreated reads the navigation arguments, formats the prompt,
 * builds the view model and wires the listeners. A successful check stores the user, but
 * navigation is driven by the loggedInUser observer, which sends users without an email or name to
 * the profile step and others to the dashboard. Resend and verify run in coroutines that hide the
 * progress bar and toast the server or network message on every handled outcome.
 */
package com.torlevik.ftl.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.chaos.view.PinView
import com.torlevik.ftl.R
import com.torlevik.ftl.data.db.entities.User
import com.torlevik.ftl.data.network.responses.SendOtpRequest
import com.torlevik.ftl.data.network.responses.VerifyOtpRequest
import com.torlevik.ftl.data.network.responses.VerifyOtpResponse
import com.torlevik.ftl.ui.BaseFragment
import com.torlevik.ftl.ui.auth.DashboardActivity
import com.torlevik.ftl.ui.home.quotes.LoginViewModelFactory
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.MixpanelManager
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.enableDisableView
import com.torlevik.ftl.util.errorToast
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.show
import com.torlevik.ftl.util.successToast

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.identity.Registration

import kotlinx.coroutines.launch

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Also serves as the click listener for the back icon and the resend link, dispatched by view id
 * in onClick.
 */
class OtpVerificationFragment : BaseFragment(), KodeinAware, View.OnClickListener {

    override val kodein by kodein()

    private lateinit var mContext : Context

    private val factory: LoginViewModelFactory by instance()

    private lateinit var mViewModel : LoginViewModel

    private lateinit var mOtp : String

    private lateinit var mMobileNumber : String

    private lateinit var mCountryIsdCode : String

    /**
     * Holds the running countdown; it is null before the first start and after stopTimer, so the
     * ?. cancel calls do nothing then.
     */
    private var mTimer: CountDownTimer? = null

    /**
     * One second in milliseconds, used both as the tick interval and as the unit of the 60-second
     * total.
     */
    private val millis: Long = 1000

    /**
     * Filled in onAttach and sent with each resend request.
     */
    private lateinit var deviceToken: String

    companion object {
        fun newInstance() = OtpVerificationFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The android_id setting is read once here, before any view exists, so resendOtp can use
        // it without another lookup.
        deviceToken = Settings.Secure.getString(context.contentResolver, "android_id")
    }

    override fun onResume() {
        super.onResume()
        // Reapplied through the base fragment on every resume, so the color holds after returning
        // from another screen.
        setStatusBarColor(ContextCompat.getColor(mContext, R.color.blue_8976C5))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.otp_verification_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startCountDownTimer()
    }

    /**
     * Called from onViewCreated and, through reStartCountDownTimer, after a successful resend.
     */
    private fun startCountDownTimer() {
        // A 60-second countdown ticking once per second, 60 * 1000 ms total. Restarting cancels
        // the previous timer before assigning a new one to mTimer.
        mTimer?.cancel()
        mTimer = object : CountDownTimer(60 * millis, millis) {

            override fun onTick(millisUntilFinished: Long) {
                try {
                    // Example: with 45000 ms left the label reads " in 00:45". The view!! lookup
                    // throws NullPointerException when a tick arrives after the view is gone; that
                    // is caught and only printed.
                    view!!.findViewById<TextView>(R.id.tv_otp_countdown).text =
                        " in ${"00"}:${millisUntilFinished / 1000}"
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }

            override fun onFinish() {
                // When time runs out the resend link is enabled and the countdown label is hidden;
                // a successful resend shows the label again.
                handleResendOtpViewEnability(true)
                handleViewsVisibility(requireView().findViewById<TextView>(R.id.tv_otp_countdown), View.GONE)
            }
        }
        mTimer?.start()
    }

    private fun handleResendOtpViewEnability(isEnabled: Boolean) {
        val resendOtpView : TextView = requireView().findViewById(R.id.tv_resend_otp)
        enableDisableView(resendOtpView, isEnabled)
    }

    private fun reStartCountDownTimer() {
        startCountDownTimer()
    }

    private fun handleViewsVisibility(tv: TextView, visibility: Int) {
        tv.visibility = visibility
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // getArgs must run before setFormattedText, which reads mMobileNumber and mCountryIsdCode;
        // these lateinit fields are only filled when arguments are present.
        getArgs()
        setFormattedText()
        // The view model must exist before observeData runs and before any digit entry can reach
        // verifyOtp.
        mViewModel = ViewModelProvider(this, factory).get(LoginViewModel::class.java)

        requireView().findViewById<PinView>(R.id.pinview_otp_verify)
            .addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Verification fires only when the pin reaches exactly four characters; shorter
                // input, and the clear done by clearUserData, leave it untouched.
                if (s.isNotEmpty() && s.length == 4) {
                    mOtp = s.toString()
                    hideKeyboard()
                    verifyOtp()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed.
        observeData()
        initClickListener()
    }

    private fun initClickListener() {
        requireView().findViewById<View>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_resend_otp).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                popBack()
            }
            R.id.tv_resend_otp -> {
                // The resend reuses the number taken from the navigation arguments.
                resendOtp(mMobileNumber)
            }
        }
    }

    private fun getArgs() {
        if (arguments != null) {
            mMobileNumber = OtpVerificationFragmentArgs.fromBundle(requireArguments()).mobileNumber
            mCountryIsdCode =
                OtpVerificationFragmentArgs.fromBundle(requireArguments()).countryIsdCode
        }
    }

    private fun observeData() {
        // Only a non-null user leads to redirectToNextScreen; null emissions are ignored.
        mViewModel.loggedInUser.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                redirectToNextScreen(it)
            }
        })
    }

    private fun resendOtp(mobileNumber: String) {
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.show()
        val sendOtpRequest = SendOtpRequest()
        sendOtpRequest.isdCode = mCountryIsdCode
        sendOtpRequest.mobile = mobileNumber
        sendOtpRequest.deviceToken = deviceToken
        // Launched in the view's lifecycle scope, so the request is cancelled with the view. On
        // success the server message is toasted, the countdown label is shown again and the
        // 60-second timer restarts.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val resendOtpResponse =
                    mViewModel.reSendOtp(sendOtpRequest)
                if (resendOtpResponse != null && resendOtpResponse.status) {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                    mContext.successToast(resendOtpResponse.msg)
                    handleViewsVisibility(requireView().findViewById<TextView>(R.id.tv_otp_countdown), View.VISIBLE)
                    reStartCountDownTimer()
                } else {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                    // A response whose status is false lands here, and its msg is shown as an
                    // error.
                    mContext.errorToast(resendOtpResponse!!.msg)
                }
            } catch (e: ApiException) {
                // Both handled exception types end the same way: the progress bar is hidden, the
                // exception message is toasted and the stack trace is printed.
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                mContext.errorToast(e.message!!)
                e.printStackTrace()
            } catch (e: NoInternetException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                mContext.errorToast(e.message!!)
                e.printStackTrace()
            }
        }
    }

    private fun verifyOtp() {
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.show()
        val verifyOtpRequest = VerifyOtpRequest()
        verifyOtpRequest.isdCode = mCountryIsdCode
        verifyOtpRequest.mobile = mMobileNumber
        verifyOtpRequest.otp = mOtp
        // The device id is read again here from requireContext instead of from deviceToken; both
        // come from the same setting.
        verifyOtpRequest.deviceToken = Settings.Secure.getString(
            requireContext().contentResolver, "android_id"
        )
        // Launched in the fragment's own lifecycleScope rather than the view's, unlike resendOtp.
        lifecycleScope.launch {
            try {
                val verifyOtpResponse =
                    mViewModel.verifyOtp(verifyOtpRequest)
                // The progress bar is hidden before branching, so both success and failure leave
                // it hidden.
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                if (verifyOtpResponse != null && verifyOtpResponse.status) {
                    //success
                    saveLoggedInUser(verifyOtpResponse)
                    // The user is saved first, then identified for analytics by id, then the pin
                    // field is cleared; the move to the next screen comes from the loggedInUser
                    // observer, not from here.
                    identifyUserOnMixpanel(verifyOtpResponse.data._id)
                    clearUserData()
                } else {
                    //failure
                    mContext.errorToast(verifyOtpResponse!!.msg)
                }
                // The OTP-verified event is sent for both outcomes with the response status as a
                // property, followed by the user-property update.
                MixpanelManager.sendEvent(
                    MixpanelManager.getEventPropsForOtpVerified(verifyOtpResponse!!.status),
                    MixpanelManager.PROP_NAME_OTP_VERIFIED
                )
                MixpanelManager.sendUserProperty(MixpanelManager.getUserPropsForOtpVerified())
            } catch (e: ApiException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                mContext.errorToast(e.message!!)
                e.printStackTrace()
            } catch (e: NoInternetException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                mContext.errorToast(e.message!!)
                e.printStackTrace()
            }
        }
    }

    private suspend fun saveUserID(verifyOtpResponse: VerifyOtpResponse) {
        mViewModel.saveUserId(verifyOtpResponse.data._id)
    }

    private suspend fun saveUserName(verifyOtpResponse: VerifyOtpResponse) {
        // With no profile, the stored name is left as it was.
        if (verifyOtpResponse.data.profile != null) {
            mViewModel.saveUserName(verifyOtpResponse.data.profile.fullName)
        }
    }

    private suspend fun saveReferralCode(verifyOtpResponse: VerifyOtpResponse) {
        mViewModel.saveReferralCode(verifyOtpResponse.data.referralCode)
    }

    private suspend fun saveLoggedInUser(verifyOtpResponse: VerifyOtpResponse) {
        // Profile fields fall back to empty strings when profile is null. For example, an account
        // with no profile gets fullName "" and email "", which redirectToNextScreen routes to the
        // profile step.
        val user = User(
            userId = verifyOtpResponse.data._id,
            fullName = if (verifyOtpResponse.data.profile != null) verifyOtpResponse.data.profile.fullName else "",
            mobile = verifyOtpResponse.data.mobile,
            email = if (verifyOtpResponse.data.profile != null) verifyOtpResponse.data.profile.email else "",
            image = if (verifyOtpResponse.data.profile != null) verifyOtpResponse.data.profile.image else "",
            referral_code = verifyOtpResponse.data.referralCode
        )

        // The full user record is saved first, then the id, name and referral code are stored
        // through their own view model calls, in that order.
        mViewModel.saveLoggedInUser(user)
        saveUserID(verifyOtpResponse)
        saveUserName(verifyOtpResponse)
        saveReferralCode(verifyOtpResponse)
    }

    private fun identifyUserOnMixpanel(userId: String) {
        MixpanelManager.identifyUser(userId)
    }

    private fun redirectToNextScreen(user: User) {
        // The countdown is stopped before leaving, whichever branch is taken.
        stopTimer()
        if (user.email.isNullOrEmpty() || user.fullName.isNullOrEmpty()) { // email or name missing: collect them first, otherwise go to the dashboard
            replaceToHelloTraderFragment()
        } else {
            successfulLogin(user)
            navigateToDashboardActivity()
        }
    }

    private fun successfulLogin(user: User) {
        // Reached only when email is non-empty, so the !! holds, and the email rather than the
        // user id becomes the Intercom user id. Both callbacks are empty, so an Intercom login
        // failure does not change navigation.
        val registration = Registration.create().withUserId(user.email!!)
        val intercom = Intercom.client()
        intercom.loginIdentifiedUser(registration, object : IntercomStatusCallback {
            override fun onSuccess() {}
            override fun onFailure(intercomError: IntercomError) {
            }
        })
    }

    private fun navigateToDashboardActivity() {
        val intent = Intent(activity, DashboardActivity::class.java)
        // NEW_TASK with CLEAR_TASK starts the dashboard in a fresh task, so Back does not return
        // to the login screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun clearUserData() {
        // Clearing brings the text to zero characters, which the pin watcher ignores, so no second
        // verification starts.
        requireView().findViewById<PinView>(R.id.pinview_otp_verify).text?.clear()
    }

    private fun setFormattedText() {
        // Integer division splits the number for display; for example, a 10-digit number splits 5
        // and 5, and an 11-digit one splits 5 and 6.
        val firstPart = mMobileNumber.substring(0, mMobileNumber.length / 2)
        val secondPart = mMobileNumber.substring(mMobileNumber.length / 2)

        val firstString = getString(R.string.enter_the_otp)

        val sb = StringBuilder()
        sb.append(getString(R.string.enter_the_otp))
        sb.append(mCountryIsdCode)
        sb.append(getString(R.string.symbol_whitespace))
        sb.append(firstPart)
        sb.append(getString(R.string.symbol_whitespace))
        sb.append(secondPart)

        val textToStyle = sb.toString()
        val spannableStringBuilder = SpannableStringBuilder(textToStyle)
        // The bold span starts right after the prompt and covers the ISD code, both halves and the
        // two separators, which the two +1 terms count when each symbol_whitespace is one
        // character. For example, with a prompt of length 20, code "+47" and an 8-digit number,
        // the span runs from 20 to 33.
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            firstString.length,
            firstString.length + mCountryIsdCode.length + mMobileNumber.length + 1 + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Uses the same range as the bold span, so the number is both bold and dark.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    mContext,
                    R.color.black_1A1A1A
                )
            ),
            firstString.length,
            firstString.length + mCountryIsdCode.length + mMobileNumber.length + 1 + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        requireView().findViewById<TextView>(R.id.we_sent_you).text = spannableStringBuilder
    }

    private fun replaceToHelloTraderFragment() {
        val action =
            OtpVerificationFragmentDirections.actionVerifyOtpFragmentToHelloTraderFragment()
        // The mobile number is carried into the next screen's arguments.
        action.mobileNumber = mMobileNumber
        findNavController().navigate(action)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the countdown so no tick or finish runs after the view is gone.
        stopTimer()
    }

    private fun stopTimer() {
        // Nulling the field lets startCountDownTimer create a fresh timer and makes repeated stop
        // calls harmless.
        mTimer?.cancel()
        mTimer = null
    }
}
