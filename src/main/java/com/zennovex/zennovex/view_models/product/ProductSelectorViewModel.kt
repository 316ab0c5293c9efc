/*
 * Turns the user's chosen site, coupon and current subscription into purchasable products grouped
 * as plans, pay-as-you-go and single purchases. Persistent observable fields hold the selections.
 * The products stream combines three of them, debounces, picks a loader and switches to that
 * loader's output, and allProducts, plans and paysAsYouGo are projections of it. A coupon that can
 * be used on the chosen site selects the coupon loader; otherwise the basic loader runs with the
 * id of any subscription being upgraded. Both loaders keep only products allowed for the customer
 * type and end in categorizeProducts.
 */
package com.zennovex.zennovex.view_models.product

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.models.CouponData
import com.zennovex.zennovex.models.CouponProperties
import com.zennovex.zennovex.models.CustomerType
import com.zennovex.zennovex.models.OperationPermission
import com.zennovex.zennovex.models.Product
import com.zennovex.zennovex.models.ProductType
import com.zennovex.zennovex.models.Site
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.OperatorGroupService
import com.zennovex.zennovex.services.ProductService
import com.zennovex.zennovex.services.SiteService
import com.zennovex.zennovex.services.UserService
import com.zennovex.zennovex.utils.ObsField
import com.zennovex.zennovex.view_models.ViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class ProductSelectorViewModel
@Inject
constructor() : ViewModel() {

    interface ProductsLoader {
        fun getProducts(): Observable<CategorizedProducts?>
    }

    // Loads the site's products, passing the upgrade id when there is one, keeps those allowed for
    // the current customer type, and drops pay-as-you-go products when the configuration disables
    // them. Each product is then wrapped as a ProductData whose first slot is null.
    inner class BasicProductsLoader(private val site: Site, private val upgradeSubscriptionId: Int?) : ProductsLoader {
        override fun getProducts(): Observable<CategorizedProducts?> {
            return productService.products(site.id, site.operatorId, upgradeSubscriptionId)
                    .filterForCustomerType()
                    .filterSupportedProducts()
                    .map { it.map { ProductData(null, it) } }
                    .map { categorizeProducts(site, null, it) }
        }
    }

    inner class CouponProductsLoader(private val site: Site, private val couponProperties: CouponProperties) : ProductsLoader {
        override fun getProducts(): Observable<CategorizedProducts?> {
            // combineLatest emits again whenever either source emits. The products come from the
            // first coupon-info entry only, filtered by customer type; an empty info list gives an
            // empty result.
            return Observable.combineLatest(
                    operatorGroupService.publicCouponProperties(couponProperties.name, site.operatorId, site.id),
                    productService.products(site.id, site.operatorId, couponCode = couponProperties.name),
                    { couponInfo, productList ->
                        val couponProducts = (couponInfo.firstOrNull()?.products?.let { filterForCustomerType(it) } ?: emptyList())
                                .map {
                                    // Pairs each coupon product with the server copy that has the
                                    // same id from the coupon-priced list, falling back to the
                                    // same product in both slots when no id matches.
                                    ProductData(
                                            productWithCoupon = productList.firstOrNull { productServer -> productServer.id == it.id } ?: it,
                                            productWithoutCoupon = it
                                    )
                                }

                        couponProducts
                    }
            )
                    .map { categorizeProducts(site, couponProperties, it) }
        }
    }

    // all keeps the loader's order, while the three category lists are sorted by descending price.
    data class CategorizedProducts(
            val site: Site,
            val couponProperties: CouponProperties?,
            val all: List<ProductData>,
            val plans: List<ProductData>?,
            val payAsYouGo: List<ProductData>?,
            val singlePurchases: List<ProductData>?
    )

    @Inject protected lateinit var operatorGroupService: OperatorGroupService
    @Inject protected lateinit var siteService: SiteService
    @Inject protected lateinit var productService: ProductService
    @Inject protected lateinit var userService: UserService
    @Inject protected lateinit var config: Configuration

    @field:Persistent val originalVehicle = ObsField<Vehicle?>(null)
    @field:Persistent val customerType = ObsField(CustomerType.PrivatePerson)
    @field:Persistent val selectedSite = ObsField<Site?>(null)
    @field:Persistent val selectedProduct = ObsField<Product?>(null)
    @field:Persistent val selectedVehicle = ObsField<Vehicle?>(null)
    @field:Persistent val coupon = ObsField<CouponData?>(null)
    @field:Persistent val autoRenewSubscription = ObsField(true)
    @field:Persistent val currentSubscription = ObsField<OperationPermission?>(null)

    // Re-queries the site list each time the coupon changes. A coupon with siteIds limits the list
    // to those ids; a null coupon or null siteIds gives the full list. Each access to the getter
    // builds a new shared chain.
    val sites
        get() = coupon.obs.distinctUntilChanged()
            .switchMap { couponData ->
                siteService.list().map { list ->
                    couponData?.properties?.siteIds?.let { siteIds -> list.filter { it.id in siteIds } } ?: list
                }
            }
            .share()

    // The 100 ms debounce turns a burst of changes, such as clear() resetting site, coupon and
    // subscription, into one load. switchMap drops any load still running when new input arrives,
    // and a null site emits null.
    val products
        get() = Observable.combineLatest(
                selectedSite.obs.distinctUntilChanged(),
                coupon.obs.distinctUntilChanged(),
                currentSubscription.obs.distinctUntilChanged(),
                { site, couponData, subscription -> Triple(site, couponData, subscription?.id) })
                .debounce(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .switchMap {

                    it.first?.let { site ->
                        getLoader(site, it.second, it.third).getProducts()
                    } ?: Observable.just(null)
                }
                .share()

    // A null categorization, meaning no site, maps to an empty list.
    val allProducts get() = products.map { it?.all ?: emptyList() }
    val plans get() = products.map { it?.plans ?: emptyList() }
    val paysAsYouGo get() = products.map { it?.payAsYouGo ?: emptyList() }

    // True only when a product is selected and the user has no default payment method, and then
    // either the coupon cannot be used without one or auto-renew is on for a plan. Example: a plan
    // with auto-renew on and no coupon gives true; with auto-renew off it gives false.
    val isPaymentMethodRequiredForPurchase: Boolean
        get() = selectedProduct.value != null
                && !userService.hasDefaultPaymentMethod && (
                coupon.value?.properties?.let { coupon.value != null && !it.canUseWithoutPaymentMethod } ?: false
                        || autoRenewSubscription.value!! && selectedProduct.value?.isPlan ?: false)

    private fun Observable<List<Product>>.filterForCustomerType()
            = map { filterForCustomerType(it) }

    private fun Observable<List<Product>>.filterSupportedProducts()
            = if (config.supportPayAsYouGo) this else map { it.filter { !it.isPayAsYouGo } }

    private fun filterForCustomerType(products: List<Product>): List<Product> {
        return products.filter { it.allowedFor(customerType.value) }
    }

    // Resets every selection except originalVehicle.
    fun clear() {
        customerType.value = CustomerType.PrivatePerson
        selectedSite.value = null
        selectedProduct.value = null
        selectedVehicle.value = null
        coupon.value = null
        autoRenewSubscription.value = true
        currentSubscription.value = null
    }

    fun getSite(siteId: Int)
            = siteService.get(siteId)

    // A coupon not usable on this site falls back to the basic loader. The coupon loader does not
    // take the upgrade subscription id.
    private fun getLoader(site: Site, coupon: CouponData?, upgradeSubscriptionId: Int?): ProductsLoader =
            coupon?.let {
                if (it.canUseOnSite(site.id)) CouponProductsLoader(site, it.properties!!) else null
            } ?: BasicProductsLoader(site, upgradeSubscriptionId)

    private fun categorizeProducts(site: Site, couponProperties: CouponProperties?, products: List<ProductData>): CategorizedProducts {
        val plans = mutableListOf<ProductData>()
        val paysAsYouGo = mutableListOf<ProductData>()
        val singlePurchases = mutableListOf<ProductData>()

        // Sorting comes first, so prices 30, 10 and 20 land in each list as 30, 20, 10. Types
        // other than Plan and OperationProduct go into no category but stay in all.
        products.sortedByDescending { it.normalSinglePriceShowing(config) }.forEach {
            when (it.productWithoutCoupon.productType) {
                ProductType.Plan -> {
                    plans.add(it)
                }

                ProductType.OperationProduct -> {
                    if (it.productWithoutCoupon.isPayAsYouGo) paysAsYouGo.add(it)
                    else singlePurchases.add(it)
                }
                else -> {}
            }
        }

        return CategorizedProducts(
                site = site,
                couponProperties = couponProperties,
                plans = plans,
                payAsYouGo = paysAsYouGo,
                singlePurchases = singlePurchases,
                all = products
        )
    }
}
