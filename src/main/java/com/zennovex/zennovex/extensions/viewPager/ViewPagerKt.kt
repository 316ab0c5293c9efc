package com.zennovex.zennovex.extensions.viewPager

import androidx.viewpager.widget.ViewPager
import rx.Emitter
import rx.Observable

/**
 * Emits the index of each newly selected page; scroll progress and scroll state changes are
 * ignored.
 */
fun ViewPager.observePage(): Observable<Int> {
    var listener: ViewPager.OnPageChangeListener? = null

    // BUFFER keeps every selected index when the subscriber is slower than page changes, so none
    // is dropped.
    return Observable.create<Int>(
        { observer ->
            listener = object: ViewPager.OnPageChangeListener {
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

            val registered = listener!!
            this.addOnPageChangeListener(registered)
            observer.setCancellation { this.removeOnPageChangeListener(registered) }
        }, Emitter.BackpressureMode.BUFFER)
}
