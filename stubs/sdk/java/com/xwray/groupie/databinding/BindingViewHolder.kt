// Stand-in for Groupie's data-binding view holder (com.xwray.groupie.databinding), an SDK no Maven
// registry serves: holds the ViewDataBinding of a BindableItem row. Written from the app's calls.
package com.xwray.groupie.databinding

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.ViewHolder

class BindingViewHolder<T : ViewDataBinding>(val binding: T) : ViewHolder(binding.root)
