/*
 * Collects a user's PAN and bank account details and registers each one as a document through
 * WalletViewModel. Once both are verified, it moves on to the withdraw-money screen. The
 * navigation arguments supply the current KYC state and the winnings amount. Any document already
 * verified there has its fields replaced by a verified label and locked, and its button disabled.
 * Text watchers on the inputs enable bt_verify_pan and bt_confirm, and as a side effect copy the
 * trimmed field text into the m-prefixed strings that the click handlers send. Each successful
 * registration sets mIsPanVerified or mIsBankVerified, and navigation happens only when both are
 * true.
 */
package com.torlevik.ftl.ui.dashboard

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.Document
import com.torlevik.ftl.data.network.responses.GetKYCResponseData
import com.torlevik.ftl.data.network.responses.RegisterDocumentRequest
import com.torlevik.ftl.ui.BaseFragment
import com.torlevik.ftl.ui.home.profile.WalletViewModelFactory
import com.torlevik.ftl.ui.login.WalletViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.DocTypeEnum
import com.torlevik.ftl.util.MixpanelManager
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.enableDisableView
import com.torlevik.ftl.util.errorToast
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.setButtonAlpha
import com.torlevik.ftl.util.show
import com.torlevik.ftl.util.successToast
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Acts as its own click listener for the back, verify and confirm buttons, and takes
 * WalletViewModelFactory from the Kodein container bound to this fragment.
 */
class VerifyPanAndBankDetailsFragment : BaseFragment(), KodeinAware, View.OnClickListener {
    override val kodein by kodein()
    /**
     * Assigned in onAttach and then used for colours and toasts, including from coroutines that
     * resume after a network call.
     */
    private lateinit var mContext: Context
    /**
     * Resolved lazily through Kodein on first access, which happens in onActivityCreated.
     */
    private val factory: WalletViewModelFactory by instance()
    private lateinit var mViewModel: WalletViewModel
    /**
     * Filled only by getArgs, and updateUIAsPerKycDone reads it right afterwards, so the fragment
     * needs its arguments bundle.
     */
    private lateinit var mGetKYCResponseData: GetKYCResponseData
    /**
     * These four hold the last trimmed text copied by the isValid checks, not the live field text.
     * mPancardNo is written only by isValidPan, which runs from the PAN field's watcher.
     */
    private lateinit var mPancardNo: String
    private lateinit var mAccountNo: String
    private lateinit var mReEnterAccountNo: String
    private lateinit var mIfscNo: String
    /**
     * Both flags only ever go from false to true, either on entry from the KYC data or after a
     * successful registration, and redirectToNextScreen needs both.
     */
    private var mIsPanVerified = false
    private var mIsBankVerified = false
    /**
     * Read from the arguments and passed unchanged to the withdraw-money screen.
     */
    private var mYourWinnings: Int = 0

    companion object {
        /**
         * Creates an instance without an arguments bundle, so getArgs reads nothing for it and
         * mGetKYCResponseData stays unassigned.
         */
        fun newInstance() =
                VerifyPanAndBankDetailsFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.verify_pan_and_bankdetails_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(ContextCompat.getColor(mContext, R.color.green_01DA95))
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment. The order below matters: getArgs must fill
        // mGetKYCResponseData before updateUIAsPerKycDone reads it, and the watchers added by
        // setOnClickListener are already in place when that method replaces field text.
        mViewModel = ViewModelProvider(this, factory).get(WalletViewModel::class.java)
        getArgs()
        setOnClickListener()
        // Sets the host activity's window to resize for the soft keyboard. Nothing here restores
        // the previous mode when the screen is left.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        updateUIAsPerKycDone()
    }

