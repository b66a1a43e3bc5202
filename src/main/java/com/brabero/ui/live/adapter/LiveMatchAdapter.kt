/*
 * Binds a list of live match events to RecyclerView rows. Each row is inflated once and its views
 * are cached in ViewHolder; each bind then fills team names, logos, the live minute or status,
 * kickoff time, full-time scores and half-time scores from liveMatchList. Clicking a row reports
 * the match id to clickListener. The row count is read from the same list that binding indexes
 * into.
 */
package com.brabero.ui.live.adapter

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabero.R
import com.brabero.model.api.live.LiveMatchEvent
import com.belmero.util.matchHour
import com.belmero.util.svgImageUrl

/**
 * liveMatchList is read by position both when a row is bound and when it is clicked, and
 * getItemCount reports its size.
 */
class LiveMatchAdapter( val context:Context,val liveMatchList:ArrayList<LiveMatchEvent>,var clickListener:EventClickListener):RecyclerView.Adapter<LiveMatchAdapter.ViewHolder>(){

    /**
     * Looks up each child view once per inflated row, so later binds reuse these references
     * instead of searching the view tree again.
     */
    class ViewHolder(itemView:View):RecyclerView.ViewHolder(itemView) {

        var tvTime: TextView = itemView.findViewById(R.id.tvTime)
        var tvMinutes: TextView = itemView.findViewById(R.id.tvMinutes)
        var textViewHomeTeam: TextView =itemView.findViewById(R.id.textViewHomeTeam)
        var textViewAwayTeam: TextView =itemView.findViewById(R.id.textViewAwayTeam)
        var imgViewHomeLogo: ImageView = itemView.findViewById(R.id.imgViewHomeLogo)
        var imgViewAwayLogo: ImageView =itemView.findViewById(R.id.imgViewAwayLogo)
        var viewDot: ImageView = itemView.findViewById(R.id.viewDot)

        var textViewHomeScore: TextView = itemView.findViewById(R.id.textViewHomeScore)
        var textViewAwayScore: TextView =itemView.findViewById(R.id.textViewAwayScore)
        var textViewHomeFirstHalfScore: TextView =itemView.findViewById(R.id.textViewHomeFirstHalfScore)
        var textViewAwayFirstHalfScore: TextView =itemView.findViewById(R.id.textViewAwayFirstHalfScore)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToRoot is false because RecyclerView attaches the row itself; passing parent lets
        // the layout params resolve.
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_live_match_score, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
     return   liveMatchList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textViewHomeTeam.text=liveMatchList[position].homeTeamName
        holder.textViewAwayTeam.text=liveMatchList[position].awayTeamName

        holder.imgViewHomeLogo.svgImageUrl(liveMatchList[position].homeTeamLogo)
        holder.imgViewAwayLogo.svgImageUrl(liveMatchList[position].awayTeamLogo)

        // Holders are recycled, so the dot is hidden and the minute cleared on every bind, and set
        // again only for a match with a current minute.
        holder.viewDot.visibility=View.GONE
        holder.tvMinutes.text=""

        // A null currentMinute leaves the minute blank and the dot hidden. Otherwise, a status
        // containing "HT" or "FT" is shown in place of the minute, and any other status shows the
        // dot and the minute.
        if(liveMatchList[position].currentMinute !=null)
        {
            if(liveMatchList[position].status?.contains("HT") == true)
            {
                holder.tvMinutes.text=liveMatchList[position].status
            } else if (liveMatchList[position].status?.contains("FT") == true)
            {
                holder.tvMinutes.text=liveMatchList[position].status
            }
            else if (liveMatchList[position].status?.contains("FT") == true)
            {
                holder.tvMinutes.text=liveMatchList[position].status
            }
            else{

                holder.viewDot.visibility=View.VISIBLE

                // The dot's background must be an AnimationDrawable, or this cast throws
                // ClassCastException.
                holder.viewDot.background.let {
                    (it as AnimationDrawable).start()
                }
                // A currentMinute of 67 shows as "67 '".
                holder.tvMinutes.text = "${liveMatchList[position].currentMinute} '"

            }

        }

        // A null eventDate is passed to matchHour as an empty string.
        holder.tvTime.text=matchHour(liveMatchList[position].eventDate?:"")

       // A null score shows as "0", so a missing score looks the same as a score of zero.
       holder.textViewHomeScore.text=liveMatchList[position].homeTeamScore?.toString()?:"0"
        holder.textViewAwayScore.text=liveMatchList[position].awayTeamScore?.toString()?:"0"

        holder.textViewHomeFirstHalfScore.text=liveMatchList[position].halfTimeScore?.home?.toString()?:"0"
        holder.textViewAwayFirstHalfScore.text=liveMatchList[position].halfTimeScore?.away?.toString()?:"0"

        // The listener looks up the row's id from this bind's position when the row is clicked,
        // and a null id is sent as 0.
        holder.itemView.setOnClickListener {
            clickListener.eventId(liveMatchList[position].id?:0)
        }

    }
}
