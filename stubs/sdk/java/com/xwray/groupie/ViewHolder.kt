// Stand-in for Groupie's ViewHolder (com.xwray.groupie), an SDK no Maven registry serves: the
// older name of the row view holder, used as GroupAdapter<ViewHolder>. Written from the app's calls.
package com.xwray.groupie

import android.view.View

open class ViewHolder(itemView: View) : GroupieViewHolder(itemView)
