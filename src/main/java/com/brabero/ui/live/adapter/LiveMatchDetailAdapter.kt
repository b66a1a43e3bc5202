/*
 * Shows a list of live match events in a RecyclerView, one row per LiveMatchDetail, with each
 * event placed on either the home or the away half of an item_match_detail row. The adapter reads
 * the shared bulletinList by position, so the item count and each bound row follow whatever that
 * list holds when RecyclerView asks for them. Binding first hides both halves and clears both
 * icons. It then fills one half with the minute, player, assist and an icon picked from the event
 * type.
 */
package com.brabero.ui.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brabero.R
import com.brabero.model.api.live.LiveMatchDetail

class LiveMatchDetailAdapter(
    val context: Context,
    val bulletinList: ArrayList<LiveMatchDetail>
) :
    RecyclerView.Adapter<LiveMatchDetailAdapter.ViewHolder>() {


    /**
     * Looks up every view of the row once when the holder is created, so binding only has to set
     * values on these fields.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layoutHomeTeam: LinearLayout = itemView.findViewById(R.id.layoutHomeTeam)
        var layoutAwayTeam: LinearLayout = itemView.findViewById(R.id.layoutAwayTeam)
        var tvHomeMinutes: TextView = itemView.findViewById(R.id.tvHomeMinutes)
        var tvAwayMinutes: TextView = itemView.findViewById(R.id.tvAwayMinutes)
        var tvName: TextView = itemView.findViewById(R.id.tvName)
        var tvAwayName: TextView = itemView.findViewById(R.id.tvAwayName)
        var tvAwayAsist: TextView = itemView.findViewById(R.id.tvAwayAsist)
        var tvAsist: TextView = itemView.findViewById(R.id.tvAsist)
        var imgViewIcon: ImageView = itemView.findViewById(R.id.imgViewIcon)
        var imgViewAwayIcon: ImageView = itemView.findViewById(R.id.imgViewAwayIcon)
    }

    // BU METHOD, xml dosyamız için layout nesnesi oluşturduğumuz metottur.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_match_detail, parent, false)
        return ViewHolder(view)
    }

    // RecyclerView içinde kaç satır olacağını döndüren metottur.
    override fun getItemCount(): Int {
        return bulletinList.size
    }

    // Layout üzerindeki elemanlara verileri bağlamamız için kullandığımız metot.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bulletin = bulletinList[position]
        // Both sides and icons are cleared first because a recycled row may still show the other
        // event's layout or icon. Exactly one side is made visible below.
        holder.layoutHomeTeam.visibility = View.GONE
        holder.layoutAwayTeam.visibility = View.GONE
        holder.imgViewIcon.background = null
        holder.imgViewAwayIcon.background = null
        // Only the exact value "home" selects the home half; any other value, even one that is not
        // "away", falls to the away half. A null team throws here before anything is shown.
        when (bulletin.team!!) {
            "home" -> {
                holder.layoutHomeTeam.visibility = View.VISIBLE
                // An apostrophe is added as a minute mark, so a minute of 45 is shown as 45'.
                holder.tvHomeMinutes.text = bulletin.minute + "'"
                holder.tvName.text = bulletin.player
                holder.tvAsist.text = bulletin.assist

                // The type is lowercased before an exact comparison, so "Goal" and "GOAL" both
                // match. A type other than goal, card or subst leaves the icon cleared.
                if (bulletin.type!!.lowercase().contentEquals("goal")) {
                    holder.imgViewIcon.background = context.getDrawable(R.drawable.ic_goal)
                } else if (bulletin.type!!.lowercase().contentEquals("card")) {
                    // Cards are told apart only by whether the detail contains "red": "Red Card"
                    // gets the red icon, while "Yellow Card" or any other card detail gets
                    // ic_red_yellow. A null detail throws, but only for card events.
                    if (bulletin.detail!!.lowercase().contains("red")) {
                        holder.imgViewIcon.background = context.getDrawable(R.drawable.ic_red_card)
                    } else {
                        holder.imgViewIcon.background = context.getDrawable(R.drawable.ic_red_yellow)
                    }
                } else if (bulletin.type!!.lowercase().contentEquals("subst")) {
                    holder.imgViewIcon.background = context.getDrawable(R.drawable.ic_transform)
                }
            }
            else -> {
                // The away branch repeats the home logic on the away views, so any change to the
                // icon rules has to be made in both branches.
                holder.layoutAwayTeam.visibility = View.VISIBLE
                holder.tvAwayMinutes.text = bulletin.minute + "'"
                holder.tvAwayName.text = bulletin.player
                holder.tvAwayAsist.text = bulletin.assist

                if (bulletin.type!!.lowercase().contentEquals("goal")) {
                    holder.imgViewAwayIcon.background = context.getDrawable(R.drawable.ic_goal)
                } else if (bulletin.type!!.lowercase().contentEquals("card")) {
                    if (bulletin.detail!!.lowercase().contains("red")) {
                        holder.imgViewAwayIcon.background =
                            context.getDrawable(R.drawable.ic_red_card)
                    } else {
                        holder.imgViewAwayIcon.background =
                            context.getDrawable(R.drawable.ic_red_yellow)
                    }
                } else if (bulletin.type!!.lowercase().contentEquals("subst")) {
                    holder.imgViewAwayIcon.background = context.getDrawable(R.drawable.ic_transform)
                }
            }
        }
    }

}
