/*
 * Builds list-item view models by pairing each vehicle with the products named in its
 * subscription's deferred effects. fetchVehicles makes one stream per vehicle and concatenates
 * them, so output order follows the service's order. Each product lookup goes through getProduct,
 * which reuses products already fetched.
 */
package com.zennovex.zennovex.managers

import com.zennovex.zennovex.models.Product
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.services.ProductService
import com.zennovex.zennovex.services.VehicleService
import com.zennovex.zennovex.view_models.user.VehicleListItemViewModel
import javax.inject.Inject
import rx.Observable

/**
 * Assembles [VehicleListItemViewModel]s
 */
class VehicleManager @Inject constructor(val vehicleService: VehicleService,
                                         val productService: ProductService) {

    /**
     * Products already fetched, reused by [getProduct].
     */
    private val products: MutableList<Product> = mutableListOf()

    fun fetchVehicles(): Observable<List<VehicleListItemViewModel>> {
        return vehicleService.listOrdered().flatMap {
            if (it.isEmpty()) {
                Observable.just(emptyList())
            } else {
                val vehicleAndProducts = it.map { fetchVehicleAndDeferredEffectProducts(vehicle = it) }
                Observable.concat(vehicleAndProducts).toList()
            }
        }
    }

    private fun fetchVehicleAndDeferredEffectProducts(vehicle: Vehicle): Observable<VehicleListItemViewModel> {
        // Effects without details are dropped because details supplies the productId. With no
        // subscription, or no effects left, the view model gets a null map.
        val deferredEffects = vehicle.subscription?.deferredEffects?.filter { it.details != null }
        return if (deferredEffects == null || deferredEffects.isEmpty()) {
            Observable.just(VehicleListItemViewModel(vehicle, null))
        } else {
            val observables = deferredEffects
                    .map { effect ->
                        val details = effect.details!!
                        // Use a pair here then create map below so that goal-1(deferred-effect) and goal-1(product) can map better
                        getProduct(details.productId).map { Pair(effect, it) }
                    }
            // The pairs become a map from each deferred effect to its product.
            return Observable.concat(observables).toList().map { VehicleListItemViewModel(vehicle, it.toMap()) }
        }
    }

    fun getProduct(id: Int): Observable<Product> {
        val found = products.firstOrNull { it.id == id }
        // On a miss, each product the service emits is added to products, so later calls for that
        // id skip the service.
        return found?.let { Observable.just(it) } ?: productService.product(id, null).doOnNext { products.add(it) }
    }
}
