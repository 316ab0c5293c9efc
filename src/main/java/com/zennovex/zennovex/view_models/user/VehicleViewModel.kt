/*
 * Keeps a vehicle form's editable state in BehaviorSubjects: plate, country, state, make, model,
 * year, colour, coupon and the chosen product. The screen reads each field through its Obs getter
 * and writes it through the matching property. Assigning origVehicle copies a loaded vehicle into
 * those fields. Subscriptions made in init and onCreate then match the list indexes and rerun
 * checkChanges and validate on every edit. onResume fetches the product, the makes and the models
 * of the chosen make. The subscription methods call the services and reload origVehicle, and
 * toInsertModel and toUpdateModel turn the fields back into a Vehicle.
 */
package com.zennovex.zennovex.view_models.user

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.extensions.any.log
import com.zennovex.zennovex.extensions.number.idOrNull
import com.zennovex.zennovex.extensions.number.orZero
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.extensions.rxjava.whileSubscribedSetTrue
import com.zennovex.zennovex.models.CarModel
import com.zennovex.zennovex.models.NameId
import com.zennovex.zennovex.models.OperationPermission
import com.zennovex.zennovex.models.Product
import com.zennovex.zennovex.models.ProductConfiguration
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.models.VehicleDetails
import com.zennovex.zennovex.models.getNameWithType
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.CarQueryService
import com.zennovex.zennovex.services.OperationPermissionService
import com.zennovex.zennovex.services.PaymentMethodService
import com.zennovex.zennovex.services.ProductService
import com.zennovex.zennovex.services.TransferrableDetails
import com.zennovex.zennovex.services.UserService
import com.zennovex.zennovex.services.VehicleService
import com.zennovex.zennovex.services.plansAndPaygProducts
import com.zennovex.zennovex.utils.Json
import com.zennovex.zennovex.utils.ObsField
import com.zennovex.zennovex.view_models.ViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

import timber.log.Timber

class VehicleViewModel : ViewModel() {
    companion object {
        /**
         * Built once per class load from the JVM locales. Only locales with a non-blank country
         * and display name are kept, and distinctBy keeps the first locale for each country code.
         * The result maps the uppercased code to the country name shown in the default locale.
         * onCreate turns it into the countries list, and setOrigVehicleImpl and init match vehicle
         * codes against these uppercased keys.
         */
        private val countryByCode: Map<String, String> =
            Locale
                .getAvailableLocales()
                .filter { it.country.isNotBlank() && it.displayCountry.isNotBlank() }
                .distinctBy { it.country }
                .associate { it.country.uppercase() to it.displayCountry }

        /**
         * Sets the top of the year list in onCreate. When the current year is Y, that list runs
         * Y+1, Y, Y-1 and so on down to 1920.
         */
        private fun thisYear(): Int = Calendar.getInstance().get(Calendar.YEAR)
    }

    @Inject
    protected lateinit var carQueryService: CarQueryService

    @Inject
    protected lateinit var config: Configuration

    @Inject
    protected lateinit var operationPermissionService: OperationPermissionService

    @Inject
    protected lateinit var paymentMethodService: PaymentMethodService

    @Persistent
    var productOperatorEulaUrl: String? = null

    @Inject
    protected lateinit var productService: ProductService

    /**
     * Set by setOrigVehicleImpl to the vehicle's subscription and cleared by clearVehicleValues.
     * canPauseSubscription, isPaused, pauseSubscription, resumeSubscription and cancelSubscription
     * read it, not origVehicle.subscription.
     */
    @Persistent
    var subscription: OperationPermission? = null

    @Inject
    protected lateinit var userService: UserService

    @Inject
    protected lateinit var vehicleService: VehicleService

    /**
     * Starts as null. The one-time index matching in init waits for a non-null value, and only
     * setOrigVehicleImpl emits into it.
     */
    @Persistent
    private val _origVehicle = BehaviorSubject.create<Vehicle?>(null as Vehicle?)

    @Persistent
    private val _hasVerticalLetters = BehaviorSubject.create(false)

    @Persistent
    private val _plateVerticalLetters = BehaviorSubject.create("")

    @Persistent
    private val _hasTemporaryPlate = BehaviorSubject.create(false)

    @Persistent
    private val _isTemporaryPlateEditable = BehaviorSubject.create(true)

    @Persistent
    private val _plateNumber = BehaviorSubject.create("")

    @Persistent
    private val _isPlateEditable = BehaviorSubject.create(true)

    @Persistent
    private val _color = BehaviorSubject.create("")

    @Persistent
    private val _coupon = BehaviorSubject.create("")

    /**
     * Every index subject uses -1 for "nothing chosen". Getters such as countryCode and make read
     * through getOrNull, so -1 or a stale index gives null, not an exception.
     */
    @Persistent
    private val _countryIndex = BehaviorSubject.create(-1)

    @Persistent
    private val _countries = BehaviorSubject.create(NameIdList())

    @Persistent
    private val _stateIndex = BehaviorSubject.create(-1)

    @Persistent
    private val _states = BehaviorSubject.create(NameIdList())

    @Persistent
    private val _makeIndex = BehaviorSubject.create(-1)

    @Persistent
    private val _makes = BehaviorSubject.create(NameIdList())

    @Persistent
    private val _modelIndex = BehaviorSubject.create(-1)

    @Persistent
    private val _models = BehaviorSubject.create(NameIdList())

    @Persistent
    private val _yearIndex = BehaviorSubject.create(-1)

    @Persistent
    private val _years = BehaviorSubject.create(NameIdList())

    /**
     * Null means no product is chosen. checkChanges, validate, productChange and the purchase
     * paths all branch on this being null.
     */
    @Persistent
    private val _productId = BehaviorSubject.create<Int?>(null as Int?)

    @Persistent
    private val _product = BehaviorSubject.create<Product?>(null as Product?)

    @Persistent
    private val _productSiteId = BehaviorSubject.create<Int?>(null as Int?)

    @Persistent
    private val _isValid = BehaviorSubject.create(false)

