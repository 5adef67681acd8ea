/*
 * Lets the user top up a wallet: an amount typed in, or built up from preset chips, becomes the
 * load amount, which can be offset by winnings to give the sum to pay. Each text change or
 * checkbox toggle reruns the chain mLoadedAmount, then mFinalAmountToPay, then the pay button
 * label, so these fields always match the current input. Pressing pay either redeems winnings
 * alone through the view model, or fetches a token, opens the Cashfree payment screen and, when
 * its result reports success, credits the wallet using the stored order id. Every successful path
 * pops the back stack and posts a sticky wallet-balance event.
 */
package com.torlevik.ftl.ui.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation

import com.cashfree.pg.CFPaymentService
import com.google.android.material.button.MaterialButton
import com.torlevik.ftl.R
import com.torlevik.ftl.data.db.entities.User
import com.torlevik.ftl.data.events.UpdateWalletBalanceEvent
import com.torlevik.ftl.data.network.responses.AddMoneyWalletRequest
import com.torlevik.ftl.data.network.responses.AddMoneyWalletResponse
import com.torlevik.ftl.data.network.responses.GenerateTokenRequest
import com.torlevik.ftl.data.network.responses.GenerateTokenResponse
import com.torlevik.ftl.data.network.responses.RedeemWinningsRequest
import com.torlevik.ftl.data.network.responses.sendotp.RedeemWinningsResponse
import com.torlevik.ftl.ui.BaseFragment
import com.torlevik.ftl.ui.home.profile.WalletViewModelFactory
import com.torlevik.ftl.ui.login.WalletViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.AppConstants
import com.torlevik.ftl.util.MixpanelManager
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.TransactionStatus
import com.torlevik.ftl.util.enableDisableView
import com.torlevik.ftl.util.errorToast
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.setButtonAlpha
import com.torlevik.ftl.util.show
import com.torlevik.ftl.util.successToast

import java.util.HashMap
import java.util.Locale

import kotlinx.android.synthetic.main.add_money_fragment.view.*
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Serves as its own click listener and checkbox listener, so onClick and onCheckedChanged dispatch
 * on view ids rather than on separate listener objects.
 */
class AddMoneyFragment : BaseFragment(), View.OnClickListener, KodeinAware, CompoundButton.OnCheckedChangeListener {

    //region DECLARATIONS
    override val kodein by kodein()
    /**
     * Captured in onAttach; used for toasts and cast to Activity when the payment screen is
     * launched.
     */
    private lateinit var mContext: Context
    /**
     * Injected lazily through Kodein and first read in onActivityCreated, after kodein is
     * available from the attached context.
     */
    private val factory: WalletViewModelFactory by instance()
    private lateinit var mViewModel: WalletViewModel
    /**
     * Written only by isValidMinQuantity, from the trimmed field text parsed as a Long.
     */
    private var mChipsQty: Long = 0
    /**
     * Whole-rupee amount parsed from the quantity field; the base from which the total to pay is
     * derived.
     */
    private var mLoadedAmount: Int = 0
    private var mWalletBalance: Int = 0
    private var mWinnigsAmount: Int = 0
    /**
     * Amount the gateway is asked to charge; also sent as bankAmount when the wallet is credited.
     */
    private var mFinalAmountToPay: Int = 0
    private var totalToBePaidAmount: Int = 0
    /**
     * ANDROID_ID read in onAttach and sent with the token, redeem and add-money requests.
     */
    private lateinit var deviceToken: String
    private var mFragment: AddMoneyFragment? = null
    private val BUY_ORDER_MIN_QUANITY: Int = 1
    /**
     * Set only when the observer delivers a non-null user; the pay button checks isInitialized
     * before the token path because getInputParams reads it.
     */
    private lateinit var mUser: User
    /**
     * Assigned in initiatePayment; onActivityResult depends on it being set there before a payment
     * result arrives.
     */
    private lateinit var mOrderId: String
    private val TAG = "BuyCoinsFragment"

