/*
 * Lets a user withdraw winnings: the winnings come in through navigation arguments, bank details
 * are loaded from the server, and the typed amount is checked before the withdraw button is
 * enabled. The steps run in a set order. onAttach stores the context and device id. onCreateView
 * inflates the binding and the view models. onActivityCreated reads the arguments, fills the
 * winnings text, wires the listeners and then starts the bank and mobile lookups. Each text change
 * or bank radio change re-runs the same validation chain. A withdraw tap logs analytics, sends an
 * OTP to the user's mobile and, on success, moves to the verification screen with the mobile
 * number and amount.
 */
package com.torlevik.ftl.ui.dashboard

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.google.android.material.button.MaterialButton
import com.torlevik.ftl.R
import com.torlevik.ftl.data.db.entities.User
import com.torlevik.ftl.data.network.responses.GetBanInfoResponse
import com.torlevik.ftl.data.network.responses.SendOtpRequest
import com.torlevik.ftl.data.preferences.PreferenceProvider
import com.torlevik.ftl.databinding.WithdrawWinningsFragmentBinding
import com.torlevik.ftl.ui.BaseFragment
import com.torlevik.ftl.ui.home.profile.WalletViewModelFactory
import com.torlevik.ftl.ui.home.quotes.LoginViewModelFactory
import com.torlevik.ftl.ui.login.LoginViewModel
import com.torlevik.ftl.ui.login.WalletViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.MixpanelManager
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.enableDisableView
import com.torlevik.ftl.util.errorToast
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.setButtonAlpha
import com.torlevik.ftl.util.show

import java.util.HashMap

import kotlinx.coroutines.launch

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * The fragment is itself the click and checked-change listener, so onClick and onCheckedChanged
 * dispatch on view id for every control they are registered on.
 */
