package com.zennovex.zennovex

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Every screen's layout inflates through its binding class with the app theme, and bind() finds its views. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val names = File("src/main/java/com/zennovex/zennovex/databinding").list()!!
            .filter { it.endsWith("Binding.java") }.map { it.removeSuffix(".java") }
        val failures = names.mapNotNull { name ->
            val cls = Class.forName("com.zennovex.zennovex.databinding.$name")
            // a screen's inflater, one screen each: a layout holding a <fragment> needs its activity's fragment manager
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val context = ContextThemeWrapper(activity, R.style.AppTheme)
            val inflater = activity.layoutInflater.cloneInContext(context)
            val parent = FrameLayout(context)
            try {
                val group = android.view.ViewGroup::class.java
                // a layout with a <merge> root inflates only into its parent
                val binding = cls.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, group, Boolean::class.javaPrimitiveType)) }
                    ?.invoke(null, inflater, parent, false)
                    ?: cls.getMethod("inflate", LayoutInflater::class.java, group).invoke(null, inflater, parent)
                assertTrue(binding is ViewBinding)
                null
            } catch (e: Throwable) {
                "$name: ${(e.cause ?: e)}"
            }
        }
        assertEquals(emptyList<String>(), failures)
        assertTrue(names.size > 100)
    }
}
