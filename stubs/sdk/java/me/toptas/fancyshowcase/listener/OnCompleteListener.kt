// Stand-in for FancyShowCaseView's OnCompleteListener (me.toptas.fancyshowcase.listener), an SDK
// no Maven registry serves: told when a FancyShowCaseQueue has shown all its steps. Written from
// the app's calls.
package me.toptas.fancyshowcase.listener

interface OnCompleteListener {
    fun onComplete()
}
