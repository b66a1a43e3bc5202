/*
 * Renders a RecyclerView feed in which each row shows one posted bet. The first entry of a Feed's
 * feedBets supplies the match, league, odds and score, while the Feed itself supplies the poster's
 * name, photo, comment, stake and win/loss status. addAllFeed grows the same liveMatchList the
 * caller passed in and then redraws all rows. onBindViewHolder resets each toggled view on every
 * bind, because holders are recycled. It hides the odds behind premium images only when the stored
 * preference says the user is not VIP and the row is a VIP event.
 */
package com.brabero.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brabero.R
import com.brabero.data.PreferenceStorage
import com.brabero.model.api.feed.Feed
import com.brabero.ui.live.adapter.EventClickListener
import com.belmero.util.homeFeedMatchDate
import com.belmero.util.matchHourFeed
import com.belmero.util.svgImageUrl

class HomeFeedAdapter(
        val context: Context,
        val liveMatchList: ArrayList<Feed>,
        var clickListener: EventClickListener,
        var preferenceStorage: PreferenceStorage
) : RecyclerView.Adapter<HomeFeedAdapter.ViewHolder>(){

    /**
     * Appends to the existing list, so items already present appear twice; notifyDataSetChanged
     * rebinds every row, not just the added range.
     */
    fun addAllFeed(dataList: ArrayList<Feed>){
        liveMatchList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.adapter_home_feed, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = liveMatchList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the first bet of a feed entry is shown; when feedBets is null or empty, mEvent is
        // null and the fields below fall back to null or defaults.
        val mEvent = liveMatchList[position].feedBets?.firstOrNull()
        holder.textViewHomeTeam.text = mEvent?.homeTeamName
        holder.textViewAwayTeam.text = mEvent?.awayTeamName
        // Missing scores default to 0, so a home score of 2 with no away score reads "2  -  0",
        // and a row with no bet reads "0  -  0".
        holder.textViewScore.text = (mEvent?.homeTeamScore ?: 0).toString() + "  -  " + (mEvent?.awayTeamScore ?: 0).toString()
        holder.imgViewHomeLogo.svgImageUrl(mEvent?.homeTeamLogo)
        holder.imgViewAwayLogo.svgImageUrl(mEvent?.awayTeamLogo)

        // Visibility is set in both branches because a recycled holder may still carry the
        // previous row's state.
        if(liveMatchList[position].profilePhoto.isNullOrEmpty()) {
            holder.userImage.visibility = View.GONE
        } else {
            holder.userImage.visibility = View.VISIBLE
            holder.userImage.svgImageUrl(liveMatchList[position].profilePhoto)
        }

        holder.textViewUserName.text = liveMatchList[position].username
        holder.tvLeagueName.text = mEvent?.leagueName

        val date = mEvent?.eventDate
        holder.tvTime.text = date?.let { matchHourFeed(it) }

        // Joins group name, group description and odds description with single spaces; only the
        // middle part is defaulted to an empty string.
        holder.textViewOdd.text = mEvent?.groupName +" "+(mEvent?.oddsGroupDesc ?: "")+" "+mEvent?.oddsDesc
        // Hidden first, then shown only when is_live_bet is exactly true; null counts as not live.
        holder.imageLiveBet.visibility = View.GONE
        if(mEvent?.is_live_bet == true)
            holder.imageLiveBet.visibility = View.VISIBLE

        // Gives itemView an empty listener; taps are handled by the layout button at the end of
        // this method.
        holder.itemView.setOnClickListener { }
        // Hidden first; the VIP branch below may show it again with the vip_comment text in place
        // of the feed comment.
        holder.tvComment.visibility = View.GONE

        if(!liveMatchList[position].feedComment.isNullOrEmpty()) {
            holder.tvComment.visibility = View.VISIBLE
            holder.tvComment.text = liveMatchList[position].feedComment
        }

        holder.tvDate.text = mEvent?.eventDate?.let { homeFeedMatchDate(it) }

        // Any status containing "W" gets the win background, only exactly "L" gets red, and
        // anything else, including null, gets gray with theme colors; every branch sets both text
        // colors so recycled rows don't keep white text.
        if (liveMatchList[position].feedStatus?.contains("W") == true) {
            holder.layoutHeader.background = context.getDrawable(R.drawable.bg_feed_win)
            holder.textViewDate.setTextColor(android.graphics.Color.WHITE)
            holder.textViewUserName.setTextColor(android.graphics.Color.WHITE)
        } else if(liveMatchList[position].feedStatus=="L") {
            holder.layoutHeader.background = context.getDrawable(R.drawable.bg_feed_red)
            holder.textViewDate.setTextColor(android.graphics.Color.WHITE)
            holder.textViewUserName.setTextColor(android.graphics.Color.WHITE)
        } else {
            holder.layoutHeader.background = context.getDrawable(R.drawable.bg_feed_gray)
            holder.textViewUserName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            holder.textViewDate.setTextColor(ContextCompat.getColor(context, R.color.text_color))
        }

        holder.leagueLogo.svgImageUrl(mEvent?.countryFlag)

        val stake : Int = liveMatchList[position].stake ?: 0
        // INVISIBLE keeps the view's space in the header; a stake of 7 shows "Güven: 7/10", while
        // 0 or null leaves it hidden.
        holder.textViewDate.visibility = View.INVISIBLE
        if (stake > 0) {
            holder.textViewDate.visibility = View.VISIBLE
            holder.textViewDate.text = "Güven: $stake/10"
        }

        // Live events show currentMinute; otherwise the score and tvScore appear only when
        // eventStatus lacks "NS". A null status becomes "", which lacks "NS", so the score shows
        // with empty status text.
        holder.tvScore.visibility = View.GONE
        if (mEvent?.liveStatus == true) {
            holder.textViewScore.visibility = View.VISIBLE
            holder.tvScore.visibility = View.VISIBLE
            holder.tvScore.text = mEvent.currentMinute.toString()
        } else {
            holder.textViewScore.visibility = View.INVISIBLE
            val status = mEvent?.eventStatus ?: ""
            if (!status.contains("NS")) {
                holder.textViewScore.visibility = View.VISIBLE
                holder.tvScore.visibility = View.VISIBLE
                holder.tvScore.text = mEvent?.eventStatus ?: ""
            }
        }

        // Starts with oddsValue; when eventInfo has a home score, the text is replaced by minute
        // and score, e.g. minute 63 with scores 1 and 2 gives "63' 1-2".
        holder.textViewOran.text = (mEvent?.oddsValue ?: "").toString()
        if (mEvent?.eventInfo != null) {
            if (mEvent?.eventInfo!!.homeTeamScore != null) {
                holder.textViewOran.text = mEvent?.eventInfo!!.currentMinute.toString() +
                                            "' " + mEvent?.eventInfo!!.homeTeamScore.toString() +
                                            "-" + mEvent?.eventInfo!!.awayTeamScore
            }
        }

        // VIP users see both odd texts on every row; for other users, a VIP event swaps both texts
        // for premium images and forces the vip_comment text into tvComment.
        val isVip: Boolean = preferenceStorage.isVip
        val isVipEvent: Boolean = liveMatchList[position].isVip ?: false
        if (isVip) {
            holder.textViewOdd.visibility = View.VISIBLE
            holder.imgViewPremium.visibility = View.GONE
            holder.textViewOran.visibility = View.VISIBLE
            holder.imgViewPremiumOran.visibility = View.GONE
        } else {
            if (isVipEvent) {
                holder.textViewOdd.visibility = View.GONE
                holder.imgViewPremium.visibility = View.VISIBLE
                holder.textViewOran.visibility = View.GONE
                holder.imgViewPremiumOran.visibility = View.VISIBLE

                holder.tvComment.visibility = View.VISIBLE
                holder.tvComment.text = context.getString(R.string.vip_comment)
            } else {
                holder.textViewOdd.visibility = View.VISIBLE
                holder.imgViewPremium.visibility = View.GONE
                holder.textViewOran.visibility = View.VISIBLE
                holder.imgViewPremiumOran.visibility = View.GONE
            }
        }

        // The listener captures this bind's mEvent, so a recycled holder reports its current row;
        // a row with no bet reports id 0.
        holder.layout.setOnClickListener {
            clickListener.eventId(mEvent?.id ?: 0)
        }
    }

    /**
     * Each view is looked up once when the holder is created, so binding does no lookups; an id
     * missing from adapter_home_feed throws here.
     */
    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        var layoutHeader: RelativeLayout = view.findViewById(R.id.layoutHeader)
        var userImage: ImageView = view.findViewById(R.id.userImage)
        var textViewUserName: TextView = view.findViewById(R.id.textViewUserName)
        var textViewDate: TextView = view.findViewById(R.id.textViewDate)

        var tvTime: TextView = view.findViewById(R.id.tvTime)
        var tvLeagueName: TextView = view.findViewById(R.id.tvLeagueName)
        var leagueLogo: ImageView = view.findViewById(R.id.leagueLogo)
        var textViewScore: TextView = view.findViewById(R.id.textViewScore)
        var textViewHomeTeam: TextView = view.findViewById(R.id.textViewHomeTeam)
        var textViewAwayTeam: TextView = view.findViewById(R.id.textViewAwayTeam)
        var imgViewHomeLogo: ImageView = view.findViewById(R.id.imgViewHomeLogo)
        var imgViewAwayLogo: ImageView = view.findViewById(R.id.imgViewAwayLogo)

        var textViewOdd: TextView = view.findViewById(R.id.textViewOdd)
        var imgViewPremium: ImageView = view.findViewById(R.id.imgViewPremium)
        var textViewOran: TextView = view.findViewById(R.id.textViewOran)
        var imgViewPremiumOran: ImageView = view.findViewById(R.id.imgViewPremiumOran)
        var tvComment: TextView = view.findViewById(R.id.tvComment)
        var tvDate: TextView = view.findViewById(R.id.tvDate)
        var imageLiveBet: ImageView = view.findViewById(R.id.imageLiveBet)
        var tvScore: TextView = view.findViewById(R.id.tvScore)
        /**
         * The only view in the row given a working click handler.
         */
        var layout: Button = view.findViewById(R.id.layout)

    }
}
