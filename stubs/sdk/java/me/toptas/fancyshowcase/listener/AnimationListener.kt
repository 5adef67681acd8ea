// Stand-in for FancyShowCaseView's AnimationListener (me.toptas.fancyshowcase.listener), an SDK no
// Maven registry serves: the end of a step's enter and exit animations. Written from the app's
// calls (the app implements it alongside Animation.AnimationListener).
package me.toptas.fancyshowcase.listener

/**
 * Nothing in this stub calls these, unlike the library's view, which calls them when its
 * animations end.
 */
interface AnimationListener {
    fun onEnterAnimationEnd()
    fun onExitAnimationEnd()
}