    private fun updateUIAsPerKycDone() {
        // Each update call writes the label into the field first, which fires that field's
        // watcher, and only then disables the button. For PAN, the watcher enables bt_verify_pan
        // at alpha 1.0 and updateButton immediately sets it back to disabled at 0.5.
        if (mGetKYCResponseData.panCard.isVerified) {
            updatePanVerifiedUiCondition(requireView().findViewById(R.id.et_enter_your_pan), getString(R.string.pan_verified)
                    , requireView().findViewById(R.id.bt_verify_pan) as MaterialButton
                    , getString(R.string.verified), false, 0.5f)
            setPanVarified()
        }

        // All three bank calls target bt_confirm. Once the IFSC label is written, account and
        // confirm both hold the same bank_verified label and IFSC is non-empty, so checkValidation
        // enables bt_confirm at 1.0. The updateButton that follows in the same call then leaves it
        // disabled at 0.5 with the verified text. Putting updateButton before updateEditText would
        // leave the button enabled.
        if (mGetKYCResponseData.bankDetail.isVerified) {
            updateAccountVerifiedUiCondition(requireView().findViewById(R.id.et_enter_your_bank_account)
                    , getString(R.string.bank_verified)
                    , requireView().findViewById(R.id.bt_confirm) as MaterialButton
                    , getString(R.string.verified), false, 0.5f)

            updateConfirmAccountVerifiedUiCondition(requireView().findViewById(R.id.et_re_enter_your_bank_account)
                    , getString(R.string.bank_verified)
                    , requireView().findViewById(R.id.bt_confirm) as MaterialButton
                    , getString(R.string.verified), false, 0.5f)

            setBankVerified()

            updateIfscVerifiedUiCondition(requireView().findViewById(R.id.et_enter_your_ifsc)
                    , getString(R.string.ifsc_verified)
                    , requireView().findViewById(R.id.bt_confirm) as MaterialButton
                    , getString(R.string.verified), false, 0.5f)

            setBankVerified()
        }
    }

    /**
     * When arguments is null nothing is read. The winnings value comes from the same bundle,
     * parsed through WithdrawWinningsFragmentArgs rather than this fragment's own args class.
     */
    private fun getArgs() {
        if (arguments != null) {
            // The double-bang throws if the bundle parses but holds a null KYC object.
            mGetKYCResponseData = VerifyPanAndBankDetailsFragmentArgs.fromBundle(requireArguments()).getKYCResponseData!!
            mYourWinnings = WithdrawWinningsFragmentArgs.fromBundle(requireArguments()).winnings
        }
    }

    /**
     * Checks only for non-empty text after trimming; no PAN format is enforced. Assigning
     * mPancardNo here is the side effect the click handler depends on.
     */
    private fun isValidPan(): Boolean {
        mPancardNo = requireView().findViewById<EditText>(R.id.et_enter_your_pan).text.trim().toString()
        return !TextUtils.isEmpty(mPancardNo)
    }


    private fun isValidAccount(): Boolean {
        mAccountNo = requireView().findViewById<EditText>(R.id.et_enter_your_bank_account).text.trim().toString()
        return !TextUtils.isEmpty(mAccountNo)
    }

    private fun isValidConfirmAccount(): Boolean {
        mReEnterAccountNo = requireView().findViewById<EditText>(R.id.et_re_enter_your_bank_account).text.trim().toString()
        return !TextUtils.isEmpty(mReEnterAccountNo)
    }

    /**
     * Compares the values stored by the two previous checks, so it must run after isValidAccount
     * and isValidConfirmAccount. For example, "1234" and "1234" give true, "1234" and "1243" give
     * false, and two empty values give false.
     */
    private fun isAccountAndConfirmAccountSame(): Boolean {
        if (!TextUtils.isEmpty(mAccountNo)) {
            if (mAccountNo == mReEnterAccountNo) {
                return true
            }
        }
        return false
    }

    private fun isValidIFSC(): Boolean {
        mIfscNo = requireView().findViewById<EditText>(R.id.et_enter_your_ifsc).text.trim().toString()
        return !TextUtils.isEmpty(mIfscNo)
    }

