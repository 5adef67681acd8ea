// Stand-in for Groupie's GroupieViewHolder (com.xwray.groupie), an SDK no Maven registry serves:
// the RecyclerView view holder of a GroupAdapter row. Written from the app's calls.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class GroupieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** The item this holder shows now. */
    internal var item: Item<*>? = null
}
