/*
 * Runs the screen for buying a stock inside a league, from filling in the stock details to sending
 * the buy order. onActivityCreated reads the navigation arguments, wires listeners, fills the
 * header views and shows the first rule line, in that order, because the lateinit fields set by
 * getArgs back every later view update. Each edit to the quantity or stop-loss fields recomputes
 * the required cash and re-runs checkValidation, which locks or unlocks the swipe-to-buy slider.
 * Completing the slide re-checks the quantity and launches buyStock. buyStock sends the quantity
 * and stop-loss last parsed by the validators to TradeViewModel.buySellOrder. The response pops
 * back to the previous screen, shows an error, or signs the user out.
 */
package com.torlevik.ftl.ui.dashboard

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation

import com.ncorti.slidetoact.SlideToActView
import com.torlevik.ftl.R
import com.torlevik.ftl.data.db.AppDatabase
import com.torlevik.ftl.data.network.responses.BuySellOrderRequest
import com.torlevik.ftl.data.network.responses.sendotp.GetStockDetailData
import com.torlevik.ftl.data.network.responses.sendotp.StockPopupData
import com.torlevik.ftl.data.preferences.PreferenceProvider
import com.torlevik.ftl.ui.BaseFragment
import com.torlevik.ftl.ui.home.profile.TradeViewModelFactory
import com.torlevik.ftl.ui.login.TradeViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.CommansUtil
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.errorToast
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.setTextViewBgColor
import com.torlevik.ftl.util.setTextViewColor
import com.torlevik.ftl.util.setTextViewDrawableRight
import com.torlevik.ftl.util.show
import com.torlevik.ftl.util.snackbar
import com.torlevik.ftl.util.successToast

