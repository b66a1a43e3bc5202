/*
 * Shows the individual odds of one group as cells, each pairing an odds description with its
 * value. OddsAdapter creates one of these for each group row and hands it that group's list.
 */
package com.brabero.ui.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brabero.R
import com.brabero.model.api.odds.Odds

class OddsRateAdapter(
    val context: Context,
    val bulletinList: ArrayList<Odds>
) :
    RecyclerView.Adapter<OddsRateAdapter.ViewHolder>() {


    /**
     * Holds the title and rate views, found once per cell, so binding only assigns text.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var textViewRate: TextView = itemView.findViewById(R.id.textViewRate)
    }

    // BU METHOD, xml dosyamız için layout nesnesi oluşturduğumuz metottur.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_bulletin_rate, parent, false)
        return ViewHolder(view)
    }

    // RecyclerView içinde kaç satır olacağını döndüren metottur.
    override fun getItemCount(): Int {
        return bulletinList.size
    }

    // Layout üzerindeki elemanlara verileri bağlamamız için kullandığımız metot.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bulletin = bulletinList[position]
        holder.tvTitle.text = bulletin.oddsDesc
        // The value is turned into text with toString, so it appears in its default string form
        // with no rounding or formatting.
        holder.textViewRate.text = bulletin.oddsValue.toString()
    }

}