    @Persistent
    private val _isCarInfoValid = BehaviorSubject.create(false)

    /**
     * Recomputed by checkChanges on each edit, and cleared by setOrigVehicleImpl when a vehicle is
     * loaded.
     */
    @Persistent
    val hasChanges = ObsField(false)

    /**
     * Defaults to true. Its negation is sent as the opt-out flag by purchaseProduct, and by
     * toModel when allowOptOutAutoRenew is set.
     */
    @Persistent
    val autoRenewSubscription = BehaviorSubject.create(true)

    @Persistent
    private val _subscriptionCancelledText = BehaviorSubject.create("")

    @Persistent
    var title = ""

    @Persistent
    var subTitle = ""

    @Persistent
    var okButtonText = ""

    @Persistent
    var showCoupon = true

    @Persistent
    var mode = Mode.Edit

    /**
     * Overwritten in onCreate from config.noSubscriptions. When false, fetchProduct yields null,
     * getUpdateSubscriptionObs does nothing, and validate never requires a product.
     */
    @Persistent
    var productEditAllowed = true

    /**
     * Set by setOrigVehicleImpl, true only when the vehicle has a non-cancelled subscription.
     * While it is true, validate does not demand a productId.
     */
    @Persistent
    var subscriptionCancelAllowed = true

    @Persistent
    var subscriptionMoveAllowed = true

    init {
        // Picks the initial index once the vehicle and a non-empty list are known and no index is chosen yet
        fun initList(
            idxObs: Observable<Int>,
            listObs: Observable<NameIdList>,
            init: (list: NameIdList, vehicle: Vehicle) -> Unit
        ): Subscription {
            // combineLatest waits until all three sources have a value, and BehaviorSubjects
            // always have one. take(1) after the filter makes each matcher run at most once per
            // view model. Later vehicles are matched directly in setOrigVehicleImpl. If a list is
            // still empty, or an index is already chosen, the matcher keeps waiting.
            return Observable
                .combineLatest(
                    this.origVehicleObs,
                    idxObs,
                    listObs
                ) { vehicle, idx, list -> Triple(vehicle, idx, list) }
                .filter { (vehicle, idx, list) ->
                    vehicle != null && idx == -1 && list.isNotEmpty()
                }
                .take(1)
                .subscribe { (vehicle, _, list) -> init(list, vehicle!!) }
        }

        // The uppercased plate country code is compared with the uppercased ids from
        // countryByCode. No match leaves -1. updateStateList runs straight away so the state list
        // follows the matched country.
        initList(this.countryIndexObs, this.countriesObs) { list, vehicle ->
            Timber.d("init countryIndex")
            this.countryIndex =
                list.indexOfFirst { it.id == vehicle.plateCountryCode?.uppercase() }
            updateStateList()
        }

        // States match on id (the state code), while makes and models below match on display name.
        // This fires only once updateStateList has filled a non-empty state list.
        initList(this.stateIndexObs, this.statesObs) { list, vehicle ->
            this.stateIndex =
                list.indexOfFirst { it.id == vehicle.details?.state }
        }

        initList(this.makeIndexObs, this.makesObs) { list, vehicle ->
            this.makeIndex =
                list.indexOfFirst { it.name == vehicle.details?.make }
        }

        // The models list stays empty until onResume fetches the models of the chosen make. This
        // matcher therefore often runs later than the others, after the make is matched.
        initList(this.modelIndexObs, this.modelsObs) { list, vehicle ->
            this.modelIndex =
                list.indexOfFirst { it.name == vehicle.details?.model }
        }

        // Years are matched through intName against the vehicle's numeric year. The year list
        // comes from onCreate.
        initList(this.yearIndexObs, this.yearsObs) { list, vehicle ->
            this.yearIndex =
                list.indexOfFirst { it.intName == vehicle.details?.year }
        }
    }

    val showCountry: Boolean
        get() = config.showVehicleCountry

    val showState: Boolean
        get() = config.showVehicleState

    val allowCallCustomerServiceOnLicensePlateEdit: Boolean
        get() = config.allowCallCustomerServiceOnLicensePlateEdit

    val compareProductsUrl: String
        get() = config.comparePlansUrl

    val showVerticalLetters: Boolean
        get() = config.allowPlateVerticalLetters

    /**
     * The subjects are exposed as plain Observable types for reading. Writes go through the
     * matching var properties below, which push into the subjects.
     */
    val origVehicleObs get() = _origVehicle as Observable<Vehicle?>
    val plateVerticalLettersObs get() = _plateVerticalLetters as Observable<String>
    val plateNumberObs get() = _plateNumber as Observable<String>
    val isPlateEditableObs get() = _isPlateEditable as Observable<Boolean>
    val hasVerticalLettersObs get() = _hasVerticalLetters as Observable<Boolean>
    val hasTemporaryPlateObs get() = _hasTemporaryPlate as Observable<Boolean>
    val isTemporaryPlateEditableObs get() = _isTemporaryPlateEditable as Observable<Boolean>
    val colorObs get() = _color as Observable<String>
    val couponObs get() = _coupon as Observable<String>
    val countryIndexObs get() = _countryIndex as Observable<Int>
    val countriesObs get() = _countries as Observable<NameIdList>
    val stateIndexObs get() = _stateIndex as Observable<Int>
    val statesObs get() = _states as Observable<NameIdList>
    val makeIndexObs get() = _makeIndex as Observable<Int>
    val makesObs get() = _makes as Observable<NameIdList>
    val modelIndexObs get() = _modelIndex as Observable<Int>
    val modelsObs get() = _models as Observable<NameIdList>
    val yearIndexObs get() = _yearIndex as Observable<Int>
    val yearsObs get() = _years as Observable<NameIdList>
    val productIdObs get() = _productId as Observable<Int?>
    val productObs get() = _product as Observable<Product?>
    val isValidObs get() = _isValid as Observable<Boolean>
    val isCarInfoValidObs get() = _isCarInfoValid as Observable<Boolean>
    val subscriptionCancelledTextObs get() = _subscriptionCancelledText as Observable<String>

