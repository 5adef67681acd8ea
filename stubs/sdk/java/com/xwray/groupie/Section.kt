// Stand-in for Groupie's Section (com.xwray.groupie), an SDK no Maven registry serves: a group of
// rows under an optional header row. Written from the app's calls.
package com.xwray.groupie

class Section : Group() {

    private var header: Group? = null
    private val children = ArrayList<Group>()

    fun setHeader(header: Group) {
        this.header?.onChanged = null
        header.onChanged = ::notifyChanged
        this.header = header
        notifyChanged()
    }

    fun add(group: Group) {
        group.onChanged = ::notifyChanged
        children.add(group)
        notifyChanged()
    }

    fun addAll(groups: Collection<Group>) {
        for (group in groups) {
            group.onChanged = ::notifyChanged
            children.add(group)
        }
        notifyChanged()
    }

    private fun parts(): List<Group> = listOfNotNull(header) + children

    override val itemCount: Int
        get() = parts().sumOf { it.itemCount }

    override fun getItem(position: Int): Item<*> {
        var offset = position
        for (group in parts()) {
            if (offset < group.itemCount) return group.getItem(offset)
            offset -= group.itemCount
        }
        throw IndexOutOfBoundsException("Row $position of a section with $itemCount rows")
    }
}
