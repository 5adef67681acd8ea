/*
 * Lets the user sell part or all of a held stock position. In onActivityCreated, the navigation
 * arguments supply StockPopupData and a league id, and bindUI fills the labels from that data.
 * Each edit to the quantity field recomputes the "sell for" total and locks or unlocks the swipe
 * slider. Completing the slide re-checks the input and sends a sell order through TradeViewModel
 * inside lifecycleScope. The quantity sent is mStockQty, which only the validation methods write,
 * so a validation check must run before sellStock builds its request.
 */
package com.torlevik.ftl.ui.dashboard

import android.annotation.SuppressLint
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
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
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
import com.torlevik.ftl.util.MarketTypeEnum
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.StringUtil
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.setTextViewBgColor
import com.torlevik.ftl.util.setTextViewColor
import com.torlevik.ftl.util.setTextViewDrawableRight
import com.torlevik.ftl.util.show
import com.torlevik.ftl.util.snackbar
import com.torlevik.ftl.util.successToast
import com.torlevik.ftl.util.toast
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

@Suppress("DEPRECATION")
class SellStockFragment : BaseFragment(), KodeinAware, View.OnClickListener {

    /**
     * The Kodein container comes from the nearest enclosing context; factory and prefs below are
     * resolved from it lazily, on first access.
     */
    override val kodein by closestKodein()
    private val factory : TradeViewModelFactory by instance()
    private val prefs: PreferenceProvider by instance()
    /**
     * Assigned in onActivityCreated; anything calling getUserID or sellOrder depends on this
     * having happened first.
     */
    private lateinit var mViewModel: TradeViewModel
    /**
     * Filled by getArgs; bindUI, the text watcher and every validation check read it, so it must
     * be set before the view is bound.
     */
    private lateinit var mStockPopupData: StockPopupData
    private lateinit var mLeagueId : String
    /**
     * Holds the last computed total as Float.toString output, for example "25.0".
     */
    private lateinit var mSellForPrice : String
    /**
     * Overwritten whenever isValidMinQuantity or isValidMaxQuantity parses the field; sellStock
     * sends whatever value the latest parse left here.
     */
    private var mStockQty : Float = 0f
    /**
     * Exclusive lower bound: the quantity must be strictly greater, so 0 is rejected and 0.01 is
     * accepted.
     */
    private var SELL_ORDER_MIN_QUANITY = 0
    private val SELL_ORDER_MAX_QUANITY = 1000
    private lateinit var mContext: Context
    private lateinit var deviceToken: String

    companion object {
        fun newInstance() = SellStockFragment()
    }

    @SuppressLint("HardwareIds")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context

