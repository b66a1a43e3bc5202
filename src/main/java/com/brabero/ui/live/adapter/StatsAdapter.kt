package com.brabero.ui.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brabero.R
import com.brabero.model.api.live.Statistics

import java.util.ArrayList

class StatsAdapter(
    val context: Context,
    val homeList: ArrayList<Statistics>,
    val awayList: ArrayList<Statistics>
    ) : RecyclerView.Adapter<StatsAdapter.ViewHolder>() {

    //ViewHolder Class
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvHomeStats: TextView = itemView.findViewById(R.id.tvHomeStats)
        var tvStats: TextView = itemView.findViewById(R.id.tvStats)
        var tvAwayStats: TextView = itemView.findViewById(R.id.tvAwayStats)
    }

    //OnCreateViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_stats_live, parent, false)
        return ViewHolder(view)
    }

    //GetItemCount
    override fun getItemCount(): Int {
        // Row count follows homeList only. Each row's away value is looked up by type, so awayList
        // may be shorter.
        return homeList.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val homeItem = homeList[position]
        // Drops ".0" from whole-number values, so 55.0 shows as 55.
        holder.tvHomeStats.text = "${homeItem?.value ?:""}".removeSuffix(".0")
        holder.tvStats.text = "${homeItem?.type ?:""}"
        // Show the away value of the statistic with the same type as the home row, or none
        holder.tvAwayStats.text = ""
        awayList.filter { "${it.type ?:""}".contentEquals("${homeItem.type ?:""}") }.map {
            // When several away entries share the home row's type, the last one's value is the one
            // left on screen.
            holder.tvAwayStats.text = "${it?.value ?:""}".removeSuffix(".0")
        }
    }
}