    val isAddMode get() = mode == Mode.Add
    val isEditMode get() = mode == Mode.Edit
    val isViewMode get() = mode == Mode.View

    /**
     * Needs a subscription, a product with canPause, a pausable subscription, and no pause in
     * place or pending. With no subscription the result is false.
     */
    val canPauseSubscription: Boolean
        get() = this.subscription?.let {
            this.product?.canPause == true
                    && it.isPausable
                    && !this.canResumeSubscription
        } ?: false

    /**
     * Both inputs are false when there is no subscription. So a true result always means
     * subscription is non-null, which resumeSubscription relies on.
     */
    val canResumeSubscription: Boolean
        get() = this.isPaused || this.isPausePending

    val isPaused: Boolean
        get() = this.subscription?.isPaused ?: false

    val isPausePending: Boolean
        get() = this.subscription?.isPausePending ?: false

    /**
     * switchMap reruns the check each time origVehicle emits and drops the previous check. A
     * missing or cancelled subscription yields (false, null) with no service call. A service error
     * is turned into (false, null) rather than passed on.
     */
    val canTransferSubscription: Observable<TransferrableDetails>
        get() = this.origVehicleObs.switchMap { vehicle ->
            vehicle?.subscription?.let { subscription ->
                if (subscription.isCancelled)
                    Observable.just(TransferrableDetails(false, null))
                else
                    this.operationPermissionService
                        .canTransfer(subscription)
                        .onErrorReturn { TransferrableDetails(false, null) }
            } ?: Observable.just(TransferrableDetails(false, null))
        }

    /**
     * Looks up the product of the original vehicle's subscription by product id and price point,
     * and follows origVehicle through switchMap. It emits null when there is no vehicle or no
     * subscription.
     */
    val originalSubscriptionProduct
        get() =
            this.origVehicleObs.switchMap { vehicle ->
                vehicle?.subscription?.let { subscription ->
                    this.productService.product(
                        subscription.productId,
                        subscription.pricePointId
                    )
                } ?: Observable.just(null)
            }

    /**
     * Assigning does not just store the vehicle. setOrigVehicleImpl copies it into every form
     * field first.
     */
    var origVehicle: Vehicle?
        get() = _origVehicle.value
        set(value) = setOrigVehicleImpl(value)

    /**
     * Always stores false when config.allowPlateVerticalLetters is off, whatever value is
     * assigned.
     */
    var hasVerticalLetters: Boolean
        get() = _hasVerticalLetters.value
        set(value) = _hasVerticalLetters.onNext(value && this.showVerticalLetters)

    var hasTemporaryPlate: Boolean
        get() = _hasTemporaryPlate.value
        set(value) = _hasTemporaryPlate.onNext(value)

    var isTemporaryPlateEditable: Boolean
        get() = _isTemporaryPlateEditable.value
        set(value) = _isTemporaryPlateEditable.onNext(value)

    var plateVerticalLetters: String
        get() = _plateVerticalLetters.value
        set(value) = _plateVerticalLetters.onNext(value)

    var plateNumber: String
        get() = _plateNumber.value
        set(value) = _plateNumber.onNext(value)

    var isPlateEditable: Boolean
        get() = _isPlateEditable.value
        set(value) = _isPlateEditable.onNext(value)

    var color: String
        get() = _color.value
        set(value) = _color.onNext(value)

    var coupon: String
        get() = _coupon.value
        set(value) = _coupon.onNext(value)

    /**
     * onCreate subscribes updateStateList to this subject. Every assignment therefore rebuilds the
     * state list and resets stateIndex.
     */
    var countryIndex: Int
        get() = _countryIndex.value
        set(value) {
            Timber.d("countryIndex.set($value)")
            _countryIndex.onNext(value)
        }

    var countries: NameIdList
        get() = _countries.value
        set(value) = _countries.onNext(value)

    /**
     * The uppercased country code of the selected entry, or null when nothing is selected.
     */
    val countryCode get() = this.countries.getOrNull(this.countryIndex)?.id

    var stateIndex: Int
        get() = _stateIndex.value
        set(value) = _stateIndex.onNext(value)

    var states: NameIdList
        get() = _states.value
        set(value) = _states.onNext(value)

    val state get() = this.states.getOrNull(this.stateIndex)?.id

    var makeIndex: Int
        get() = _makeIndex.value
        set(value) = _makeIndex.onNext(value)

    var makes: NameIdList
        get() = _makes.value
        set(value) = _makes.onNext(value)

    val make get() = this.makes.getOrNull(this.makeIndex)?.name

    var modelIndex: Int
        get() = _modelIndex.value
        set(value) = _modelIndex.onNext(value)

    var models: NameIdList
        get() = _models.value
        set(value) = _models.onNext(value)

    val model get() = this.models.getOrNull(this.modelIndex)?.name

    var yearIndex: Int
        get() = _yearIndex.value
        set(value) = _yearIndex.onNext(value)

    var years: NameIdList
        get() = _years.value
        set(value) = _years.onNext(value)

    val year get() = this.years.getOrNull(this.yearIndex)?.intName

    /**
     * The values 0 and -1 are logged as invalid, but they still pass through idOrNull and get
     * stored. productSiteId below follows the same rule.
     */
    var productId: Int?
        get() = _productId.value
        set(value) {
            if (value == 0 || value == -1)
                this.log("Invalid product id: $value")
            _productId.onNext(value.idOrNull())
        }

    var product: Product?
        get() = _product.value
        set(value) {
            Timber.d("product.set(${value?.name})")
            _product.onNext(value)
        }

    var productSiteId: Int?
        get() = _productSiteId.value
        set(value) {
            if (value == 0 || value == -1)
                this.log("Invalid product site id: $value")
            _productSiteId.onNext(value.idOrNull())
        }

    var isValid: Boolean
        get() = _isValid.value
        set(value) = _isValid.onNext(value)

    var isCarInfoValid: Boolean
        get() = _isCarInfoValid.value
        set(value) = _isCarInfoValid.onNext(value)

