/*
 * Keeps in-memory maps from Activity and Fragment classes to replacement classes and to hook
 * objects. mapActivity and mapFragment fill the replacement maps that resolveActivity and
 * resolveFragment read. hooksForActivity and hooksForFragment create and store an empty hook set
 * on first request, so later calls share one instance.
 */
package com.zennovex.zennovex.services

import android.app.Activity

import androidx.fragment.app.Fragment

import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.fragments.BaseFragment

import kotlin.reflect.KClass

class UIComponentServiceImpl: UIComponentService {
    val activityMap: HashMap<Class<out Activity>, Class<out Activity>> = hashMapOf()
    val fragmentMap: HashMap<Class<out Fragment>, Class<out Fragment>> = hashMapOf()
    val activityHooks: HashMap<Class<out Activity>, ActivityHooks> = hashMapOf()
    val fragmentHooks: HashMap<Class<out Fragment>, FragmentHooks> = hashMapOf()

    override fun <T : Activity> resolveActivity(activityClass: Class<T>): Class<out T> {
        // A missing entry yields null, so the requested class itself comes back.
        return activityMap[activityClass] as? Class<out T> ?: activityClass
    }

    override fun <T : Fragment> resolveFragment(fragmentClass: Class<T>): Class<out T> {
        return fragmentMap[fragmentClass] as? Class<out T> ?: fragmentClass
    }

    /**
     * A later mapping for the same source class replaces the earlier one; unlike mapFragment, the
     * target need not subclass the source.
     */
    fun <T : Activity, U : Activity> mapActivity(pair: Pair<KClass<T>, KClass<out U>>) {
        activityMap.put(pair.first.java, pair.second.java)
    }

    fun <T : Fragment> mapFragment(pair: Pair<KClass<T>, KClass<out T>>) {
        fragmentMap.put(pair.first.java, pair.second.java)
    }

    fun <T : Activity> registerHooks(activityClass: Class<T>, hooks: ActivityHooks) {
        activityHooks[activityClass] = hooks
    }

    fun <T : Fragment> registerHooks(fragmentClass: Class<T>, hooks: FragmentHooks) {
        fragmentHooks[fragmentClass] = hooks
    }

    override fun <T : BaseActivity> hooksForActivity(activityClass: Class<T>): ActivityHooks {
        // A registerHooks call made after this lookup replaces the stored object, so earlier
        // callers keep the old instance.
        return activityHooks[activityClass] ?: ActivityHooks().also { activityHooks[activityClass] = it }
    }

    override fun <T : BaseFragment> hooksForFragment(fragmentClass: Class<T>): FragmentHooks {
        return fragmentHooks[fragmentClass] ?: FragmentHooks().also { fragmentHooks[fragmentClass] = it }
    }
}
