/*
 * Shows the user's notifications in a list that is reloaded each time the screen comes to the
 * foreground. The adapter is built once with a single item type that binds title, message and
 * timestamp and passes clicks to the item's own handler. onCreate attaches the adapter to the
 * list. onResume asks the notification service for notifications, turns each into a view model,
 * gives the result to the adapter and switches between the list and the empty text. Fetch errors
 * go to the default error handler.
 */
package com.zennovex.zennovex.activities.user

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.adapters.generic_recycler_adapter.GenericRecyclerAdapter
import com.zennovex.zennovex.adapters.generic_recycler_adapter.adapter
import com.zennovex.zennovex.extensions.recyclerview.addItemSeparators
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.services.NotificationService
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.view_models.notifications.NotificationViewModel
import com.zennovex.zennovex.view_models.notifications.NotificationViewModelFactory
import javax.inject.Inject

class NotificationsActivity: BaseActivity() {

    @Inject protected lateinit var config: Configuration
    @Inject protected lateinit var notificationService: NotificationService
    @Inject protected lateinit var notificationViewModelFactory: NotificationViewModelFactory

    private val list: RecyclerView by bindView(R.id.list)
    private val emptyText: View by bindView(R.id.empty_text)

    /**
     * Rows are keyed by each view model's id through idGetter.
     */
    private val adapter: GenericRecyclerAdapter<NotificationViewModel, Unit> = adapter<NotificationViewModel, Unit> {
        simpleItemType {
            layout = R.layout.list_item_notification
            idGetter { id }
            onBind {
                textView(R.id.title).text = item.title
                textView(R.id.message).text = item.message
                textView(R.id.timestamp).text = item.formattedTimestamp
            }
            // Each click is handled by the bound view model, so what a notification does when
            // tapped lives in the view model, not here.
            onClick { item.onClick() }
        }
    }

    override fun createView() {
        setContentView(R.layout.activity_notifications)
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        abManager.title(R.string.activity_notifications_title).elevation(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupList()
    }

    override fun onResume() {
        super.onResume()
        // Fetching in onResume rather than onCreate reloads the list every time the activity
        // returns to the foreground.
        fetchNotifications()
    }


    private fun fetchNotifications() {
        // The subscription is bound to the resume and pause lifecycle, which pairs with the fetch
        // that onResume starts.
        notificationService.listNotifications()
                .lifeCycleResumePause(this)
                .map {
                    // mapNotNull drops every notification for which createVm returns null, so 5
                    // notifications with 2 unmapped give 3 rows.
                    it.mapNotNull { notificationViewModelFactory.createVm(this, it) }
                }
                .subscribe({
                    adapter.setItems(it)
                    // An empty result hides the list and shows the empty text, and a non-empty
                    // result does the reverse.
                    setupViews(it.isNotEmpty())
                }, {
                    defaultErrorHandler(this, it)
                })
    }

    private fun setupList() {
        list.adapter = adapter
        list.setHasFixedSize(true)
        list.addItemSeparators(this, R.drawable.list_item_separator)
    }

    private fun setupViews(hasItems: Boolean) {
        list.visibility = if (hasItems) View.VISIBLE else View.GONE
        emptyText.visibility = if (hasItems) View.GONE else View.VISIBLE
    }

}
