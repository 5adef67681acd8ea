// Stand-in for Groupie's GroupAdapter (com.xwray.groupie), an SDK no Maven registry serves: a
// RecyclerView adapter over a list of groups (items and sections), each row inflated from its
// item's layout and bound by the item. Written from the app's calls.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>() {

    private val groups = ArrayList<Group>()
    private var onItemClickListener: OnItemClickListener? = null

    /** For each layout (the view type), an item that can make the view holder for it. */
    private val itemsByLayout = HashMap<Int, Item<*>>()

    fun add(group: Group) {
        group.onChanged = ::notifyDataSetChanged
        groups.add(group)
        notifyDataSetChanged()
    }

    fun addAll(groups: Collection<Group>) {
        for (group in groups) {
            group.onChanged = ::notifyDataSetChanged
            this.groups.add(group)
        }
        notifyDataSetChanged()
    }

    /** Replaces all top-level groups with these. */
    fun update(groups: Collection<Group>) {
        for (group in this.groups) group.onChanged = null
        this.groups.clear()
        addAll(groups)
    }

    fun clear() {
        for (group in groups) group.onChanged = null
        groups.clear()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    /** The row at which this item is shown, or -1 when the adapter does not hold it. */
    fun getAdapterPosition(item: Item<*>): Int {
        for (position in 0 until itemCount) {
            if (getItem(position) === item) return position
        }
        return -1
    }

    private fun getItem(position: Int): Item<*> {
        var offset = position
        for (group in groups) {
            if (offset < group.itemCount) return group.getItem(offset)
            offset -= group.itemCount
        }
        throw IndexOutOfBoundsException("Row $position of an adapter with $itemCount rows")
    }

    override fun getItemCount(): Int = groups.sumOf { it.itemCount }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val layout = item.getLayout()
        itemsByLayout[layout] = item
        return layout
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val item = itemsByLayout[viewType] as Item<GroupieViewHolder>?
            ?: throw IllegalStateException("No item uses layout $viewType")
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return item.createViewHolder(itemView) as VH
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position) as Item<GroupieViewHolder>
        holder.item = item
        if (onItemClickListener != null) {
            // The item's own bind comes after, so listeners it sets on its views take precedence.
            holder.itemView.setOnClickListener { view ->
                val shown = holder.item
                if (shown != null) onItemClickListener?.onItemClick(shown, view)
            }
        }
        item.bindViewHolder(holder, position)
    }
}
