/*
 * Fragment that loads the user's discovered stocks and lists them in a RecyclerView. It builds a
 * TradeViewModel from the injected factory in onViewCreated and then starts a lifecycle-bound
 * coroutine. That coroutine fetches the stocks, hides the progress bar and, on a true status,
 * fills an adapter. The adapter calls back into this fragment. A tapped stock's name and symbol
 * are saved to preferences before the back stack is popped, and the back icon also pops the back
 * stack.
 */
package com.torlevik.ftl.ui.dashboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlevik.ftl.R
import com.torlevik.ftl.data.adapter.GetDiscoverReadedStockAdapter
import com.torlevik.ftl.data.network.responses.academy.GetDiscoverReadedStock
import com.torlevik.ftl.data.network.responses.academy.StockX
import com.torlevik.ftl.data.preferences.PreferenceProvider
import com.torlevik.ftl.databinding.FragmentDiscoveredAssetsBinding
import com.torlevik.ftl.ui.home.profile.TradeViewModelFactory
import com.torlevik.ftl.ui.login.TradeViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.show
import java.util.ArrayList
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class DiscoveredAssetsFragment : Fragment(), View.OnClickListener, KodeinAware,
    GetDiscoverReadedStockAdapter.CallBack {
    override val kodein by kodein()
    private lateinit var mContext: Context
    private val factory: TradeViewModelFactory by instance()
    private lateinit var mViewModel: TradeViewModel
    private val prefs: PreferenceProvider by instance()
    /**
     * Set only inside the coroutine; reading it before the fetch returns throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var getDiscoverReadedStockResponse: GetDiscoverReadedStock

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding object is not kept; later lookups go through requireView().findViewById.
        return DataBindingUtil.inflate<FragmentDiscoveredAssetsBinding>(
            inflater,
            R.layout.fragment_discovered_assets,
            container,
            false
        ).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before getDiscoverReadedStock, which reads mViewModel inside the coroutine.
        mViewModel = ViewModelProvider(this, factory).get(TradeViewModel::class.java)
        initClickListener()
        getDiscoverReadedStock()
    }

    private fun initClickListener() {
        requireView().findViewById<View>(R.id.iv_back).setOnClickListener(this)
    }

    private fun getDiscoverReadedStock() {
        val progress = requireView().findViewById<ProgressBar>(R.id.progress_bar)
        progress.show()
        // The coroutine belongs to the fragment's lifecycle, so it is cancelled when the fragment
        // is destroyed and waits while the lifecycle is below CREATED.
        lifecycleScope.launchWhenCreated {
            try {
                getDiscoverReadedStockResponse =
                    mViewModel.getDiscoverReadedStock(mViewModel.userID!!, 1)
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()

                if (getDiscoverReadedStockResponse.status == true) {
                    // The cast succeeds only if the response list is a java.util.ArrayList at
                    // runtime; any other List type throws ClassCastException.
                    val listOfStockFS =
                        getDiscoverReadedStockResponse.data.stock as ArrayList<StockX>

                    // Passing this fragment as CallBack routes item taps to onItemClick and
                    // onStockReadedItemClick.
                    val getDiscoverReadedStockAdapter = GetDiscoverReadedStockAdapter(this@DiscoveredAssetsFragment)
                    getDiscoverReadedStockAdapter.setDataSet(listOfStockFS)
                    // The layout manager and adapter are set only on a true status; otherwise the
                    // list stays empty.
                    requireView().findViewById<RecyclerView>(R.id.rv_asset).layoutManager =
                        LinearLayoutManager(mContext)
                    requireView().findViewById<RecyclerView>(R.id.rv_asset).adapter =
                        getDiscoverReadedStockAdapter

                } else {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                }
            } catch (e: ApiException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Stores the chosen stock's name and symbol before leaving, so the values are saved even
     * though this screen closes at once.
     */
    override fun onItemClick(stockX: StockX) {
        prefs.saveStockName(stockX.stockName)
        prefs.saveStockSymbol(stockX.stockSymbol)
        findNavController().popBackStack()
    }

    override fun onStockReadedItemClick(stockX: StockX) {

    }
}