    var subscriptionCancelledText: String
        get() = _subscriptionCancelledText.value
        set(value) = _subscriptionCancelledText.onNext(value)

    /**
     * Decides the change by the first matching rule. A pay-as-you-go selection, or a product
     * chosen with no subscription, gives Purchase. A subscription with no product gives Cancel.
     * Neither gives None. Anything else compares prices with the original subscription's product.
     * Only that last case calls a service.
     */
    val productChange
        get(): Observable<ProductChange> {
            val subscription = this.origVehicle?.subscription
            val currentProductId = this.productId
            val currentProduct = this.product

            return if ((subscription == null && currentProductId != null) || currentProduct?.isPayAsYouGo == true)
                Observable.just(ProductChange(ProductChangeType.Purchase, currentProduct, null))
            else if (subscription != null && currentProductId == null)
                Observable.just(
                    ProductChange(
                        ProductChangeType.Cancel,
                        null,
                        subscription.product
                    )
                )
            else if (subscription == null && currentProductId == null)
                Observable.just(ProductChange(ProductChangeType.None, null, null))
            else {
                // take(1) uses the first looked-up product. Missing prices count as zero through
                // orZero. For example, a current price of 5 against an original of 10 gives
                // compareTo -1, so Downgrade. Equal prices give Change, and a higher price gives
                // Upgrade.
                this
                    .originalSubscriptionProduct
                    .take(1)
                    .map { product ->
                        val type =
                            when (currentProduct?.priceForShowing(this.config).orZero()
                                .compareTo(product!!.priceForShowing(this.config).orZero())) {
                                -1 -> ProductChangeType.Downgrade
                                0 -> ProductChangeType.Change
                                else -> ProductChangeType.Upgrade
                            }

                        ProductChange(type, currentProduct, product)
                    }
            }
        }

    /**
     * Simply reports the current auto-renew flag, so a payment method is needed whenever
     * auto-renew is on.
     */
    fun autoRenewRequiresPaymentMethod(): Boolean = this.autoRenewSubscription.value

    /**
     * Clears the form's selections and texts but keeps the countries, states, makes and years
     * lists. Only models is emptied. isPlateEditable ends false, unlike its initial true, and
     * auto-renew goes back to true. origVehicle itself is left as it was.
     */
    fun clearVehicleValues() {
        Timber.d("clearVehicleValues")

        this.countryIndex = -1
        this.stateIndex = -1
        this.makeIndex = -1
        this.modelIndex = -1
        this.models = NameIdList()
        this.yearIndex = -1
        this.plateNumber = ""
        this.plateVerticalLetters = ""
        this.hasVerticalLetters = false
        this.hasTemporaryPlate = false
        this.isPlateEditable = false
        this.isTemporaryPlateEditable = false
        this.color = ""
        this.product = null
        this.productId = null
        this.productSiteId = null
        this.subscription = null
        this.autoRenewSubscription.onNext(true)
    }

    override fun onCreate() {
        super.onCreate()
        // Once refCount is above one, the lists and subscriptions below are not built again, so
        // they exist only once.
        if (this.refCount > 1) return

        // Countries are sorted by display name. Each NameId takes the country name as its name and
        // the uppercased code as its id.
        this.countries =
            NameIdList(
                countryByCode
                    .map { (id, name) -> NameId(name, id) }
                    .sortedBy { it.name }
            )

        this.years =
            NameIdList((thisYear() + 1).downTo(1920).map { NameId(it.toString(), it.toString()) })


        // Runs after any restored productSiteId is present, so a restored value is not replaced.
        initProductSiteIdIfNotSet()

        this.productEditAllowed = !config.noSubscriptions
        this.subscriptionMoveAllowed = config.allowSubscriptionMove

        // Together with the countryIndex setter, this keeps the state list in step with the chosen
        // country.
        this.countryIndexObs
            .lifeCycleCreateDestroy(this)
            .subscribe { this.updateStateList() }

        // Any of these sources emitting reruns checkChanges and then validate. Each
        // BehaviorSubject replays its current value when subscribed, so both checks also run once
        // as soon as this is set up.
        Observable
            .merge(
                arrayOf(
                    this.origVehicleObs,
                    this.plateVerticalLettersObs,
                    this.hasTemporaryPlateObs,
                    this.plateNumberObs,
                    this.colorObs,
                    this.countryIndexObs,
                    this.stateIndexObs,
                    this.makeIndexObs,
                    this.modelIndexObs,
                    this.yearIndexObs,
                    this.productIdObs
                )
            )
            .lifeCycleCreateDestroy(this)
            .subscribe {
                checkChanges()
                validate()
            }
    }

    /**
     * Falls back to the user's customer's primary site only when no site is set. If the user or
     * customer is missing, the value stays null.
     */
    private fun initProductSiteIdIfNotSet() {
        if (this.productSiteId == null) {
            this.productSiteId = this.userService.user?.customer?.primarySiteId
        }
    }

    override fun onResume() {
        super.onResume()

        // A fetched product replaces the current one only when it is non-null. A lookup that finds
        // nothing keeps the existing product.
        this.fetchProduct()
            .lifeCycleResumePause(this)
            .subscribe({ value -> value?.let { this.product = it } },
                { e -> this.log("error fetching product", e) })

        this.fetchMakes()
            .lifeCycleResumePause(this)
            .subscribe({ value -> this.makes = NameIdList(value.map { NameId(it.make, it.makeId) }) },
                { e -> this.log("error fetching makes", e) })

        // makeIndexObs replays the current index, so the models for the chosen make are fetched at
        // once. distinctUntilChanged skips reassigning the same index, and each new index fetches
        // again.
        val models = this.makeIndexObs
            .distinctUntilChanged()
            .flatMap { this.fetchModels() }

        models
            .lifeCycleResumePause(this)
            .subscribe({ value ->
                val list = NameIdList(value.map { NameId(it.model, it.modelId) })

                // modelIndex is set to -1 before the list is swapped, so it never points into the
                // new list by mistake. It is then matched again against the original vehicle's
                // model. After the user picks a different make, that model is usually missing, so
                // the index ends at -1 until one is chosen.
                if (list != this.models) {
                    this.modelIndex = -1
                    this.models = list
                    this.modelIndex = this.models.indexOfFirst { it.name == this.origVehicle?.details?.model }
                }
            },
                { e -> this.log("error fetching models", e) })

        // Outside Edit mode, with no country chosen yet, this picks the device locale's country
        // when countries are shown, or the configured default code otherwise. A code not in the
        // list leaves -1.
        if (!this.isEditMode && this.countryIndex == -1) {
            val defaultCountryCode =
                if (this.showCountry) Locale.getDefault().country.uppercase() else config.defaultCountryCode.uppercase()
            this.countryIndex = this.countries.indexOfFirst { it.id == defaultCountryCode }
        }
    }

