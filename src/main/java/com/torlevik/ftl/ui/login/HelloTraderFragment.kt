/*
 * Collects a full name, email and optional referral code for a user whose mobile number comes in
 * through navigation arguments, and saves them through LoginViewModel. onViewCreated gets the view
 * model, reads the arguments, prefills the referral code from prefs and attaches the listeners.
 * Text watchers re-check both fields on each keystroke to dim or brighten the continue button. A
 * tap validates again and then runs saveUserDetail in lifecycleScope. On success it stores a local
 * User, sends signup properties to Mixpanel and opens DashboardActivity. mFullName and mEmail are
 * written only by isValidName and isValidEmail, so those must run before the request is built.
 */
package com.torlevik.ftl.ui.login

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

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.torlevik.ftl.R
import com.torlevik.ftl.data.db.entities.User
import com.torlevik.ftl.data.network.responses.JoinLeaugeRequest
import com.torlevik.ftl.data.network.responses.SaveBasicDetailRequest
import com.torlevik.ftl.data.network.responses.SaveBasicDetailResponse
import com.torlevik.ftl.data.preferences.PreferenceProvider
import com.torlevik.ftl.ui.BaseFragment
import com.torlevik.ftl.ui.auth.DashboardActivity
import com.torlevik.ftl.ui.home.quotes.LoginViewModelFactory
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.FieldsValidator
import com.torlevik.ftl.util.MixpanelManager
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.enableDisableView
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.setButtonAlpha
import com.torlevik.ftl.util.show
import com.torlevik.ftl.util.snackbar