import kotlinx.coroutines.launch

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class BuyStockFragment : BaseFragment(), KodeinAware, View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {

    override val kodein by kodein()
    private val factory: TradeViewModelFactory by instance()
    private val prefs: PreferenceProvider by instance()

    private lateinit var mViewModel: TradeViewModel
    private val BUY_ORDER_MIN_QUANITY = 1
    private val BUY_ORDER_MAX_QUANITY = 1000
    private var STOPLOSS_MIN_VALUE = 0
    private lateinit var mStockPopupData: StockPopupData
    private lateinit var mGetStockDetailData: GetStockDetailData
    private lateinit var mContext: Context
    /**
     * Last quantity parsed by isValidMinQuantity; buyStock sends this value, not a fresh read of
     * the field.
     */
    private var mStockQty: Long = 0
    /**
     * Required cash as text; first set to "0.0" by bindUI, then by every quantity edit, and parsed
     * back by isRequiredCashAvailable.
     */
    private lateinit var mRequiredCash: String
    private lateinit var mLeagueId: String
    /**
     * Filled from the navigation argument valume and only shown in tv_max_bid; it is not used in
     * validation.
     */
    private var stockMaxBid: Int = 0
    /**
     * Last stop-loss parsed by the stop-loss validators; buyStock sends it only when the stop-loss
     * box is checked.
     */
    private var mStoplossValue: Float = 0.0f
    private lateinit var deviceToken: String

    companion object {

        fun newInstance() = BuyStockFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The device's ANDROID_ID is read once on attach and sent with every buy order; a "Logout"
        // response to it triggers the sign-out dialog.
        deviceToken = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(ContextCompat.getColor(mContext, R.color.green_EAFDF7))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_buy_stocks, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The ViewModel is scoped to this fragment and built by the injected factory, so it lives
        // as long as the fragment does.
        mViewModel = ViewModelProvider(this, factory).get(TradeViewModel::class.java)
        // getArgs has to run before bindUI and setBuySellRule, since both read lateinit fields
        // that only getArgs assigns.
        getArgs()
        initClickListener()
        bindUI()
        setBuySellRule()

    }

    private fun getArgs() {
        arguments?.let {
            // With no arguments bundle nothing is assigned, and the first lateinit read later
            // throws; a null stockPopupData or getStockDetailData throws here through !!.
            mStockPopupData = BuyStockFragmentArgs.fromBundle(requireArguments()).stockPopupData!!
            mLeagueId = BuyStockFragmentArgs.fromBundle(requireArguments()).leagueId
            stockMaxBid = BuyStockFragmentArgs.fromBundle(requireArguments()).valume
            mGetStockDetailData =
                BuyStockFragmentArgs.fromBundle(requireArguments()).getStockDetailData!!

        }
    }

    private fun setBuySellRule() {
        val indivisualRules = mGetStockDetailData.buyLimitRuleText
        // Only the first rule line is shown, and an empty rule list throws here.
        requireView().findViewById<TextView>(R.id.tv_rule_1).text = indivisualRules[0]

    }

    private fun initClickListener() {
        requireView().findViewById<SlideToActView>(R.id.stav_swipe_to_buy)
            .onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                handleBuyStockFlow()
            }
        }

        requireView().findViewById<EditText>(R.id.et_quantity).addTextChangedListener(object :
            TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // setRequiredCash must run before checkValidation, because isRequiredCashAvailable
                // parses the mRequiredCash this call just refreshed.
                setRequiredCash(s)
                checkValidation()
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        requireView().findViewById<EditText>(R.id.et_stoploss_value)
            .addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A stop-loss edit does not change the cost, so only validation re-runs.
                    checkValidation()
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })
        requireView().findViewById<View>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<CheckBox>(R.id.cb_set_stoploss).setOnCheckedChangeListener(this)
    }

    /**
     * Only presence and the minimum quantity are rechecked here; the cash and stop-loss limits are
     * enforced by checkValidation keeping the slider locked. Each rejection resets the slider so
     * the user can swipe again. isValidMinQuantity also stores mStockQty for buyStock.
     */
    private fun handleBuyStockFlow() {

        if (!isQuantityEntered()) {
            snackbar(
                requireView().findViewById(R.id.root_layout),
                resources.getString(R.string.enter_amount)
            )
            reverseSlider()
            return
        }
        if (!isValidMinQuantity()) {
            snackbar(
                requireView().findViewById(R.id.root_layout),
                getString(R.string.buy_at_least)
            )
            reverseSlider()
            return
        }

        buyStock(mStockPopupData, mLeagueId)
    }

    /**
     * The && chains short-circuit, so a blank field stops the later parses.
     * isValidMaxStoplossValue returns false on unparsable text, so the plain toFloat in
     * isValidMinStoplossValue only ever sees a number. Example: quantity 5 at price "10.5" needs
     * 52.5; with league money 100 and stop-loss unchecked, the slider unlocks. With stop-loss
     * checked, it must lie strictly between 0 and 10.5, so 10 passes and 10.5 keeps the slider
     * locked.
     */
    private fun checkValidation() {
        if (isQuantityEntered() &&
            isValidMinQuantity() &&
            isRequiredCashAvailable()
        ) {
            if (isStoplossSelected()) {
                if (isStoplossValueEntered()
                    && isValidMaxStoplossValue()
                    && isValidMinStoplossValue()
                ) {
                    handleButtonEnability(requireView().findViewById<SlideToActView>(R.id.stav_swipe_to_buy), 1f, false)
                } else {
                    handleButtonEnability(requireView().findViewById<SlideToActView>(R.id.stav_swipe_to_buy), 0.5f, true)
                }
            } else {
                handleButtonEnability(requireView().findViewById<SlideToActView>(R.id.stav_swipe_to_buy), 1f, false)
            }
        } else {
            handleButtonEnability(requireView().findViewById<SlideToActView>(R.id.stav_swipe_to_buy), 0.5f, true)
        }
    }

    private fun isRequiredCashAvailable(): Boolean {
        // mRequiredCash holds the toString of a number, such as "0.0" or "52.5", so it parses back
        // to a float.
        val totalBuyPrice = mRequiredCash.toFloat()
        return totalBuyPrice <= mStockPopupData.leagueMoney
    }

    /**
     * The isLocked argument is passed straight to button.isLocked. So true locks the slider and dims it
     * to 0.5 alpha, and false unlocks it at full alpha.
     */
    private fun handleButtonEnability(button: SlideToActView, alpha: Float, isLocked: Boolean) {
        button.alpha = alpha
        button.isLocked = isLocked
    }

    private fun isStoplossSelected(): Boolean {
        return requireView().findViewById<CheckBox>(R.id.cb_set_stoploss).isChecked
    }

    private fun reverseSlider() {
        try {
            // resetSlider runs inside a catch for NullPointerException, which is only printed.
            requireView().findViewById<SlideToActView>(R.id.stav_swipe_to_buy).resetSlider()
        } catch (s: NullPointerException) {
            s.printStackTrace()
        }
    }

    private fun isValidMinQuantity(): Boolean {
        // Blank, non-numeric or out-of-Long-range text returns false before mStockQty is changed;
        // otherwise the parsed value is stored even if it is below the minimum.
        mStockQty =
            requireView().findViewById<EditText>(R.id.et_quantity).text.toString().trim().toLongOrNull() ?: return false
        return mStockQty >= BUY_ORDER_MIN_QUANITY
    }

    private fun isValidMaxQuantity(): Boolean {
        mStockQty =
            requireView().findViewById<EditText>(R.id.et_quantity).text.toString().trim().toLong()
        return mStockQty <= BUY_ORDER_MAX_QUANITY
    }

    private fun isValidMaxStoplossValue(): Boolean {
        mStoplossValue = requireView().findViewById<EditText>(R.id.et_stoploss_value).text.toString()
            .trim().toFloatOrNull() ?: return false
        // The stop-loss must be strictly below the current stock price, which is parsed from its
        // string form.
        return mStoplossValue < mStockPopupData.stockPrice.toFloat()
    }

    private fun isValidMinStoplossValue(): Boolean {
        mStoplossValue = requireView().findViewById<EditText>(R.id.et_stoploss_value).text.toString()
            .trim().toFloat()
        // The bound is strict, so a stop-loss of exactly STOPLOSS_MIN_VALUE (0) is rejected.
        return mStoplossValue > STOPLOSS_MIN_VALUE
    }

    private fun isStoplossValueEntered(): Boolean {
        return !TextUtils.isEmpty(
            requireView().findViewById<EditText>(R.id.et_stoploss_value).text.toString().trim()
        )
    }

    private fun isQuantityEntered(): Boolean {
        return !TextUtils.isEmpty(
            requireView().findViewById<EditText>(R.id.et_quantity).text.toString().trim()
        )
    }

    /**
     * Fills the header from the popup data once the view exists.
     */
    private fun bindUI() {
        setStockName()
        setStockSymbol()
        setPrice()
        setPercentage()
        setMaxBid()
        handleTextColor(
            requireView().findViewById(R.id.tv_increase_decrease),
            mStockPopupData.isPercentagePositive
        )
        setAvailableCash()
        // Seeds mRequiredCash with "0.0" so that isRequiredCashAvailable never reads it
        // uninitialised.
        setRequiredCash("0")
    }

    private fun setMaxBid() {
        requireView().findViewById<TextView>(R.id.tv_max_bid).text =
            getString(R.string.max_bid) + " " + stockMaxBid
    }

    private fun setPercentage() {
        requireView().findViewById<TextView>(R.id.tv_increase_decrease).text =
            mStockPopupData.formattedChangePercentage
    }

    private fun handleTextColor(tvChange: TextView, percentagePositive: Boolean) {
        if (percentagePositive) {
            tvChange.setTextViewColor(ContextCompat.getColor(mContext, R.color.green_008014))
            tvChange.setTextViewBgColor(R.color.green_D9FFDF)
            tvChange.setTextViewDrawableRight(R.drawable.ic_price_up)
        } else {
            tvChange.setTextViewColor(ContextCompat.getColor(mContext, R.color.red_FF0000))
            tvChange.setTextViewBgColor(R.color.red_FFEBCC)
            tvChange.setTextViewDrawableRight(R.drawable.ic_price_down)
        }
    }

    private fun setPrice() {
        requireView().findViewById<TextView>(R.id.tv_price).text = mStockPopupData.stockPrice
    }

    private fun setStockName() {
        requireView().findViewById<TextView>(R.id.tv_stock_name).text = mStockPopupData.stockName
    }

    private fun setStockSymbol() {
        requireView().findViewById<TextView>(R.id.tv_stock_symbol).text =
            mStockPopupData.stockSymbol
    }

    private fun setAvailableCash() {
        requireView().findViewById<TextView>(R.id.tv_available_cash).text =
            getString(R.string.available_cash) + " " + CommansUtil.getFormattedCurrencyText(
                mStockPopupData.exchangeType
            ) + " " + "${mStockPopupData.formattedLeagueMoney}"

    }

    private fun setRequiredCash(inputQuantity: CharSequence?) {
        requireView().findViewById<TextView>(R.id.tv_required_cash).text =
            getString(R.string.required_cash) + " " + CommansUtil.getFormattedCurrencyText(
                mStockPopupData.exchangeType
            ) + " " + "${getRequiredCashToBuyStocks(inputQuantity)}"
    }

    private fun getRequiredCashToBuyStocks(inputQuantity: CharSequence?): String {

        // Blank input costs 0.0. Otherwise the quantity, untrimmed, is multiplied by the price as
        // a Float: "3" at "2.5" gives 7.5 and shows as "7.5". Text that toLongOrNull rejects, such
        // as "3 " or a number past Long range, is priced as Long.MAX_VALUE units, so the cash
        // check fails.
        val requiredCashToPay =
            if (TextUtils.isEmpty(inputQuantity))
                0.0
            else
                ((inputQuantity.toString().toLongOrNull() ?: Long.MAX_VALUE) * mStockPopupData.stockPrice.toFloat())

        mRequiredCash = requiredCashToPay.toString()
        return mRequiredCash
    }

    private fun buyStock(stockPopupData: StockPopupData, leagueId: String) {
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.run {
            show(this)
        }
        val request = BuySellOrderRequest()
        request.stockSymbol = stockPopupData.stockSymbol
        request.exchangeType = stockPopupData.exchangeType
        request.tradingType = stockPopupData.tradingType
        request.userId = mViewModel.userID
        // mStockQty holds the value parsed during the last validation, not a new read of the
        // field.
        request.qty = mStockQty.toFloat()
        request.leagueId = leagueId
        request.stockName = stockPopupData.stockName
        // An unchecked box sends 0.0 as the stop-loss even if the hidden field still holds a
        // value.
        if (isStoplossSelected()) {
            request.stopLossAmount = mStoplossValue
        } else {
            request.stopLossAmount = 0.0f
        }

        // The coroutine is tied to the fragment's lifecycle, so leaving the screen cancels the
        // pending order call.
        lifecycleScope.launch {
            try {
                val response = mViewModel.buySellOrder(deviceToken, request)
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.run {
                    hide(this)
                }
                if (response != null && response.status) {
                    mContext.successToast(response.msg)
                    // On success the screen pops back instead of clearing its fields.
                    refreshData()
                } else {
                    // The server signals a login on another device with the literal message
                    // "Logout", and that leads to the forced sign-out dialog.
                    if (response.msg == "Logout") {
                        onDeviceTokenMatched()
                    } else {
                        mContext.errorToast(response.msg)
                        reverseSlider()
                    }
                }
            } catch (e: ApiException) {
                // Network and API failures only reset the slider and hide the progress bar; no
                // message is shown, and other exception types are not caught here.
                reverseSlider()
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.run {
                    hide(this)
                }
                e.printStackTrace()
            } catch (e: NoInternetException) {
                reverseSlider()
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.run {
                    hide(this)
                }
                e.printStackTrace()
            }


        }
    }

    private fun refreshData() {
        // Pops this screen off the navigation back stack, returning to the one that opened it.
        Navigation.findNavController(requireView()).popBackStack()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                popBack()
            }
        }
    }

    /**
     * The stop-loss limits only apply while the box is checked, so each toggle shows or hides the
     * input group and re-runs validation.
     */
    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        when (view.id) {
            R.id.cb_set_stoploss -> {
                if (isChecked) {
                    handleViewVisibility(
                        requireView().findViewById<RelativeLayout>(R.id.rl_stop_loss_parent),
                        View.VISIBLE
                    )
                    checkValidation()
                } else {
                    handleViewVisibility(
                        requireView().findViewById<RelativeLayout>(R.id.rl_stop_loss_parent),
                        View.GONE
                    )
                    checkValidation()
                }
            }

        }
    }

    private fun handleViewVisibility(rlStopLossParent: RelativeLayout, visible: Int) {
        rlStopLossParent.visibility = visible

    }

    /**
     * OK clears the local database and shared preferences, then logs out; dismissing the dialog
     * any other way keeps the session.
     */
    private fun onDeviceTokenMatched() {
        AlertDialog.Builder(mContext)
            .setTitle("Multiple device login detected")
            .setMessage("You're going to sign out from this device")
            .setPositiveButton("Ok") { _, _ ->
                AppDatabase.clearDatabase()
                prefs.clearSharedPreference()
                CommansUtil.logout(mContext)
            }.create().show()
    }
}
