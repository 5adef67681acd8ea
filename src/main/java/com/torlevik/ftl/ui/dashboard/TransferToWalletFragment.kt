/*
 * Lets the user move part of their winnings into their wallet balance. onActivityCreated reads the
 * winnings and wallet balance from the arguments, shows them, wires the listeners and starts
 * watching the logged-in user, in that order. Each edit of the amount field recalculates the
 * transfer amount and the resulting wallet balance. It also enables the transfer button only for
 * amounts from the minimum up to the winnings. A tap sends a redeem request through
 * WalletViewModel; success pops back to the previous screen, and failure turns the button back on.
 * Separate helpers fetch a payment token and start a Cashfree payment using the loaded user's
 * details.
 */
package com.torlevik.ftl.ui.dashboard

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation

import com.cashfree.pg.CFPaymentService
import com.google.android.material.button.MaterialButton
import com.torlevik.ftl.R
import com.torlevik.ftl.data.db.entities.User
import com.torlevik.ftl.data.events.UpdateWalletBalanceEvent
import com.torlevik.ftl.data.network.responses.GenerateTokenRequest
import com.torlevik.ftl.data.network.responses.GenerateTokenResponse
import com.torlevik.ftl.data.network.responses.RedeemWinningsRequest
import com.torlevik.ftl.ui.BaseFragment
import com.torlevik.ftl.ui.home.profile.WalletViewModelFactory
import com.torlevik.ftl.ui.login.WalletViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.MixpanelManager
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.enableDisableView
import com.torlevik.ftl.util.errorToast
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.setButtonAlpha
import com.torlevik.ftl.util.show
import com.torlevik.ftl.util.successToast

