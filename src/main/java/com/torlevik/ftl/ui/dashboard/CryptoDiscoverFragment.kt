/*
 * Fragment that inflates the crypto discover layout and injects a view-model factory and
 * preference store through Kodein. When the fragment attaches, it reads the device's Android ID
 * into a field. Its click handler matches no view ids.
 */
package com.torlevik.ftl.ui.dashboard

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torlevik.ftl.R
import com.torlevik.ftl.data.preferences.PreferenceProvider
import com.torlevik.ftl.ui.home.profile.TradeViewModelFactory
import com.torlevik.ftl.ui.login.TradeViewModel
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class CryptoDiscoverFragment : Fragment(),
    View.OnClickListener,
    KodeinAware {

    /**
     * Kodein container found from the hosting context; the instance() delegates below resolve from
     * it lazily on first access.
     */
    override val kodein by kodein()
    private lateinit var mContext: Context
    private val factory: TradeViewModelFactory by instance()
    private lateinit var mViewModel: TradeViewModel
    private val prefs: PreferenceProvider by instance()
    private lateinit var deviceToken: String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // requireContext() is safe here because super.onAttach has already run, so the fragment
        // has a context.
        deviceToken = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_crypto_discover, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
        }
    }

}
