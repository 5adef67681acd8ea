/*
 * Runs a payout check: the user types a four-digit one-time code, the login view model verifies
 * it, and only when that reply reports success does the wallet view model request a transfer of
 * the given amount. The mobile number and amount arrive as fragment arguments read in onAttach,
 * and the device identifier read there is reused for the resend and transfer requests. A
 * sixty-second countdown starts with the view; when it ends, resend is switched on and the
 * countdown text hidden, and a successful resend shows that text again and starts a new countdown.
 * Every request runs in lifecycleScope and catches ApiException and NoInternetException, hiding
 * the progress bar and showing the exception message.
 */
package com.torlevik.ftl.ui.dashboard

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.chaos.view.PinView
import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.RequestTransferRequest
import com.torlevik.ftl.data.network.responses.SendOtpRequest
import com.torlevik.ftl.data.network.responses.VerifyOtpRequest
import com.torlevik.ftl.data.network.responses.VerifyOtpResponse
import com.torlevik.ftl.data.preferences.PreferenceProvider
import com.torlevik.ftl.databinding.FragmentPaymentVerificationBinding
import com.torlevik.ftl.ui.home.profile.WalletViewModelFactory
import com.torlevik.ftl.ui.home.quotes.LoginViewModelFactory
import com.torlevik.ftl.ui.login.LoginViewModel
import com.torlevik.ftl.ui.login.WalletViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.enableDisableView
import com.torlevik.ftl.util.errorToast
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.show
import com.torlevik.ftl.util.successToast
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Expects its arguments under USER_MOBILE_NO and WITHDRAW_AMOUNT; as a click listener it serves
 * only the two views wired in initClickListener.
 */
class PaymentVerificationFragment : Fragment(), KodeinAware, View.OnClickListener {

    override val kodein by kodein()
    private val prefs: PreferenceProvider by instance()
    /**
     * Stays empty if the argument is absent, and is then sent as an empty mobile in both the
     * verify and resend requests.
     */
    private var mobileNumber: String = ""
    /**
     * Kept as text and parsed with toInt only at transfer time, so it must hold a whole number
     * such as "250"; "250.50" or an empty string makes toInt throw.
     */
    private var mWithdrawAmount: String = ""
    private val loginViewModelFactory: LoginViewModelFactory by instance()
    private lateinit var mViewModel: LoginViewModel
    private val walletViewModelFactory: WalletViewModelFactory by instance()
    private lateinit var mViewModelWallet: WalletViewModel
    /**
     * The device's Settings.Secure.ANDROID_ID, set in onAttach before any request can be built.
     */
    private lateinit var deviceToken: String
    private lateinit var mContext: Context
    /**
     * Set by the pin watcher just before verifyOtp runs; reading it before then throws because it
     * is lateinit.
     */
    private lateinit var mOtp: String
    /**
     * Held so onFinish can cancel it; each successful resend replaces it with a new timer.
     */
    private var mTimer: CountDownTimer? = null

    companion object {

        /**
         * Argument bundle keys the caller must use when navigating here.
         */
        const val USER_MOBILE_NO = "user_mobile_no"
        const val WITHDRAW_AMOUNT = "withdraw_amount"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        deviceToken = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)

        arguments?.getString(USER_MOBILE_NO)?.let {
            mobileNumber = it
        }

        arguments?.getString(WITHDRAW_AMOUNT)?.let {
            mWithdrawAmount = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentPaymentVerificationBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_payment_verification, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starting with the view means the resend control waits the full sixty seconds from first
        // display.
        startCountDownTimer()

        // Appends the stored ISD code, a space and the number to the prompt, so code 47 and number
        // 12345678 end the line with "47 12345678".
        requireView().findViewById<TextView>(R.id.tv_otpsent_to_number).text =
            getString(R.string.enter_the_otp) + prefs.getUserISDCode() + " " + mobileNumber
    }

    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both view models are scoped to this fragment through their injected factories and are
        // created before any click or pin input can reach them.
        mViewModel = ViewModelProvider(this, loginViewModelFactory).get(LoginViewModel::class.java)
        mViewModelWallet = ViewModelProvider(this, walletViewModelFactory).get(WalletViewModel::class.java)
        initClickListener()

        requireView().findViewById<PinView>(R.id.pinView_payment_verify).addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Fires only when the fourth character is entered, so typing 1, 2, 3, 4 verifies
                // once with "1234".
                if (s.isNotEmpty() && s.length == 4) {
                    mOtp = s.toString()
                    hideKeyboard()
                    verifyOtp()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    private fun initClickListener() {
        requireView().findViewById<ImageView>(R.id.iv_back_paymentverify).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_resend_otp1).setOnClickListener(this)
    }

