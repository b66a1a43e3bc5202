/*
 * Fills the horizontal odds strip inside a bulletin event row, one cell per EventOdds entry, each
 * showing a title and the odds value. Cells are inflated in onCreateViewHolder and refilled in
 * onBindViewHolder as the RecyclerView recycles them.
 */
package com.brabero.ui.bulletin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabero.R
import com.brabero.model.api.bulletin.EventOdds

class BulletinRateAdapter(
    val context: Context,
    val bulletinList: ArrayList<EventOdds>
) :
    RecyclerView.Adapter<BulletinRateAdapter.ViewHolder>() {

    // ViewHolder class to hold views for each item
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var textViewRate: TextView = itemView.findViewById(R.id.textViewRate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflate the item_bulletin_rate layout to create a new ViewHolder
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.item_bulletin_rate, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return bulletinList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val odds = bulletinList[position]
        // Bind the data to the TextViews in the ViewHolder
        if (odds.oddsGroupDesc.isNullOrBlank()) {
            holder.tvTitle.text = odds.oddsDesc
        } else {
            holder.tvTitle.text = odds.oddsDesc + " " + odds.oddsGroupDesc
        }
        // The value is shown as its plain toString form.
        holder.textViewRate.text = odds.oddsValue.toString()
    }
}
