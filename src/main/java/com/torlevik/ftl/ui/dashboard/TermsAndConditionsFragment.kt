/*
 * Shows the terms and conditions as HTML in a WebView. Once the view exists, it builds a
 * LoginViewModel from the Kodein-injected factory, wires the back button and requests the terms
 * using the device's ANDROID_ID as the identifier. A progress bar is shown before the request and
 * hidden on success, on a false status, or on either caught exception.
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
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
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

class TermsAndConditionsFragment : BaseFragment(), KodeinAware, View.OnClickListener {
    override val kodein by kodein()
    /**
     * Resolved lazily from the Kodein container, so the first lookup happens in onActivityCreated.
     */
    private val factory: LoginViewModelFactory by instance()

    /**
     * Assigned in onActivityCreated before bindUI, which is the only path that reads it.
     */
    private lateinit var mViewModel: LoginViewModel
    /**
     * Kept from onAttach so onResume can resolve colors, since attach always precedes resume.
     */
    private lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(ContextCompat.getColor(mContext, R.color.white_fafafa))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_terms_and_conditions, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The ViewModel must exist before bindUI starts the request. requireView succeeds here
        // because onCreateView has already returned a view.
        mViewModel = ViewModelProvider(this, factory).get(LoginViewModel::class.java)
        setOnClickListener()
        bindUI()
    }

    companion object {
        fun newInstance(): TermsAndConditionsFragment {
            return TermsAndConditionsFragment()
        }
    }

    private fun bindUI() {
        getTerms()
    }

    private fun getTerms() {
        var user__id: String? = null
        // The device's Settings.Secure.ANDROID_ID is sent as the user identifier for the terms
        // request.
        val android_id = Settings.Secure.getString(
            requireContext().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        user__id = android_id
        val progressBar: ProgressBar? =
            requireView()!!.findViewById(R.id.progress_bar)
        progressBar?.show()
        // The coroutine is tied to the view lifecycle, so it is cancelled if the view is
        // destroyed mid-request.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val response = mViewModel?.getTerms(user__id!!)
                // A null response or a false status leaves the WebView unchanged and only hides
                // the progress bar.
                if (response != null && response.status) {
                    initWebView(response.data.html!!)

                    val progressBar: ProgressBar? =
                        requireView()!!.findViewById(R.id.progress_bar)
                    progressBar?.hide()


                } else {
                    val progressBar: ProgressBar? =
                        requireView()!!.findViewById(R.id.progress_bar)
                    progressBar?.hide()
                }
            } catch (e: ApiException) {
                // Only these two exception types are caught, and in each the spinner is hidden and
                // the stack trace printed.
                val progressBar: ProgressBar? =
                    requireView()!!.findViewById(R.id.progress_bar)
                progressBar?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                val progressBar: ProgressBar? =
                    requireView()!!.findViewById(R.id.progress_bar)
                progressBar?.hide()
                e.printStackTrace()
            }


        }

    }

    /**
     * Loads the HTML string from the response data into the terms WebView through the
     * loadWebViewData extension.
     */
    private fun initWebView(termConditions: String) {
        requireView()!!.findViewById<WebView>(R.id.wv_terms_and_conditions).loadWebViewData(termConditions)

    }

    private fun setOnClickListener() {
        requireView()!!.findViewById<View>(R.id.iv_back).setOnClickListener(this)
    }

    /**
     * Only the back button is handled, and it calls BaseFragment's popBack.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                popBack()
            }
        }
    }


}
