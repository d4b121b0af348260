/*
 * Lists regions with a flag, a formatted name and a code. Popular regions get a white name and the
 * others grey. updateRegions replaces the list. findPositionByLetter lets a caller look up the
 * first region under a letter section. A tap selects the row through the base adapter, redraws
 * every row, and passes the bound position and region to the item click listener.
 */
package com.alteza.app.ui.profile.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alteza.app.R
import com.alteza.app.data.ProfileRegion
import app.binding.ItemRegionBinding
import image.ImageLoader
import recycler.BaseRecyclerAdapter
import com.alteza.app.base.BaseViewHolder
import textformat.TextFormatter
import java.util.Locale

class RegionAdapter(private val context: Context) : BaseRecyclerAdapter() {
    private val regions = ArrayList<ProfileRegion>()

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(position)
    }

    /**
     * Linear scan that returns the first index whose letter, uppercased in the default locale,
     * equals section exactly. section itself is not uppercased, so a lowercase argument never
     * matches an uppercased letter. Example: letters ["a","b","b"] with "B" return 1. An empty
     * list or no match returns -1. A region with a null letter throws.
     */
    fun findPositionByLetter(section: String): Int {
        for (i in 0 until regions.size) {
            val letter = regions[i].letter!!.uppercase(Locale.getDefault())
            if (letter == section) {
                return i
            }
        }
        return -1
    }

    /**
     * A null or empty list clears the adapter and still redraws.
     */
    fun updateRegions(list: List<ProfileRegion>?) {
        regions.clear()
        if (list != null && list.isNotEmpty()) {
            regions.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return regions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemRegionBinding.inflate(LayoutInflater.from(context), parent, false)
        return RegionViewHolder(binding)
    }

    inner class RegionViewHolder(private val binding: ItemRegionBinding) : BaseViewHolder(binding.root), View.OnClickListener {
        private var position: Int = 0
        lateinit var region: ProfileRegion

        init {
            this.setClickHandler(this)
        }

        override fun bind(position: Int) {
            this.position = position
            region = regions[position]
            binding.nameText.text = TextFormatter.format(region.name)
            // Both branches set a color, so a recycled row never keeps the previous region's
            // color.
            if (region.popular) {
                binding.nameText.setTextColor(Color.WHITE)
            } else {
                binding.nameText.setTextColor(getColor(R.color.alteza_color_CCCCCC))
            }
            ImageLoader.loadImage(
                region.icon, binding.flagIcon,
                dpToPx(36f), dpToPx(36f)
            )
            binding.codeText.text = region.code
        }

        override fun onClick(view: View) {
            // Selection goes by adapterPosition, but the listener gets the position stored at the
            // last bind.
            this@RegionAdapter.selectItem(adapterPosition)
            this@RegionAdapter.notifyDataSetChanged()
            if (itemClickListener != null) {
                itemClickListener!!.onItemClick(position, region)
            }
        }
    }
}