    /**
     * Sends either document type: onClick passes a PAN or a bank document here. The success branch
     * is chosen by the type echoed in the response, not by what was sent, and only that branch
     * updates its fields, sets its flag and tries to navigate.
     */
    private fun registerDocumentPan(document: Document) {
        // Guards against a layout without progress_bar; the same check is repeated before every
        // show or hide.
        if(requireView().findViewById<ProgressBar>(R.id.progress_bar) !=null){
            requireView().findViewById<ProgressBar>(R.id.progress_bar).show()
        }

        val request = RegisterDocumentRequest()
        request.userId = mViewModel.userID
        request.document = document
        // lifecycleScope runs on the main dispatcher, so the view updates after the suspend call
        // happen on the UI thread, and the job is cancelled when the fragment is destroyed.
        lifecycleScope.launch() {
            try {
                // Only ApiException and NoInternetException are caught below. Any other exception
                // skips both the progress-bar hide and the toasts.
                val response = mViewModel.registerDocument(request)
                if(requireView().findViewById<ProgressBar>(R.id.progress_bar) !=null){
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
                }
                // A response with status false goes to the outer else and shows its msg as an
                // error. A successful response whose type matches neither enum name shows msg as
                // an error too.
                if (response != null && response.status) {
                    if (response.data.document.type == DocTypeEnum.panCard.name) {
                        mContext.successToast(response.msg)
                        updatePanVerifiedUiCondition(requireView().findViewById(R.id.et_enter_your_pan)
                                , getString(R.string.pan_verified)
                                , requireView().findViewById(R.id.bt_verify_pan) as MaterialButton
                                , getString(R.string.verified), false, 0.5f)
                        setPanVarified()
                        // The PAN event is sent only on this success path; a failed PAN attempt
                        // sends nothing from here.
                        MixpanelManager.sendEvent(MixpanelManager.getEventPropsUserClicksOnVerifyPAN(response.status), MixpanelManager.USER_CLICKS_ON_VERIFY_PAN)
                        // Navigates only if the bank flag is already true, for example when it was
                        // set on entry by updateUIAsPerKycDone.
                        redirectToNextScreen()
                    } else if (response.data.document.type == DocTypeEnum.bankDetail.name) {
                        mContext.successToast(response.msg)

                        updateAccountVerifiedUiCondition(requireView().findViewById(R.id.et_enter_your_bank_account)
                                , getString(R.string.bank_verified)
                                , requireView().findViewById(R.id.bt_confirm) as MaterialButton
                                , getString(R.string.verified), false, 0.5f)

                        updateConfirmAccountVerifiedUiCondition(requireView().findViewById(R.id.et_re_enter_your_bank_account)
                                , getString(R.string.bank_verified)
                                , requireView().findViewById(R.id.bt_confirm) as MaterialButton
                                , getString(R.string.verified), false, 0.5f)
                        updateIfscVerifiedUiCondition(requireView().findViewById(R.id.et_enter_your_ifsc)
                                , getString(R.string.ifsc_verified)
                                , requireView().findViewById(R.id.bt_confirm) as MaterialButton
                                , getString(R.string.verified), false, 0.5f)
                        // The flag must be set before redirectToNextScreen reads it, or completing
                        // the pair here would not navigate.
                        setBankVerified()
                        // Navigation happens from whichever branch completes the pair, so the
                        // other document may be verified on entry or earlier in this screen.
                        redirectToNextScreen()
                    } else
                        mContext.errorToast(response.msg)
                } else
                    mContext.errorToast(response.msg)

            } catch (e: ApiException) {
                // The double-bang assumes each caught exception carries a message. The progress
                // bar is hidden only after the toast call returns.
                mContext.errorToast(e.message!!)
                if(requireView().findViewById<ProgressBar>(R.id.progress_bar) !=null){
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
                }
                e.printStackTrace()
            } catch (e: NoInternetException) {
                mContext.errorToast(e.message!!)
                if(requireView().findViewById<ProgressBar>(R.id.progress_bar) !=null){
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
                }
                e.printStackTrace()
            }
        }
    }

    private fun setPanVarified() {
        mIsPanVerified = true
    }


    private fun setBankVerified() {
        mIsBankVerified = true
    }

    /**
     * Builds a PAN document from mPancardNo itself instead of taking one as a parameter. Unlike
     * registerDocumentPan, a PAN success here neither sends the analytics event nor calls
     * redirectToNextScreen; only its bank branch navigates.
     */
    private fun registerDocument() {
        if(requireView().findViewById<ProgressBar>(R.id.progress_bar) !=null){
            requireView().findViewById<ProgressBar>(R.id.progress_bar).show()
        }

        val request = RegisterDocumentRequest()
        request.userId = mViewModel.userID
        val document = Document()
        document.panCard= mPancardNo
        document.type = DocTypeEnum.panCard.name
        request.document = document

        lifecycleScope.launch() {
            try {
                val response = mViewModel.registerDocument(request)
                if(requireView().findViewById<ProgressBar>(R.id.progress_bar) !=null){
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
                }
                if (response != null && response.status) {
                    if (response.data.document.type == DocTypeEnum.panCard.name) {
                        mContext.successToast(response.msg)
                        updatePanVerifiedUiCondition(requireView().findViewById(R.id.et_enter_your_pan)
                                , getString(R.string.pan_verified)
                                , requireView().findViewById(R.id.bt_verify_pan) as MaterialButton
                                , getString(R.string.verified), false, 0.5f)
                        setPanVarified()
                    } else if (response.data.document.type == DocTypeEnum.bankDetail.name) {
                        mContext.successToast(response.msg)

                        updateAccountVerifiedUiCondition(requireView().findViewById(R.id.et_enter_your_bank_account)
                                , getString(R.string.bank_verified)
                                , requireView().findViewById(R.id.bt_confirm) as MaterialButton
                                , getString(R.string.verified), false, 0.5f)

                        updateConfirmAccountVerifiedUiCondition(requireView().findViewById(R.id.et_re_enter_your_bank_account)
                                , getString(R.string.bank_verified)
                                , requireView().findViewById(R.id.bt_confirm) as MaterialButton
                                , getString(R.string.verified), false, 0.5f)

                        updateIfscVerifiedUiCondition(requireView().findViewById(R.id.et_enter_your_ifsc)
                                , getString(R.string.ifsc_verified)
                                , requireView().findViewById(R.id.bt_confirm) as MaterialButton
                                , getString(R.string.verified), false, 0.5f)
                        setBankVerified()
                        redirectToNextScreen()
                    } else
                        mContext.errorToast(response.msg)
                } else
                    mContext.errorToast(response.msg)

            } catch (e: ApiException) {
                mContext.errorToast(e.message!!)
                if(requireView().findViewById<ProgressBar>(R.id.progress_bar) !=null){
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
                }
                e.printStackTrace()
            } catch (e: NoInternetException) {
                mContext.errorToast(e.message!!)
                if(requireView().findViewById<ProgressBar>(R.id.progress_bar) !=null){
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
                }
                e.printStackTrace()
            }
        }

    }



