// Stand-in for robinhood spark's SparkAdapter (com.robinhood.spark), an SDK no Maven registry
// serves: the values a SparkView draws, one point per index. Written from the app's calls.
package com.robinhood.spark

abstract class SparkAdapter {

    abstract fun getCount(): Int

    abstract fun getItem(index: Int): Any

    abstract fun getY(index: Int): Float
}
