package com.zennovex.moonbeam

import com.zennovex.zennovex.modules.AppModule
import com.zennovex.zennovex.modules.ReactNativeModule
import com.zennovex.zennovex.react_native.ReactNativeApplicationBase
import com.zennovex.zennovex.reflection.Injector

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * The moonbeam application: builds the Dagger graph, injects itself and injects the app's objects
 * through the graph's inject method for their class.
 */
class MoonbeamApplication : ReactNativeApplicationBase() {

    /**
     * Assigned in onCreate. Running the injector before that throws
     * UninitializedPropertyAccessException when the component is read.
     */
    private lateinit var component: MoonbeamComponent

    /**
     * The graph's inject methods by parameter class.
     */
    private val injectMethods: Map<Class<*>, Method> = MoonbeamComponent::class.java.methods
            .filter { it.name == "inject" && it.parameterTypes.size == 1 }
            .associateBy { it.parameterTypes[0] }

    /**
     * Uses the inject method of the object's class or, failing that, of its nearest superclass
     * that has one (a view model without its own gets inject(ViewModel)).
     */
    private val injector = Injector { target ->
        var type: Class<*>? = target.javaClass
        // Matches exact classes only, walking superclasses up to Object. Interfaces are never
        // looked up.
        while (type != null) {
            val method = injectMethods[type]
            if (method != null) {
                try {
                    method.invoke(component, target)
                } catch (e: InvocationTargetException) {
                    // Rethrows what the inject method itself threw, so callers see that exception
                    // rather than the reflection wrapper.
                    throw e.targetException
                }
                return@Injector
            }
            type = type.superclass
        }
        // Reached when neither the class nor any of its superclasses has an inject method.
        throw IllegalArgumentException("No inject method for ${target.javaClass.name}")
    }

    override fun getInjector(): Injector = injector

    override fun onCreate() {
        super.onCreate()
        component = DaggerMoonbeamComponent.builder()
                .appModule(AppModule(this))
                .reactNativeModule(ReactNativeModule(this))
                .build()
        // Must come after the build. The application's own fields stay empty until this call.
        component.inject(this)
    }
}
