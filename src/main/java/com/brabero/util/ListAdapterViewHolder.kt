/*
 * Holds one RecyclerView row's data binding plus callbacks an adapter invokes; the click handlers
 * read item and layoutPosition when the click happens, not when they are registered, so a recycled
 * holder reports its current row.
 */
package com.brabero.util

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class ListAdapterViewHolder<out T : Any, out DB : ViewDataBinding>(val binding: DB) : RecyclerView.ViewHolder(binding.root) {

    internal lateinit var item: @UnsafeVariance T
    internal var onBind: ((@UnsafeVariance T) -> Unit)? = null
    internal var onViewDetachedFromWindow: (() -> Unit)? = null

    fun onViewDetachedFromWindow(block: () -> Unit) {
        this.onViewDetachedFromWindow = block
    }

    fun onBind(block: (T) -> Unit) {
        this.onBind = block
    }

    fun onClick(block: (T) -> Unit) {
        this.binding.root.setOnClickListener(View.OnClickListener {
            block(this.item)
        })
    }

    fun onClickIndexed(block: (Int, T) -> Unit) {
        this.binding.root.setOnClickListener(View.OnClickListener {
            block(this.layoutPosition, this.item)
        })
    }

    fun onLongClick(block: T.() -> Unit) {
        this.binding.root.setOnLongClickListener(View.OnLongClickListener {
            block(this.item)
            // Returning true consumes the long press so no regular click follows.
            return@OnLongClickListener true
        })
    }

    fun onLongClickIndexed(block: (Int, T) -> Unit) {
        this.binding.root.setOnLongClickListener(View.OnLongClickListener {
            block(this.layoutPosition, this.item)
            return@OnLongClickListener true
        })
    }
}
