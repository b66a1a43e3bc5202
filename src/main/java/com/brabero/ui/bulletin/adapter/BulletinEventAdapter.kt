/*
 * Shows a list of bulletin events, one row per entry, with the home and away team names. When an
 * event has a positive odds total, the row also shows a horizontal strip of its odds, drawn by
 * BulletinRateAdapter. The RecyclerView recycles rows and refills them in onBindViewHolder, so
 * each bind must set every view's state again. Taps on the total-odds label go to the
 * BulletinClick callback with the event id.
 */
package com.brabero.ui.bulletin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brabero.R
import com.brabero.model.api.bulletin.BulletinEvents

class BulletinEventAdapter(
    val context: Context,
    val bulletinList: ArrayList<BulletinEvents>,
    var bulletinClick: BulletinClick
) :
    RecyclerView.Adapter<BulletinEventAdapter.ViewHolder>() {

    // ViewHolder class to hold views for each item
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textViewHomeTeam: TextView = itemView.findViewById(R.id.textViewHomeTeam)
        var textViewAwayTeam: TextView = itemView.findViewById(R.id.textViewAwayTeam)
        var textViewRateAll : TextView = itemView.findViewById(R.id.textViewRateAll)
        var rvRate : RecyclerView = itemView.findViewById(R.id.rvRate)
        var layoutRate : ConstraintLayout = itemView.findViewById(R.id.layoutRate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflate the item_bulletin_events layout to create a new ViewHolder
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.item_bulletin_events, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return bulletinList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bulletin = bulletinList[position]
        // Bind the data to the TextViews in the ViewHolder
        holder.textViewHomeTeam.text = bulletin.homeTeamName
        holder.textViewAwayTeam.text = bulletin.awayTeamName
        // Hidden first because a recycled holder may still be showing the odds of the event it
        // held before.
        holder.layoutRate.visibility=View.GONE
        // A null total counts as zero, so a total of 5 shows the odds block and a total of 0 or
        // null leaves it hidden.
        if ((bulletin.totalOdds ?: 0) >0){
            holder.layoutRate.visibility=View.VISIBLE

            holder.textViewRateAll.text="+" + bulletin.totalOdds
            holder.rvRate.layoutManager=LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            // If eventOdds is null, the adapter is set to null and the strip shows no items.
            holder.rvRate.adapter= bulletin.eventOdds?.let { BulletinRateAdapter(context, it) }
        }

        // Set again on every bind so the listener sends the id of the event now in this row; a
        // null id is sent as 0.
        holder.textViewRateAll.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                bulletinClick.openDetailPage(bulletin.id ?:0)
            }

        })
    }
}
