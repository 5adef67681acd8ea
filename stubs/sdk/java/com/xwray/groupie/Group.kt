// Stand-in for Groupie's Group (com.xwray.groupie), an SDK no Maven registry serves: a run of
// list rows (one Item, or a Section of items) that a GroupAdapter shows. Written from the app's calls.
package com.xwray.groupie

abstract class Group internal constructor() {

    /** Told when this group's rows change; set by the Section or GroupAdapter that holds it. */
    internal var onChanged: (() -> Unit)? = null

    internal abstract val itemCount: Int

    internal abstract fun getItem(position: Int): Item<*>

    internal fun notifyChanged() {
        onChanged?.invoke()
    }
}
