/*
 * Keeps a RecyclerView's rows in listItem and leaves two hooks to subclasses: createBinding builds
 * a row's view binding once per view holder, and bind fills a recycled binding with the item at a
 * position. Row count and lookups both read listItem, so the list should change only through
 * setItems.
 */
package com.torvaren.colorphone.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseAdapter<T, VB>.ViewHolder>() {
    val listItem: MutableList<T> = ArrayList()

    inner class ViewHolder(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB
    abstract fun bind(binding: VB, item: T, position: Int)

    /**
     * Replaces the whole list and redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<T>) {
        // items is copied into listItem, so later changes to the caller's list do not reach the
        // adapter; an empty list leaves zero rows.
        listItem.clear()
        listItem.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(createBinding(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bind(holder.binding, listItem[position], position)
    }

    override fun getItemCount(): Int = listItem.size
}