    /**
     * For example, if PAN was verified in the KYC data on entry, a successful bank registration
     * sets the second flag and this navigates. With only one flag true it does nothing, and the
     * user stays on this screen.
     */
    private fun redirectToNextScreen() {
        if (mIsPanVerified && mIsBankVerified) {
            replaceToWithdrawMoneyFragment()
        }
    }

    private fun replaceToWithdrawMoneyFragment() {
        // Safe Args direction; winnings is set on the action before navigate so the destination
        // receives it.
        val action = VerifyPanAndBankDetailsFragmentDirections.actionVerifyPanAndBankDetailsFragmentToWithdrawMoneyFragment()
        action.winnings = mYourWinnings
        findNavController().navigate(action)
    }


    /**
     * The four VerifiedUiCondition methods have identical bodies: label and lock the field, then
     * update the button. Every call in this class passes false and 0.5f, so the button ends up
     * disabled.
     */
    private fun updatePanVerifiedUiCondition(edText: EditText, edTextLabel: String, button: MaterialButton, btLabel: String, buttonEnable: Boolean, alpha: Float) {
        updateEditText(edText, edTextLabel)
        disableEdiText(edText)
        updateButton(buttonEnable, button, btLabel, alpha)
    }

    private fun updateAccountVerifiedUiCondition(edText: EditText, edTextLabel: String, button: MaterialButton, btLabel: String, buttonEnable: Boolean, alpha: Float) {
        updateEditText(edText, edTextLabel)
        disableEdiText(edText)
        updateButton(buttonEnable, button, btLabel, alpha)
    }

    private fun updateConfirmAccountVerifiedUiCondition(edText: EditText, edTextLabel: String, button: MaterialButton, btLabel: String, buttonEnable: Boolean, alpha: Float) {
        updateEditText(edText, edTextLabel)
        disableEdiText(edText)
        updateButton(buttonEnable, button, btLabel, alpha)
    }

    private fun updateIfscVerifiedUiCondition(edText: EditText, edTextLabel: String, button: MaterialButton, btLabel: String, buttonEnable: Boolean, alpha: Float) {
        updateEditText(edText, edTextLabel)
        disableEdiText(edText)
        updateButton(buttonEnable, button, btLabel, alpha)
    }

    /**
     * Blocks focus and clicks but leaves isEnabled unchanged, so the text can still be replaced
     * from code, as updateEditText does.
     */
    private fun disableEdiText(edText: EditText) {
        edText.isFocusable = false
        edText.isClickable = false
    }

    /**
     * Sets the enabled state and alpha, then the label. Callers depend on this running after
     * updateEditText, whose watcher may have just re-enabled the button.
     */
    private fun updateButton(buttonEnable: Boolean, button: MaterialButton, btLabel: String, alpha: Float) {
        enableDisableButton(buttonEnable, button, alpha)
        setButtonText(button, btLabel)
    }

    private fun setButtonText(button: MaterialButton, btLabel: String) {
        button.text = btLabel
    }

    /**
     * Replacing the text fires this field's TextWatcher; for the bank fields that reruns
     * checkValidation() on the label strings, which resets bt_confirm's alpha to 1.0 or 0.5 and
     * enables or disables it.
     */
    private fun updateEditText(edText: EditText, edTextLabel: String) {
        edText.setText(edTextLabel)
        setTickMark(edText, R.drawable.ic_tick_with_bg)
    }

