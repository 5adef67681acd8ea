/*
 * Delays a stock search until millisInFuture has elapsed. It ticks every 500 ms, but onTick does
 * nothing and only onFinish acts. On finish, a long enough query runs fragment.searchStocks and
 * sends a Mixpanel search event.
 */
package com.torlevik.ftl.ui.dashboard

import android.os.CountDownTimer
import android.text.TextUtils
import com.torlevik.ftl.util.MixpanelManager

class SearchQueryTimer(
    private val searchQuery: String?,
    private val fragment: MarketSearchFragment,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 500) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        // TextUtils.isEmpty is true for null and "", so the !! is reached only with a non-null
        // query. With a minimum of 3, "ab" is skipped and "abc" searches.
        if (!TextUtils.isEmpty(searchQuery) && searchQuery?.length!! >= fragment.MIN_SEARCH_KEWORD_LENGHT) {
            fragment.searchStocks(searchQuery, false)
            // In the buy/sell flow the event uses mLeagueData's trading, periodical and exchange
            // types. Otherwise it uses the fragment's own trading and exchange types, with no
            // periodical type.
            if (fragment.mNeedToInitBuySellFlow){
            MixpanelManager.sendEvent(
                MixpanelManager.getEventPropsUserClickOnSearchIcon(
                    fragment.mLeagueData.tradingType,
                    fragment.mLeagueData.periodicalType,
                    "${fragment.mLeagueData.exchangeType} ${fragment.mLeagueData.tradingType}",
                    searchQuery
                ), MixpanelManager.USER_CLICK_ON_SEARCH_ICON
            )
            }else{
                MixpanelManager.sendEvent(
                    MixpanelManager.getEventPropsUserClickOnSearchIcon(
                        fragment.mTradingType,
                        null,
                        "${fragment.mExchangeType} ${fragment.mTradingType}",
                        searchQuery
                    ), MixpanelManager.USER_CLICK_ON_SEARCH_ICON
                )
            }
        }
    }
}
