/*
 * Each test signs in with signIn in @Before and reaches its screen from Settings with
 * fromSettings. It types into inputs and taps menu items through Robolectric's shadows, then
 * checks backend.state itself, always under that object's lock.
 */
package com.zennovex.zennovex

import android.app.Activity
import android.widget.EditText
import backend.str
import backend.sub
import com.afollestad.materialdialogs.DialogAction
import com.zennovex.zennovex.activities.user.ManageAccountActivity
import com.zennovex.zennovex.activities.user.ManageUserActivity
import com.zennovex.zennovex.activities.user.UserListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Account and users: from Settings, My account edits and saves the user; its users are added and removed. */
@RunWith(AppTestRunner::class)
class AccountTest : BackendTest() {
    @Before fun signedIn() { signIn(backend) }

    /**
     * Each form field is a wrapper view found by id whose inner EditText has the id input, so the
     * EditText is looked up inside the wrapper.
     */
    private fun Activity.input(id: Int) = findViewById<android.view.View>(id).findViewById<EditText>(R.id.input)

    /** Waits for [text] on [account] while its clock runs, so that a message shown gives way to the next. */
    private fun shows(account: Activity, text: String) = waitTimed { texts(account.window.decorView).takeIf { text in it } }

    /**
     * Matches the stored username field exactly; first throws NoSuchElementException, failing the
     * test, when no user has it.
     */
    private fun user(username: String) = synchronized(backend.state) { backend.state.users.values.first { it.str("username") == username } }

    @Test
    fun editAndSaveTheAccount() {
        val account: ManageAccountActivity = fromSettings(R.string.activity_settings_manage_account)
        // Waits for the loaded first name Dana before typing, so the account's load lands before
        // the new text rather than over it.
        waitFor { account.input(R.id.first_name).takeIf { it.text.toString() == "Dana" } }.setText("Danielle")
        // the seed has no zip code, which the account needs
        shadowOf(account).clickMenuItem(R.id.action_save)
        shows(account, "Enter a valid zip code.")
        account.input(R.id.zip_code).setText("10001")
        shadowOf(account).clickMenuItem(R.id.action_save)

        shows(account, account.getString(R.string.activity_manage_account_update_success))
        assertEquals("Danielle", user("dana@example.com").str("firstName"))
        // The zip code is stored on customer 1 under payment, then address, as postalCode;
        // getValue throws if there is no customer 1, and each !! fails if a level is missing.
        assertEquals("10001", synchronized(backend.state) { backend.state.customers.getValue(1).sub("payment")!!.sub("address")!!.str("postalCode") })

        // with a valid zip code, a blank name still keeps the save back
        account.input(R.id.first_name).setText("")
        shadowOf(account).clickMenuItem(R.id.action_save)
        shows(account, "Enter a valid zip code.")
        assertEquals("Danielle", user("dana@example.com").str("firstName"))
    }

    @Test
    fun addAUserThenRemoveIt() {
        val account: ManageAccountActivity = fromSettings(R.string.activity_settings_manage_account)
        account.findViewById<android.view.View>(R.id.manage_users_button).performClick()
        // Kept because the user list is opened from it twice, the second time to see the added
        // user.
        val usersIntent = nextIntent(account)
        val users: UserListActivity = open(usersIntent)
        waitFor { users.findViewById<android.view.View>(R.id.add_button) }.performClick()

        val add: ManageUserActivity = next(users)
        val done = add.findViewById<android.view.View>(R.id.done_button)
        add.input(R.id.first_name).setText("Sam")
        add.input(R.id.email).setText("sam@example.com")
        // With first name and email but no last name, Done stays disabled; the last name enables
        // it, which may take a looper pass, hence the waitFor below.
        assertFalse(done.isEnabled)
        add.input(R.id.last_name).setText("Helper")
        waitFor { done.takeIf { it.isEnabled } }.performClick()
        // Waiting for the screen to finish puts the backend read below after the screen's save.
        waitFor { add.isFinishing.takeIf { it } }
        assertEquals("Customer", user("sam@example.com").str("role"))

        // the list, opened again, shows Sam; opening Sam and removing him archives him
        val again: UserListActivity = open(usersIntent)
        waitFor { texts(again.window.decorView).takeIf { "Sam Helper" in it } }
        // Only rows laid out as children of the RecyclerView are searched, so Sam's row must be on
        // screen; first throws if none shows his name.
        val list = again.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Sam Helper" in texts(it) }.performClick()
        val manage: ManageUserActivity = next(again)
        shadowOf(manage).clickMenuItem(R.id.action_remove)
        shownDialog().getActionButton(DialogAction.POSITIVE).performClick()
        waitFor { manage.isFinishing.takeIf { it } }
        assertTrue(user("sam@example.com").get("_archived").asBoolean)
    }
}