    /**
     * The answer is taken when the method is called and does not follow later changes. It is true
     * only for a non-null, non-cancelled subscription.
     */
    fun hasActiveSubscription() =
        Observable.just(this.origVehicle?.subscription.let { it != null && !it.isCancelled })

    fun createVehicle(
        coupon: String? = null,
        allowOptOutAutoRenew: Boolean = false
    ): Observable<Vehicle> {
        return this
            .vehicleService
            .create(this.toInsertModel(coupon, allowOptOutAutoRenew))
            .whileSubscribedSetTrue(this.loadingSubject)
    }

    /**
     * Needs a loaded origVehicle with an id. Without one, the !! throws NullPointerException at
     * call time, before any observable exists.
     */
    fun deleteVehicle(): Observable<Unit> {
        return this
            .vehicleService
            .archive(this.origVehicle?.id!!)
            .whileSubscribedSetTrue(this.loadingSubject)
            .lifeCycleResumePause(this)
    }

    /**
     * The fetched vehicle is assigned to origVehicle, which reloads every form field and resets
     * hasChanges.
     */
    private fun refreshVehicle(): Observable<Vehicle?> {
        return this
            .vehicleService
            .get(this.origVehicle?.id!!)
            .doOnNext { this.origVehicle = it }
    }

    /**
     * When pausing is not allowed, this emits the current vehicle with no service call.
     * canPauseSubscription being true guarantees subscription is non-null for the !! below.
     */
    fun pauseSubscription(pauseMonths: Int): Observable<Vehicle?> {
        return if (!this.canPauseSubscription)
            Observable.just(this.origVehicle)
        else
            this
                .operationPermissionService
                .pause(this.subscription!!.id, pauseMonths)
                .whileSubscribedSetTrue(this.loadingSubject)
                .flatMap { this.refreshVehicle() }
    }

    /**
     * Same pattern as pauseSubscription. A true canResumeSubscription implies a subscription
     * exists.
     */
    fun resumeSubscription(): Observable<Vehicle?> {
        return if (!this.canResumeSubscription)
            Observable.just(this.origVehicle)
        else
            this
                .operationPermissionService
                .unpause(this.subscription!!.id)
                .whileSubscribedSetTrue(this.loadingSubject)
                .flatMap { this.refreshVehicle() }
    }

    /**
     * Both checks throw IllegalStateException immediately when there is no vehicle or no
     * subscription.
     */
    private fun replaceVehicle(): Observable<Vehicle> {
        val orig = checkNotNull(this.origVehicle)
        val subscription = checkNotNull(orig.subscription)

        // The steps run in order: create a vehicle from the form, move the subscription to the new
        // vehicle's id, then archive the old vehicle. The stream emits the new vehicle. An error
        // in any step stops the later steps, so a failed move leaves both vehicles in place.
        return this
            .vehicleService
            .create(this.toUpdateModel())
            .flatMap { vehicle ->
                this
                    .operationPermissionService
                    .changeVehicle(subscription.id, vehicle.id!!)
                    .map { vehicle }
            }
            .flatMap { vehicle ->
                this
                    .vehicleService
                    .archive(orig.id!!)
                    .map { vehicle }
            }
    }

    /**
     * Buys only when the subscription is missing or cancelled, a product is chosen, and it is not
     * pay-as-you-go. Any other case is an IllegalStateException error. The final argument is true
     * when auto-renew is off.
     */
    fun purchaseProduct(): Observable<OperationPermission> {
        val subscription = this.origVehicle?.subscription
        val currentProductId = this.productId
        val currentProduct = this.product
        val isPayAsYouGo = currentProduct?.isPayAsYouGo == true

        return if ((subscription == null || subscription.isCancelled) && currentProductId != null && !isPayAsYouGo)
            this
                .productService
                .purchase(
                    currentProductId,
                    this.origVehicle?.id!!,
                    this.coupon,
                    this.productSiteId,
                    !this.autoRenewSubscription.value
                )
        else
            Observable.error(IllegalStateException("Cannot purchase"))
    }