    fun hideKeyboard() {
        // Uses this fragment's window token, so requireView throws if this is called after the
        // view is destroyed.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * Builds the request from the ISD code, number, typed code and device id; on success it chains
     * into withDrawAmount and clears the pin, otherwise it shows the reply's message.
     */
    private fun verifyOtp() {
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.show()
        val mRequest = VerifyOtpRequest()
        mRequest.isdCode = prefs.getUserISDCode()
        mRequest.mobile = mobileNumber
        mRequest.otp = mOtp
        mRequest.deviceToken = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)

        lifecycleScope.launch {
            try {
                val mRes: VerifyOtpResponse? = mViewModel.verifyOtp(mRequest)

                requireView().findViewById<ProgressBar?>(R.id.progress_bar)?.hide()


                // A null status and a false status both take the error branch.
                if (mRes?.status == true) {
                    withDrawAmount()
                    // Clearing drops the pin length to zero, so the watcher's length check does
                    // not fire again.
                    clearUserData()
                } else {
                    errorToast(mContext, mRes?.msg!!)
                }
            } catch (e: ApiException) {

                requireView().findViewById<ProgressBar?>(R.id.progress_bar)?.hide()
                errorToast(mContext, e.message!!)
                e.printStackTrace()
            } catch (e: NoInternetException) {

                requireView().findViewById<ProgressBar?>(R.id.progress_bar)?.hide()
                errorToast(mContext, e.message!!)
                e.printStackTrace()
            }
        }
    }


    private fun clearUserData() {
        requireView().findViewById<PinView>(R.id.pinView_payment_verify).text?.clear()
    }

    private fun startCountDownTimer() {

        // 60000 ms in total with a tick every 1000 ms; at 42000 ms remaining the label reads " in
        // 00:42".
        mTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                try {
                    // view is null once the view is destroyed while the timer still runs; the
                    // NullPointerException is caught and printed, so the tick does nothing.
                    view!!.findViewById<TextView>(R.id.tv_otp_countdown1).text =
                        " in 00:" + millisUntilFinished / 1000
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }

            override fun onFinish() {
                mTimer?.cancel()
                // Resend is opened only once the full countdown has run out.
                handleResendOtpViewEnability(true)
                try {
                    handleViewsVisibility(view!!.findViewById(R.id.tv_otp_countdown1), View.GONE)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
        }
        mTimer?.start()
    }

    /**
     * Wraps enableDisableView in the same null-view guard used by the timer callbacks.
     */
    private fun handleResendOtpViewEnability(enable: Boolean) {

        try {
            enableDisableView(view!!.findViewById<TextView>(R.id.tv_resend_otp1), enable)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    private fun reStartCountDownTimer() {
        startCountDownTimer()
    }

    private fun handleViewsVisibility(view: View, visibility: Int) {
        view.visibility = visibility
    }

    /**
     * The parameter shadows the field of the same name; onClick passes the field, so both hold the
     * same number.
     */
    private fun resendOtp( mobileNumber: String) {
        requireView().findViewById<ProgressBar?>(R.id.progress_bar)?.show()
        val mRequest = SendOtpRequest()
        mRequest.isdCode = prefs.getUserISDCode()
        mRequest.mobile = mobileNumber
        mRequest.deviceToken = deviceToken

        lifecycleScope.launch {
            try {
                val mRes = mViewModel.reSendOtp(mRequest)

                // On success the countdown label is made visible again before the timer restarts,
                // undoing the GONE set in onFinish.
                if (mRes?.status == true) {
                    requireView().findViewById<ProgressBar?>(R.id.progress_bar)?.hide()
                    successToast(mContext, mRes.msg)
                    try {
                        handleViewsVisibility(view!!.findViewById(R.id.tv_otp_countdown1), View.VISIBLE)
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }

                    reStartCountDownTimer()
                } else {
                    requireView().findViewById<ProgressBar?>(R.id.progress_bar)?.hide()
                    errorToast(mContext, mRes?.msg!!)
                }
            } catch (e: ApiException) {
                requireView().findViewById<ProgressBar?>(R.id.progress_bar)?.hide()
                errorToast(mContext, e.message!!)
                e.printStackTrace()
            } catch (e: NoInternetException) {
                requireView().findViewById<ProgressBar?>(R.id.progress_bar)?.hide()
                errorToast(mContext, e.message!!)
                e.printStackTrace()
            }
        }
    }

    /**
     * Called only from verifyOtp after a successful verification; sends the wallet view model's
     * user id, the parsed amount and the device id.
     */
    private fun withDrawAmount() {
        requireView().findViewById<ProgressBar?>(R.id.progress_bar)?.show()
        val mRequest = RequestTransferRequest()
        mRequest.userId = mViewModelWallet.getUserID()
        mRequest.amount = mWithdrawAmount.toInt()
        mRequest.deviceToken = deviceToken

        lifecycleScope.launch {
            try {
                val mRes = mViewModelWallet.requestTransfer(mRequest)
                requireView().findViewById<ProgressBar?>(R.id.progress_bar)?.hide()

                if (mRes?.status == true) {
                    // Two pops remove both this screen and the destination beneath it from the
                    // back stack.
                    findNavController().popBackStack()
                    findNavController().popBackStack()
                    successToast(mContext, mRes.msg)
                } else {
                    errorToast(mContext, mRes?.msg!!)
                }
            } catch (e: ApiException) {
                requireView().findViewById<ProgressBar?>(R.id.progress_bar)?.hide()
                errorToast(mContext, e.message!!)
                e.printStackTrace()
            } catch (e: NoInternetException) {
                requireView().findViewById<ProgressBar?>(R.id.progress_bar)?.hide()
                errorToast(mContext, e.message!!)
                e.printStackTrace()
            }
        }
    }

    override fun onClick(v: View?) {
        // Routes the back arrow and the resend text; any other id, or a null view, does nothing.
        when (v?.id) {
            R.id.tv_resend_otp1 -> {
                resendOtp( mobileNumber)
            }

            R.id.iv_back_paymentverify -> {
                findNavController().popBackStack()
            }
        }
    }
}
