/*
 * Binds one finished league to a row of your_leagues_item_previous; the row has no timer, and a
 * tap on its card passes the league to onPreviousLeagueClicked.
 */
package com.torlevik.ftl.ui.dashboard

import androidx.fragment.app.FragmentActivity
import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.League
import com.torlevik.ftl.databinding.YourLeaguesItemPreviousBinding
import com.xwray.groupie.databinding.BindableItem

class YourLeaguesPreviousItem(private val league : League, private val buttonClickListener: LeagueItemClickListener, private val activity : FragmentActivity) : BindableItem<YourLeaguesItemPreviousBinding>(){

    override fun bind(viewBinding: YourLeaguesItemPreviousBinding, position: Int) {


        viewBinding.league = league

        // The listener is reset on every bind, so a recycled view always reports the league it
        // currently shows.
        viewBinding.cvDailyPlayoff.setOnClickListener {
            buttonClickListener.onPreviousLeagueClicked(league)
        }

    }

    override fun getLayout()= R.layout.your_leagues_item_previous


}