    /**
     * The caller supplies the confirmation dialogs as observables. Both cancellation paths wait
     * for the answer before isLoading is set and before any service call.
     */
    fun getUpdateSubscriptionObs(
        confirmSubscriptionCancel: () -> Observable<Boolean>,
        confirmPaygChange: (() -> Observable<Boolean>)? = null
    ): Observable<*> {
        // With product editing disabled, nothing is sent and a single null is emitted.
        return if (!this.productEditAllowed)
            Observable.just(null)
        else {
            val subscription = this.origVehicle?.subscription

            val currentProductId = this.productId
            val currentProduct = this.product
            val payg = currentProduct?.isPayAsYouGo == true

            // The branches mirror productChange. Purchase for no live subscription, cancel after
            // confirmation when the product is removed, upgrade for a product-to-product change,
            // and a pay-as-you-go switch after confirmation. Anything else emits null.
            val obs =
                if ((subscription == null || subscription.isCancelled) && currentProductId != null && !payg) {
                    this.isLoading = true
                    this.purchaseProduct()
                } else if (subscription != null && currentProductId == null) {
                    // A declined confirmation emits null, and the subscription stays.
                    confirmSubscriptionCancel()
                        .flatMap { result ->
                            this.isLoading = true
                            if (result)
                                this
                                    .operationPermissionService
                                    .cancel(subscription.id)
                            else
                                Observable.just(null)
                        }
                } else if (subscription != null && currentProductId != null && !payg) {
                    // Picking the same product with a blank coupon returns straight away.
                    // isLoading was never set on this path, so it needs no reset.
                    if (subscription.productId == currentProductId && this.coupon.isBlank()
                    ) {
                        return Observable.just(null)
                    } else {
                        this.isLoading = true
                        // The last upgrade field is true when config.downgradeImmediately is on
                        // and null otherwise, never false.
                        this
                            .operationPermissionService
                            .upgrade(
                                subscription.id,
                                com.zennovex.zennovex.models.OperationPermissionUpgrade(
                                    currentProductId,
                                    this.productSiteId,
                                    this.coupon,
                                    this
                                        .paymentMethodService
                                        .paymentProviderDetailsForPurchase,
                                    if (config.downgradeImmediately) true else null
                                )
                            )
                    }
                } else if (subscription != null && payg && confirmPaygChange != null) {
                    // Accepting cancels the current subscription. Declining restores the product,
                    // product id and site from the subscription, which triggers checkChanges and
                    // validate again through the subjects.
                    confirmPaygChange()
                        .flatMap {
                            this.isLoading = true
                            if (it) {
                                this
                                    .operationPermissionService
                                    .cancel(subscription.id)
                            } else {
                                run {
                                    this.productId = subscription.productId
                                    this.product = subscription.product
                                    this.productSiteId = subscription.primarySiteId
                                }

                                Observable.just(null)
                            }
                        }
                } else {
                    Observable.just(null)
                }

            // isLoading goes back to false when the chain is unsubscribed, including after it
            // completes or fails.
            obs
                .doOnUnsubscribe { this.isLoading = false }
        }
    }

    /**
     * When a downgrade is pending, this sends an upgrade back to the subscription's own product
     * and site with no coupon. The form is then saved through updateVehicleToBackend. With no
     * pending downgrade, only the save runs.
     */
    fun cancelSubscriptionDowngrade(): Observable<Vehicle?> {
        val subscription = this.origVehicle?.subscription
        val downgradeOperation =
            if (subscription?.pendingDowngrade != null)
                this
                    .operationPermissionService
                    .upgrade(
                        subscription.id,
                        com.zennovex.zennovex.models.OperationPermissionUpgrade(
                            subscription.productId,
                            subscription.primarySiteId,
                            null,
                            this
                                .paymentMethodService
                                .paymentProviderDetailsForPurchase,
                            null
                        )
                    )
                    .map { }
            else
                Observable.just(Unit)

        return downgradeOperation
            .flatMap { this.updateVehicleToBackend() }
    }

    /**
     * Uses the subscription field, not origVehicle.subscription. With no subscription it skips the
     * cancel and only saves the vehicle.
     */
    fun cancelSubscription(): Observable<Vehicle?> {
        return (this
            .subscription
            ?.let { this.operationPermissionService.cancel(it.id) }
            ?: Observable.just(Unit))
            .flatMap { this.updateVehicleToBackend() }
    }

    fun updateVehicleToBackend(): Observable<Vehicle> {
        // Unchanged plate text and vertical letters mean a plain update. A changed plate on a
        // vehicle whose canEditPlate is false, with config.allowLicensePlateEditing on, means
        // replacing the vehicle. Any other case is a plain update. For example, changing plate ABC
        // to XYZ with canEditPlate false takes the replace path, and a null canEditPlate takes the
        // update path. The result becomes origVehicle.
        return (if (this.plateNumber == this.origVehicle?.licensePlate && this.plateVerticalLetters == this.origVehicle?.details?.licensePlateVerticalLetters)
            this.vehicleService.update(this.toUpdateModel())
        else if (this.origVehicle?.canEditPlate == false && config.allowLicensePlateEditing) {
            /* Replace vehicle */

            this.replaceVehicle()
        } else
            this.vehicleService.update(this.toUpdateModel())
                )
            .doOnNext { this.origVehicle = it }
            .whileSubscribedSetTrue(this.loadingSubject)
    }

    /**
     * The first differing field decides and the rest are skipped. String fields go through
     * compare, so null and blank count as equal. A missing year counts as 0, and country and state
     * count only when shown. With no original vehicle, an empty plateNumber differs from a null
     * license, so hasChanges is true.
     */
    private fun checkChanges() {
        this.hasChanges.value = when {
            this.plateNumber != this.origVehicle?.license -> true
            !compare(this.plateVerticalLetters, this.origVehicle?.details?.licensePlateVerticalLetters) -> true
            this.hasTemporaryPlate != (this.origVehicle?.details?.licensePlateIsTemporary ?: false) -> true
            !compare(this.make, this.origVehicle?.details?.make) -> true
            !compare(this.model, this.origVehicle?.details?.model) -> true
            !compare(this.color, this.origVehicle?.details?.color) -> true
            this.year ?: 0 != this.origVehicle?.details?.year ?: 0 -> true
            showCountry && this.countryCode != this.origVehicle?.plateCountryCode?.uppercase() -> true
            showState && !compare(this.state, this.origVehicle?.details?.state) -> true
            else -> this.productId != this.origVehicle.siteAndProductIdsForUi().productId.idOrNull()
        }
    }

