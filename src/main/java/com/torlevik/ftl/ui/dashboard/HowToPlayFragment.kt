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

/**
 * Shows how-to-play HTML fetched through LoginViewModel, with a back button.
 */
class HowToPlayFragment : BaseFragment(), KodeinAware, View.OnClickListener {

    override val kodein by kodein()
    private val factory: LoginViewModelFactory by instance()
    private lateinit var mViewModel: LoginViewModel
    private lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume rather than once, so the colour is restored whenever this fragment comes
        // back to the front.
        setStatusBarColor(ContextCompat.getColor(mContext, R.color.white_fafafa))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_how_to_play, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Built in onActivityCreated, after the view exists, because bindUI and setOnClickListener
        // use requireView.
        mViewModel = ViewModelProvider(this, factory).get(LoginViewModel::class.java)
        setOnClickListener()
        bindUI()

    }

    /*Description: This fun used to bind UI from viewModel*/
    private fun bindUI() {
        getHowToPlay()
    }

    /*Description: Used to get how to play screen data*/
    private fun getHowToPlay() {

        // ANDROID_ID is sent as the device token for the request.
        val deviceToken =
            Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.show()
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val response = mViewModel.getHowToPlay(deviceToken)
                // A null response or false status leaves the WebView empty with no error shown;
                // the progress bar is still hidden.
                if (response != null) {
                    if (response.status) {
                        initWebView(response.data.html)
                    }
                }
                // requireView throws if the view is gone by the time the call returns;
                // this scope is tied to the view, so the coroutine is cancelled before that.
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()

            } catch (e: ApiException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            }
        }
    }

    /*Description: Used to load data in webview*/
    private fun initWebView(howToPlay: String) {
        val webView = requireView().findViewById<WebView>(R.id.wv_how_to_play)
        webView.loadWebViewData(howToPlay)
    }

    /*Description: To initialize click listener on {@link onClick()} method*/
    private fun setOnClickListener() {
        requireView().findViewById<View>(R.id.iv_back).setOnClickListener(this)
    }

    /*Description: Click listener used to move from current fragment*/
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> popBack()
        }
    }

    /*Description: To create instance of HowtoPlay object*/
    companion object {
        fun newInstance(): HowToPlayFragment {
            return HowToPlayFragment()
        }
    }
}