    private fun enableDisableButton(enable: Boolean, button: MaterialButton, alpha: Float) {
        button.enableDisableView(enable)
        button.setButtonAlpha(alpha)
    }

    /**
     * Resolves the colour through the application context rather than mContext. The double-bang
     * throws if MockStockApplication.applicationContext() returns null.
     */
    private fun setButtonColor(button: MaterialButton, color: Int) {
        button.setBackgroundColor(ContextCompat.getColor(MockStockApplication.applicationContext()!!, color))
    }

    /**
     * Puts the drawable in the right slot; the zeros clear any left, top and bottom drawables.
     */
    private fun setTickMark(editText: EditText, icTickWithBg: Int) {
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, icTickWithBg, 0);
    }

    private fun setOnClickListener() {
        requireView().findViewById<View>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<MaterialButton>(R.id.bt_verify_pan).setOnClickListener(this)
        requireView().findViewById<MaterialButton>(R.id.bt_confirm).setOnClickListener(this)
        requireView().findViewById<EditText>(R.id.et_enter_your_pan).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enables bt_verify_pan at full alpha when the text is non-empty. Calling
                // isValidPan here is what copies the trimmed text into mPancardNo.
                if (!TextUtils.isEmpty(s) && isValidPan()) {
                    handleButtonEnability(requireView().findViewById<MaterialButton>(R.id.bt_verify_pan), 1.0f, true)

                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })


        requireView().findViewById<EditText>(R.id.et_enter_your_bank_account).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // All three bank fields share checkValidation, so an edit in any of them re-reads
                // every field that the chained checks reach.
                checkValidation()

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        requireView().findViewById<EditText>(R.id.et_re_enter_your_bank_account).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkValidation()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        requireView().findViewById<EditText>(R.id.et_enter_your_ifsc).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkValidation()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }

    /**
     * The && chain short-circuits, and each check stores its field as a side effect. For example,
     * with an empty account field, mReEnterAccountNo and mIfscNo are not refreshed. With account
     * "123", confirm "123" and an empty IFSC, bt_confirm becomes disabled at 0.5. The button is
     * enabled only when all four checks pass in this call.
     */
    private fun checkValidation() {
        if (isValidAccount() && isValidConfirmAccount() && isAccountAndConfirmAccountSame() && isValidIFSC()) {
            handleButtonEnability(requireView().findViewById<MaterialButton>(R.id.bt_confirm), 1.0f, true)
        } else {
            handleButtonEnability(requireView().findViewById<MaterialButton>(R.id.bt_confirm), 0.5f, false)
        }
    }

    /**
     * Pairs alpha with the enabled state; every call in this class uses 1.0 with enabled and 0.5
     * with disabled.
     */
    private fun handleButtonEnability(btVerifyPan: MaterialButton, alpha: Float, isEnabled: Boolean) {
        btVerifyPan.setButtonAlpha(alpha)
        btVerifyPan.enableDisableView(isEnabled)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> popBack()
            R.id.bt_verify_pan -> {
                // Reads mPancardNo, which must already be assigned by the PAN watcher; otherwise
                // the lateinit access throws UninitializedPropertyAccessException.
                MixpanelManager.sendUserProperty(MixpanelManager.getUserPropsUserClicksOnVerifyPAN(mPancardNo))
                hideKeyboard()
                registerDocumentPan(getPancardTypeDoc())
            }
            R.id.bt_confirm -> {
                // Sends the account and IFSC values last stored by checkValidation. When
                // bt_confirm was enabled by checkValidation, all four checks had just passed, so
                // these match the current field text.
                MixpanelManager.sendEvent(MixpanelManager.getEventPropsUserClicksOnConfirmOnVerificationPage(mAccountNo,mIfscNo), MixpanelManager.USER_CLICKS_ON_CONFIRM_ON_VERIFICATION_PAGE)
                hideKeyboard()
                registerDocumentPan(getBankTypeDoc())
            }
        }
    }

    private fun getPancardTypeDoc(): Document {
        val mPancardDoc = Document()
        mPancardDoc.panCard= mPancardNo
        mPancardDoc.type = DocTypeEnum.panCard.name
        return mPancardDoc
    }
   /**
    * Carries only the account number and IFSC. The re-entered account number is compared locally
    * and never sent.
    */
   private fun getBankTypeDoc(): Document {
        val mBankTypeDoc = Document()
       mBankTypeDoc.bankAccount= mAccountNo
       mBankTypeDoc.ifsc = mIfscNo
       mBankTypeDoc.type = DocTypeEnum.bankDetail.name
        return mBankTypeDoc
    }
}
