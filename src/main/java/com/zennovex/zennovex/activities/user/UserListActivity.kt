/*
 * Shows the users sorted by full name in a RecyclerView, with an add-user row at the end, and
 * reloads them each time the activity resumes. Tapping a user or the add button opens
 * ManageUserActivity for a result. When that result is RESULT_OK, a message names the created or
 * deleted user. onCreate attaches the adapter once, and each fetch in onResume replaces its items,
 * so coming back from ManageUserActivity refreshes the list.
 */
package com.zennovex.zennovex.activities.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.adapters.generic_recycler_adapter.adapter
import com.zennovex.zennovex.extensions.intent.getObjectExtra
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.models.User
import com.zennovex.zennovex.services.VehicleService
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler
import javax.inject.Inject

class UserListActivity : BaseActivity() {
  @Inject
  protected lateinit var vehicleService: VehicleService
  /**
   * The two request codes tell onActivityResult whether the result came from adding or from
   * managing a user.
   */
  private val REQUEST_CODE_ADD_USER = 1
  internal val REQUEST_CODE_MANAGE_USER = 2

  private val list: RecyclerView by bindView(R.id.list)
  private val emptyText: View by bindView(R.id.empty_text)

  override fun createView() {
    setContentView(R.layout.activity_user_list)
  }

  override fun onActionBarConfigure(abManager: ActionBarManager) {
    super.onActionBarConfigure(abManager)

    abManager
        .title(R.string.activity_user_list_title)
        .elevation(0)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setupList()
  }

  override fun onResume() {
    super.onResume()

    fetchUsers()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A cancelled or failed result shows no message.
    if (resultCode != Activity.RESULT_OK)
      return

    if (requestCode == REQUEST_CODE_ADD_USER) {
      // If the "createdUser" extra is missing, the message is formatted with an empty name.
      showMessage(R.string.activity_manage_user_created_message_format, data?.getObjectExtra("createdUser", User::class)
          ?.fullName ?: "")
    } else if (requestCode == REQUEST_CODE_MANAGE_USER) {
      showMessage(R.string.activity_manage_user_deleted_message_format, data?.getObjectExtra("deletedUser", User::class)
          ?.fullName ?: "")
    }
  }

  private val adapter = adapter<User, Unit> {
    // Placeholder item id for the "add user" footer row
    val footerId = -1
    onSetItems {
      // Appended after the user items on every setItems, so the add row always comes last; this
      // only works while no real user has id -1.
      append(User(id = footerId))
    }
    simpleItemType {
      layout = R.layout.list_item_user
      selector { id != footerId }
      // A user with a null id gets the stable id 0.
      idGetter { id ?: 0 }
      onBind { textView(R.id.name).text = this.item.fullName }
      onClick {
        startActivity(ManageUserActivity::class) {
          forResult(REQUEST_CODE_MANAGE_USER)
          putObjectExtra("user", item)
        }
      }
    }
    simpleItemType {
      layout = R.layout.list_footer_add_item
      selector { id == footerId }
      onBind {
        button(R.id.add_button).setOnClickListener {
          addUser()
        }
        button(R.id.add_button).text = getString(R.string.activity_user_list_add)
      }
    }
  }

  private fun fetchUsers() {
    userService.users().lifeCycleResumePause(this).subscribe(
        { list ->
          adapter.setItems(list.sortedWith(compareBy { it.fullName }))
          // Emptiness is checked on the fetched list, which does not include the footer, so the
          // add row stays visible alongside the empty text.
          emptyText.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        },
        { defaultErrorHandler(this, it) }
    )
  }

  private fun setupList() {
    list.layoutManager = LinearLayoutManager(this)
    list.adapter = adapter
  }

  internal fun addUser() {
    startActivity(ManageUserActivity::class) {
      forResult(REQUEST_CODE_ADD_USER)
    }
  }
}
