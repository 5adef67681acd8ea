/*
 * Shows a privacy policy page that is fetched from the server by device id. After the activity is
 * created, the fragment gets a LoginViewModel from the injected factory, wires the back button and
 * asks the view model for the policy. A response with a true status has its html loaded into the
 * WebView. On a false status, a null response, an ApiException or a NoInternetException, the
 * progress bar is hidden and nothing is loaded. mContext is set in onAttach and read in onResume
 * for the status bar colour.
 */
package com.torlevik.ftl.ui.dashboard

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.torlevik.ftl.R
import com.torlevik.ftl.ui.BaseFragment
import com.torlevik.ftl.ui.home.quotes.LoginViewModelFactory
import com.torlevik.ftl.ui.login.LoginViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.loadWebViewData
import com.torlevik.ftl.util.show

import kotlinx.coroutines.launch

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class PrivacyPolicyFragment : BaseFragment(), KodeinAware, View.OnClickListener {

    override val kodein by kodein()
    /**
     * Resolved from kodein on first access, which happens in onActivityCreated.
     */
    private val factory: LoginViewModelFactory by instance()
    /**
     * onAttach always runs before onResume, so the lateinit is set before it is read.
     */
    private lateinit var mContext: Context
    private lateinit var mViewModel: LoginViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(ContextCompat.getColor(mContext, R.color.white_fafafa))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the view to container itself.
        return inflater.inflate(R.layout.fragment_privacy, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is kept in this fragment's ViewModelStore, and the factory is used only
        // when none exists there yet.
        mViewModel = ViewModelProvider(this, factory).get(LoginViewModel::class.java)
        // Both calls use requireView(), which works here because onActivityCreated runs after
        // onCreateView has returned the layout.
        setOnClickListener()
        bindUI()
    }

    private fun bindUI() {
        getPrivacy()
    }

    private fun getPrivacy() {
        // ANDROID_ID is the device id that getPrivacy sends with the request.
        val device_id = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.show()
        // The request runs in the view's lifecycleScope, so it is cancelled when the view is
        // destroyed and the view lookups after it do not outlive the view.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val guideResponse = mViewModel.getPrivacy(device_id)
                if (guideResponse != null && guideResponse.status) {
                    initWebView(guideResponse.data.html)
                    requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                } else {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                }
            } catch (e: ApiException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                // Failures are only logged, and the user sees no message.
                e.printStackTrace()
            } catch (e: NoInternetException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            }
        }
    }

    private fun initWebView(privacy: String) {
        val webView : WebView = requireView().findViewById(R.id.wv_privacy_policy)
        webView.loadWebViewData(privacy)
    }

    private fun setOnClickListener() {
        requireView().findViewById<View>(R.id.iv_back).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // Only iv_back has this listener, so no other id can reach this branch.
        when(view.id) {
            R.id.iv_back -> {
                popBack()
            }
        }
    }

    companion object {
        fun newInstance() = PrivacyPolicyFragment()
    }
}