    /**
     * A product is required only when config demands a subscription, product editing is allowed,
     * and there is no active subscription to cancel.
     */
    private fun validate() {
        val subscriptionRequired =
            config.subscriptionRequired && this.productEditAllowed && !this.subscriptionCancelAllowed

        val subscriptionCondition =
            !subscriptionRequired || this.productId != null

        // With requireVehicleInfo, make, model, year and colour must be chosen and the make and
        // model lists must be non-empty. Either way the plate is needed, and so are the country
        // and a state when shown. A shown state is needed only if that country has states.
        if (config.requireVehicleInfo)
            this.isCarInfoValid =
                this.plateNumber.isNotBlank()
                        && this.makeIndex != -1
                        && this.modelIndex != -1
                        && this.yearIndex != -1
                        && (!this.showCountry || this.countryIndex != -1)
                        && (!this.showState || this.states.size == 0 || this.stateIndex != -1)
                        && this.color.isNotBlank()
                        && this.models.isNotEmpty()
                        && this.makes.isNotEmpty()
        else
            this.isCarInfoValid =
                this.plateNumber.isNotBlank()
                        && (!this.showCountry || this.countryIndex != -1)
                        && (!this.showState || this.states.size == 0 || this.stateIndex != -1)

        // For example, a full car form with a required but unchosen product gives isCarInfoValid
        // true and isValid false.
        this.isValid = this.isCarInfoValid && subscriptionCondition
    }

    /**
     * True for equal strings, or when both are null, empty or only whitespace. For example, ""
     * against null gives true.
     */
    private fun compare(str1: String?, str2: String?): Boolean {
        return (str1 == str2) || ((str1.isNullOrBlank()) && (str2.isNullOrBlank()))
    }

    /**
     * Fills the plain fields and the product first, then emits the vehicle, then matches the list
     * indexes. The order matters: setting countryIndex runs updateStateList, which matches the
     * state against origVehicle, so the new vehicle must already be emitted. Indexes into lists
     * that are still empty stay -1.
     */
    private fun setOrigVehicleImpl(vehicle: Vehicle?) {
        Timber.d("setOrigVehicleImpl: %s", Json.stringify(vehicle))

        val details = vehicle?.details
        val subscription = vehicle?.subscription

        this.plateNumber = vehicle?.license ?: ""
        this.plateVerticalLetters = vehicle?.details?.licensePlateVerticalLetters ?: ""
        // The setter still forces this to false when config does not allow vertical letters.
        this.hasVerticalLetters = this.plateVerticalLetters.length > 0
        this.hasTemporaryPlate = vehicle?.details?.licensePlateIsTemporary ?: false
        // The temporary-plate flag stays editable while the plate is still temporary, even when
        // the plate itself is locked.
        this.isPlateEditable = vehicle?.canEditPlate == true
        this.isTemporaryPlateEditable =
            vehicle?.canEditPlate == true || details?.licensePlateIsTemporary == true

        // The product comes from one of three places: an active subscription, the vehicle's
        // pay-as-you-go settings, or the vehicle's own product. In the last case the site comes
        // from a cancelled subscription or is null. Each branch falls back to the user's primary
        // site when it leaves the site unset.
        if (subscription != null && !subscription.isCancelled) {
            this.productSiteId = subscription.primarySiteId
            this.initProductSiteIdIfNotSet()
            this.productId = subscription.productId
            this.product = subscription.product
        } else if (vehicle?.isPayAsYouGo == true) {
            this.productSiteId = vehicle.automaticPurchasePrimarySiteId
            this.initProductSiteIdIfNotSet()
            this.productId = vehicle.automaticPurchaseProductId
            this.product = vehicle.paygProduct
        } else {
            this.productSiteId = vehicle?.subscription?.primarySiteId
            this.initProductSiteIdIfNotSet()
            this.productId = vehicle?.product?.id
            this.product = vehicle?.product
        }

        this.color = details?.color ?: ""
        this.subscriptionCancelAllowed = subscription != null && !subscription.isCancelled
        this.subscription = subscription
        // Filled only for a cancelled subscription with validBefore set. It holds the product name
        // with its type, a newline, then the expiry date in the default date format. Otherwise it
        // is empty.
        val subscriptionCancelledText =
            if (subscription?.isCancelled == true && subscription.validBefore != null) {
                val date =
                    SimpleDateFormat.getDateInstance().format(subscription.validBefore)
                "${
                    subscription.product?.getNameWithType(this.context) ?: ""
                }\n${
                    this.context.getString(
                        R.string.activity_manage_vehicle_subscription_expires_format,
                        date
                    )
                }"
            } else {
                ""
            }
        this.subscriptionCancelledText = subscriptionCancelledText

        // Cleared before the vehicle is emitted. That emission and the index assignments below run
        // checkChanges again straight away.
        this.hasChanges.value = false
        this._origVehicle.onNext(vehicle)

