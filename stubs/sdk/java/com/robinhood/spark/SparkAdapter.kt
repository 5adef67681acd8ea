// Stand-in for robinhood spark's SparkAdapter (com.robinhood.spark), an SDK no Maven registry
// serves: the values a SparkView draws, one point per index. Written from the app's calls.
package com.robinhood.spark

import android.database.DataSetObservable
import android.database.DataSetObserver

abstract class SparkAdapter {

    private val observable = DataSetObservable()

    abstract fun getCount(): Int

    abstract fun getItem(index: Int): Any

    abstract fun getY(index: Int): Float

    /** Tells the views drawing this adapter that its values changed. */
    fun notifyDataSetChanged() {
        observable.notifyChanged()
    }

    internal fun registerDataSetObserver(observer: DataSetObserver) {
        observable.registerObserver(observer)
    }

    internal fun unregisterDataSetObserver(observer: DataSetObserver) {
        observable.unregisterObserver(observer)
    }
}
