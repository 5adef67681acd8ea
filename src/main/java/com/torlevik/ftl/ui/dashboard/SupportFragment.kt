/*
 * Fetches support content through LoginViewModel and shows it in a WebView, with a progress bar
 * shown while the request runs and a back icon that pops the fragment. The view model is built
 * from the Kodein-injected factory in onActivityCreated, after the view exists, and only then are
 * the click listener set and the request launched. The request runs in lifecycleScope, so it is
 * cancelled with the fragment. The Context captured in onAttach is later used in onResume to set
 * the status bar colour.
 */
package com.torlevik.ftl.ui.dashboard

import android.content.Context
import android.os.Bundle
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
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class SupportFragment : BaseFragment(), KodeinAware, View.OnClickListener {

    override val kodein: Kodein by kodein()

    private val factory: LoginViewModelFactory by instance()

    /**
     * Assigned in onAttach, so it is initialised before onResume reads it.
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
        return inflater.inflate(R.layout.fragment_support, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel = ViewModelProvider(this, factory).get(LoginViewModel::class.java)
        setOnClickListener()
        bindUI()
    }

    private fun bindUI() {
        getSupport()
    }

    private fun getSupport() {
        view?.findViewById<ProgressBar>(R.id.progress_bar)?.show()
        // Views are looked up through the nullable view because the coroutine can finish after the
        // view is destroyed, in which case hiding the progress bar does nothing.
        lifecycleScope.launch {
            try {
                val response = mViewModel.getSupport()
                // A null response, or a success other than true, leaves the WebView empty and only
                // hides the progress bar.
                if (response?.success == true) {
                    initWebView(response.payload.data.support)
                    view?.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                } else {
                    view?.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                }
            } catch (e: ApiException) {
                view?.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                view?.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            }
        }
    }

    private fun initWebView(support: String) {
        val wvSupport = view?.findViewById<WebView>(R.id.wv_support)
        wvSupport?.loadWebViewData(support)
    }

    private fun setOnClickListener() {
        view?.findViewById<View>(R.id.iv_back)?.setOnClickListener(this)
    }

    /**
     * Only the back icon is registered with this listener, and any other id is ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                popBack()
            }
        }
    }

    companion object {
        fun newInstance() = SupportFragment()
    }
}
