/*
 * Shows one holding's name, symbol, price and daily change from navigation arguments, lets the
 * user type a quantity, and sells it through a slide-to-act control. Each edit to the quantity
 * recomputes the "sell for" total (price times quantity) and locks or unlocks the slider.
 * Completing the slide rechecks the quantity, then sellStock sends a BuySellOrderRequest through
 * TradeViewModel inside lifecycleScope while a progress bar shows. Success pops the back stack, a
 * "logout" message opens a sign-out dialog, and other failures toast and reset the slider.
 * isValidMinQuantity stores the parsed quantity in mStockQty, which sellStock copies into the
 * request, so that check must run before a sale.
 */
package com.torlevik.ftl.ui.dashboard

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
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
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.toast
import com.torlevik.ftl.util.show
import com.torlevik.ftl.util.snackbar
import com.torlevik.ftl.util.setTextViewBgColor
import com.torlevik.ftl.util.setTextViewColor
import com.torlevik.ftl.util.setTextViewDrawableRight

import kotlinx.coroutines.launch

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class SellCryptoFragment : BaseFragment(), KodeinAware, View.OnClickListener{

    /**
     * Kodein resolves factory and prefs lazily from the container found through this fragment.
     */
    override val kodein by kodein()
    private val factory: TradeViewModelFactory by instance()

    private lateinit var mContext: Context
    private lateinit var mViewModel: TradeViewModel

    /**
     * Filled in getArgs and read by bindUI and by the sale, so getArgs must run before either.
     */
    private lateinit var mStockPopupData: StockPopupData
    private lateinit var mLeagueId: String

    /**
     * Last computed sale total as text; written only by getRequiredCashToBuyStocks.
     */
    private lateinit var mSellForPrice: String

    /**
     * A quantity must be strictly greater than this to pass isValidMinQuantity; at zero any
     * positive amount passes.
     */
    private var SELL_ORDER_MIN_QUANITY = 0
    private val SELL_ORDER_MAX_QUANITY = 1000

    /**
     * Parsed quantity cached by the validation methods and read by sellStock for request.qty.
     */
    private var mStockQty = 0f

    private val prefs: PreferenceProvider by instance()
    /**
     * Read from the Android ID in onAttach and passed to sellOrder with every sale.
     */
    private lateinit var deviceToken: String

    companion object {
        fun newInstance() =
            SellCryptoFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The fragment is attached at this point, so requireContext does not throw.
        deviceToken = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar colour comes back after returning from another
        // screen.
        setStatusBarColor(
            ContextCompat.getColor(
            mContext,
            R.color.green_EAFDF7
        ))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_sell_stocks, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The order below matters: the ViewModel exists before any sale, and getArgs fills
        // mStockPopupData before bindUI reads it.
        mViewModel = ViewModelProvider(this, factory).get(TradeViewModel::class.java)

        getArgs()
        initClickListener()
        bindUI()
    }

    private fun getArgs() {
        if (arguments != null) {
            // The non-null assertion throws if the stockPopupData argument is null.
            mStockPopupData = SellStockFragmentArgs.fromBundle(requireArguments()).stockPopupData!!
            mLeagueId = SellStockFragmentArgs.fromBundle(requireArguments()).leagueId
        }
    }

    private fun initClickListener() {

        requireView().findViewById<EditText>(R.id.et_quantity).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // onTextChanged fires on every edit with the new text, so the total and the slider
            // state follow each keystroke.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setSellForPrice(s)
                checkValidation()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Finishing the slide is the only path in this screen that starts a sale.
        requireView().findViewById<SlideToActView>(R.id.stav_swipe_to_sell).onSlideCompleteListener = (object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                handleSellStockFlow()
            }
        })
        requireView().findViewById<View>(R.id.iv_back).setOnClickListener(this)
    }

    /**
     * Valid input gives a fully opaque, unlocked slider; otherwise it is half transparent and
     * locked. For example "" or "0" locks it, while "2" unlocks it.
     */
    private fun checkValidation() {
        if(isQuantityEntered() && isValidMinQuantity()) {
            handleButtonEnability(requireView().findViewById(R.id.stav_swipe_to_sell),1f, false)

        } else {
            handleButtonEnability(requireView().findViewById(R.id.stav_swipe_to_sell),0.5f, true)

        }
    }

    private fun handleButtonEnability(slideToActView: SlideToActView, alpha:Float, locked:Boolean) {
        slideToActView.alpha = alpha
        slideToActView.isLocked = locked
    }

    /**
     * The quantity is checked again at slide time; on failure a snackbar explains why and the
     * slider goes back to its start position.
     */
    private fun handleSellStockFlow() {
        if (!isQuantityEntered()) {
            requireView().findViewById<CoordinatorLayout>(R.id.root_layout)
                .snackbar("${getString(R.string.enter_qty)}")

            reverseSlider()
        } else if (!isValidMinQuantity()) {
            requireView().findViewById<CoordinatorLayout>(R.id.root_layout)
                .snackbar(getString(R.string.sell_at_least))

            reverseSlider()
        } else {
            sellStock(mStockPopupData, mLeagueId)
        }
    }

    /**
     * resetSlider moves the thumb back to the start so the user can slide again.
     */
    private fun reverseSlider() {
        requireView().findViewById<SlideToActView>(R.id.stav_swipe_to_sell).resetSlider()
    }

    private fun isValidMinQuantity(): Boolean {
        mStockQty =
            requireView().findViewById<EditText>(R.id.et_quantity).text.toString().trim().toFloatOrNull() ?: 0f
        // Passes only when the trimmed text parses as a Float above zero; non-numeric text such as
        // "." counts as zero and returns false.
        return mStockQty > SELL_ORDER_MIN_QUANITY
    }

    /**
     * Parses with toFloat and accepts quantities up to 100.
     */
    private fun isValidMaxQuantity(): Boolean {
        mStockQty =
            requireView().findViewById<EditText>(R.id.et_quantity).text.toString().trim().toFloat()
        return mStockQty <= 100f
    }

    /**
     * Text made only of whitespace counts as not entered.
     */
    private fun isQuantityEntered(): Boolean {
        return !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_quantity).text.toString().trim())
    }

    /**
     * Fills the static labels from mStockPopupData, then passes "0" so the total reads "0.0"
     * before any typing.
     */
    private fun bindUI() {
        setStockName()
        setStockSymbol()
        setPrice()
        setPercentage()
        handleTextColor(requireView().findViewById(R.id.tv_increase_decrease), mStockPopupData.isPercentagePositive)
        setSellForPrice("0")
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

    /**
     * A positive change gets green text, a light green background and an up arrow; otherwise red
     * text, a light red background and a down arrow.
     */
    private fun handleTextColor(tvChange: TextView, isPositive: Boolean) {
        // green_008014 green_D9FFDF red_FF0000 red_FFEBCC

        if (isPositive) {
            tvChange.setTextViewColor(ContextCompat.getColor(mContext, R.color.green_008014))
            tvChange.setTextViewBgColor(R.color.green_D9FFDF)
            tvChange.setTextViewDrawableRight(R.drawable.ic_price_up)
        } else {

            tvChange.setTextViewColor(ContextCompat.getColor(mContext, R.color.red_FF0000))
            tvChange.setTextViewBgColor(R.color.red_FFEBCC)
            tvChange.setTextViewDrawableRight(R.drawable.ic_price_down)
        }
    }

    private fun setSellForPrice(inputQuantity: CharSequence?) {
        // The label is built as the sell-for string, a space, the currency text for exchangeType,
        // two spaces, then the total.
        requireView().findViewById<TextView>(R.id.tv_sell_for).text =
            StringBuilder()
                .append(getString(R.string.sell_for))
                .append(" ")
                .append(CommansUtil.getFormattedCurrencyText(mStockPopupData.exchangeType))
                .append("  ")
                .append(getRequiredCashToBuyStocks(inputQuantity)).toString()
    }

    private fun getRequiredCashToBuyStocks(inputQuantity: CharSequence?): String {
        // Example: stockPrice "12.5" and input "4" give 12.5f * 4f = 50.0, shown as "50.0"; empty
        // input gives "0.0".
        mSellForPrice = if (TextUtils.isEmpty(inputQuantity)) {
            0.0.toString()
        } else {
            // Parses the raw, untrimmed characters, while the validation trims first; text that
            // does not parse counts as zero.
            val inputQty = inputQuantity.toString().toFloatOrNull() ?: 0f
            (mStockPopupData.stockPrice.toFloat() * inputQty).toString()
        }
        return mSellForPrice
    }

    private fun sellStock(stockPopupData: StockPopupData, leagueId: String) {
        // The progress bar is shown before the request and hidden once a response arrives or an
        // ApiException or NoInternetException is caught.
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.show()
        val request = BuySellOrderRequest()

        // userId comes from the ViewModel, and leagueId is the argument read in getArgs.
        request.userId = mViewModel.getUserID()
        request.leagueId = leagueId
        request.exchangeType = stockPopupData.exchangeType
        request.tradingType = stockPopupData.tradingType
        request.stockSymbol = stockPopupData.stockSymbol
        request.stockName = stockPopupData.stockName
        // mStockQty holds the value parsed by isValidMinQuantity, which handleSellStockFlow runs
        // just before calling sellStock.
        request.qty = mStockQty

        // lifecycleScope cancels the call if the fragment is destroyed while it is running.
        lifecycleScope.launch {
            try {
               val response = mViewModel.sellOrder(deviceToken,request)
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                response?.let {
                    // On success the message is toasted and the screen closes through refreshData.
                    if (it.status) {
                        mContext.toast(it.msg)
                        refreshData()
                    } else {
                        //maintain for multi login
                        if(it.msg == "logout") {
                            // A failed response whose message is exactly "logout" opens the
                            // sign-out dialog instead of a toast.
                            onDeviceTokenMatched()
                        } else {
                            mContext.toast(it.msg)
                            // The slider is reset on a non-logout failure, so the user can
                            // slide again; on success the screen is popped instead.
                            reverseSlider()

                        }

                    }
                }
            } catch (e: ApiException) {
                // Handled network failures reset the slider so the user can retry.
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
                e.message?.let { mContext.toast(it) }
                reverseSlider()
            } catch (e: NoInternetException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
                e.message?.let { mContext.toast(it) }
                reverseSlider()
            }
        }
    }

    /**
     * Pops this screen off the navigation back stack, returning to the previous destination.
     */
    private fun refreshData() {
        Navigation.findNavController(requireView())
            .popBackStack()
    }

    /**
     * The back arrow is the only view registered with this listener; popBack is inherited from
     * BaseFragment.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.iv_back -> {
                popBack()
            }
        }
    }

    private fun onDeviceTokenMatched() {
        // Pressing Ok clears the local database and shared preferences, then calls
        // CommansUtil.logout with this context, so local data is wiped before the logout step
        // runs.
        val dialog = AlertDialog.Builder(mContext)
            .setTitle("Multiple device login detected")
            .setMessage("You're going to sign out from this device")
            .setPositiveButton(
                "Ok",
                DialogInterface.OnClickListener { dialog, which ->
                    AppDatabase.clearDatabase()
                    prefs.clearSharedPreference()
                    CommansUtil.logout(mContext)
                })
            .create()

        dialog.show()
    }
}