        // ANDROID_ID is read once on attach and later passed to sellOrder as the device token.
        deviceToken = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
    }
    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the tint is set again whenever this screen returns to the
        // foreground.
        setStatusBarColor(ContextCompat.getColor(mContext, R.color.green_EAFDF7))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sell_stocks, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment through the injected factory.
        mViewModel = ViewModelProvider(this, factory).get(TradeViewModel::class.java)
        // Order matters: getArgs must fill the stock data before bindUI reads it and before any
        // listener can fire.
        getArgs()
        initClickListener()
        bindUI()
    }

    private fun getArgs() {
        if (arguments != null) {
            // fromBundle parses the navigation arguments; the !! throws NullPointerException if
            // stockPopupData is absent.
            mStockPopupData = SellStockFragmentArgs.fromBundle(requireArguments()).stockPopupData!!
            mLeagueId = SellStockFragmentArgs.fromBundle(requireArguments()).leagueId
        }
    }

    private fun initClickListener() {
        requireView().findViewById<EditText>(R.id.et_quantity).addTextChangedListener(object  : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every keystroke refreshes the total and re-evaluates the slider lock; typing "3"
            // with price "10" shows 30.0 and unlocks if at least 3 are held.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setSellForPrice(s)
                checkValidation()
            }
        })

        // Completing the slide is the only route to sending a sell order.
        requireView().findViewById<SlideToActView>(R.id.stav_swipe_to_sell).onSlideCompleteListener =
            object : SlideToActView.OnSlideCompleteListener {
                override fun onSlideComplete(view: SlideToActView) {
                    handleSellStockFlow()
                }

            }
        requireView().findViewById<View>(R.id.iv_back).setOnClickListener(this)
    }

    /**
     * The slider is unlocked at full opacity only when all three checks pass; otherwise it is half
     * transparent and locked, so with 5.00 held, entering 6 locks it.
     */
    private fun checkValidation() {
        if (isQuantityEntered() && isValidMinQuantity() && isValidMaxQuantity()) {
            handleButtonEnability(requireView().findViewById<SlideToActView>(R.id.stav_swipe_to_sell), 1.0f, false)
        } else {
            handleButtonEnability(requireView().findViewById<SlideToActView>(R.id.stav_swipe_to_sell), 0.5f, true)
        }
    }

    private fun handleButtonEnability(slideToActView: SlideToActView, alpha: Float, isLocked: Boolean) {
        slideToActView.alpha = alpha
        slideToActView.isLocked = isLocked
    }

    private fun handleSellStockFlow() {
        // Checks run again at slide time; each failure shows a snackbar and resets the slider so
        // the user can slide again after correcting the input.
        if (!isQuantityEntered()) {
            requireView().findViewById<CoordinatorLayout>(R.id.root_layout).snackbar(getString(R.string.enter_qty))
            reverseSlider()
            return
        } else if (!isValidMinQuantity()) {
            requireView().findViewById<CoordinatorLayout>(R.id.root_layout).snackbar(getString(R.string.sell_at_least))
            reverseSlider()
            return
        }
        sellStock(mStockPopupData, mLeagueId )
    }

    private fun reverseSlider() {
        requireView().findViewById<SlideToActView>(R.id.stav_swipe_to_sell).resetSlider()
    }

    private fun isValidMinQuantity() : Boolean {
        // Non-numeric text returns false before mStockQty is touched, so the previous value
        // survives.
        mStockQty = requireView().findViewById<EditText>(R.id.et_quantity).text.toString().trim().toFloatOrNull() ?: return false
        return mStockQty > SELL_ORDER_MIN_QUANITY
    }

    private fun isValidMaxQuantity() : Boolean {
        // The upper bound is the held quantity passed through StringUtil.getFloatTwoDecimal and
        // parsed back to Float, so the comparison uses the same two-decimal figure the screen
        // displays.
        mStockQty = requireView().findViewById<EditText>(R.id.et_quantity).text.toString().trim().toFloat()
        return mStockQty <= StringUtil.getFloatTwoDecimal(mStockPopupData.holdQuantity).toFloat()
    }

    private fun isQuantityEntered() : Boolean {
        return !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_quantity).text.toString().trim())
    }

    private fun bindUI() {
        handleAmountPercentageVisiblity()
        setStockName()
        setStockSymbol()
        setPrice()
        setAvailableQuantity()
        setPercentage()
        handleTextColor(requireView().findViewById(R.id.tv_increase_decrease), mStockPopupData.isPercentagePositive)
        // The initial "0" goes through the non-empty branch of the total calculation, giving 0
        // times the price, shown as 0.0.
        setSellForPrice("0")
    }

    private fun handleAmountPercentageVisiblity() {
        if (mStockPopupData.tradingType == MarketTypeEnum.stocks.name) {
            requireView().findViewById<Group>(R.id.barrierAmountPer).visibility = View.GONE
        } else {
            requireView().findViewById<Group>(R.id.barrierAmountPer).visibility = View.GONE
        }
    }

    private fun setStockSymbol() {
        requireView().findViewById<TextView>(R.id.tv_stock_symbol).text = mStockPopupData.stockSymbol
    }

    private fun setPrice() {
        requireView().findViewById<TextView>(R.id.tv_price).text = mStockPopupData.stockPrice
    }

    private fun setPercentage() {
        requireView().findViewById<TextView>(R.id.tv_increase_decrease).text = mStockPopupData.formattedChangePercentage
    }

    private fun setStockName() {
        requireView().findViewById<TextView>(R.id.tv_stock_name).text = mStockPopupData.stockName
    }

    private fun setAvailableQuantity() {
        // Shows the localized "available" label followed by the held quantity formatted to two
        // decimals.
        requireView().findViewById<TextView>(R.id.tv_available_qty).text = "${mContext.getString(R.string.available)} ${StringUtil.getFloatTwoDecimal(mStockPopupData.holdQuantity)}"
    }

    private fun handleTextColor(tvChange: TextView, isPercentagePositive: Boolean) {
        if (isPercentagePositive) {
            setTextViewColor(tvChange, ContextCompat.getColor(mContext, R.color.green_008014))
            setTextViewBgColor(tvChange, R.color.green_D9FFDF)
            setTextViewDrawableRight(tvChange, R.drawable.ic_price_up)
        } else {
            setTextViewColor(tvChange, ContextCompat.getColor(mContext, R.color.red_FF0000))
            setTextViewBgColor(tvChange, R.color.red_FFEBCC)
            setTextViewDrawableRight(tvChange, R.drawable.ic_price_down)
        }
    }

    /**
     * A NumberFormatException from parsing the quantity or the stock price is caught and printed,
     * leaving the previous label text in place.
     */
    private fun setSellForPrice(inputQuantity: CharSequence?) {
        try {
            requireView().findViewById<TextView>(R.id.tv_sell_for).text =
                "${getString(R.string.sell_for)} ${CommansUtil.getFormattedCurrencyText(mStockPopupData.exchangeType)} ${getRequiredCashToBuyStocks(inputQuantity)}"
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    private fun getRequiredCashToBuyStocks(inputQuantity: CharSequence?) : String {
        // Empty input yields "0.0"; otherwise the quantity and the price string are both parsed as
        // Float and multiplied, so "2" and "12.5" give "25.0".
        mSellForPrice = if (TextUtils.isEmpty(inputQuantity))
            0.0.toString()
        else
            ((inputQuantity.toString().toFloat()) * mStockPopupData.stockPrice.toFloat()).toString()
        return mSellForPrice
    }

    private fun sellStock(stockPopupData: StockPopupData, leagueId: String) {
        // The progress bar is shown before the request starts; each outcome branch below hides it
        // again.
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.let { it.show() }
        val request = BuySellOrderRequest()
        request.userId = mViewModel.getUserID()
        request.leagueId = leagueId
        request.exchangeType = stockPopupData.exchangeType
        request.tradingType = stockPopupData.tradingType
        request.stockSymbol = stockPopupData.stockSymbol
        request.stockName = stockPopupData.stockName
        // Uses the quantity parsed during the last validation check rather than reading the field
        // again.
        request.qty = mStockQty
        // The coroutine is tied to the fragment's lifecycle and is cancelled if the fragment is
        // destroyed.
        lifecycleScope.launch {
            try {
                val response =
                    mViewModel.sellOrder(deviceToken, request)
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.let { it.hide() }
                // A true status is the only success case; the user sees the server message and the
                // screen closes.
                if (response != null && response!!.status) {
                    successToast(mContext, response.msg, false)
                    refreshData()
                } else {
                    // the server answers "Logout" when the account is signed in on another device
                    if (response.msg == "Logout") {
                        onDeviceTokenMatched()
                    } else {
                        // Any other failure message is shown as-is and the slider is reset so the
                        // user can retry.
                        toast(mContext, response.msg)
                        reverseSlider()
                    }
                }
            } catch (e: ApiException) {
                // ApiException and NoInternetException are handled the same way: hide the progress
                // bar, show the exception message and reset the slider.
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.let { it.hide() }
                e.printStackTrace()
                toast(mContext, e.message.toString())
                reverseSlider()

            } catch (e: NoInternetException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.let { it.hide() }
                e.printStackTrace()
                toast(mContext, e.message.toString())
                reverseSlider()
            }
        }
    }

    private fun refreshData() {
        // After a successful sale the screen leaves by popping the navigation back stack.
        Navigation.findNavController(requireView()).popBackStack()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Only the back arrow is registered with this listener in initClickListener.
            R.id.iv_back -> popBack()
        }
    }

    private fun onDeviceTokenMatched() {
        // The dialog's single button wipes the local database and the shared preferences before
        // calling CommansUtil.logout, so no stored session data remains when the logout runs.
        val build = AlertDialog.Builder(mContext)
            .setTitle("Multiple device login detected")
            .setMessage("You're going to sign out from this device")
            .setPositiveButton("Ok") { dialog, which ->
                AppDatabase.clearDatabase()
                prefs.clearSharedPreference()
                CommansUtil.logout(mContext)
            }.create()
        build.show()
    }

}
