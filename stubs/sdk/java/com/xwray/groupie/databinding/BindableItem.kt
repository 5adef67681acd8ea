// Stand-in for Groupie's data-binding item (com.xwray.groupie.databinding.BindableItem), an SDK no
// Maven registry serves: a row whose layout is a data-binding layout; it binds the row's
// ViewDataBinding. Written from the app's calls.
package com.xwray.groupie.databinding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item

abstract class BindableItem<T : ViewDataBinding> : Item<BindingViewHolder<T>>() {

    abstract fun bind(viewBinding: T, position: Int)

    override fun createViewHolder(itemView: View): BindingViewHolder<T> {
        val binding = DataBindingUtil.bind<T>(itemView)
            ?: throw IllegalStateException("Layout ${getLayout()} of ${javaClass.name} is not a data-binding layout")
        return BindingViewHolder(binding)
    }

    override fun bindViewHolder(viewHolder: BindingViewHolder<T>, position: Int) {
        bind(viewHolder.binding, position)
        viewHolder.binding.executePendingBindings()
    }
}
