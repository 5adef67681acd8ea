/*
 * Counts down to the next quiz unlock, ticking every 1000 ms and writing the remaining hours,
 * minutes and seconds into the fragment's tv_timestamp. On finish it cancels the fragment's card
 * timer, resets both saved card points to 0 and requests the stocks quiz question.
 */
package com.torlevik.ftl.ui.dashboard

import android.os.CountDownTimer
import android.widget.TextView
import com.torlevik.ftl.R

class QuizFragmentCountDownTimer(private val mFragment: QuizFragment,
                                 millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {


    override fun onTick(millisUntilFinished: Long) {
        // Example: 3725000 ms gives 3725 s, hour 1; 3725 % 3600 = 125 gives minute 2; 125 % 60
        // leaves second 5.
        val seconds = (millisUntilFinished / 1000).toInt()
        var second =  seconds
        val hour = seconds / 3600
        second %= 3600
        val minute = second / 60
        second %= 60
        try {
            if (mFragment.view!!.findViewById<TextView>(R.id.tv_timestamp) != null) {
                mFragment.view!!.findViewById<TextView>(R.id.tv_timestamp).setText("Next quiz unlocks in\n "+hour+"h : "+minute+"m : "+second+"s")
            }
        } catch(e: NullPointerException) {
            e.printStackTrace()
        }

    }

    override fun onFinish() {
        mFragment.mTimerCard?.cancel()
        mFragment.prefs.saveCardStockPoint(0)
        mFragment.prefs.saveCardCryptoPoint(0)
        mFragment.getQuizQuestion("stocks")
    }

}
