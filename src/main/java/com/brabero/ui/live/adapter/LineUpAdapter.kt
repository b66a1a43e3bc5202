package com.brabero.ui.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabero.R
import com.brabero.model.api.live.PlayerList

/**
 * Row count follows homeList alone, so away players past the size of homeList are never shown.
 */
class LineUpAdapter( val context: Context,
      val homeList: ArrayList<PlayerList>,
      val awayList: ArrayList<PlayerList>) : RecyclerView.Adapter<LineUpAdapter.ViewHolder>() {



    /**
     * This function is called to create a new ViewHolder object.
     *
     * @param parent The ViewGroup in which the new View will be added.
     * @param viewType The type of the new View.
     * @return A new ViewHolder object that holds the views for each item in the RecyclerView.
     */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflate the layout for each item in the RecyclerView
        val view = LayoutInflater.from(context).inflate(R.layout.item_starting_line_up,
            parent, false)
        return ViewHolder(view)
    }

    /**
     * @return the number of items in the data set
     */
    override fun getItemCount(): Int {
        // Return the size of the homeList list
        return homeList.size
    }

    /**
     * This function is called for each item in the RecyclerView.
     * It is responsible for binding the data from the 'homeList' and 'awayList' objects to the corresponding views in the layout.
     *
     * @param holder The ViewHolder object that holds the views for each item in the RecyclerView.
     * @param position The position of the current item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Get the current item from the home list
        val homePlayer = homeList[position]

        // Guard for an away list shorter than homeList; with 11 home and 9 away, rows 9 and 10
        // clear the away views.
        if (position<awayList.size){
            val awayPlayer= awayList[position]
            holder.tvAwayName.text=awayPlayer.player?.name
            // A null player makes this text "null", while the name and position fields below it
            // come out empty.
            holder.tvAwayNumber.text="${awayPlayer.player?.number}"
            holder.tvAwayPos.text=awayPlayer.player?.pos
        } else {
            holder.tvAwayName.text=""
            holder.tvAwayNumber.text=""
            holder.tvAwayPos.text=""
        }
        // A missing player gives a null name, which TextView shows as empty text.
        holder.tvHomeName.text=homePlayer.player?.name
        holder.tvHomeNumber.text="${homePlayer.player?.number}"
        holder.tvHomePos.text=homePlayer.player?.pos
    }


    /**
     * This is the ViewHolder for the RecyclerView.
     *
     * @param itemView The view of the current item.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Find the TextViews in the item_starting_line_up layout
        var tvHomeName: TextView = itemView.findViewById(R.id.tvHomeName)
        var tvHomeNumber: TextView = itemView.findViewById(R.id.tvHomeNumber)
        var tvHomePos: TextView = itemView.findViewById(R.id.tvHomePos)

        var tvAwayName: TextView = itemView.findViewById(R.id.tvAwayName)
        var tvAwayNumber: TextView = itemView.findViewById(R.id.tvAwayNumber)
        var tvAwayPos: TextView = itemView.findViewById(R.id.tvAwayPos)

    }
}