import kotlinx.android.synthetic.main.transfer_to_wallet_fragment.view.*
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class TransferToWalletFragment : BaseFragment(), View.OnClickListener, KodeinAware {

    private val TAG = "BuyCoinsFragment"
    private lateinit var mContext: Context
    private var mFragment: TransferToWalletFragment? = null

    private lateinit var mViewModel: WalletViewModel
    override val kodein by kodein()
    private val factory: WalletViewModelFactory by instance()
    /**
     * Winnings from the arguments; it is the upper bound for a transfer and the value put in the
     * field by the full-amount action.
     */
    private var mWinnigsAmount : Int = 0
    private var mWalletBalance : Int = 0

    private lateinit var mUser: User
    /**
     * Sent as the order amount by getQueryParams.
     */
    private var mFinalAmountToPay = 0
    private var mOrderId : String? = null
    /**
     * Set from Settings.Secure.ANDROID_ID in onAttach and sent with both the redeem and token
     * requests.
     */
    private lateinit var deviceToken: String
    private var mTransferAmount : Int = 0
    private var newWalletBalance : Int = 0
    /**
     * Overwritten by each validation helper with the currently parsed field value.
     */
    private var mEnteredAmount : Long = 0
    /**
     * Smallest amount that enables the transfer button.
     */
    private val MIN_REDEEM_WINNINS : Int = 1


    companion object {
        fun newInstance(): TransferToWalletFragment{
            return TransferToWalletFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mFragment = this
        // onAttach runs before onActivityCreated, so the token is set before any request can be
        // built.
        val androidId = Settings.Secure.getString(requireContext().contentResolver,
                Settings.Secure.ANDROID_ID)
        deviceToken = androidId
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(ContextCompat.getColor(mContext, R.color.green_01DA95))
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.transfer_to_wallet_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The Kodein-injected factory builds a WalletViewModel scoped to this fragment.
        mViewModel = ViewModelProvider(this, factory).get(WalletViewModel::class.java)
        // Arguments must be read before setWinningsAndWalletBalance, or the labels would show the
        // default 0 values.
        getArgs()
        setWinningsAndWalletBalance()
        initClickListeners()
        observeData()
    }

    private fun getArgs() {
        arguments?.let {
            // Both values come from AddMoneyFragmentArgs. With no arguments they stay 0, so every
            // amount of 1 or more fails the max check and the button stays off.
            mWinnigsAmount = AddMoneyFragmentArgs.fromBundle(requireArguments()).winnings
            mWalletBalance = AddMoneyFragmentArgs.fromBundle(requireArguments()).walletBalance
        }
    }

    private fun observeData() {
        mViewModel.loggedInUser.observe(viewLifecycleOwner, { user ->
            user?.let {
                // Null emissions are ignored, so mUser keeps its last value; reading it before the
                // first non-null emission throws because it is lateinit.
                mUser = user
            }
        })
    }

    private fun initClickListeners() {
        requireView().bt_transfer_to_wallet.setOnClickListener(this)
        requireView().tv_full_ammount.setOnClickListener(this)
        requireView().iv_back.setOnClickListener(this)

        requireView().et_quantity.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Example: winnings 500, wallet 100, text "250" gives a transfer of 250, a new balance
            // of 350, and an enabled button. Text "0" fails the minimum check, and empty text
            // shows 0 and disables the button.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) {
                    updateAllTypeAmount()
                    // && short-circuits, so isMaxAmountEntered runs only after isMinAmountEntered
                    // has parsed the text as a Long.
                    if (isMinAmountEntered() && isMaxAmountEntered()) {
                        handleButtonEnability(requireView().bt_transfer_to_wallet, 1.0F, true)
                    } else {
                        handleButtonEnability(requireView().bt_transfer_to_wallet, 0.5F, false)
                    }
                } else {
                    updateAllTypeAmount()
                    handleButtonEnability(requireView().bt_transfer_to_wallet, 0.5F, false)
                }
            }
        })
    }

    /**
     * Alpha and enabled state change together, so a dimmed button is also one that cannot be
     * clicked.
     */
    private fun handleButtonEnability(button: MaterialButton, alpha : Float, isEnabled : Boolean) {
        button.setButtonAlpha(alpha)
        button.enableDisableView(isEnabled)
    }

    private fun isAmountEntered(): Boolean {
        return !TextUtils.isEmpty(requireView().et_quantity.text.toString().trim())
    }

    private fun isMinAmountEntered(): Boolean {
        // Text that does not parse as a Long counts as no valid amount.
        mEnteredAmount = requireView().et_quantity.text.toString().trim().toLongOrNull() ?: return false
        return mEnteredAmount >= MIN_REDEEM_WINNINS
    }

    private fun isMaxAmountEntered(): Boolean {
        // Reached from onTextChanged only after isMinAmountEntered has parsed the same text.
        mEnteredAmount = requireView().et_quantity.text.toString().trim().toLong()
        return mEnteredAmount <= mWinnigsAmount
    }

    private fun setWinningsAndWalletBalance() {
        // Set once after the arguments are read; the text watcher never changes these two labels.
        requireView().tv_total_winnings_value.text = "${getString(R.string.rs_symbol)} $mWinnigsAmount"
        requireView().tv_wallet_balance_value.text = "${getString(R.string.rs_symbol)} $mWalletBalance"
    }

    private fun updateAllTypeAmount() {
        updateTransferAmount()
        // The transfer amount must be updated first, because the new balance is calculated from
        // mTransferAmount.
        updateNewWalletBalance(mTransferAmount)
    }

    private fun updateTransferAmount() {
        // Parses the trimmed text like the validation helpers; input larger than Int.MAX_VALUE
        // shows 0 here and is then rejected by the range checks in onTextChanged.
        mTransferAmount = if (!TextUtils.isEmpty(requireView().et_quantity.text.toString())) requireView().et_quantity.text.toString().trim().toIntOrNull() ?: 0 else 0
        requireView().tv_transfer_amount_value.text = "${getString(R.string.rs_symbol)} $mTransferAmount"
    }

    private fun setAmountEditText(winningsAmount: Int) {
        val currentAmountInEt = if (!TextUtils.isEmpty(requireView().et_quantity.text.toString())) requireView().et_quantity.text.toString().toIntOrNull() ?: 0 else 0
        // setText fires the TextWatcher, which refreshes the transfer preview and the button state
        // just as typing would.
        requireView().et_quantity.setText(winningsAmount.toString())
    }

    private fun updateNewWalletBalance(transferAmount : Int) {
        // Plain Int addition, for example 100 + 250 = 350; the stored wallet balance itself is not
        // changed.
        newWalletBalance = mWalletBalance + transferAmount
        requireView().tv_new_wallet_balance_value.text = "${getString(R.string.rs_symbol)} $newWalletBalance"
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> popBack()
            R.id.bt_transfer_to_wallet -> {
                // The analytics values are those computed on the last text change, matching what
                // the screen shows.
                val eventPropsUserClicksOnBtTransferToWallet = MixpanelManager.getEventPropsUserClicksOnTransferToWallet(mTransferAmount, mWalletBalance, newWalletBalance)
                MixpanelManager.sendEvent(eventPropsUserClicksOnBtTransferToWallet, MixpanelManager.USER_CLICKS_ON_TRANSFER_TO_WALLET)
                MixpanelManager.sendUserProperty(MixpanelManager.getUserPropsForWalletBalance(newWalletBalance))
                // The button is turned off before the request so repeated taps cannot send
                // duplicates. The failure paths turn it back on, and success leaves the screen.
                enableDisableClickedView(requireView().bt_transfer_to_wallet, false, 0.5F)
                redeemWinnings()
            }
            R.id.tv_full_ammount -> setAmountEditText(mWinnigsAmount)
        }
    }

    private fun enableDisableClickedView(view: MaterialButton, enableDisable : Boolean, alpha : Float) {
        view.enableDisableView(enableDisable)
        view.setButtonAlpha(alpha)
    }

    private fun redeemWinnings() {
        requireView().progress_bar?.show()
        val request = RedeemWinningsRequest()
        request.userId = mViewModel.getUserID()
        // The amount is the parsed value from the last text change, not a fresh read of the field.
        request.amount = mTransferAmount
        request.deviceToken = deviceToken

        // The coroutine runs in the view's lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val response = mViewModel.redeemWinnings(request)
                // The view is read again after the suspend call; the coroutine is tied to the
                // view lifecycle, so it is cancelled when the view is destroyed.
                requireView().progress_bar?.hide()
                // On success the toast is shown and refreshData navigates back.
                if (response != null && response.status) {
                    mContext.successToast(response.msg)
                    refreshData()
                } else {
                    // A response with a false status turns the button back on so the user can
                    // retry, and shows the server message.
                    enableDisableClickedView(requireView().bt_transfer_to_wallet, true, 1.0F)
                    mContext.errorToast(response.msg)
                }
            } catch (e: ApiException) {
                enableDisableClickedView(requireView().bt_transfer_to_wallet, true, 1.0F)
                requireView().progress_bar?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                enableDisableClickedView(requireView().bt_transfer_to_wallet, true, 1.0F)
                requireView().progress_bar?.hide()
                e.printStackTrace()
            }
        }
    }

    private fun initiatePayment(generateTokenResponse: GenerateTokenResponse?) {
        val mEnv = "PROD"

        mOrderId = "1111"

        val cfPaymentService = CFPaymentService.getCFPaymentServiceInstance()


        val mToken = "YOUR_CASHFREE_TOKEN"
        // The Activity cast requires the fragment to be attached to an Activity context.
        cfPaymentService.doPayment(mContext as Activity, getInputParams(1000, "1111"), mToken, mEnv)

    }

    /**
     * Builds the payment parameters from the given amount and order id plus the loaded user's
     * details. It needs mUser to have been set by observeData, and !! throws if fullName or email
     * is null.
     */
    private fun getInputParams(orderAmount: Int, orderId: String): Map<String, String> {
        val params = HashMap<String, String>()
        params["appId"] = "YOUR_CASHFREE_APP_ID"
        params["orderId"] = orderId
        // The amount is sent as its decimal string, for example 1000 becomes "1000".
        params["orderAmount"] = orderAmount.toString()
        params["orderNote"] = "Add money"
        params["customerName"] = mUser.fullName!!
        params["customerPhone"] = mUser.mobile.toString()
        params["customerEmail"] = mUser.email!!
        params["orderCurrency"] = "INR"
        return params
    }

    private fun refreshData() {
        // Pops this destination off the navigation back stack and returns to the previous screen.
        Navigation.findNavController(requireView()).popBackStack()
    }

    private fun fireUpdateWalletBalanceEventUEvent() {
        // A sticky post keeps the event available to subscribers that register after it is posted.
        EventBus.getDefault().postSticky(UpdateWalletBalanceEvent())
    }

    private fun generateToken() {
        requireView().progress_bar?.show()
        // This uses the fragment's lifecycleScope, unlike redeemWinnings, which uses the view's
        // scope.
        lifecycleScope.launch {
            try {
                // On a successful response the payment is started with it; any other result only
                // hides the progress bar.
                val response = mViewModel.generateToken(getQueryParams() as Map<String, Any>)
                if (response != null && response.status) {
                    initiatePayment(response)
                    requireView().progress_bar?.hide()
                } else {
                    requireView().progress_bar?.hide()
                }
            } catch (e: ApiException) {
                requireView().progress_bar?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                requireView().progress_bar?.hide()
                e.printStackTrace()
            }
        }
    }

    // The query keys are taken from the request DTO's field values.
    private fun getQueryParams(): Map<String, Any?> {
        // The user id goes through !!, so a null id throws before any request is made.
        val queryParams: MutableMap<String, Any> = HashMap()
        val generateTokenRequest = GenerateTokenRequest()
        queryParams[generateTokenRequest.userId] = mViewModel.getUserID()!!
        queryParams[generateTokenRequest.orderAmount] = mFinalAmountToPay
        queryParams[generateTokenRequest.deviceToken] = deviceToken
        return queryParams
    }
}