import kotlinx.android.synthetic.main.hello_trader_fragment.*
import kotlinx.coroutines.launch

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class HelloTraderFragment : BaseFragment(), KodeinAware, View.OnClickListener {
    override val kodein by kodein()

    private val factory: LoginViewModelFactory by instance()
    private val prefs: PreferenceProvider by instance()

    private lateinit var mViewModel: LoginViewModel

    /**
     * Assigned only in getArgs when arguments exist; saveLoggedInUser reads it, so that path needs
     * the argument to have been set.
     */
    private lateinit var mMobileNumber: String
    private lateinit var mFullName: String
    private lateinit var mEmail: String
    /**
     * Set only when the referral field has non-blank text, and read only in the branch where that
     * field is non-blank.
     */
    private lateinit var mReferralCode: String

    /**
     * Kept from onAttach so onResume can resolve the status bar colour.
     */
    private lateinit var mContext: Context

    companion object {
        fun newInstance() = HelloTraderFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mContext = context
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the colour is applied again after returning from another
        // screen.
        setStatusBarColor(ContextCompat.getColor(mContext,R.color.blue_8976C5))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.hello_trader_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The factory comes from Kodein, and the view model is scoped to this fragment.
        mViewModel = ViewModelProvider(this,factory).get(LoginViewModel::class.java)

        getArgs()

        bindUi()

        initClickListener()
    }

    private fun bindUi() {
        setReferralCode()
    }

    private fun setReferralCode() {
        // The referred-by code stored in prefs prefills the field, and the user may still edit or
        // clear it.
        val referralCode = prefs.getReferredByCode()
        et_referral_code.setText(referralCode)
    }

    private fun initClickListener() {
        bt_continue.setOnClickListener(this)

        et_name.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            // Each change re-reads and trims both fields, overwriting mFullName and mEmail as a
            // side effect.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                checkValidation()
            }
        })

        et_email.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                checkValidation()
            }
        })
    }

    private fun getArgs() {
        // With null arguments the mobile number stays uninitialized.
        if (arguments != null){
            val args = HelloTraderFragmentArgs.fromBundle(requireArguments())
            mMobileNumber = args.mobileNumber
        }
    }

    private fun isValidName():Boolean{
        // Trimmed before validation and before sending, so "  Ann " is checked and saved as "Ann".
        mFullName = et_name.text.toString().trim()
        val isValid = FieldsValidator.isValidName(mFullName)
        if (isValid) return true
        return false
    }

    private fun isValidEmail():Boolean{
        mEmail = et_email.text.toString().trim()
        val isValid = FieldsValidator.isValidMail(mEmail)
        if (isValid) return true
        return false
    }

    private fun saveUserDetail() {
        progress_bar?.show()
        val request = SaveBasicDetailRequest()
        // The request's device token is the device's ANDROID_ID setting.
        request.deviceToken = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)

        // A blank or whitespace-only field leaves referredBy unset on the request.
        if (!TextUtils.isEmpty(et_referral_code.text.trim())){
            request.referredBy = et_referral_code.text.trim().toString()
            mReferralCode = et_referral_code.text.trim().toString()
        }

        request._id = mViewModel.getUserID()
        request.fullName = mFullName
        request.email = mEmail

        // The coroutine belongs to the fragment's lifecycle and is cancelled when it is destroyed.
        lifecycleScope.launch {
            try {
                val response = mViewModel.saveUserDetail(request)

                // An error in the response body shows its message and keeps the user on this
                // screen.
                if (response.error != null) {
                    root_layout.snackbar(response.error!!.msg)
                    progress_bar?.hide()
                } else {
                    progress_bar?.hide()

                    saveLoggedInUser(response)

                    // Mixpanel receives "" when the referral field is blank, otherwise the trimmed
                    // code captured when the request was built.
                    if (TextUtils.isEmpty(et_referral_code.text.trim().toString())){
                        MixpanelManager.sendUserProperty(MixpanelManager.getUserPropsForSignup(mFullName,mEmail,""))
                    }else{
                        MixpanelManager.sendUserProperty(MixpanelManager.getUserPropsForSignup(mFullName,mEmail,mReferralCode))
                    }

                    navigateToDashboardActivity()
                }
            } catch (e: ApiException) {
                root_layout.snackbar(e.message!!)
                progress_bar?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                root_layout.snackbar(e.message!!)
                progress_bar?.hide()
                e.printStackTrace()
            }catch (e:NullPointerException){
                root_layout.snackbar(e.message ?: e.toString())
                progress_bar?.hide()
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends the user id and league id, then opens the dashboard. A NoInternetException is only
     * logged and leaves the user on this screen.
     */
    private fun joinLeauge(leaugeId: String) {
        val request = JoinLeaugeRequest()
        request.userId = mViewModel.getUserID()
        request.leagueId = leaugeId

        lifecycleScope.launch {
            try {
                mViewModel.joinLeauge(request)

                navigateToDashboardActivity()
            } catch (e: NoInternetException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds the local User from the form values, the mobile number from the arguments and the id
     * and referral code kept at OTP verification, and keeps the name in prefs. The response
     * parameter is not read.
     */
    private suspend fun saveLoggedInUser(saveUserDetailResponse: SaveBasicDetailResponse) {
        val user =
            User(
                null,
                mViewModel.getUserID(),
                mFullName,
                mMobileNumber,
                mEmail,
                null,
                mViewModel.getReferralCode(),
                null
            )

        // The full user record and the name are saved through separate view model calls.
        mViewModel.saveLoggedInUser(user)
        mViewModel.saveUserName(mFullName)
    }

    private fun navigateToDashboardActivity() {
        // If the fragment is already detached, activity is null and nothing happens.
        activity?.let {
            Intent(it, DashboardActivity::class.java).also { intent ->
                it.startActivity(intent)
                // Finishing the host activity removes this signup screen from the back stack.
                activity?.finish()
            }
        }
    }

    private fun checkValidation(){
        // Because && short-circuits, an invalid name skips isValidEmail, so mEmail is not
        // refreshed on that keystroke.
        if (isValidName() && isValidEmail()){
            handleButtonEnability(1.0f,true)
        }else{
            // Both branches pass true, so the button stays clickable and only its alpha changes
            // between 1.0 and 0.5.
            handleButtonEnability(0.5f,true)
        }
    }

    private fun handleButtonEnability(alpha: Float,isEnabed: Boolean){
        bt_continue.setButtonAlpha(alpha)
        bt_continue.enableDisableView(isEnabed)
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.bt_continue -> {
                // Validation is repeated here because a dimmed button can still be tapped. This
                // also sets mFullName and mEmail just before saveUserDetail reads them.
                if (!isValidName()){
                    root_layout.snackbar(getString(R.string.please_enter_valid_name))
                    return
                }

                if (!isValidEmail()){
                    root_layout.snackbar(getString(R.string.please_enter_valid_email))
                    return
                }

                saveUserDetail()
            }
        }
    }

}
