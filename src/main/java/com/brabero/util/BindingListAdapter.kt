/*
 * Shows a submitted list with one data-binding layout: each holder is inflated from layoutRes and
 * set up by the caller's block, and each bind stores the row's item before running the holder's
 * callback.
 */
package com.brabero.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * onBind runs once per created holder to register its blocks; items are compared by equality.
 */
class BindingListAdapter<T : Any, DB : ViewDataBinding>(
    @LayoutRes private val layoutRes: Int,
    private val onBind: ListAdapterViewHolder<T, DB>.() -> Unit
) : ListAdapter<T, ListAdapterViewHolder<T, DB>>(object : DiffUtil.ItemCallback<T>() {
    /**
     * Because both checks use ==, a changed item is treated as removed and reinserted rather than
     * updated in place.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ListAdapterViewHolder<T, DB>(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutRes, parent, false)
        ).apply(onBind)

    override fun onBindViewHolder(holder: ListAdapterViewHolder<T, DB>, position: Int) {
        holder.item = getItem(position)
        // The callback is optional; a holder whose setup registered none just gets its item
        // stored.
        holder.onBind?.invoke(holder.item)
    }
}
