package com.brabero.ui.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabero.R
import com.brabero.model.api.BasketScoreModel

/**
 * The list is kept by reference, so getItemCount and binding see later changes, but the view
 * redraws only after a notify call.
 */
class BasketBallScoreAdapter( val context: Context,
      val basketScoreModelList: ArrayList<BasketScoreModel>) : RecyclerView.Adapter<BasketBallScoreAdapter.ViewHolder>() {



    /**
     * This function is called to create a new ViewHolder object.
     *
     * @param parent The ViewGroup in which the new View will be added.
     * @param viewType The type of the new View.
     * @return A new ViewHolder object that holds the views for each item in the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflate the layout for each item in the RecyclerView
        val view = LayoutInflater.from(context).inflate(R.layout.item_basket,
            parent, false)
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return ViewHolder(view)
    }

    /**
     * @return the number of items in the data set
     */
    override fun getItemCount(): Int {
        // Return the size of the basketScoreModelList list
        return basketScoreModelList.size
    }

    /**
     * This function is called for each item in the RecyclerView.
     * It is responsible for binding the data from the 'basketScoreModelList' object to the corresponding views in the layout.
     *
     * @param holder The ViewHolder object that holds the views for each item in the RecyclerView.
     * @param position The position of the current item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Get the current item from the score list
        val item = basketScoreModelList[position]
        // Bind the data from the object to the corresponding views
        holder.tvTitle.text=item.title
        // The template turns the score into text, so a number is never passed to setText as a
        // string resource id; a null score would show as "null".
        holder.tvScoreHome.text="${item.homeScore}"
        holder.tvAwayHome.text="${item.awayScore}"


    }


    /**
     * This is the ViewHolder for the RecyclerView.
     *
     * @param itemView The view of the current item.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Find the TextViews in the item_basket layout
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var tvScoreHome: TextView = itemView.findViewById(R.id.tvScoreHome)
        /**
         * Holds the away score, as set in onBindViewHolder.
         */
        var tvAwayHome: TextView = itemView.findViewById(R.id.tvAwayHome)

    }
}
