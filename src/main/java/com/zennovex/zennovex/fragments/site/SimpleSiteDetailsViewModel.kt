/*
 * Builds the rows of a site's detail list and the click actions behind them. initialize turns a
 * Site into address, opening hours, phone, email and service rows in items, and itemBinding picks
 * a layout for each row by its class. Row actions open maps, a phone call, a confirmed email or a
 * service screen through the BaseActivity passed to initialize, which the actions capture.
 */
package com.zennovex.zennovex.fragments.site

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.format.DateFormat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.zennovex.zennovex.BR
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.activities.equipment.EquipmentListActivity
import com.zennovex.zennovex.activities.site.ServiceActivity
import com.zennovex.zennovex.dialogs.DialogBuilder
import com.zennovex.zennovex.dialogs.asObservable
import com.zennovex.zennovex.dialogs.question
import com.zennovex.zennovex.extensions.context.sendEmail
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.models.Service
import com.zennovex.zennovex.models.ServiceType
import com.zennovex.zennovex.models.Site
import com.zennovex.zennovex.utils.DateTimeConverter
import com.zennovex.zennovex.utils.PhoneCallHelper
import com.zennovex.zennovex.utils.Transition
import com.zennovex.zennovex.view_models.ViewModel
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class SimpleSiteDetailsViewModel @Inject constructor() : ViewModel() {
    /**
     * Maps each row class to its layout, binding the row itself to the layout's vm variable.
     */
    val itemBinding: OnItemBind<Any> = OnItemBindClass<Any>()
        .map(
            SimpleSiteDetailsItem::class.java,
            BR.vm,
            R.layout.list_item_site_detail
        )
        .map(
            SimpleSiteDetailsHeaderItem::class.java,
            BR.vm,
            R.layout.list_item_site_detail_header
        )
        .map(
            SimpleSiteDetailsServiceItem::class.java,
            BR.vm,
            R.layout.list_item_site_detail_service
        )

    /**
     * Rows in display order; initialize appends to it and nothing here clears it.
     */
    val items: ObservableList<Any> = ObservableArrayList()

    /**
     * Rows follow a fixed order: address, open hours, phone, email, then a header and the service
     * rows; each is skipped when its data is empty or null, and the header appears only when at
     * least one service row exists.
     */
    fun initialize(site: Site, activity: BaseActivity) {
        if (site.address.isNotEmpty()) {
            items.add(SimpleSiteDetailsItem(R.drawable.small_marker, site.address) {
                showOnGoogleMaps(activity, site)
            })
        }
        formatOpenHours(activity, site).also {
            if (it.isNotBlank()) {
                items.add(SimpleSiteDetailsItem(R.drawable.clock_icon, it))
            }
        }
        site.contactInfo.phoneNumber?.let {phoneNumber ->
            items.add(SimpleSiteDetailsItem(R.drawable.phone_icon, phoneNumber) {
                PhoneCallHelper.call(activity, phoneNumber)
            })
        }
        site.contactInfo.email?.let {email ->
            items.add(SimpleSiteDetailsItem(R.drawable.mail_icon, email) {
                emailSite(activity, email)
            })
        }
        // Services that createServiceItem maps to null are dropped here.
        val serviceItems = site.services.mapNotNull { service -> createServiceItem(activity, site, service) }
        if (serviceItems.isNotEmpty()) {
            items.add(SimpleSiteDetailsHeaderItem(R.string.site_details_additional_services))
            items.addAll(serviceItems)
        }
    }

    /**
     * Only VacuumCleaner services yield a row, and any other type returns null. The equipment
     * count is passed twice, once to pick the plural form and once as the format argument, so 3
     * pieces of equipment select the plural text filled with 3.
     */
    private fun createServiceItem(activity: BaseActivity, site: Site, service: Service): SimpleSiteDetailsServiceItem? {
        val equipmentCount = service.equipments.size
        val action = { serviceClicked(activity, site, service) }
        return when (service.type) {
            ServiceType.VacuumCleaner -> {
                val subtitle = activity.resources.getQuantityString(R.plurals.site_details_equipment_count, equipmentCount, equipmentCount)
                SimpleSiteDetailsServiceItem(R.string.site_details_service_vacuum, subtitle, action)
            }
            else -> null
        }
    }

    /**
     * More than one equipment opens the equipment list; zero or one goes straight to the service
     * screen. Both receive the service and site under the keys service and site.
     */
    private fun serviceClicked(activity: BaseActivity, site: Site, service: Service) {
        if (service.equipments.size > 1) {
            activity.startActivity(EquipmentListActivity::class) {
                putObjectExtra("service", service)
                putObjectExtra("site", site)
            }
        } else {
            activity.startActivity(ServiceActivity::class) {
                enterTransition(Transition.EnterFromBottom)
                exitTransition(Transition.StayPut)

                putObjectExtra("service", service)
                putObjectExtra("site", site)
            }
        }
    }

    private fun showOnGoogleMaps(activity: BaseActivity, site: Site) {
        val geo = "${site.latitude},${site.longitude}"
        // The query repeats the coordinates with the site name in parentheses as the pin label.
        val gmmIntentUri = Uri.parse("geo:$geo?q=$geo(${site.name})")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Limited to the Google Maps app; if nothing resolves the intent, the tap does nothing.
        mapIntent.setPackage("com.google.android.apps.maps")
        if (mapIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(mapIntent)
        }
    }

    private fun emailSite(activity: BaseActivity, email: String) {
        // The email is sent only after the user confirms the question dialog; other answers are
        // filtered out.
        DialogBuilder(activity).question(R.string.fragment_site_header_email_format, email)
            .asObservable()
            .filter { it.isPositiveAction }
            .lifeCycleResumePause(this)
            .subscribe { activity.sendEmail(email) }
    }

    /**
     * Produces one line per open-hours entry, such as Mon-Fri 9-17 in 24-hour mode or Mon-Fri 9
     * AM-5 PM otherwise.
     */
    private fun formatOpenHours(context: Context, site: Site): CharSequence {
        val builder = SpannableStringBuilder()

        val dateFormatSymbols = DateFormatSymbols.getInstance()
        val dayArray = dateFormatSymbols.shortWeekdays

        // Only the hour is formatted, so 17:30 prints as 17; the formatter uses the site's time
        // zone, the same zone passed to the converter.
        val hdf = if (DateFormat.is24HourFormat(context)) SimpleDateFormat("H") else SimpleDateFormat("h a")
        val converter = DateTimeConverter()
        val timeZone = TimeZone.getTimeZone(site.timeZone)
        hdf.timeZone = timeZone

        site.openHours.forEach { hours ->
            val fromDay = dayArray[hours.fromDay.calendarDay]
            val toDay = dayArray[hours.toDay.calendarDay]
            if (fromDay != toDay) {
                builder.append("$fromDay-$toDay")
            } else {
                builder.append(fromDay)
            }

            builder.append(" ")

            val fromCalendar = converter.from24HourTimeStringToCalendar(hours.fromHour, timeZone)
            val toCalendar = converter.from24HourTimeStringToCalendar(hours.toHour, timeZone)

            // Only the hour of day is compared, so 00:00 to 00:00 shows the all-day text instead
            // of a range.
            if (fromCalendar[Calendar.HOUR_OF_DAY] == toCalendar[Calendar.HOUR_OF_DAY]) {
                builder.append(context.getString(R.string.fragment_site_header_all_day))
            } else {
                val from = hdf.format(fromCalendar.time)
                val to = hdf.format(toCalendar.time)
                builder.append("$from-$to")
            }
            builder.append('\n')
        }

        // trim drops the newline after the last line, and a site with no entries returns empty
        // text.
        return builder.trim()
    }
}
