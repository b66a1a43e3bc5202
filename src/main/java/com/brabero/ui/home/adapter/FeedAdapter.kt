/*
 * Binds a list of feed entries into RecyclerView rows, each row showing one user's posted bet on a
 * match. onCreateViewHolder inflates item_feed, and ViewHolder looks up each child view once.
 * onBindViewHolder then fills those views from the entry at the given position, taking most fields
 * from that entry's first feed bet. Rows are recycled, so each optional view is reset to hidden or
 * to a default color before it is shown again, and data from an earlier entry never stays on
 * screen.
 */
package com.brabero.ui.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brabero.R
import com.brabero.model.api.feed.Feed
import com.brabero.ui.live.adapter.EventClickListener
import com.belmero.util.homeFeedMatchDate
import com.belmero.util.matchHourFeed
import com.belmero.util.svgImageUrl

/**
 * liveMatchList is held by reference and read directly by index in getItemCount and
 * onBindViewHolder, so after changing the list the caller must notify the adapter.
 */
class FeedAdapter(val context: Context, val liveMatchList: ArrayList<Feed>, var clickListener: EventClickListener) : RecyclerView.Adapter<FeedAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_feed, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return liveMatchList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // feedBets may be null or empty, which gives a null bet; every field below comes from this
        // one bet.
        val feedBet = liveMatchList[position].feedBets?.firstOrNull()
        holder.textViewHomeTeam.text = feedBet?.homeTeamName
        holder.textViewAwayTeam.text = feedBet?.awayTeamName
        holder.imgViewHomeLogo.svgImageUrl(feedBet?.homeTeamLogo)
        holder.imgViewAwayLogo.svgImageUrl(feedBet?.awayTeamLogo)
        val profilePhoto = liveMatchList[position].profilePhoto
        // The photo view is hidden rather than left blank when there is no photo, and the other
        // branch sets it back to VISIBLE, because a recycled holder may have been hidden by an
        // earlier entry.
        if (profilePhoto.isNullOrEmpty())
            holder.userImage.visibility = View.GONE
        else {
            holder.userImage.visibility = View.VISIBLE
            holder.userImage.svgImageUrl(liveMatchList[position].profilePhoto)
        }
        holder.textViewUserName.text = liveMatchList[position].username
        holder.tvLeagueName.text = feedBet?.leagueName
        holder.tvTime.text = feedBet?.eventDate?.let { matchHourFeed(it) }
        // Only oddsGroupDesc falls back to an empty string. For example, groupName "Result", a
        // null oddsGroupDesc and oddsDesc "1" give "Result  1", with two spaces.
        holder.textViewOdd.text = feedBet?.groupName+" "+(feedBet?.oddsGroupDesc?:"")+" "+feedBet?.oddsDesc

        // The badge is reset to GONE first, so a recycled row keeps it only when this bet is live.
        holder.imageLiveBet.visibility = View.GONE
        if(feedBet?.is_live_bet == true)holder.imageLiveBet.visibility = View.VISIBLE
        // A missing oddsValue shows as empty text; otherwise the value's toString form is shown.
        holder.textViewOran.text = (feedBet?.oddsValue ?: "").toString()
        holder.itemView.setOnClickListener {

        }
        holder.tvComment.visibility = View.GONE
        val feedComment = liveMatchList[position].feedComment
        if (feedComment.isNullOrEmpty().not()) {
            holder.tvComment.visibility = View.VISIBLE
            holder.tvComment.text = liveMatchList[position].feedComment
        }
        holder.tvDate.text = feedBet?.eventDate?.let { homeFeedMatchDate(it) }
        val winOrLost = liveMatchList[position].feedStatus
        // Any status that contains "W" takes the win background, while a loss needs exactly "L";
        // null or any other status falls to gray. Each branch sets both text colors, so no color
        // carries over from a recycled row.
        if (winOrLost != null && winOrLost.contains("W")) {
            holder.layoutHeader.background = context.getDrawable(R.drawable.bg_feed_win)
            holder.textViewDate.setTextColor(Color.WHITE)
            holder.textViewUserName.setTextColor(Color.WHITE)
        } else if (winOrLost == "L") {
            holder.layoutHeader.background = context.getDrawable(R.drawable.bg_feed_red)
            holder.textViewDate.setTextColor(Color.WHITE)
            holder.textViewUserName.setTextColor(Color.WHITE)
        } else {
            holder.layoutHeader.background = context.getDrawable(R.drawable.bg_feed_gray)
            holder.textViewUserName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            holder.textViewDate.setTextColor(ContextCompat.getColor(context, R.color.button_yellow))
        }
        holder.leagueLogo.svgImageUrl(feedBet?.countryFlag)
        // A null stake counts as 0. Only a positive stake shows the label, for example 7 gives
        // "Güven: 7/10". INVISIBLE, unlike GONE, keeps the label's space in the layout.
        val stake = liveMatchList[position].stake?:0
        holder.textViewDate.visibility = View.INVISIBLE
        if(stake>0){
            holder.textViewDate.visibility = View.VISIBLE
            holder.textViewDate.text = "Güven: $stake/10"
        }

        holder.tvScore.visibility = View.GONE
        // The score appears only when homeTeamScore is non-null. For example, eventStatus "FT"
        // with scores 2 and 1 gives "FT 2-1".
        feedBet?.let {
            if (it.homeTeamScore != null) {
                holder.tvScore.visibility = View.VISIBLE
                holder.tvScore.text = it.eventStatus + " " + it.homeTeamScore + "-" + it.awayTeamScore
            }
        }

        holder.liveMatchLayout.visibility = View.GONE
        // The live block appears only when eventInfo is present. The live score is cleared first,
        // so a recycled row never keeps an older score when this bet has none.
        feedBet?.let {
            if (it.eventInfo != null) {
                holder.liveMatchLayout.visibility = View.VISIBLE
                holder.tvScoreLive.text = ""
                if (it.homeTeamScore != null) {
                    holder.tvScoreLive.text = "${it.homeTeamScore}-${it.awayTeamScore}"
                }
                holder.tvMinutes.text = it.eventInfo!!.currentMinute.toString()
            }
        }
    }

    /**
     * Every child view is resolved once, when the holder is created, so binding does no repeated
     * lookups. Each id must exist in item_feed, because a missing view would fail the non-null
     * property at construction.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layoutHeader: RelativeLayout = itemView.findViewById(R.id.layoutHeader)
        var userImage: ImageView = itemView.findViewById(R.id.userImage)
        var textViewUserName: TextView = itemView.findViewById(R.id.textViewUserName)
        var textViewDate: TextView = itemView.findViewById(R.id.textViewDate)
        var tvTime: TextView = itemView.findViewById(R.id.tvTime)
        var tvLeagueName: TextView = itemView.findViewById(R.id.tvLeagueName)
        var leagueLogo: ImageView = itemView.findViewById(R.id.leagueLogo)
        var textViewHomeTeam: TextView = itemView.findViewById(R.id.textViewHomeTeam)
        var textViewAwayTeam: TextView = itemView.findViewById(R.id.textViewAwayTeam)
        var imgViewHomeLogo: ImageView = itemView.findViewById(R.id.imgViewHomeLogo)
        var imgViewAwayLogo: ImageView = itemView.findViewById(R.id.imgViewAwayLogo)
        var textViewOdd: TextView = itemView.findViewById(R.id.textViewOdd)
        var textViewOran: TextView = itemView.findViewById(R.id.textViewOran)
        var tvComment: TextView = itemView.findViewById(R.id.tvComment)
        var tvDate: TextView = itemView.findViewById(R.id.tvDate)
        var imageLiveBet: ImageView = itemView.findViewById(R.id.imageLiveBet)

        var tvScore: TextView = itemView.findViewById(R.id.tvScore)
        var liveMatchLayout: LinearLayout = itemView.findViewById(R.id.liveMatchLayout)
        var tvScoreLive: TextView = itemView.findViewById(R.id.tvScoreLive)
        var tvMinutes: TextView = itemView.findViewById(R.id.tvMinutes)
    }
}
