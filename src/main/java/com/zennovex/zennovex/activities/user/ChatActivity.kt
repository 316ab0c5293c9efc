/*
 * Shows a chat screen: a RecyclerView lists the ChatMessage items that chatService.messages emits,
 * and a text field with a send button passes new text to chatService.sendMessage. The adapter
 * picks one of two row layouts from isOwn and renders each timestamp by parsing it as a UTC ISO
 * string. The message subscription is made in onResume through lifeCycleResumePause. Both onResume
 * and onPause call sendAllMessagesRead.
 */
package com.zennovex.zennovex.activities.user

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.adapters.generic_recycler_adapter.Holder
import com.zennovex.zennovex.adapters.generic_recycler_adapter.adapter
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.models.ChatMessage
import com.zennovex.zennovex.services.ChatService
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.utils.intIdMapper
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.TimeZone
import javax.inject.Inject

class ChatActivity : BaseActivity() {

    protected @Inject lateinit var chatService: ChatService

    private val list: RecyclerView by bindView(R.id.list)
    private val messageInput: EditText by bindView(R.id.message_input)
    private val sendMessageButton: View by bindView(R.id.send_message_button)

    /**
     * Rows are bound in two ways: own messages with list_item_chat_own and all others with
     * list_item_chat_other, since the two selectors split on isOwn. Both share the same idGetter
     * and bind function.
     */
    private val adapter = adapter<ChatMessage, Unit> {
        val idMapper = intIdMapper()
        val isoDateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        isoDateFormatter.timeZone = TimeZone.getTimeZone("UTC")
        val dateFormatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)

        // Every branch writes the timestamp text, including the empty string on a null or
        // unparsable value, because recycled holders would otherwise keep the previous row's time.
        val bind : (Holder<ChatMessage, Unit>) -> Unit = { it ->
            it.textView(R.id.message).text = it.item.body
            if (it.item.timestamp != null) {
                try {
                    // The pattern treats 'Z' as a literal and the formatter's zone is UTC, so the
                    // parsed Date is absolute. dateFormatter then shows it in the device's default
                    // zone and locale, with a medium date and a short time.
                    val date = isoDateFormatter.parse(it.item.timestamp!!)
                    it.textView(R.id.timestamp).text = if (date != null) dateFormatter.format(date) else ""
                } catch (throwable: Throwable) {
                    it.textView(R.id.timestamp).text = ""
                }
            }
            else {
                it.textView(R.id.timestamp).text = ""
            }
        }
        simpleItemType {
            layout = R.layout.list_item_chat_own
            selector { isOwn }
            idGetter { idMapper(id)}
            onBind(bind)
        }
        simpleItemType {
            layout = R.layout.list_item_chat_other
            selector { isOwn.not() }
            idGetter { idMapper(id)}
            onBind(bind)
        }
    }

    override fun createView() {
        setContentView(R.layout.activity_chat)
        sendMessageButton.setOnClickListener {
            val message = messageInput.text?.toString() ?: ""
            // Blank input is ignored. Any other text is sent, the field is cleared, and the list
            // scrolls to its current last row.
            if (message.isNotEmpty()) {
                chatService.sendMessage(messageInput.text.toString())
                messageInput.setText("")
                scrollToLastMessage()
            }
        }
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        abManager.title(R.string.activity_chat_title).elevation(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupList()
    }

    override fun onResume() {
        super.onResume()
        chatService.messages.lifeCycleResumePause(this)
            .subscribe({
                // Follow new messages only when the list was already scrolled to the bottom
                val wasAtLastMessage = (list.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1
                // Both values are read before setItems replaces the list. Example: 10 items with
                // row 9 fully visible, then 11 arrive, so 10 < 11 and the list scrolls to row 10.
                // If the user had scrolled up, or the count did not grow, the position is left
                // alone.
                val count = adapter.itemCount
                adapter.setItems(it)
                if (wasAtLastMessage && count < it.size) {
                    scrollToLastMessage()
                }

            }, {
                defaultErrorHandler(this, it)
            })
        chatService.sendAllMessagesRead()
    }

    override fun onPause() {
        super.onPause()
        chatService.sendAllMessagesRead()
    }

    private fun setupList() {
        // The layout manager must be a LinearLayoutManager, because onResume casts to it to find
        // the last visible row.
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }

    private fun scrollToLastMessage() {
        list.layoutManager?.scrollToPosition(adapter.itemCount - 1)
    }
}
