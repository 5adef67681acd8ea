/*
 * Runs the login screen: an intro carousel that advances on its own, a country code picker, a
 * mobile number field and a terms checkbox that together gate the start button, and a request that
 * sends a one-time password. The carousel's timer is created once the view exists and cancelled in
 * onPause, and its ticks hop to the UI thread to change the pager page. Typing and checkbox
 * changes re-run checkValidation to enable or dim the button; on submit, handleSubmitButton
 * validates, logs Mixpanel events and calls sendOtp, which navigates to the OTP screen on success.
 * Coarse location permission is checked on every start, and the view model's loggedInUser LiveData
 * routes a known user onward.
 */
package com.torlevik.ftl.ui.login

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.torlevik.ftl.R
import com.torlevik.ftl.data.db.entities.User
import com.torlevik.ftl.data.network.responses.GetISDCodesResponse
import com.torlevik.ftl.data.network.responses.SendOtpRequest
import com.torlevik.ftl.data.preferences.PreferenceProvider
import com.torlevik.ftl.databinding.LoginFragmentBinding
import com.torlevik.ftl.ui.BaseFragment
import com.torlevik.ftl.ui.auth.DashboardActivity
import com.torlevik.ftl.ui.home.quotes.LoginViewModelFactory
import com.torlevik.ftl.ui.login.adapter.DotIndicatorPager2Adapter
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.CommansUtil
import com.torlevik.ftl.util.FieldsValidator
import com.torlevik.ftl.util.LocationProvider
import com.torlevik.ftl.util.MixpanelManager
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.errorToast
import com.torlevik.ftl.util.enableDisableView
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.onDone
import com.torlevik.ftl.util.setButtonAlpha
import com.torlevik.ftl.util.show
import com.torlevik.ftl.util.successToast

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.login_fragment.view.*
import kotlinx.coroutines.launch

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class LoginFragment : BaseFragment(), KodeinAware, View.OnClickListener {

    override val kodein by kodein()
    /**
     * Both dependencies are resolved lazily from the Kodein container the first time they are
     * read, so they are only usable once the fragment is attached.
     */
    private val factory: LoginViewModelFactory by instance()
    private val prefs: PreferenceProvider by instance()
    private lateinit var mViewModel: LoginViewModel
    private lateinit var mContext: Context
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Created in handleIntroViewPagerFlow and cancelled in onPause; being lateinit, reaching
     * onPause before the view is set up would throw.
     */
    private lateinit var timer: Timer
    private lateinit var introImages: ArrayList<Int>
    /**
     * Assigned inside isValidMobile, which handleSubmitButton calls before it reads this field for
     * analytics and sendOtp.
     */
    private lateinit var mMobileNumber: String
    /**
     * Filled in onAttach from Settings.Secure.ANDROID_ID and sent with both the OTP request and
     * the ISD code request.
     */
    private lateinit var deviceToken: String
    /**
     * Written only by setIsdCodeOnUI, from the ISD code entry whose country matches the device
     * locale.
     */
    private var mIsdCode: String? = null
    /**
     * Kept in step with the country picker by initData and the country change listener; sendOtp
     * and replaceToVerifyOtpFragment read it, and the latter asserts it is non-null.
     */
    private var mSelectedCountryIsdCode: String? = null
    private var lastLocation: Location? = null


    /**
     * onAttach is the first callback with a Context, so the device id is read here, before any
     * request can use it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        deviceToken = Settings.Secure.getString(
            requireContext().contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(ContextCompat.getColor(mContext, R.color.black_40_000000))
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil
            .inflate<LoginFragmentBinding>(inflater, R.layout.login_fragment, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * The order matters: the view model must exist before observeData subscribes to it, and every
     * step after super reads views from requireView().
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this, factory).get(LoginViewModel::class.java)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext)
        handleIntroViewPagerFlow()
        observeData()
        setMovementMethod()
        initData()
        initClickListener()
    }

    override fun onStart() {
        super.onStart()
        hadleLocationRelatedFlow()
    }

    /**
     * Runs from onStart, so the permission check repeats each time the fragment becomes visible;
     * with permission granted, LocationProvider is handed the context, activity and prefs.
     */
    private fun hadleLocationRelatedFlow() {
        if (!checkPermissions()) {
            requestPermissions();
        } else {
            LocationProvider.setLastLocation(mContext, requireActivity(), prefs)
        }
    }

    private fun showMessage(string: String) {
        Toast.makeText(requireActivity(), string, Toast.LENGTH_LONG).show()
    }

    // Shows only the main text as a toast; the action and its listener are not used.
    private fun showSnackbar(mainTextStringId: String, actionStringId: String, listener: View.OnClickListener) {
        Toast.makeText(requireActivity(), mainTextStringId, Toast.LENGTH_LONG).show()
    }

    /**
     * Only coarse location is checked and requested; fine location plays no part here.
     */
    private fun checkPermissions(): Boolean {
        val permissionState = ActivityCompat.checkSelfPermission(requireActivity(),
            Manifest.permission.ACCESS_COARSE_LOCATION)
        return permissionState == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Uses the fragment's own requestPermissions, so the answer comes back to this fragment's
     * onRequestPermissionsResult with the same request code.
     */
    private fun startLocationPermissionRequest() {
        requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
            REQUEST_PERMISSIONS_REQUEST_CODE)
    }

    /**
     * When the system reports that a rationale should be shown, only the message is displayed on
     * this pass; otherwise the permission dialog is requested directly.
     */
    private fun requestPermissions() {
        val shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
            Manifest.permission.ACCESS_COARSE_LOCATION)
        if (shouldProvideRationale) {
            Log.i(TAG, "Displaying permission rationale to provide additional context.")
            showSnackbar("Location permission is needed for core functionality", "Okay",
                View.OnClickListener {
                    startLocationPermissionRequest()
                })
        } else {
            Log.i(TAG, "Requesting permission")
            startLocationPermissionRequest()
        }
    }

    /**
     * Index 0 is safe to read because only one permission is ever requested; an empty result means
     * the dialog was dismissed without an answer.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        Log.i(TAG, "onRequestPermissionResult")
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.isEmpty()) {
                Log.i(TAG, "User interaction was cancelled.")
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i(TAG, "Permission granted")
                LocationProvider.setLastLocation(mContext, requireActivity(), prefs)
            } else {
                showSnackbar("Permission was denied", "Settings", View.OnClickListener {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri: Uri = Uri.fromParts("package",
                        Build.DISPLAY, null)
                    intent.data = uri
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                })
            }
        }
    }

    /**
     * Captures the picker's starting country so sendOtp has an ISD code even if the user never
     * changes country, and mirrors it into preferences.
     */
    private fun initData() {
        mSelectedCountryIsdCode = requireView().ccp.selectedCountryCodeWithPlus
        prefs.saveUserISDCode(requireView().ccp.selectedCountryCodeWithPlus)
    }

    private fun initClickListener() {
        requireView().ccp.setOnCountryChangeListener {
            mSelectedCountryIsdCode = requireView().ccp.selectedCountryCodeWithPlus
            prefs.saveUserISDCode(requireView().ccp.selectedCountryCodeWithPlus)
        }
        requireView().et_mobile_no.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Re-checks the button state on every keystroke, so it tracks the field without
            // waiting for focus changes.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkValidation()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        requireView().bt_get_started.setOnClickListener(this)
        requireView().cb_terms_and_condtions.setOnCheckedChangeListener { buttonView, isChecked ->
            checkValidation()
        }
        // The keyboard's done action goes through the same handleSubmitButton as the button click,
        // so both paths get the same validation.
        requireView().et_mobile_no.onDone {
            handleSubmitButton()
        }
    }

    /**
     * This is a looser test than the submit path: any non-blank text counts here, while
     * handleSubmitButton applies FieldsValidator. For example, "  " trims to empty and leaves the
     * button disabled at 0.5 alpha, while "12" with terms checked enables it at 1.0.
     */
    private fun checkValidation() {
        if (isMobileNoEntered() && isTermsAndCondtionsSelected()) {
            handleButtonEnability(1F, true)
        } else {
            handleButtonEnability(0.5F, false)
        }
    }

    private fun isMobileNoEntered() = !TextUtils.isEmpty(requireView().et_mobile_no.text.toString().trim())

    private fun handleButtonEnability(alpha: Float, isEnabed: Boolean) {
        setButtonAlpha(requireView().bt_get_started, alpha)
        enableDisableView(requireView().bt_get_started, isEnabed)
    }


    private fun setCountryIsdCode() {
        getCountryCode()
    }

    private fun getCountryCode() {
        getISDCodes()
    }


    /**
     * LinkMovementMethod makes links inside the resend OTP text respond to taps.
     */
    private fun setMovementMethod() {
        requireView().findViewById<TextView>(R.id.tv_resend_otp).movementMethod =
            LinkMovementMethod.getInstance()
    }

    /**
     * Builds the image list first because the adapter and SliderTimer both depend on it, then ties
     * the dot indicator and the page callback to the same pager.
     */
    private fun handleIntroViewPagerFlow() {
        initIntroImagesViewPagerList()
        requireView().view_pager.adapter = DotIndicatorPager2Adapter(introImages)
        requireView().dots_indicator.setViewPager2(requireView().view_pager)
        requireView().view_pager.registerOnPageChangeCallback(viewPagerChangeCallback)
        timer = Timer()
        // First tick comes after 4000 ms and then every 4000 ms; TimerTask runs on the timer's own
        // background thread, not the UI thread.
        timer.scheduleAtFixedRate(SliderTimer(context), 4000, 4000)
    }

    private fun setIntroDataAccordingToIndex(
        color: Int,
        introHeading: String,
        introDetails: String,
        tv_intro_heading: TextView,
        tv_intro_details: TextView
    ) {
        setTextAccordingToIndex(introHeading, introDetails, tv_intro_heading, tv_intro_details)
    }

    private fun setTextAccordingToIndex(
        introHeading: String,
        introDetails: String,
        tv_intro_heading: TextView,
        tv_intro_details: TextView
    ) {
        tv_intro_heading.text = introHeading
        tv_intro_details.text = introDetails
    }

    /**
     * Five images, so pager positions run 0 to 4; SliderTimer wraps using this list's size.
     */
    private fun initIntroImagesViewPagerList() {
        introImages = ArrayList()
        introImages.add(R.drawable.intro_bg_1)
        introImages.add(R.drawable.intro_bg_2)
        introImages.add(R.drawable.intro_bg_3)
        introImages.add(R.drawable.intro_bg_4)
        introImages.add(R.drawable.intro_bg_5)
    }

    /**
     * Maps each page position to its heading and description strings; a position outside 0 to 4
     * changes no text.
     */
    private val viewPagerChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> setIntroDataAccordingToIndex(
                    R.color.orange_FAC881, resources.getString(R.string.intro_heading_1),
                    resources.getString(
                        R.string.intro_description_1
                    ), requireView().findViewById<TextView>(R.id.tv_intro_heading),
                    requireView().findViewById<TextView>(R.id.tv_intro_details)
                )
                1 -> setIntroDataAccordingToIndex(
                    R.color.red_FF9190, resources.getString(R.string.intro_heading_2),
                    resources.getString(
                        R.string.intro_description_2
                    ), requireView().findViewById<TextView>(R.id.tv_intro_heading),
                    requireView().findViewById<TextView>(R.id.tv_intro_details)
                )
                2 -> setIntroDataAccordingToIndex(
                    R.color.green_01D894, resources.getString(R.string.intro_heading_3),
                    resources.getString(
                        R.string.intro_description_3
                    ), requireView().findViewById<TextView>(R.id.tv_intro_heading),
                    requireView().findViewById<TextView>(R.id.tv_intro_details)
                )
                3 -> setIntroDataAccordingToIndex(
                    R.color.green_01D894,
                    resources.getString(R.string.intro_heading_4),
                    resources.getString(R.string.intro_description_4),
                    requireView().findViewById<TextView>(R.id.tv_intro_heading),
                    requireView().findViewById<TextView>(R.id.tv_intro_details)
                )
                4 -> setIntroDataAccordingToIndex(
                    R.color.green_01D894, resources.getString(R.string.intro_heading_5),
                    resources.getString(
                        R.string.intro_description_5
                    ), requireView().findViewById<TextView>(R.id.tv_intro_heading),
                    requireView().findViewById<TextView>(R.id.tv_intro_details)
                )
            }
        }
    }

    /**
     * Observing with viewLifecycleOwner stops delivery once the view is destroyed; a null user is
     * ignored.
     */
    private fun observeData() {
        mViewModel.loggedInUser.observe(viewLifecycleOwner) {
            it?.let {
                redirectToNextScreen(it)
            }
        }
    }

    /**
     * A user missing either email or full name (null or empty) goes to the HelloTrader screen to
     * finish the profile; for example, email "" with a name set still goes there. Only when both
     * are present does the dashboard open.
     */
    private fun redirectToNextScreen(user: User) {
        if (user.email.isNullOrEmpty() || user.fullName.isNullOrEmpty()) {
            replaceToHelloTraderFragment(user.mobile)
        } else {
            navigateToDashboardActivity()
        }
    }

    private fun replaceToHelloTraderFragment(mobile: String?) {
        val action = LoginFragmentDirections.actionLoginFragmentToHelloTraderFragment()
        // The non-null assertion throws if the user record carries no mobile number.
        action.mobileNumber = mobile!!
        findNavController().navigate(action)
    }

    private fun navigateToDashboardActivity() {
        val intent = Intent(activity, DashboardActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes the login activity from the back stack, so
        // Back from the dashboard does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Besides validating, this stores the trimmed number in mMobileNumber and in preferences, even
     * when the number turns out to be invalid.
     */
    private fun isValidMobile(): Boolean {
        mMobileNumber = requireView().et_mobile_no.text.toString().trim()
        prefs.saveUserMobileNo(mMobileNumber)
        return FieldsValidator.isValidMobile(mMobileNumber)
    }

    private fun isTermsAndCondtionsSelected(): Boolean {
        return requireView().cb_terms_and_condtions.isChecked
    }


    private fun replaceToVerifyOtpFragment(mobileNumber: String) {
        val action = LoginFragmentDirections.actionLoginFragmentToVerifyOtpFragment()
        action.mobileNumber = mobileNumber
        action.countryIsdCode = mSelectedCountryIsdCode!!
        findNavController().navigate(action)
    }

    /**
     * The request combines the picker's current ISD code, the typed number and the device id from
     * onAttach.
     */
    private fun sendOtp(mobileNumber: String) {
        requireView().progress_bar?.show()
        val sendOtpRequest = SendOtpRequest().apply {
            isdCode = mSelectedCountryIsdCode
            mobile = mobileNumber
            deviceToken = this@LoginFragment.deviceToken
        }
        // The view's lifecycleScope cancels this request when the view is destroyed. The progress bar is
        // hidden in every branch, including both caught exceptions.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val sendOtpResponse = mViewModel.sendOtpRequest(sendOtpRequest)
                requireView().progress_bar?.hide()
                if (sendOtpResponse != null && sendOtpResponse.status == true) {
                    mContext.successToast(sendOtpResponse.msg)
                    replaceToVerifyOtpFragment(mobileNumber)
                } else {
                    mContext.errorToast(sendOtpResponse.msg)
                }
            } catch (e: ApiException) {
                requireView().progress_bar?.hide()
                mContext.errorToast(e.message!!)
                e.printStackTrace()
            } catch (e: NoInternetException) {
                requireView().progress_bar?.hide()
                mContext.errorToast(e.message!!)
                e.printStackTrace()
            }
        }
    }


    /**
     * Unlike sendOtp, this uses the fragment's lifecycleScope rather than the view's; the progress
     * bar is hidden after a response and in both exception branches.
     */
    private fun getISDCodes() {
        requireView().progress_bar?.show()
        lifecycleScope.launch {
            try {
                val isdCodesResponse = mViewModel.getISDCodes(deviceToken)
                if (isdCodesResponse != null && isdCodesResponse.status == true) {

                    setIsdCodeOnUI(isdCodesResponse)
                }
                requireView().progress_bar?.hide()
            } catch (e: ApiException) {
                requireView().progress_bar?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                requireView().progress_bar?.hide()
                e.printStackTrace()
            }
        }
    }

    private fun setIsdCodeOnUI(isdCodesResponse: GetISDCodesResponse) {
        // Picks the first ISD code entry whose countryCode equals the locale value from
        // CommansUtil; if none matches, mIsdCode becomes null.
        mIsdCode = isdCodesResponse.data.isdCodes.firstOrNull {
            it.countryCode == CommansUtil.getLocale(mContext)
        }?.isdCode
    }


    /**
     * Advances the carousel one page per tick and wraps to the start: with five images, page 3
     * moves to 4 and page 4 (size minus one) goes back to 0.
     */
    private inner class SliderTimer(private val context: Context?) : TimerTask() {
        override fun run() {
            (context as Activity).runOnUiThread {
                // A tick posted just before the view went away (the timer stops in onPause) is
                // dropped.
                if (view == null) return@runOnUiThread
                if (requireView().view_pager.currentItem < introImages.size - 1) {
                    requireView().view_pager.currentItem =
                        requireView().view_pager.currentItem + 1
                } else {
                    requireView().view_pager.currentItem = 0
                }
            }
        }
    }

    /**
     * Only the start button is registered with this listener, and it routes to the same submit
     * path as the keyboard's done action.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.bt_get_started -> {
                handleSubmitButton()
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: an invalid
     * number is reported even if terms are unchecked. Analytics events and the OTP request happen
     * only after both pass.
     */
    private fun handleSubmitButton() {
        val isValidMobile = isValidMobile()
        if (!isValidMobile) {
            mContext.errorToast(getString(R.string.please_enter_valid_no))
            return
        }
        val isTermsSelected = isTermsAndCondtionsSelected()
        if (!isTermsSelected) {
            mContext.errorToast(getString(R.string.you_need_to_agree))
            return
        }
        // Both Mixpanel calls take the latitude and longitude currently stored in preferences,
        // together with the validated mobile number for the user properties.
        MixpanelManager.sendEvent(
            MixpanelManager.getEventPropsForGetStarted(prefs.getLatLong()),
            MixpanelManager.PROP_NAME_GET_STARTED
        )
        MixpanelManager.sendUserProperty(
            MixpanelManager.getUserPropsForGetStarted(mMobileNumber, prefs.getLatLong())
        )
        sendOtp(mMobileNumber)
    }

    /**
     * Cancelling stops the timer's background thread, so no more slide ticks are posted while the
     * fragment is paused; a cancelled Timer cannot take new tasks.
     */
    override fun onPause() {
        super.onPause()
        timer.cancel()
    }

    /**
     * The request code is passed with the permission request and compared in
     * onRequestPermissionsResult to recognise its answer.
     */
    companion object {
        private val TAG = "LocationProvider"
        private val REQUEST_PERMISSIONS_REQUEST_CODE = 34
    }
}
