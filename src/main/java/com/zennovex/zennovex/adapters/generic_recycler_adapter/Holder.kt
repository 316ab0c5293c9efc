/*
 * Holds one row's view plus the item, metadata and index that the adapter assigns before each
 * onBind. Its typed lookup helpers share one cache of views keyed by id, so findViewById is called
 * once per id for each holder.
 */
package com.zennovex.zennovex.adapters.generic_recycler_adapter

import android.util.SparseArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class Holder<T : Any, M>(
    view: View,
    val type: ItemType<T, M>,
    val adapter: GenericRecyclerAdapter<T, M>
) :
    RecyclerView.ViewHolder(view) {
    /**
     * Assigned in onBindViewHolder; reading it before the first bind throws.
     */
    lateinit var item: T
    var metaData: M? = null
    /**
     * -1 until the holder is first bound.
     */
    var index: Int = -1
    private val views = SparseArray<View>()

    fun view(id: Int): View {
        return findView(id)
    }

    fun textView(id: Int): TextView {
        return findView(id) as TextView
    }

    fun imageView(id: Int): ImageView {
        return findView(id) as ImageView
    }

    fun recyclerView(id: Int): RecyclerView {
        return findView(id) as RecyclerView
    }

    fun button(id: Int): Button {
        return findView(id) as Button
    }

    private fun findView(id: Int): View {
        var v = views[id]
        // The cache is filled on first use; the cast helpers throw ClassCastException if the view
        // is of another type.
        if (v == null) {
            v = itemView.findViewById(id)
            views.put(id, v)
        }
        return v
    }

}