    //endregion

    companion object {
        fun newInstance(): AddMoneyFragment {
            return AddMoneyFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mFragment = this
        // Read here so it already exists before any button can start a request.
        deviceToken = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
    }

    override fun onResume() {
        super.onResume()

        // updating status bar color
        setStatusBarColor(ContextCompat.getColor(mContext, R.color.green_01DA95))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.add_money_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is created before observeData subscribes to it; getArgs runs before
        // setWinningsAndWalletBalance so the labels show the passed amounts rather than zeros.
        mViewModel = ViewModelProvider(this, factory).get(WalletViewModel::class.java)
        getArgs()
        setWinningsAndWalletBalance()
        initClickListeners()
        observeData()
    }

    /**
     * Reads Safe Args values; without a bundle, winnings and wallet balance both stay 0.
     */
    private fun getArgs() {
        if (arguments != null) {
            mWinnigsAmount = AddMoneyFragmentArgs.fromBundle(requireArguments()).winnings
            mWalletBalance = AddMoneyFragmentArgs.fromBundle(requireArguments()).walletBalance
        }
    }

    private fun observeData() {
        // Null emissions are ignored, so mUser keeps the last non-null user.
        mViewModel.loggedInUser.observe(viewLifecycleOwner, {
            if (it != null) {
                mUser = it
            }
        })
    }

    private fun initClickListeners() {
        requireView().bt_pay.setOnClickListener(this)
        requireView().tv_50.setOnClickListener(this)
        requireView().tv_100.setOnClickListener(this)
        requireView().tv_250.setOnClickListener(this)
        requireView().tv_500.setOnClickListener(this)
        requireView().tv_1000.setOnClickListener(this)
        requireView().cb_pay_with_winnings.setOnCheckedChangeListener(this)
        requireView().iv_back.setOnClickListener(this)
        requireView().et_quantity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Both branches recompute the amounts, so clearing the field resets every label to 0
            // and dims and disables pay.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) {
                    updateAllTypeAmount()
                    handleButtonEnability(1.0f, true)
                } else {
                    updateAllTypeAmount()
                    handleButtonEnability(0.5f, false)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    private fun isWinningsEnoughToPay(): Boolean {
        return mWinnigsAmount > 0
    }

    private fun isCbPayWithWinningsChecked(): Boolean {
        return requireView().cb_pay_with_winnings.isChecked
    }


    private fun handleButtonEnability(alpha: Float, isEnabed: Boolean) {
        setButtonAlpha(requireView().bt_pay, alpha)
        enableDisableView(requireView().bt_pay, isEnabed)
    }

    private fun isAmountEntered(): Boolean {
        return !TextUtils.isEmpty(requireView().et_quantity.text.toString().trim())
    }

    private fun isValidMinQuantity(): Boolean {
        // Parses the trimmed field text as a Long; returns true for 1 or more.
        mChipsQty = requireView().et_quantity.text.toString().trim().toLong()
        return mChipsQty >= BUY_ORDER_MIN_QUANITY
    }

    private fun setWinningsAndWalletBalance() {
        //Defaulting winngins
        requireView().tv_winnings_value.text = "-" + getString(R.string.rs_symbol) + " " + mWinnigsAmount.toString()
        requireView().tv_wallet_balance.text = getString(R.string.rs_symbol) + " " + mWalletBalance.toString()
    }


    //Will be called when number of chips changed.
    private fun updateAllTypeAmount() {
        updateLoadedAmount()
        updateTotalToBePaidAmount(mLoadedAmount)
        updatePayButtonText(mFinalAmountToPay)
    }

    private fun updateLoadedAmount() {
        // Empty text counts as 0; otherwise the raw text is parsed as an Int and shown as the load
        // amount.
        mLoadedAmount =
                if (TextUtils.isEmpty(requireView().et_quantity.text.toString())) {
                    0
                } else {
                    val etQty = requireView().et_quantity.text.toString()
                    etQty.toInt()
                }
        requireView().tv_load_amount_value.text = getString(R.string.rs_symbol) + " " + mLoadedAmount.toString()
    }

    /**
     * Adds a preset value to what is already typed: with "100" in the field, tapping 50 sets
     * "150". setText fires the TextWatcher, which recomputes every amount.
     */
    private fun setAmountEditText(loadedAmount: Int) {
        val etAmount = if (TextUtils.isEmpty(requireView().et_quantity.text.toString())) {
            0
        } else {
            val etQty = requireView().et_quantity.text.toString()
            etQty.toInt()
        }
        requireView().et_quantity.setText((etAmount + loadedAmount).toString())
    }


    private fun updateLoadAmount(loadAmount: Int) {
        requireView().tv_load_amount_value.text = getString(R.string.rs_symbol) + " " + loadAmount.toString()
    }

    private
    /**
     * Worked example: loaded 300, winnings 120, box checked gives 180; loaded 100 with the box
     * checked gives 0; unchecked, the total is always the loaded amount. The result is stored in
     * mFinalAmountToPay for the button label and the payment.
     */
    fun updateTotalToBePaidAmount(loadedAmount: Int) {

        if (requireView().cb_pay_with_winnings.isChecked) {
            if (loadedAmount <= mWinnigsAmount) {
                totalToBePaidAmount = 0
            } else {
                totalToBePaidAmount = loadedAmount - mWinnigsAmount
            }
        } else {
            totalToBePaidAmount = loadedAmount
        }
        requireView().tv_total_to_be_paid_value.text = getString(R.string.rs_symbol) + " " + totalToBePaidAmount.toString()
        mFinalAmountToPay = totalToBePaidAmount
    }

    private fun updatePayButtonText(finalAmountToPay: Int) {
        requireView().bt_pay.text = getString(R.string.pay).uppercase(Locale.ROOT) + " " + getString(R.string.rs_symbol) + " " + finalAmountToPay
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bt_pay -> {
                // Analytics are sent with the final amount before any request is made.
                MixpanelManager.sendEvent(MixpanelManager.getEventPropsUserClicksOnPayButton(mFinalAmountToPay), MixpanelManager.USER_CLICKS_ON_PAY_BUTTON)
                MixpanelManager.setAddmoneyPropertiesIncrement(MixpanelManager.getUserPropsUserClicksOnAddMoney(mFinalAmountToPay))


                // Disabled to block repeated taps while a request runs; the failure branches turn
                // it back on.
                enableDisableClickedView(requireView().bt_pay, false, 0.5f)

                // Winnings alone cover the load, so no payment is needed: for example, loaded 100,
                // winnings 120, box checked. An empty field, which is 0, with the box checked also
                // takes this branch.
                if ((mLoadedAmount <= mWinnigsAmount) && (isCbPayWithWinningsChecked())) {
                    redeemWinnings()
                } else if (::mUser.isInitialized) {
                    generateToken()
                } else {
                    // No user yet, so the button is re-enabled and nothing is sent.
                    enableDisableClickedView(requireView().bt_pay, true, 1f)
                }
            }
            R.id.iv_back ->
                popBack()
            R.id.tv_50 -> {
                // Each preset chip's own text is the amount added to the field.
                setAmountEditText(requireView().tv_50.text.trim().toString().toInt())
            }
            R.id.tv_100 -> {
                setAmountEditText(requireView().tv_100.text.trim().toString().toInt())
            }
            R.id.tv_250 -> {
                setAmountEditText(requireView().tv_250.text.trim().toString().toInt())
            }
            R.id.tv_500 -> {
                setAmountEditText(requireView().tv_500.text.trim().toString().toInt())
            }
            R.id.tv_1000 -> {
                setAmountEditText(requireView().tv_1000.text.trim().toString().toInt())
            }
        }
    }

    private fun enableDisableClickedView(view: MaterialButton, enableDisable: Boolean, alpha: Float) {
        enableDisableView(view, enableDisable)
        setButtonAlpha(view, alpha)
    }

    /**
     * Sends mLoadedAmount rather than the final amount, since in this branch winnings cover the
     * whole load. Success shows the server message and refreshes; a false status re-enables pay
     * and shows the message; exceptions re-enable pay and hide progress without a toast.
     */
    private fun redeemWinnings() {
        requireView().progress_bar?.show()
        val redeemWInningsRequest = RedeemWinningsRequest()
        redeemWInningsRequest.userId = mViewModel.userID
        redeemWInningsRequest.amount = mLoadedAmount
        redeemWInningsRequest.deviceToken = deviceToken
        lifecycleScope.launch {
            try {
                val response: RedeemWinningsResponse = mViewModel.redeemWinnings(redeemWInningsRequest)
                requireView().progress_bar?.hide()
                if (response != null && response.status) {
                    mContext.successToast(response.msg)
                    refreshData()
                } else {
                    enableDisableClickedView(requireView().bt_pay, true, 1f)
                    mContext.errorToast(response.msg)
                }
            } catch (e: ApiException) {
                enableDisableClickedView(requireView().bt_pay, true, 1f)
                requireView().progress_bar?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                enableDisableClickedView(requireView().bt_pay, true, 1f)
                requireView().progress_bar?.hide()
                e.printStackTrace()
            }
        }
    }

    //region CASHFREE PAYMENT RELATED CODE
    private fun initiatePayment(generateTokenResponse: GenerateTokenResponse) {
        // The order id comes from the token response and is kept so the result handler can credit
        // the wallet for the same order.
        mOrderId = generateTokenResponse.data.orderId
        val cfPaymentService: CFPaymentService = CFPaymentService.getCFPaymentServiceInstance()
        // Needs an Activity context; the outcome is read in onActivityResult below.
        cfPaymentService.doPayment(
                (mContext as Activity),
                getInputParams(mFinalAmountToPay, mOrderId),
                generateTokenResponse.data.token,
                "PROD"
        )
    }

    /**
     * Builds the gateway parameters: the amount is sent as a whole-rupee string, a null name or
     * email becomes an empty string, and the mobile number is converted to text.
     */
    private fun getInputParams(orderAmount: Int, orderId: String): Map<String, String> {
        val inputParams: MutableMap<String, String> = HashMap<String, String>()
        inputParams["appId"] = "YOUR_CASHFREE_APP_ID"
        inputParams["orderId"] = orderId
        inputParams["orderAmount"] = orderAmount.toString()
        inputParams["orderNote"] = "Add money"
        inputParams["customerName"] = mUser.fullName ?: ""
        inputParams["customerPhone"] = mUser.mobile.toString()
        inputParams["customerEmail"] = mUser.email ?: ""
        inputParams["orderCurrency"] = "INR"
        return inputParams
    }

    /**
     * Only a SUCCESS status credits the wallet, and FAILED shows the gateway message; other
     * statuses, or a result with no extras, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 9919 is the request code of the Cashfree payment screen
        if (requestCode == 9919 && data != null) {
            val bundle = data.extras
            if (bundle != null) {
                if (bundle.getString(AppConstants.TX_STATUS) != null
                    && bundle.getString(AppConstants.TX_STATUS)!! == TransactionStatus.SUCCESS.name
                ) {

                    addMoneyWallet(mOrderId)

                } else if (bundle.getString(AppConstants.TX_STATUS) != null
                    && bundle.getString(AppConstants.TX_STATUS)!! == TransactionStatus.FAILED.name
                ) {
                    mContext.errorToast(bundle.getString(AppConstants.TX_MSG)!!)
                }
            }
        }
    }

    private fun refreshData() {
        // Pops the screen first, then posts a sticky event; being sticky, it is still delivered to
        // a subscriber that registers after it is posted.
        Navigation.findNavController(requireView()).popBackStack()
        fireUpdateWalletBalanceEventUEvent()
    }

    private fun fireUpdateWalletBalanceEventUEvent() {
        EventBus.getDefault().postSticky(UpdateWalletBalanceEvent())
    }

    /**
     * Shows progress, then requests a payment token. On a true status it opens the payment screen.
     * A false status or an exception re-enables pay and hides progress.
     */
    private fun generateToken() {
        requireView().progress_bar?.show()
        lifecycleScope.launch {
            try {
                val generateTokenResponse: GenerateTokenResponse = mViewModel.generateToken(getQueryParams())
                if (generateTokenResponse != null && generateTokenResponse.status) {
                    initiatePayment(generateTokenResponse)
                    requireView().progress_bar?.hide()
                } else {
                    enableDisableClickedView(requireView().bt_pay, true, 1f)
                    requireView().progress_bar?.hide()
                }
            } catch (e: ApiException) {
                enableDisableClickedView(requireView().bt_pay, true, 1f)
                requireView().progress_bar?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                enableDisableClickedView(requireView().bt_pay, true, 1f)
                requireView().progress_bar?.hide()
                e.printStackTrace()
            }
        }
    }

    /**
     * The GenerateTokenRequest instance supplies the key names for the map, not the values; the !!
     * requires a non-null user id and throws otherwise.
     */
    private fun getQueryParams(): Map<String, Any> {
        val generateTokenReq = GenerateTokenRequest()
        val query: MutableMap<String, Any> = HashMap()
        query[generateTokenReq.userId] = mViewModel.userID!!
        query[generateTokenReq.orderAmount] = mFinalAmountToPay
        query[generateTokenReq.deviceToken] = deviceToken
        return query
    }

    /**
     * Runs after a successful payment. bankAmount is what the gateway charged and winningAmount is
     * what was offset. For example, loaded 300, winnings 120, box checked gives bank 180 and
     * winning 120. A success toasts and refreshes; any failure only toasts.
     */
    private fun addMoneyWallet(orderId: String) {
        requireView().progress_bar?.show()
        val addMoneyWalletRequest = AddMoneyWalletRequest()
        addMoneyWalletRequest.userId = mViewModel.userID
        addMoneyWalletRequest.bankAmount = mFinalAmountToPay
        handleAddWinningAmountCondtion(addMoneyWalletRequest)
        addMoneyWalletRequest.orderId = orderId
        addMoneyWalletRequest.deviceToken = deviceToken
        lifecycleScope.launch {
            try {
                val response: AddMoneyWalletResponse = mViewModel.addMoneyWallet(addMoneyWalletRequest)
                requireView().progress_bar?.hide()
                if (response != null && response.status) {
                    mContext.successToast(response.msg)
                    refreshData()
                } else {
                    mContext.errorToast(response.msg)
                }
            } catch (e: ApiException) {
                requireView().progress_bar?.hide()
                mContext.errorToast(e.message ?: "")
                e.printStackTrace()
            } catch (e: NoInternetException) {
                requireView().progress_bar?.hide()
                mContext.errorToast(e.message ?: "")
                e.printStackTrace()
            }
        }
    }

    /**
     * Handles the winning amount to be added or not .
     */
    private fun handleAddWinningAmountCondtion(addMoneyWalletRequest: AddMoneyWalletRequest) {
        // The full winnings are sent when the box is checked, because this path is only reached
        // with the box checked if the load exceeds the winnings, so all of them were used.
        if (requireView().cb_pay_with_winnings.isChecked) {
            addMoneyWalletRequest.winningAmount = mWinnigsAmount
        } else {
            addMoneyWalletRequest.winningAmount = 0
        }
    }

    /**
     * Recomputes from the cached mLoadedAmount without re-reading the field, then relabels the
     * button so the shown price follows the checkbox.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.cb_pay_with_winnings -> {
                updateTotalToBePaidAmount(mLoadedAmount)
                updatePayButtonText(mFinalAmountToPay)
            }
        }
    }

}
