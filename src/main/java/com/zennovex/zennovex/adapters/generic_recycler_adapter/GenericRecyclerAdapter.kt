/*
 * A RecyclerView adapter driven by an ordered list of ItemType descriptors. For each position, the
 * first type whose selector accepts the item picks the view type. That type's viewCreator or
 * layout builds the view, and its onCreate, onClick, onBind and onRecycle callbacks act on a
 * Holder. Items and metadata are held together and replaced only through setItems, which passes
 * them through onSetItems before a full refresh. A single selected index is tracked and copied
 * into each bound itemView's isSelected.
 */
package com.zennovex.zennovex.adapters.generic_recycler_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class GenericRecyclerAdapter<T : Any, M>(
    private val itemTypes: ArrayList<ItemType<T, M>>,
    private val onSetItems: (Items<T, M>) -> Items<T, M> = { it }
) :
    RecyclerView.Adapter<Holder<T, M>>() {

    // items must not be null
    private var items: Items<T, M> = Items(emptyList(), null)
    // -1 means nothing is selected; any index outside the item range also selects nothing.
    private var selectedIndex = -1

    init {
        // Stable ids rely on each type's idGetter giving a distinct Int per item; getItemId widens
        // it to Long.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: Holder<T, M>, position: Int) {
        holder.apply {
            item = items.items[position]
            index = position
            metaData = items.metaData
            type.onBind.invoke(this)
            // This is set after onBind, so it overrides any isSelected value that onBind sets.
            itemView.isSelected = position == selectedIndex
        }
    }

    override fun onViewRecycled(holder: Holder<T, M>) {
        holder.type.onRecycle.invoke(holder)
    }

    override fun getItemId(position: Int): Long {
        return getItemType(position).idGetter.invoke(
            items.items[position],
            position,
            items.metaData
        ).toLong()
    }

    override fun getItemCount(): Int {
        return items.items.size
    }

    override fun getItemViewType(position: Int): Int {
        return getItemTypeIdx(position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): Holder<T, M> {
        // viewType is the itemTypes index returned by getItemViewType, so the list order must stay
        // fixed while the adapter is in use.
        itemTypes[viewType].run {
            val view =
                viewCreator?.invoke()
                    ?: LayoutInflater.from(viewGroup.context).inflate(layout, viewGroup, false)
            val holder = Holder(view, this, this@GenericRecyclerAdapter)

            holder.run {
                // The listener is attached once per holder and receives the holder, so a click
                // reads whatever item and index were bound last.
                onClick?.let { click ->
                    view.setOnClickListener {
                        click.invoke(this)
                    }
                }
                onCreate.invoke(this)
            }
            return holder
        }
    }

    fun getItems() = items.items

    fun getMetadata() = items.metaData

    fun setItems(itm: List<T>, metaData: M? = null) {
        // onSetItems may replace the list or metadata, for example by filtering, before it is
        // stored.
        items = onSetItems.invoke(Items(itm, metaData))
        notifyDataSetChanged()
    }

    fun setItems(itm: Array<T>, metadata: M? = null) {
        setItems(ArrayList<T>(itm.size).apply { itm.forEach { add(it) } }, metadata)
    }

    fun setSelectedIndex(index: Int) {
        val oldSelectedIndex = selectedIndex
        selectedIndex = index
        // Only rows in range are redrawn. For example, with 5 items, moving from 1 to 3 redraws
        // rows 1 and 3, and moving to -1 only clears row 1.
        if (oldSelectedIndex in 0 until items.items.size) {
            notifyItemChanged(oldSelectedIndex)
        }
        if (index in 0 until items.items.size) {
            notifyItemChanged(index)
        }
    }

    fun setSelectedItem(item: T) {
        // indexOf gives -1 for an item not in the list, which clears the selection.
        setSelectedIndex(items.items.indexOf(item))
    }

    fun getSelectedItem(): T? {
        return if (selectedIndex >= 0 && selectedIndex < items.items.size) items.items[selectedIndex] else null
    }

    fun refreshAll() {
        notifyDataSetChanged()
    }

    private fun getItemTypeIdx(pos: Int): Int {
        // The first matching selector wins, so types registered earlier take priority.
        val idx =
            itemTypes.indexOfFirst {
                it.selector.invoke(
                    items.items[pos],
                    pos,
                    items.metaData
                )
            }
        // An item that no selector accepts cannot be shown, so this throws instead of picking a
        // type.
        if (idx == -1) {
            throw IllegalStateException("no type found for item ${items.items[pos]}")
        }
        return idx
    }

    private fun getItemType(pos: Int) = itemTypes[getItemTypeIdx(pos)]
}
