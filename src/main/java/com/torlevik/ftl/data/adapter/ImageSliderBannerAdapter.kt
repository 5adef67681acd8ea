/*
 * Gives a RecyclerView one item per string in bannerList. Each item inflates item_banner_slider
 * through view binding and has Glide load that string into its image view.
 */
package com.torlevik.ftl.data.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torlevik.ftl.databinding.ItemBannerSliderBinding

/**
 * Pages of the wallet's banner slider: one image per banner URL, loaded with Glide.
 */
class ImageSliderBannerAdapter : RecyclerView.Adapter<ImageSliderBannerAdapter.ViewHolder>() {

    private var bannerList: ArrayList<String> = arrayListOf()

    class ViewHolder(val binding: ItemBannerSliderBinding) : RecyclerView.ViewHolder(binding.root)

    fun setBannerList(bannerList: ArrayList<String>) {
        this.bannerList = bannerList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemBannerSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Glide.with(view) ties the load to the screen holding the view, and into() cancels any
        // earlier load on a recycled view, so an old image does not land on a new item.
        Glide.with(holder.binding.ivBannerSlider)
            .load(bannerList[position])
            .into(holder.binding.ivBannerSlider)
    }

    override fun getItemCount(): Int {
        return bannerList.size
    }
}
