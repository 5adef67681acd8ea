/*
 * Feeds a RecyclerView one page per drawable resource id in introImages. Each page inflates
 * item_slider and shows its id's image in iv_intro.
 */
package com.torlevik.ftl.ui.login.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.torlevik.ftl.R

class DotIndicatorPager2Adapter(private val introImages: List<Int>) :
        RecyclerView.Adapter<DotIndicatorPager2Adapter.DetailViewHolder>() {

    class DetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder, so rebinding only swaps the image resource.
         */
        private val banner: ImageView = itemView.findViewById(R.id.iv_intro)

        fun bind(introImage: Int) {
            banner.setImageResource(introImage)
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_slider, parent, false)
        return DetailViewHolder(view)
    }

    /**
     * The page count equals the list size, so an empty list shows no pages.
     */
    override fun getItemCount() = introImages.size

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        holder.bind(introImages[position])
    }
}