        // As in the init-time matching, the country code is uppercased before matching.
        this.countryIndex = this.countries.indexOfFirst { it.id == vehicle?.plateCountryCode?.uppercase() }
        // A new makeIndex sets off the model fetch from onResume, and that fetch matches
        // modelIndex again. The match below only covers a models list that is already loaded.
        this.makeIndex = this.makes.indexOfFirst { it.name == details?.make }
        this.modelIndex = this.models.indexOfFirst { it.name == details?.model }
        this.yearIndex = this.years.indexOfFirst { it.intName == details?.year }
    }

    /**
     * Pay-as-you-go products are searched only when config supports them and the site id is
     * usable. The result is the product whose id equals productId, or null. The null cases with no
     * id or no site also clear product synchronously, at call time.
     */
    private fun fetchProduct(): Observable<Product?> {
        Timber.d("fetchProduct")
        return if (!this.productEditAllowed)
            Observable.just(null)
        else {
            val payAsYouGoEnabled = this.config.supportPayAsYouGo

            if (this.productId == null) {
                this.product = null
                Observable.just(null)
            } else if (payAsYouGoEnabled && this.productSiteId.idOrNull() != null) {
                this.productService
                    .plansAndPaygProducts(this.productSiteId!!)
                    .take(1)
                    .map { list -> list.firstOrNull { product -> product.id == this.productId } }
            } else if (this.productSiteId.idOrNull() != null) {
                this.productService
                    .plans(this.productSiteId!!)
                    .take(1)
                    .map { list -> list.firstOrNull { product -> product.id == this.productId } }
            } else {
                Timber.d("No productSiteId!")
                this.product = null
                Observable.just(null)
            }
        }
    }

    /**
     * take(1) ends the stream after the first list of makes.
     */
    private fun fetchMakes(): Observable<List<CarModel>> {
        return this
            .carQueryService
            .makes()
            .take(1)
    }

    /**
     * Reads makeIndex when called. Without a selected make, it emits an empty list, which empties
     * models in onResume.
     */
    private fun fetchModels(): Observable<List<CarModel>> {
        val makeId = makes.getOrNull(this.makeIndex)?.id
        return if (makeId != null) {
            carQueryService
                .modelsForMake(makeId)
                .take(1)
        } else {
            Observable.just(arrayListOf())
        }
    }

    /**
     * The insert model is the only one that can carry a product configuration. A non-null giftCard
     * overrides the coupon field.
     */
    fun toInsertModel(
        giftCard: String? = null,
        allowOptOutAutoRenew: Boolean = false
    ) =
        this.toModel(true, giftCard, allowOptOutAutoRenew)

    /**
     * Never carries a product configuration or an auto-renew opt-out.
     */
    fun toUpdateModel() = this.toModel(false, null)

    private fun toModel(
        addProductConfiguration: Boolean,
        giftCard: String?,
        allowOptOutAutoRenew: Boolean = false
    ): Vehicle {
        val product = this.product
        val payAsYouGo = product?.isPayAsYouGo == true

        this.log("toModel() product: ${product?.id}, ${product?.name}")

        // A product configuration is built only for inserts with a chosen product that is not
        // pay-as-you-go. The opt-out flag is set only when the caller allows it and auto-renew is
        // off.
        val productConfiguration =
            if (
                addProductConfiguration
                && this.productId != null
                && !payAsYouGo
            ) {
                val startOnVehicleDetection = this.config.startOnVehicleRecognition
                val optOutAutoRenew =
                    if (allowOptOutAutoRenew) this.autoRenewSubscription.value.not() else false
                val coupon = giftCard ?: this.coupon

                val providerDetails =
                    this.paymentMethodService.paymentProviderDetailsForPurchase

                ProductConfiguration(
                    this.productId,
                    startOnVehicleDetection,
                    coupon = coupon,
                    primarySiteId = this.productSiteId,
                    paymentProviderDetails = providerDetails,
                    doNotAutoRenewSubscription = optOutAutoRenew
                )
            } else {
                null
            }

        val automaticPurchaseProductId: Int?
        val automaticPurchaseOperationId: Int?
        val automaticPurchasePrimarySiteId: Int?

        if (payAsYouGo) {
            // The three automatic-purchase fields are filled only for a pay-as-you-go product and
            // are null otherwise.
            automaticPurchaseProductId = this.productId

            // Uses the product's paygOperationId when present. Otherwise it keeps the original
            // vehicle's operation id only when the product is unchanged. For example, product 7
            // against an original automaticPurchaseProductId of 7 reuses the old id, while 8 gives
            // null.
            automaticPurchaseOperationId = product?.paygOperationId
                ?: if (this.productId == this.origVehicle?.automaticPurchaseProductId)
                    this.origVehicle?.automaticPurchaseOperationId
                else
                    null

            automaticPurchasePrimarySiteId =
                this.productSiteId
        } else {
            automaticPurchaseProductId = null
            automaticPurchaseOperationId = null
            automaticPurchasePrimarySiteId = null
        }

        // The state is sent only when states are shown.
        val vehicleDetails = VehicleDetails(
            this.plateNumber,
            this.plateVerticalLetters,
            this.hasTemporaryPlate,
            this.model,
            this.make,
            this.year,
            this.color,
            if (this.showState) this.state else null
        )

        // The id comes from origVehicle and is null for a new vehicle.
        return Vehicle(
            this.origVehicle?.id,
            licensePlate = this.plateNumber,
            plateCountryCode = this.countryCode,
            productConfiguration = productConfiguration,
            details = vehicleDetails,
            automaticPurchaseProductId = automaticPurchaseProductId,
            automaticPurchaseOperationId = automaticPurchaseOperationId,
            automaticPurchasePrimarySiteId = automaticPurchasePrimarySiteId
        )
    }

    /* #region States */

    private fun updateStateList() {
        Timber.d("updateStateList")

        // Reset first so the index never points into the previous country's list.
        this.stateIndex = -1

        val country = this.countries.getOrNull(this.countryIndex)
        // Turns the selected country into a locale key. An unlisted country gives null and an
        // empty state list.
        val locale = this.getAvailableVehicleLocale(country?.id)

        if (locale.isNullOrEmpty()) {
            this.states = NameIdList()
            return
        }

        // The arrays are looked up by name. For example, locale US reads the resources states_US
        // and state_codes_US. If either is missing, the list is empty.
        val stateNames = this.getStringArrayByName("states_${locale}")
        val stateIds = this.getStringArrayByName("state_codes_${locale}")

        if (stateNames == null || stateIds == null) {
            this.states = NameIdList()
            return
        }

        // Names and codes are paired by position, so the codes array must hold at least as many
        // entries as the names array.
        val states = stateNames.mapIndexed { idx, name -> NameId(name, stateIds[idx]) }
        this.states = NameIdList(states)

        // Matches the original vehicle's state code. No match leaves -1.
        this.stateIndex = this.states.indexOfFirst { it.id == this.origVehicle?.details?.state }
    }

    /**
     * getIdentifier returns 0 when no resource of that name exists, and that case gives null.
     */
    private fun getStringArrayByName(name: String): Array<String>? {
        val arrayId = this.context.resources.getIdentifier(name, "array", this.context.packageName)
        return if (arrayId != 0) this.context.resources.getStringArray(arrayId) else null
    }

    /**
     * Returns the given country code only when it appears in availableVehicleLocales. With no
     * country it returns the configured default country code; a country that has no state list
     * gives null, so its state list goes empty.
     */
    private fun getAvailableVehicleLocale(locale: String?) =
        when {
            locale in this.config.availableVehicleLocales -> locale
            locale == null -> this.config.defaultCountryCode.uppercase()
            else -> null
        }

    /* #endregion States */

    enum class Mode {
        Add,
        Edit,
        View
    }
}
