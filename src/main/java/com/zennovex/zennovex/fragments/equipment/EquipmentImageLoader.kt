package com.zennovex.zennovex.fragments.equipment

import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.squareup.picasso.Picasso
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.models.Equipment
import java.util.concurrent.TimeUnit
import kotlin.math.max
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Loads images onto an ImageView. Periodically reloads the image for a valid [Equipment.queueCameraImageCacheExpirySeconds]
 */
class EquipmentImageLoader(
    private val picasso: Picasso,
    private val config: Configuration,
    private val minimumIntervalSeconds: Int = 10
) : DefaultLifecycleObserver {
    /**
     * Keyed by equipment, so each equipment drives at most one ImageView at a time; equal
     * Equipment values share one entry.
     */
    private val operations: MutableMap<Equipment, OperationData> = mutableMapOf()

    /**
     * Add an ImageView to be loaded with an equipment, and start the load.
     */
    fun addAndStart(equipment: Equipment, imageView: ImageView) {
        add(equipment, imageView)
        start(equipment)
    }

    /**
     * Add an ImageView to be loaded with an equipment
     */
    fun add(equipment: Equipment, imageView: ImageView) {
        // Cancels any running reload for this equipment first, so its old subscription never keeps
        // writing into a view it no longer owns.
        remove(equipment) // Remove tie between any previous imageView and equipment
        operations[equipment] = OperationData(imageView, null)
    }

    /**
     * Start loading for this equipment. The equipment must have been added.
     */
    fun start(equipment: Equipment) {
        // Throws if add() was not called for this equipment first.
        val operation = operations[equipment]!!
        stop(equipment) // Unsubscribe any running subscription
        operation.subscription = createLoadOperation(equipment, operation.imageView)
    }

    /**
     * Loads once right away, then reloads every max(expiry, minimum) seconds; an expiry of 3 with
     * the default minimum of 10 gives a 10 second period.
     */
    private fun createLoadOperation(equipment: Equipment, imageView: ImageView): Subscription {
        val url = equipment.queueCameraUrl(config)
        picasso.load(url)
            .placeholder(imageView.drawable)
            .into(imageView)
        val subscription = Observable.interval(
            max(equipment.queueCameraImageCacheExpirySeconds, minimumIntervalSeconds).toLong(),
            TimeUnit.SECONDS,
            AndroidSchedulers.mainThread()
        )
            .doOnUnsubscribe { picasso.cancelRequest(imageView) }
            .subscribe {
                // Evicts the cached copy, so the next load fetches the URL again instead of
                // repeating the cached image.
                picasso.invalidate(url)
                picasso.load(url)
                    .placeholder(imageView.drawable)
                    .into(imageView)
            }

        return subscription
    }

    /**
     * Stop loading for this equipment, if it has been added thus far.
     */
    fun stop(equipment: Equipment) {
        // Leaves the entry in the map, so a later onStart can restart it.
        operations[equipment]?.subscription?.unsubscribe()
        operations[equipment]?.subscription = null
    }

    /**
     * Remove the tie between this equipment and it's ImageView
     */
    fun remove(equipment: Equipment) {
        val operationData = operations.remove(equipment)
        operationData?.subscription?.unsubscribe()
    }

    /**
     * Start the loads
     */
    override fun onStart(owner: LifecycleOwner) {
        // Restarts every added equipment after the owner stops, since onStop only unsubscribes and
        // keeps the entries.
        for (equipment in operations.keys) {
            start(equipment)
        }
    }

    /**
     * Stop the loads
     */
    override fun onStop(owner: LifecycleOwner) {
        for (equipment in operations.keys) {
            stop(equipment)
        }
    }

    /**
     * The subscription is null while the entry is added but not running.
     */
    private data class OperationData(val imageView: ImageView, var subscription: Subscription?)
}
