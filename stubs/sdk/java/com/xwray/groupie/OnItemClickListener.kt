// Stand-in for Groupie's OnItemClickListener (com.xwray.groupie), an SDK no Maven registry serves:
// told by a GroupAdapter when a row is tapped. Written from the app's calls.
package com.xwray.groupie

import android.view.View

fun interface OnItemClickListener {
    fun onItemClick(item: Item<*>, view: View)
}