class WithdrawWinningsFragment : BaseFragment(), View.OnClickListener, KodeinAware,
    CompoundButton.OnCheckedChangeListener {

    override val kodein by kodein()
    private val prefs: PreferenceProvider by instance()
    private val factory: WalletViewModelFactory by instance()
    private val loginFactory: LoginViewModelFactory by instance()
    private lateinit var mViewModel: WalletViewModel
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Lower bound checked with >=, so an amount of 0 fails and 1 passes.
     */
    private var mMinimumWithdraw = 1
    private lateinit var mContext: Context
    private lateinit var mFragment: WithdrawWinningsFragment
    private var mWithdrawLimitTxt: String? = null
    private lateinit var mUser: User
    /**
     * Stays empty until a bank lookup with status true sets it; the withdraw analytics event sends
     * whatever value it holds.
     */
    private var mAccountNo: String = ""
    private var mYourWinnings: Int = 0
    private var mFinalAmountToPay: Long = 0
    /**
     * Written by both amount validators on every text change and read at click time, so it holds
     * the amount from the last validation pass.
     */
    private var mWitdrawAmount: Int = 0
    private var mOrderId: String? = null
    private var mobileNumber: String = ""
    /**
     * Sent both with the bank detail request and with the OTP request.
     */
    private lateinit var deviceToken: String

    private lateinit var mBinding: WithdrawWinningsFragmentBinding
    private lateinit var getBanInfoResponse: GetBanInfoResponse

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        mFragment = this

        // Read in onAttach so it is set before onActivityCreated starts any network call that
        // needs it.
        deviceToken =
            Settings.Secure.getString(
                requireContext().contentResolver, Settings.Secure.ANDROID_ID
            )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the colour is set again whenever the screen comes back to the
        // foreground.
        setStatusBarColor(ContextCompat.getColor(mContext, R.color.green_01DA95))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        mBinding = DataBindingUtil.inflate(inflater,
            R.layout.withdraw_winnings_fragment,
            container,
            false)
        mViewModel = ViewModelProvider(this, factory).get(WalletViewModel::class.java)
        loginViewModel = ViewModelProvider(this, loginFactory).get(LoginViewModel::class.java)
        // Lets LiveData expressions in the layout follow this fragment's lifecycle.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The same owner and class return the instance already created in onCreateView.
        mViewModel = ViewModelProvider(this, factory).get(WalletViewModel::class.java)
        // getArgs must run before setYourWinningsText, or the text would show the default 0. The
        // listener setup needs the view, which exists only after onCreateView.
        getArgs()
        setYourWinningsText()
        initClickListeners()
        // ADJUST_RESIZE shrinks the window while the keyboard is open.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        bindUI()
    }

    private fun setYourWinningsText() {
        // For winnings 250 this shows the rupee symbol string, a space, then 250.
        this.requireView().findViewById<TextView>(R.id.tv_total_winnings_value)
            .text = "${mContext.getString(R.string.rs_symbol)} $mYourWinnings"
    }

    private fun getArgs() {
        // With no arguments mYourWinnings stays 0, so no amount can pass the max check.
        if (arguments != null) {
            val args = WithdrawWinningsFragmentArgs.fromBundle(requireArguments())
            mYourWinnings = args.winnings
        }
    }

    private fun bindUI() {
        getBankDetail()
        getMobileNumber()
    }

    // Returns the number known so far; the observer updates it once the user is loaded.
    private fun getMobileNumber(): String {
        // The observer is tied to the view lifecycle, and each call registers one more observer on
        // the same LiveData.
        this.loginViewModel.loggedInUser.observe(viewLifecycleOwner, { user ->
            if (user != null) {
                mobileNumber = user.mobile.toString()
            }
        })
        return mobileNumber
    }

    private fun getBankDetail() {
        this.requireView()
            .findViewById<ProgressBar>(R.id.progress_bar)
            ?.show()
        // Launched in the view's scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val response = mViewModel.getBankDetail(
                    mViewModel.userID!!,
                    deviceToken
                )
                this@WithdrawWinningsFragment.getBanInfoResponse = response
                this@WithdrawWinningsFragment.requireView()
                    .findViewById<ProgressBar>(R.id.progress_bar)
                    ?.hide()

                // When status is false, the server message is shown, the binding gets no data and
                // mAccountNo stays empty.
                if (getBanInfoResponse.status) {
                    mBinding.getBanInfoData = getBanInfoResponse.data
                    mAccountNo = getBanInfoResponse.data.bankAccount
                } else {
                    this@WithdrawWinningsFragment.mContext.errorToast(
                        getBanInfoResponse.msg
                    )
                }
            } catch (e: ApiException) {
                this@WithdrawWinningsFragment.requireView()
                    .findViewById<ProgressBar>(R.id.progress_bar)
                    ?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                this@WithdrawWinningsFragment.requireView()
                    .findViewById<ProgressBar>(R.id.progress_bar)
                    ?.hide()
                e.printStackTrace()
            }
        }
    }

    private fun initClickListeners() {
        this.requireView().findViewById<MaterialButton>(R.id.bt_withdraw).setOnClickListener(this)
        this.requireView().findViewById<TextView>(R.id.tv_full_ammount).setOnClickListener(this)
        this.requireView().findViewById<View>(R.id.iv_back).setOnClickListener(this)

        // Every edit re-runs checkValidation, so the button state always follows the current text.
        this.requireView().findViewById<EditText>(R.id.et_enter_amount)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    checkValidation()
                }
            })

        // A change to the bank radio button goes to onCheckedChanged, which re-runs the same
        // validation.
        this.requireView().findViewById<RadioButton>(R.id.rb_select_bank)
            .setOnCheckedChangeListener(this@WithdrawWinningsFragment)
    }

    /**
     * The checks short-circuit left to right. Empty text stops at the first check. Unparseable
     * text becomes 0 and fails the min check, so isValidMaxAmount's toInt is never reached. With
     * winnings 500 and the bank checked, "200" enables the button at alpha 1, while "600" disables
     * it at alpha 0.5.
     */
    private fun checkValidation() {
        if (isQuantityEntered() && isValidMinAmount() && isValidMaxAmount() && bankSelected()) {
            handleButtonEnability(
                this.requireView().findViewById<MaterialButton>(R.id.bt_withdraw),
                1f,
                true
            )
        } else {
            handleButtonEnability(
                this.requireView().findViewById<MaterialButton>(R.id.bt_withdraw),
                0.5f,
                false
            )
        }
    }

    /**
     * Alpha and enabled state are always changed together, so a dimmed button is also a disabled
     * one.
     */
    private fun handleButtonEnability(button: MaterialButton, alpha: Float, isEnabled: Boolean) {
        button.setButtonAlpha(alpha)
        button.enableDisableView(isEnabled)
    }

    private fun isQuantityEntered(): Boolean {
        return !TextUtils.isEmpty(
            this.requireView().findViewById<EditText>(R.id.et_enter_amount).text.toString().trim()
        )
    }

    /**
     * toIntOrNull yields 0 for any text that is not an Int, including numbers too large for Int,
     * so such input fails here.
     */
    private fun isValidMinAmount(): Boolean {
        mWitdrawAmount =
            this.requireView()
                .findViewById<EditText>(R.id.et_enter_amount)
                .text
                .toString()
                .trim()
                .toIntOrNull() ?: 0
        return mWitdrawAmount >= mMinimumWithdraw
    }

    /**
     * Reached only after isValidMinAmount has passed, so the text already parses as an Int.
     */
    private fun isValidMaxAmount(): Boolean {
        mWitdrawAmount =
            this.requireView()
                .findViewById<EditText>(R.id.et_enter_amount)
                .text
                .toString()
                .trim()
                .toInt()
        return mWitdrawAmount <= mYourWinnings
    }

    private fun setAmountEditText(amountToWithdraw: Int) {
        // setText fires the TextWatcher, so tapping full amount also revalidates. The button
        // enables if the bank is checked and the winnings are at least the minimum.
        this.requireView().findViewById<EditText>(R.id.et_enter_amount).setText(amountToWithdraw.toString())
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Sends the analytics event with the amount and account number, increments the profile
            // counter, then disables the button so repeat taps are ignored. Only the next
            // checkValidation run enables it again.
            R.id.bt_withdraw -> {
                MixpanelManager.sendEvent(
                    MixpanelManager.getEventPropsUserClicksOnWithdraw(mWitdrawAmount, mAccountNo),
                    MixpanelManager.USER_CLICKS_ON_WITHDRAW
                )
                MixpanelManager.setProfilePropertiesIncrement(
                    MixpanelManager.getUserPropsUserClicksOnWithdraw(
                        mWitdrawAmount
                    )
                )
                enableDisableClickedView(
                    this.requireView().findViewById<MaterialButton>(R.id.bt_withdraw),
                    false,
                    0.5f
                )
                // Passes the number the observer has stored so far.
                sendOtp(getMobileNumber())
            }
            R.id.tv_full_ammount -> {
                setAmountEditText(mYourWinnings)
            }

            R.id.iv_back -> {
                popBack()
            }
        }
    }

    /**
     * Does the same as handleButtonEnability but with the steps in the other order.
     */
    private fun enableDisableClickedView(btSubmitGst: MaterialButton, enableDisable: Boolean, alpha: Float) {
        btSubmitGst.enableDisableView(enableDisable)
        btSubmitGst.setButtonAlpha(alpha)
    }

    private fun bankSelected(): Boolean {
        return this.requireView().findViewById<RadioButton>(R.id.rb_select_bank).isChecked
    }

    /**
     * Builds payment order parameters. The amount is sent as a string and the currency is fixed.
     * This needs mUser to be initialised with a non-null full name and email, since both are
     * asserted.
     */
    private fun getInputParams(orderAmount: Long, orderId: String): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()

        params["appId"] = "YOUR_CASHFREE_APP_ID"
        params["orderId"] = orderId
        params["orderAmount"] = orderAmount.toString()
        params["orderNote"] = "Add money"
        params["customerName"] = mUser.fullName!!
        params["customerPhone"] = mUser.mobile.toString()
        params["customerEmail"] = mUser.email!!
        params["orderCurrency"] = "INR"
        return params
    }

    private fun refreshData() {
        // Leaves this screen by popping it off the navigation back stack.
        Navigation.findNavController(requireView()).popBackStack()
    }

    /**
     * The fragment only registers for the bank radio button, so only that id leads to validation.
     */
    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        when (view.id) {
            R.id.rb_select_bank -> {
                checkValidation()
            }
        }
    }

    private fun replaceToPaymentVerifyFragment() {
        val bundle = Bundle()
        // The verification screen receives the mobile number and the withdraw amount as strings
        // under these bundle keys.
        bundle.putString("user_mobile_no", getMobileNumber())
        bundle.putString("withdraw_amount", mWitdrawAmount.toString())
        this.findNavController().navigate(
            R.id.action_withdrawMoneyFragment_to_paymentVerificationFragment,
            bundle
        )
    }

    private fun sendOtp(mMobileNumber: String) {
        this.requireView()
            .findViewById<ProgressBar>(R.id.progress_bar)
            ?.show()
        val sendOtpRequest = SendOtpRequest()
        // The ISD code comes from preferences, while the mobile number comes from the parameter.
        sendOtpRequest.isdCode = prefs.getUserISDCode()
        sendOtpRequest.mobile = mMobileNumber
        sendOtpRequest.deviceToken = deviceToken

        // Runs in the fragment's lifecycleScope rather than the view's, while the code inside
        // still calls requireView.
        lifecycleScope.launch {
            try {
                val response = loginViewModel.sendOtpRequest(sendOtpRequest)
                this@WithdrawWinningsFragment.requireView()
                    .findViewById<ProgressBar>(R.id.progress_bar)
                    ?.hide()

                // Status true moves on to verification. False shows the server message and leaves
                // the user on this screen.
                if (response?.status!!) {
                    replaceToPaymentVerifyFragment()
                } else {
                    this@WithdrawWinningsFragment.mContext.errorToast(
                        response.msg
                    )
                }
            } catch (e: ApiException) {
                this@WithdrawWinningsFragment.requireView()
                    .findViewById<ProgressBar>(R.id.progress_bar)
                    ?.hide()
                // Network and API failures show the exception message as a toast, then print the
                // trace.
                this@WithdrawWinningsFragment.mContext.errorToast(e.message!!)
                e.printStackTrace()
            } catch (e: NoInternetException) {
                this@WithdrawWinningsFragment.requireView()
                    .findViewById<ProgressBar>(R.id.progress_bar)
                    ?.hide()
                this@WithdrawWinningsFragment.mContext.errorToast(e.message!!)
                e.printStackTrace()
            }
        }
    }

    companion object {
        fun newInstance() = WithdrawWinningsFragment()
    }
}
