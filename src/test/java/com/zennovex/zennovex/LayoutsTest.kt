/*
 * Lists every *Binding.java source file, loads the class of that name and inflates it by
 * reflection into a fresh themed activity context. Every failure goes into one list, so a single
 * run reports all broken layouts. For the bindings in forms it also walks the inflated tree for
 * input fields whose name or hint is blank.
 */
package com.zennovex.zennovex

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import androidx.viewbinding.ViewBinding
import com.zennovex.zennovex.views.NamedSelectView
import com.zennovex.zennovex.views.NamedTextInputView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * Every screen's layout inflates through its binding class with the app theme, and bind() finds its views; the forms'
 * named fields show their names and their text fields a hint.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsTest {

    /**
     * Names are given without the suffix and have "Binding" appended, matching the class names
     * read from disk.
     */
    private val forms = listOf("ActivityManageAccount", "ActivityManageBilling", "ActivityManageUser", "ActivityManageVehicle",
        "FragmentManageVehicle", "FragmentFilteredContentList", "FragmentPurchaseProduct", "ActivityLogin", "FragmentUserDetails",
        "FragmentSetBookingAdditionalInfo", "ActivityChat", "ActivityGiftcard").map { it + "Binding" }

    private fun unnamed(view: View): List<String> {
        // The named views are matched before EditText and ViewGroup, so their label is checked and
        // their children are not walked.
        val word = when (view) {
            is NamedTextInputView -> view.name.text
            is NamedSelectView -> view.name.text
            is EditText -> view.hint
            is ViewGroup -> return (0 until view.childCount).flatMap { unnamed(view.getChildAt(it)) }
            else -> return emptyList()
        }
        // A blank field is reported by its id's entry name. A field with no id makes
        // getResourceEntryName throw, which the caller's catch turns into a failure.
        return if (word.isNullOrBlank()) listOf(view.resources.getResourceEntryName(view.id)) else emptyList()
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        // Relative path: the test must run with the module directory as working directory, or
        // list() returns null and !! fails.
        val names = File("src/main/java/com/zennovex/zennovex/databinding").list()!!
            .filter { it.endsWith("Binding.java") }.map { it.removeSuffix(".java") }
        val failures = names.mapNotNull { name ->
            val cls = Class.forName("com.zennovex.zennovex.databinding.$name")
            // a screen's inflater, one screen each: a layout holding a <fragment> needs its activity's fragment manager
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val context = ContextThemeWrapper(activity, R.style.AppTheme)
            val inflater = activity.layoutInflater.cloneInContext(context)
            val parent = FrameLayout(context)
            // Reflection wraps a thrown exception in InvocationTargetException, so the catch
            // reports its cause.
            try {
                val group = android.view.ViewGroup::class.java
                // a layout with a <merge> root inflates only into its parent
                val binding = cls.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, group, Boolean::class.javaPrimitiveType)) }
                    ?.invoke(null, inflater, parent, false)
                    ?: cls.getMethod("inflate", LayoutInflater::class.java, group).invoke(null, inflater, parent)
                assertTrue(binding is ViewBinding)
                val blank = if (name in forms) unnamed((binding as ViewBinding).root) else emptyList()
                if (blank.isEmpty()) null else "$name: no name or hint on $blank"
            } catch (e: Throwable) {
                "$name: ${(e.cause ?: e)}"
            }
        }
        assertEquals(emptyList<String>(), failures)
        // Guards against a wrong or near-empty directory letting the loop, and so the test, pass
        // with nothing checked.
        assertTrue(names.size > 100)
    }
}
