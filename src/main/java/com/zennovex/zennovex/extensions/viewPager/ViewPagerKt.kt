/*
 * Turns a ViewPager's page selections into an RxJava Observable of page indices, ignoring scroll
 * events. Each subscriber gets its own listener, attached on subscribe. Selections are buffered if
 * the subscriber falls behind.
 */
package com.zennovex.zennovex.extensions.viewPager

import androidx.viewpager.widget.ViewPager
import rx.Emitter
import rx.Observable

fun ViewPager.observePage(): Observable<Int> {
    return Observable.create<Int>(
        { observer ->
            val listener = object: ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    observer.onNext(position)
                }
            }

            this.addOnPageChangeListener(listener)
            // Removing the listener on unsubscribe keeps the pager from holding the emitter and
            // emitting to a finished subscriber.
            observer.setCancellation { this.removeOnPageChangeListener(listener) }
        }, Emitter.BackpressureMode.BUFFER)
}
