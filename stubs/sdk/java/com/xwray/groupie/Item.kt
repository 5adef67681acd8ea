// Stand-in for Groupie's Item (com.xwray.groupie), an SDK no Maven registry serves: one list row,
// which names its layout and binds itself to a view holder. Written from the app's calls.
package com.xwray.groupie

import android.view.View
import androidx.annotation.LayoutRes

abstract class Item<VH : GroupieViewHolder> : Group() {

    @LayoutRes
    abstract fun getLayout(): Int

    internal abstract fun createViewHolder(itemView: View): VH

    internal abstract fun bindViewHolder(viewHolder: VH, position: Int)

    override val itemCount: Int
        get() = 1

    override fun getItem(position: Int): Item<*> {
        if (position != 0) throw IndexOutOfBoundsException("An item has one row, not row $position")
        return this
    }
}
