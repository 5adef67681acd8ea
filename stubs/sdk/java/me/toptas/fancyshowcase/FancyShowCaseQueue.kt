// Stand-in for FancyShowCaseView's queue (me.toptas.fancyshowcase.FancyShowCaseQueue), an SDK no
// Maven registry serves: shows its steps one after another (each when the one before is closed)
// and tells its complete listener when the last one is closed. Written from the app's calls.
package me.toptas.fancyshowcase

import me.toptas.fancyshowcase.listener.OnCompleteListener

class FancyShowCaseQueue {

    private val steps = ArrayDeque<FancyShowCaseView>()
    private var completeListener: OnCompleteListener? = null

    fun add(showCaseView: FancyShowCaseView): FancyShowCaseQueue {
        steps.addLast(showCaseView)
        return this
    }

    fun show() {
        while (steps.isNotEmpty()) {
            if (steps.removeFirst().show(::show)) return
        }
        completeListener?.onComplete()
    }

    fun setCompleteListener(completeListener: OnCompleteListener?) {
        this.completeListener = completeListener
    }
}
