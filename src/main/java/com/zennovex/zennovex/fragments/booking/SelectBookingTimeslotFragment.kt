/*
 * Loads the booking timeslots for one site and product, then lets the user pick a day and one time
 * from that day. fetchContent stores the per-day slot groups in timeSlots and pushes their date
 * labels into the days subject. onViewCreated binds that list and the day index to the date
 * filter. Choosing a day clears the row selection and fills the adapter with that day's times.
 * Tapping a row records its position, which getSelectedItem uses to return the chosen BookingTime.
 */
package com.zennovex.zennovex.fragments.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.adapters.generic_recycler_adapter.adapter
import com.zennovex.zennovex.extensions.rxjava.delayedLoadingDialog
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.models.BookingTime
import com.zennovex.zennovex.models.BookingTimeslot
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.BookingService
import com.zennovex.zennovex.utils.DateTimeConverter
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.view_models.twoWayBind
import com.zennovex.zennovex.views.NamedSelectView
import java.util.TimeZone
import javax.inject.Inject
import rx.Observable
import rx.subjects.BehaviorSubject

class SelectBookingTimeslotFragment: SelectFromListBaseFragment<BookingTime>()
{
	@Inject protected lateinit var bookingService: BookingService
	@Inject protected lateinit var config: Configuration
	/**
	 * Both ids are passed to listBookingSlots by fetchContent. If nothing assigns them, the -1
	 * defaults are sent as they are.
	 */
	var siteId = -1
	var bookingProductId = -1

	/**
	 * There is one entry per day, in the same order as days, so a day index picks its time list
	 * directly.
	 */
	@Persistent private var timeSlots: List<BookingTimeslot> = listOf()
	@Persistent private var selectedSlotIndex: Int = -1

	/**
	 * A value of -1 means no day is chosen yet. A BehaviorSubject replays its latest value to each
	 * new subscriber.
	 */
	@Persistent private val _dayIndex = BehaviorSubject.create<Int>(-1)
	val dayIndexObs: Observable<Int> get() = _dayIndex
	@Persistent private val _days = BehaviorSubject.create<List<String>>(listOf())
	val daysObs: Observable<List<String>> get() = _days

	/**
	 * Writing days pushes the list into _days, so every daysObs subscriber gets it.
	 */
	private var days: List<String>
		get() = _days.value
		set(value) = _days.onNext(value)

	override fun createView(inflater: LayoutInflater, container: ViewGroup?): View =
		inflater.inflate(R.layout.fragment_filtered_content_list, container, false)

	override val emptyTextResId: Int = R.string.activity_booking_select_slot_empty_text
	private val dateFilter: NamedSelectView by bindView(R.id.select_filter)

	override val adapter = adapter<BookingTime, Unit> {
		val converter = DateTimeConverter()
		simpleItemType {
			layout = R.layout.list_item_detail_button
			// The id combines start with resourceNumber, so rows for different resources at the
			// same start time get different ids.
			idGetter { (start + resourceNumber).hashCode() }
			onCreate { view(R.id.right_overlay).visibility = View.VISIBLE }
			onBind {
				val selectedCheckmark = imageView(R.id.selected_checkmark)
				// Rows are recycled, so the checkmark must be hidden explicitly on every row whose
				// position is not selectedId.
				selectedCheckmark.visibility = if (selectedId == null || selectedId != bindingAdapterPosition) View.GONE else View.VISIBLE
				val start = converter.fromZeroDateTimeStringToDate(item.start)
				val end = converter.fromZeroDateTimeStringToDate(item.end)
				textView(R.id.title).text = converter.fromDateToTime(start, TimeZone.getDefault())
				textView(R.id.detail).text = converter.fromDateToLocalizedPrettyDate(start, TimeZone.getDefault())
				textView(R.id.right_overlay_text).text = converter.fromDateToTime(end, TimeZone.getDefault())
				textView(R.id.right_overlay_text).setCompoundDrawablesWithIntrinsicBounds(R.drawable.minus, 0, 0, 0)
			}
			onClick {
				selectedId = bindingAdapterPosition
				itemView.isSelected = true
				adapter.setSelectedItem(item)
				// All rows are rebound so the checkmark on the previously tapped row disappears.
				adapter.notifyDataSetChanged()
				itemClicked()
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		dateFilter.name.text = getText(R.string.activity_booking_select_slot_filter_name)
		adapter.setItems(listOf())
		// timeSlots[it] depends on fetchContent having filled timeSlots in the same order as the
		// day labels.
		daysObs.twoWayBind(dayIndexObs, dateFilter.select, resumePauseLifeCycle) {
			selectedSlotIndex = it
			selectedId = -1
			val currentSlot = timeSlots[it]
			adapter.setSelectedIndex(-1)
			setItems(currentSlot.timeslots)
		}
	}

	override fun fetchContent () {
		bookingService.listBookingSlots(siteId, bookingProductId)
			.delayedLoadingDialog(baseActivity)
			.lifeCycleCreateDestroy(this)
			.subscribe(
				{
					// timeSlots is assigned before days is pushed, so anything reacting to the new
					// day list already sees the matching slots.
					timeSlots = it
					days = it.map { timeslot -> timeslot.getDateToShow() }
				},
				{ defaultErrorHandler(baseActivity, it) })
	}

	/**
	 * Returns the tapped row: selectedId holds the adapter position set on click. With no tap it
	 * is -1 (reset per day) or null, which both give no selection.
	 */
	override fun getSelectedItem(): BookingTime?  = adapter.getItems().getOrNull(selectedId ?: -1)
}
