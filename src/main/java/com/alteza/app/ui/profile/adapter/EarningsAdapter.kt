/*
 * Lists account transactions, showing each one's description, optional gift icon, signed amount
 * and creation time, plus a duration when it is positive. setTransactions replaces the backing
 * list and addTransactions appends to it. Each EarningsViewHolder binds the entry at its position.
 * A click updates the base adapter's selection and passes the position and entry to
 * itemClickListener.
 */
package com.alteza.app.ui.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemEarningsBinding
import com.alteza.app.R
import com.alteza.app.data.UserAccountTrans
import image.ImageLoader
import recycler.BaseRecyclerAdapter
import com.alteza.app.base.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Locale

class EarningsAdapter(private val context: Context) : BaseRecyclerAdapter() {
    private val transactions = ArrayList<UserAccountTrans>()

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(position)
    }

    fun addTransactions(data: List<UserAccountTrans>?) {
        if (data != null && data.isNotEmpty()) {
            transactions.addAll(data)
            notifyDataSetChanged()
        }
    }


    fun setTransactions(data: List<UserAccountTrans>?) {
        transactions.clear()
        if (data != null && data.isNotEmpty()) {
            transactions.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return transactions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemEarningsBinding.inflate(LayoutInflater.from(context),parent,false)
        return EarningsViewHolder(binding)
    }

    inner class EarningsViewHolder(private val binding: ItemEarningsBinding) : BaseViewHolder(binding.root), View.OnClickListener {
        private var position = 0
        lateinit var accountTrans: UserAccountTrans

        init {
            setClickListener(this)
        }

        override fun bind(position: Int) {
            this.position = position
            accountTrans = transactions[position]
            binding.infoText.text = accountTrans.info
            val url = accountTrans.extend.gift_icon
            // The icon is hidden for a null or empty URL and loaded at 22dp square otherwise.
            if(url != null && url.isNotEmpty()){
                binding.giftIcon.visibility = View.VISIBLE
                ImageLoader.load(url,binding.giftIcon,dp2px(22f),dp2px(22f))
            }else{
                binding.giftIcon.visibility = View.GONE
            }
            // Negative amounts keep the minus sign from formatting and use black; zero and
            // positive amounts get a "+ " prefix. For example, 12.5 shows "+ 12.50" and -3 shows
            // "-3.00". %.2f follows the default locale, so the decimal mark can be a comma.
            if(accountTrans.getAmount() < 0){
                binding.amountText.setTextColor(getColor(R.color.black))
                binding.amountText.text = String.format("%.2f",accountTrans.getAmount())
            }else{
                binding.amountText.setTextColor(getColor(R.color.alteza_color_5A5ADA))
                binding.amountText.text = "+ "+String.format("%.2f",accountTrans.getAmount())
            }
            // A new formatter is built on every bind in the device locale, and the time is shown
            // to the second.
            binding.dateText.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(accountTrans.create_time)
            if(accountTrans.extend.duration > 0){
                binding.durationText.visibility = View.VISIBLE
                // Splits whole seconds with integer division. For example, 3725 gives 1 h, (3725 -
                // 3600) / 60 = 2 min and 3725 - 3600 - 120 = 5 s, shown as 01:02:05. Hours are not
                // capped at 24.
                val hour = accountTrans.extend.duration / 3600
                val minute = (accountTrans.extend.duration - (3600 * hour)) / 60
                val second = (accountTrans.extend.duration - (3600 * hour) - (minute * 60))
                binding.durationText.text = context.getString(R.string.alteza_string_duration)+" "+String.format("%02d",hour)+":"+String.format("%02d",minute)+":"+String.format("%02d",second)
            }else{
                binding.durationText.visibility = View.GONE
            }
        }

        override fun onClick(v: View?) {
            setSelectedPosition(adapterPosition)
            notifyDataSetChanged()
            itemClickListener?.onItemClick(position,accountTrans)
        }

    }
}
