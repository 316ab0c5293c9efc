/*
 * Base for selection screens backed by a RecyclerView, where subclasses supply the adapter,
 * emptyTextResId and findFirstFilter and hand loaded content to setItems. setItems fills the
 * adapter and marks content as initialized. After that, refreshSelection can locate the selected
 * item with findFirstFilter, store its position in selectedIndex and pass it to the adapter for
 * scrollToSelectedItem to use.
 */
package com.zennovex.zennovex.fragments.booking

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennovex.zennovex.R
import com.zennovex.zennovex.adapters.generic_recycler_adapter.GenericRecyclerAdapter
import com.zennovex.zennovex.adapters.generic_recycler_adapter.adapter
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.utils.bindView

abstract class SelectFromListBaseFragment<T: Any> : SelectBaseFragment<T>() {
	abstract val emptyTextResId: Int

	private val list: RecyclerView by bindView(R.id.list)
	private val emptyText: TextView by bindView(R.id.empty_text)
	/**
	 * Set in onViewCreated, so calling scrollToSelectedItem before then throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var layoutManager: LinearLayoutManager

	@Persistent
	protected var selectedIndex = -1

	open val adapter: GenericRecyclerAdapter<T, Unit> = adapter {}

	override fun createView(inflater: LayoutInflater, container: ViewGroup?): View
			= inflater.inflate(R.layout.fragment_content_list, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		emptyText.setText(emptyTextResId)
		layoutManager = LinearLayoutManager(context)

		list.layoutManager = layoutManager
		list.adapter = adapter
	}

	override fun refreshSelection() {
		refreshSelection(null)
	}

	@SuppressLint("NotifyDataSetChanged")
	private fun refreshSelection(content: List<T>?) {
		// Before setItems has run, or with no selection, there is nothing to match.
		if (!contentInitialized || selectedId == null)
			return

		// Without explicit content, fall back to the adapter's items; nothing to select if empty
		val items = content ?: adapter.getItems().also { if (it.isEmpty()) return }

		selectedIndex = items.indexOfFirst { findFirstFilter(it) }
		adapter.setSelectedIndex(selectedIndex)
		adapter.notifyDataSetChanged()
	}

	protected fun scrollToSelectedItem() {
		if (selectedIndex == -1)
			return

		// Places the selected row a third of the list's measured height below the top, so in a 900
		// px list it sits 300 px down.
		layoutManager.scrollToPositionWithOffset(selectedIndex, list.measuredHeight / 3)
	}

	override fun getSelectedItem(): T? {
		return adapter.getItems()
			.firstOrNull { findFirstFilter(it) }
	}

	open fun setItems(items: List<T>?) {
		adapter.setItems(items ?: emptyList())
		contentInitialized = true

		emptyText.visibility = if (items == null || items.isEmpty()) View.VISIBLE else View.GONE
	}

	/**
	 * The default matches every item, so the first item counts as selected.
	 */
	protected open fun findFirstFilter(value: T): Boolean = true
}
