/*
 * Runs a buy screen for one tradable item: it takes the item's popup data and a league id from the
 * navigation arguments, fills in the name, price, change and available cash, and recomputes the
 * required cash and the quantity (amount divided by price) on each keystroke in the amount field.
 * Every edit, and every toggle of the stop-loss checkbox, re-runs the validation, which dims and
 * locks the slide-to-buy control or enables it. Completing the slide sends an order through
 * TradeViewModel inside lifecycleScope. A successful order pops the back stack, a "logout" reply
 * offers a dialog that clears local data, and other failures reset the slider. onAttach must set
 * the context and device token, and getArgs must run before bindUI, because the later steps read
 * those fields.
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
import android.widget.CompoundButton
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

import kotlinx.android.synthetic.main.fragment_buy_crypto.*
import kotlinx.coroutines.launch

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class BuyCryptoFragment : BaseFragment(), KodeinAware, View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Kodein container taken from the Android context; factory and prefs are resolved lazily from
     * it on first use.
     */
    override val kodein by kodein()
    private val factory: TradeViewModelFactory by instance()
    private lateinit var mContext: Context
    private lateinit var mViewModel: TradeViewModel
    private val prefs: PreferenceProvider by instance()
    /**
     * Set once in onAttach from ANDROID_ID and passed with every order request.
     */
    private lateinit var deviceToken: String

    /**
     * Assigned only in getArgs; binding, validation and ordering all read it, so any access before
     * getArgs throws.
     */
    private lateinit var mStockPopupData: StockPopupData

    /**
     * Holds the last parsed amount, rewritten on each isValidMinAmount call.
     */
    private var mStockAmount = 0F

    private val BUY_ORDER_MAX_QUANITY = 1000

    /**
     * Strict lower bound: with 0, an amount of "0" fails and "0.01" passes.
     */
    private var BUY_ORDER_MIN_AMOUNT = 0

    /**
     * Quantity equal to amount divided by price, recomputed on each amount edit and sent as the
     * order's qty.
     */
    private var mRsToCryptoQuantityConversion = 0F

    private var mRsToCryptoQuantityConversionStoploss = 0F

    /**
     * Strict lower bound for the stop-loss value, checked the same way as the amount minimum.
     */
    private var STOPLOSS_MIN_VALUE = 0

    /**
     * Written by the stop-loss checks during validation; buyStock sends whatever value the last
     * validation run parsed.
     */
    private var mStoplossValue = 0F

    /**
     * Float text of the entered amount; bindUI seeds it with "0.0" so the first validation can
     * parse it.
     */
    private lateinit var mRequiredCash: String

    private lateinit var mRsCryptoConversionText: String

    private lateinit var mLeagueId: String

    companion object {
        /**
         * Creates a new instance of this fragment.
         *
         * @return A new instance of fragment BuyCryptoFragment.
         */
        fun newInstance() =
                BuyCryptoFragment().apply {
                }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        deviceToken = Settings.Secure.getString(requireContext().contentResolver,
                Settings.Secure.ANDROID_ID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(ContextCompat.getColor(mContext, R.color.green_EAFDF7))
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_buy_crypto, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // View model scoped to this fragment and built by the injected factory.
        mViewModel = ViewModelProvider(this, factory)
                .get(TradeViewModel::class.java)

        // getArgs must come before bindUI, which dereferences mStockPopupData and mLeagueId.
        getArgs()
        initClickListener()
        bindUI()
    }

    private fun getArgs() {
        // The screen needs navigation arguments: stockPopupData is asserted non-null, and the
        // lateinit fields used later are set nowhere else.
        if (arguments != null) {
            mStockPopupData = BuyCryptoFragmentArgs.fromBundle(requireArguments()).stockPopupData!!
            mLeagueId = BuyCryptoFragmentArgs.fromBundle(requireArguments()).leagueId
        }
    }

    private fun initClickListener() {
        // The slider stays in its completed state until reverseSlider resets it or the screen
        // closes.
        stav_swipe_to_buy.onSlideCompleteListener = (object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                handleBuyStockFlow()
            }
        })

        et_amount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                // Order matters: setRequiredCash stores mRequiredCash and setRsCryptoConversion
                // stores the quantity before checkValidation reads them.
                setRequiredCash(p0)
                setRsCryptoConversion(p0)
                checkValidation()
            }

        })

        et_stoploss_value.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Stop-loss edits change only the validation state, never the cash or quantity
                // labels.
                checkValidation()
            }

        })

        iv_back.setOnClickListener(this)
        cb_set_stoploss.setOnCheckedChangeListener(this)
    }

    private fun handleBuyStockFlow() {
        // Repeats the amount checks at the moment of the slide; each failure shows a snackbar and
        // resets the slider so the user can slide again.
        if (!isAmountEntered()) {
            root_layout.snackbar(resources.getString(R.string.enter_amount))
            reverseSlider()
            return
        }

        if (!isValidMinAmount()) {
            root_layout.snackbar(getString(R.string.buy_at_least))
            reverseSlider()
            return
        }

        // The quantity sent is the one computed on the last amount edit.
        buyStock(mStockPopupData, mLeagueId)
    }

    /**
     * Unlocks only when an amount is entered, is above the minimum and fits in leagueMoney, and
     * either stop loss is off or its value lies strictly between the minimum and the price.
     * Example: amount 50 with leagueMoney 40 gives 50.0 > 40, so the slider stays locked at alpha
     * 0.5.
     */
    private fun checkValidation() {
        if (isAmountEntered() && isValidMinAmount() && isRequiredCashAvailable()) {
            if (!isStoplossSelected()) {
                handleButtonEnability(stav_swipe_to_buy, 1F, false)
                return
            }

            if (isStoplossValueEntered() && isValidMaxStoplossValue() && isValidMinStoplossValue()) {
                handleButtonEnability(stav_swipe_to_buy, 1F, false)
                return
            }

            handleButtonEnability(stav_swipe_to_buy, 0.5F, true)
            return
        } else {
            handleButtonEnability(stav_swipe_to_buy, 0.5F, true)
            return
        }
    }

    private fun isRequiredCashAvailable(): Boolean {
        // Parses mRequiredCash back to a float for comparison with the league balance.
        return mRequiredCash.toFloat() <= mStockPopupData.leagueMoney
    }

    private fun handleButtonEnability(slideToActView: SlideToActView, alpha: Float, isLocked: Boolean) {
        // Alpha only dims the view; isLocked is what stops the user from sliding.
        slideToActView.alpha = alpha
        slideToActView.isLocked = isLocked
    }

    private fun isStoplossSelected(): Boolean {
        return cb_set_stoploss.isChecked
    }

    private fun reverseSlider() {
        stav_swipe_to_buy.resetSlider()
    }

    private fun isValidMinAmount(): Boolean {
        // Text that does not parse, such as ".", becomes 0 and so fails the minimum check.
        mStockAmount = et_amount.text.toString().trim().toFloatOrNull() ?: 0F
        return mStockAmount > BUY_ORDER_MIN_AMOUNT
    }

    private fun isValidMaxAmount(): Boolean {
        mStockAmount = et_amount.text.toString().trim().toFloat()
        return mRsToCryptoQuantityConversion <= mStockPopupData.stockPrice.toFloat()
    }

    private fun isValidMaxStoplossValue(): Boolean {
        mStoplossValue = et_stoploss_value.text.toString().trim().toFloatOrNull() ?: 0F
        // The stop loss must sit strictly below the current price: with price "100", 100 fails and
        // 99.5 passes.
        return mStoplossValue < mStockPopupData.stockPrice.toFloat()
    }

    private fun isValidMinStoplossValue(): Boolean {
        mStoplossValue = et_stoploss_value.text.toString().trim().toFloatOrNull() ?: 0F
        return mStoplossValue > STOPLOSS_MIN_VALUE
    }

    private fun isStoplossValueEntered(): Boolean {
        // Trimming makes input that holds only spaces count as not entered.
        return !TextUtils.isEmpty(et_stoploss_value.text.toString().trim())
    }


    private fun isAmountEntered(): Boolean {
        return !TextUtils.isEmpty(et_amount.text.toString().trim())
    }


    private fun bindUI() {
        setStockName()
        setStockSymbol()
        setPrice()
        setPercentage()
        // Colour and arrow follow the sign flag from the data, not the displayed percentage text.
        handleTextColor(tv_increase_decrease, mStockPopupData.isPercentagePositive)
        setAvailableCash()
        // Seeding with "0" sets mRequiredCash to "0.0" and the quantity to 0.0 before the first
        // keystroke.
        setRequiredCash("0")
        setRsCryptoConversion("0")
    }

    private fun setPercentage() {
        tv_increase_decrease.text = mStockPopupData.formattedChangePercentage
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
        // An empty price string is shown as "0.0".
        tv_price.text = if (mStockPopupData.stockPrice.isNotEmpty()) mStockPopupData.stockPrice else "0.0"
    }

    private fun setStockName() {
        tv_stock_name.text = mStockPopupData.stockName
    }

    private fun setStockSymbol() {
        tv_stock_symbol.text = mStockPopupData.stockSymbol
    }

    private fun setAvailableCash() {
        // Label text is the available-cash string, then the currency text, then the preformatted
        // league money, joined by spaces.
        tv_available_cash.text = (getString(R.string.available_cash)
                + " " + CommansUtil.getFormattedCurrencyText("US") + " " + mStockPopupData.formattedLeagueMoney)
    }

    private fun setRequiredCash(inputAmount: CharSequence?) {
        tv_required_cash.text = (getString(R.string.required_cash)
                + " " + CommansUtil.getFormattedCurrencyText("US") + " " + getRequiredCashToBuyStocks(inputAmount))
    }

    private fun setRsCryptoConversion(inputAmount: CharSequence?) {
        tv_rs_currency_conversion.text = getRsCryptoConversionText(inputAmount)
    }

    private fun getRequiredCashToBuyStocks(inputAmount: CharSequence?): String {
        // Empty input counts as "0.0", and input that does not parse, such as "-", falls back to
        // 0; the result uses Float.toString, so "12" becomes "12.0".
        val amount: String = if (TextUtils.isEmpty(inputAmount)) {
            "0.0"
        } else {
            inputAmount.toString()
        }

        mRequiredCash = (amount.toFloatOrNull() ?: 0F).toString()
        return mRequiredCash
    }

    private fun getRsCryptoConversionText(inputAmount: CharSequence?): String {
        // Empty amount and empty price both fall back to "0" before the division.
        val amount: CharSequence? = if (TextUtils.isEmpty(inputAmount)) "0" else inputAmount
        val price: String = if (!TextUtils.isEmpty(mStockPopupData.stockPrice)) mStockPopupData.stockPrice else "0"

        // Float division: amount "250" at price "50" gives 5.0; a zero price gives Infinity for a
        // positive amount and NaN for 0, with no exception.
        mRsToCryptoQuantityConversion = (amount.toString().toFloatOrNull() ?: 0F) / price.toFloat()

        // The label shows the amount exactly as typed, not the parsed number, beside the computed
        // quantity.
        mRsCryptoConversionText = mContext.getString(R.string.dollar_symbol) + " " + amount + " = " +
                mRsToCryptoQuantityConversion + mContext.getString(R.string.qty) + " "

        return mRsCryptoConversionText
    }


    private fun buyStock(stockPopupData: StockPopupData, leagueId: String) {
        // Safe calls on the progress bar, here and in the coroutine, skip it when the view
        // reference is null.
        progress_bar?.show()
        val orderRequest = BuySellOrderRequest()
        orderRequest.stockSymbol = stockPopupData.stockSymbol
        orderRequest.exchangeType = stockPopupData.exchangeType
        orderRequest.tradingType = stockPopupData.tradingType
        orderRequest.userId = mViewModel.getUserID()
        orderRequest.qty = mRsToCryptoQuantityConversion
        orderRequest.leagueId = leagueId
        orderRequest.stockName = stockPopupData.stockName

        // Stop loss goes out as 0 when the checkbox is off; otherwise it is the value parsed by
        // the last validation.
        if (isStoplossSelected()) {
            orderRequest.stopLossAmount = mStoplossValue
        } else {
            orderRequest.stopLossAmount = 0.0F
        }

        // The request runs in the fragment's lifecycle scope, so it is cancelled if the fragment
        // is destroyed.
        lifecycleScope.launch {
            try {
                val buySellOrderApi = mViewModel.buySellOrder(deviceToken, orderRequest)
                progress_bar?.hide()
                // Three outcomes: a true status shows success and leaves the screen; a "logout"
                // message starts the sign-out dialog; any other reply shows its message and resets
                // the slider.
                if (buySellOrderApi != null && buySellOrderApi.status) {
                    mContext.successToast(buySellOrderApi.msg)
                    refreshData()
                } else if (buySellOrderApi.msg == "logout") {
                    onDeviceTokenMatched()
                } else {
                    mContext.errorToast(buySellOrderApi.msg)
                    reverseSlider()
                }
            } catch (e: ApiException) {
                reverseSlider()
                progress_bar?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                reverseSlider()
                progress_bar?.hide()
                e.printStackTrace()
            }
        }
    }

    private fun refreshData() {
        // Leaving the screen after a successful order is done by popping this destination off the
        // back stack.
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
     * Toggling shows or hides the stop-loss row and revalidates, because the stop-loss rules apply
     * only while the box is checked.
     */
    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        when (view.id) {
            R.id.cb_set_stoploss -> {
                if (isChecked) {
                    handleViewVisibility(rl_stop_loss_parent, View.VISIBLE)
                    checkValidation()
                } else {
                    handleViewVisibility(rl_stop_loss_parent, View.GONE)
                    checkValidation()
                }
            }
        }
    }

    private fun handleViewVisibility(rlStopLossParent: RelativeLayout, visibility: Int) {
        rlStopLossParent.visibility = visibility
    }


    /**
     * Only the OK button clears the database and preferences and then logs out; dismissing the
     * dialog another way leaves the session untouched.
     */
    private fun onDeviceTokenMatched() {
        val dialog = AlertDialog.Builder(mContext)
                .setTitle("Multiple device login detected")
                .setMessage("You're going to sign out from this device")
                .setPositiveButton("Ok") { dialogInterface, i ->
                    AppDatabase.clearDatabase()
                    prefs.clearSharedPreference()
                    CommansUtil.logout(mContext)
                }.create()

        dialog.show()
    }
}
