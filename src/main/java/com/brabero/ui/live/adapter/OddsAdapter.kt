/*
 * Lists groups of odds, one row per OddsModel. Each row shows the group name above a nested
 * horizontal list, and OddsRateAdapter builds that list from the group's oddsList.
 */
package com.brabero.ui.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brabero.R
import com.brabero.model.api.odds.OddsModel

class OddsAdapter(
    val context: Context,
    val bulletinList: ArrayList<OddsModel>
) :
    RecyclerView.Adapter<OddsAdapter.ViewHolder>() {


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textViewHomeTeam: TextView = itemView.findViewById(R.id.textViewHomeTeam)
        var rvRate: RecyclerView = itemView.findViewById(R.id.rvRate)
    }

    // BU METHOD, xml dosyamız için layout nesnesi oluşturduğumuz metottur.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_odds, parent, false)
        return ViewHolder(view)
    }

    // RecyclerView içinde kaç satır olacağını döndüren metottur.
    override fun getItemCount(): Int {
        return bulletinList.size
    }

    // Layout üzerindeki elemanlara verileri bağlamamız için kullandığımız metot.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textViewHomeTeam.text = bulletinList[position].groupName
        // A new horizontal, non-reversed layout manager is built on every bind rather than once in
        // onCreateViewHolder, so each nested list keeps its own scrolling.
        holder.rvRate.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The child adapter is replaced on every bind, so a recycled row does not keep the
        // previous group's odds. When oddsList is null the adapter is set to null, which leaves
        // the inner list empty.
        holder.rvRate.adapter =
            bulletinList[position].oddsList?.let { OddsRateAdapter(context, it) }
    }


}
