/*
 * Builds a row of tab-like labels, one per EventType, and keeps track of which one is selected.
 * The init block inflates the header layout and adds each label both to it and to textViewList.
 * onClick later uses that list to clear every selection, then reports the tapped label's id to
 * EventTypeClick and marks that label selected. The first label starts out selected.
 */
package com.brabero.ui.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.brabero.R
import com.brabero.model.api.EventType
import splitties.views.textAppearance

class HeaderView(
    context: Context,
    attrs: AttributeSet?,
    var data: ArrayList<EventType>,
    var eventTypeClick: EventTypeClick
) : LinearLayout(context, attrs), View.OnClickListener {
    var textViewList=ArrayList<TextView>()
    init {
        inflate(context, R.layout.layout_header, this)
         val layoutHeader=findViewById<LinearLayout>(R.id.layoutHeader)
        // An empty list gives an empty range, so no labels are added.
        for (i in 0..data.size-1) {
            val textView = TextView(context).apply{
                var layoutParams =
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                layoutParams.weight = 1f // Distribute width equally among views
                // The tag holds the event type id that onClick reports.
                tag=data[i].id
                isSelected=false
                setOnClickListener(this@HeaderView)
                this.layoutParams =layoutParams
                textSize=12f
                text=data[i].typeName
                // The first index is checked before the last, so a single label gets only the
                // start background.
                if (i==0){
                    isSelected=true
                    background=resources.getDrawable(R.drawable.bg_header_start)
                }else if (indexEnd(i)){
                    background=resources.getDrawable(R.drawable.bg_header_end)
                }else{
                    background=resources.getDrawable(R.drawable.bg_middle)
                }
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
                textAppearance = R.style.title_header
            }
            textViewList.add(textView)
            layoutHeader.addView(textView)
        }
    }

    override fun onClick(v: View?) {
        // Tapping the label that is already selected does nothing, so the callback fires only when
        // the selection changes.
        if (!v?.isSelected!!) {
            for (index in 0..textViewList.size - 1) {
                textViewList[index].isSelected = false
            }
            eventTypeClick.chooseEventType((v?.tag ?: 0) as Int)
            v?.isSelected = true
        }
    }



    fun indexEnd(position: Int): Boolean {
        if (position == (data.size - 1)) {
            return true
        } else {
            return false
        }
    }

}
