/*
 * Declares the shared set of inject entry points, with one overload per activity, fragment or view
 * model type. The types cover entry, equipment operation, login and signup, payment, products,
 * sites, user account, coupons and vehicles. The interface holds no state and has no bodies, so
 * what each overload does depends on whatever implements it. Kotlin picks the overload from the
 * argument's static type at compile time, so a caller must pass the concrete target. Supporting a
 * new screen or view model here means adding one more overload of the same shape.
 */
package com.zennovex.zennovex

import com.zennovex.zennovex.activities.EntryActivity
import com.zennovex.zennovex.activities.equipment.AlprRecognizerActivity
import com.zennovex.zennovex.activities.equipment.EquipmentListActivity
import com.zennovex.zennovex.activities.equipment.EquipmentWarningActivity
import com.zennovex.zennovex.activities.equipment.OperationActivity
import com.zennovex.zennovex.activities.equipment.QRCodeScannerActivity
import com.zennovex.zennovex.activities.equipment.SelectOperationOptionActivity
import com.zennovex.zennovex.activities.equipment.SelectVehicleActivity
import com.zennovex.zennovex.activities.login.EnterLoginCodeActivity
import com.zennovex.zennovex.activities.login.EstimateLocationActivity
import com.zennovex.zennovex.activities.login.LoginActivity
import com.zennovex.zennovex.activities.login.LoginFailedActivity
import com.zennovex.zennovex.activities.login.LoginSelectOperatorActivity
import com.zennovex.zennovex.activities.login.SelectOperatorActivity
import com.zennovex.zennovex.activities.login.SignupActivity
import com.zennovex.zennovex.activities.login.SignupAddCreditCardActivity
import com.zennovex.zennovex.activities.login.SignupFlowActivity
import com.zennovex.zennovex.activities.login.SignupNotAllowedActivity
import com.zennovex.zennovex.activities.login.SignupTypeActivity
import com.zennovex.zennovex.activities.login.SignupUserDetailsActivity
import com.zennovex.zennovex.activities.login.SuggestOperatorActivity
import com.zennovex.zennovex.activities.payment.OffersActivity
import com.zennovex.zennovex.activities.product.PurchaseProductFragmentActivity
import com.zennovex.zennovex.activities.product.SelectProductFragmentActivity
import com.zennovex.zennovex.activities.site.SelectSiteActivity
import com.zennovex.zennovex.activities.site.ServiceActivity
import com.zennovex.zennovex.activities.site.SiteDetailsActivity
import com.zennovex.zennovex.activities.site.SiteListActivity
import com.zennovex.zennovex.activities.user.AddCreditCardActivity
import com.zennovex.zennovex.activities.user.AddVehicleActivity
import com.zennovex.zennovex.activities.user.BraintreePaymentConfirmationActivity
import com.zennovex.zennovex.activities.user.ManageAccountActivity
import com.zennovex.zennovex.activities.user.ManageBillingActivity
import com.zennovex.zennovex.activities.user.ManageUserActivity
import com.zennovex.zennovex.activities.user.NotificationsActivity
import com.zennovex.zennovex.activities.user.PaymentHistoryActivity
import com.zennovex.zennovex.activities.user.RemoveVehicleActivity
import com.zennovex.zennovex.activities.user.SettingsActivity
import com.zennovex.zennovex.activities.user.StripePaymentConfirmationActivity
import com.zennovex.zennovex.activities.user.UserListActivity
import com.zennovex.zennovex.activities.user.VehicleListActivity
import com.zennovex.zennovex.activities.user.coupon.AddCouponActivity
import com.zennovex.zennovex.activities.user.coupon.AddCouponFlowActivity
import com.zennovex.zennovex.activities.vehicle.AddVehicleFlowActivity
import com.zennovex.zennovex.fragments.AppUpdateFragment
import com.zennovex.zennovex.fragments.coupon.CouponFragment
import com.zennovex.zennovex.fragments.equipment.EquipmentFragment
import com.zennovex.zennovex.fragments.equipment.EquipmentListFragment
import com.zennovex.zennovex.fragments.product.PurchaseProductFragment
import com.zennovex.zennovex.fragments.product.PurchaseProductViewModel
import com.zennovex.zennovex.fragments.product.SelectProductFragment
import com.zennovex.zennovex.fragments.signup.SignupFragment
import com.zennovex.zennovex.fragments.signup.UserDetailsFragment
import com.zennovex.zennovex.fragments.site.ServiceListFragment
import com.zennovex.zennovex.fragments.site.SimpleSiteDetailsFragment
import com.zennovex.zennovex.fragments.site.SimpleSiteDetailsViewModel
import com.zennovex.zennovex.fragments.site.SimpleSiteHeaderFragment
import com.zennovex.zennovex.fragments.site.SiteHeaderFragment
import com.zennovex.zennovex.fragments.site.SiteListFragment
import com.zennovex.zennovex.fragments.user.ManageVehicleFragment
import com.zennovex.zennovex.fragments.user.VehicleListEnhancedFragment
import com.zennovex.zennovex.fragments.user.VehicleListEnhancedViewModel
import com.zennovex.zennovex.fragments.user.VehicleListFragment
import com.zennovex.zennovex.view_models.PageIndicatorViewModel
import com.zennovex.zennovex.view_models.ViewModel
import com.zennovex.zennovex.view_models.login.EnterLoginCodeViewModel
import com.zennovex.zennovex.view_models.login.LoginViewModel
import com.zennovex.zennovex.view_models.login.SignupTypeViewModel
import com.zennovex.zennovex.view_models.login.SignupViewModel
import com.zennovex.zennovex.view_models.login.UserDetailsViewModel
import com.zennovex.zennovex.view_models.product.ProductSelectorViewModel
import com.zennovex.zennovex.view_models.user.AccountViewModel
import com.zennovex.zennovex.view_models.user.CreditCardViewModel
import com.zennovex.zennovex.view_models.user.PaymentHistoryViewModel
import com.zennovex.zennovex.view_models.user.UserViewModel
import com.zennovex.zennovex.view_models.user.VehicleViewModel

interface CommonComponent {
    fun inject(activity: EntryActivity)

    /**
     * Overloads are grouped by package (equipment, login, payment, product, site, user, coupon,
     * vehicle). The order they are declared in means nothing, since resolution depends only on
     * parameter type.
     */
    fun inject(activity: AlprRecognizerActivity)
    fun inject(activity: EquipmentListActivity)
    fun inject(activity: EquipmentWarningActivity)
    fun inject(activity: OperationActivity)
    fun inject(activity: QRCodeScannerActivity)
    fun inject(activity: SelectOperationOptionActivity)
    fun inject(activity: SelectVehicleActivity)

    /**
     * Login and signup screens. This interface only makes each type injectable and does not fix
     * any flow between them.
     */
    fun inject(activity: EnterLoginCodeActivity)
    fun inject(activity: LoginActivity)
    fun inject(activity: LoginFailedActivity)
    fun inject(activity: SignupActivity)
    fun inject(activity: SignupAddCreditCardActivity)
    fun inject(activity: SignupFlowActivity)
    fun inject(activity: SignupNotAllowedActivity)
    fun inject(activity: SignupTypeActivity)
    fun inject(activity: SignupUserDetailsActivity)
    /**
     * LoginSelectOperatorActivity and SelectOperatorActivity are separate types, so each needs its
     * own overload despite the similar names. If one extended the other, a call would still
     * resolve to the most specific matching overload.
     */
    fun inject(activity: LoginSelectOperatorActivity)
    fun inject(activity: SelectOperatorActivity)
    fun inject(activity: SuggestOperatorActivity)
    fun inject(activity: EstimateLocationActivity)

    fun inject(activity: OffersActivity)

    /**
     * These activities host fragments, and those fragments are injected separately through the
     * PurchaseProductFragment and SelectProductFragment overloads further down.
     */
    fun inject(activity: PurchaseProductFragmentActivity)
    fun inject(activity: SelectProductFragmentActivity)

    fun inject(activity: SelectSiteActivity)
    fun inject(activity: ServiceActivity)
    fun inject(activity: SiteDetailsActivity)
    fun inject(activity: SiteListActivity)

    fun inject(activity: AddCreditCardActivity)
    fun inject(activity: AddVehicleActivity)
    /**
     * Both a Braintree and a Stripe confirmation screen are declared, and which one is used is
     * decided outside this interface.
     */
    fun inject(activity: BraintreePaymentConfirmationActivity)
    fun inject(activity: ManageAccountActivity)
    fun inject(activity: ManageBillingActivity)
    fun inject(activity: ManageUserActivity)
    fun inject(activity: NotificationsActivity)
    fun inject(activity: PaymentHistoryActivity)
    fun inject(activity: RemoveVehicleActivity)
    fun inject(activity: SettingsActivity)
    fun inject(activity: StripePaymentConfirmationActivity)
    fun inject(activity: UserListActivity)
    fun inject(activity: VehicleListActivity)

    /**
     * AddCouponActivity is also declared, with the same signature, in CouponComponent. A caller
     * reaches whichever interface it holds.
     */
    fun inject(activity: AddCouponActivity)
    fun inject(activity: AddCouponFlowActivity)

    /**
     * This type is separate from AddVehicleActivity in the user group, so each has its own
     * overload.
     */
    fun inject(activity: AddVehicleFlowActivity)

    /**
     * Fragments follow from here. Some of them are paired with a view model that has its own
     * overload directly after the fragment.
     */
    fun inject(fragment: AppUpdateFragment)
    fun inject(fragment: CouponFragment)
    fun inject(fragment: EquipmentFragment)
    fun inject(fragment: EquipmentListFragment)
    fun inject(fragment: PurchaseProductFragment)
    /**
     * The view model has its own overload, so it can be injected directly rather than only through
     * its fragment.
     */
    fun inject(viewModel: PurchaseProductViewModel)
    fun inject(fragment: SelectProductFragment)
    fun inject(fragment: SignupFragment)
    fun inject(fragment: UserDetailsFragment)

    fun inject(fragment: ServiceListFragment)
    fun inject(fragment: SimpleSiteDetailsFragment)
    /**
     * This follows the same fragment-plus-view-model pairing as the product group. The two header
     * fragments below have no view model overload.
     */
    fun inject(viewModel: SimpleSiteDetailsViewModel)
    fun inject(fragment: SimpleSiteHeaderFragment)
    fun inject(fragment: SiteHeaderFragment)
    fun inject(fragment: SiteListFragment)

    /**
     * VehicleListEnhancedFragment and VehicleListFragment exist side by side, and only the
     * enhanced one has a matching view model overload.
     */
    fun inject(fragment: ManageVehicleFragment)
    fun inject(fragment: VehicleListEnhancedFragment)
    fun inject(viewModel: VehicleListEnhancedViewModel)
    fun inject(fragment: VehicleListFragment)

    /**
     * Shared view models that do not belong to one feature group.
     */
    fun inject(viewModel: PageIndicatorViewModel)
    /**
     * Takes the project's base ViewModel type. An argument whose static type is exactly ViewModel
     * resolves here, while one typed as a more specific listed type resolves to that overload
     * instead.
     */
    fun inject(viewModel: ViewModel)

    /**
     * View models for the login and signup screens declared above.
     */
    fun inject(viewModel: EnterLoginCodeViewModel)
    fun inject(viewModel: LoginViewModel)
    fun inject(viewModel: SignupTypeViewModel)
    fun inject(viewModel: SignupViewModel)
    fun inject(viewModel: UserDetailsViewModel)

    fun inject(viewModel: ProductSelectorViewModel)

    /**
     * View models for the user account screens. This is the last group, and new view models are
     * added as further overloads of the same shape.
     */
    fun inject(viewModel: AccountViewModel)
    fun inject(viewModel: CreditCardViewModel)
    fun inject(viewModel: PaymentHistoryViewModel)
    fun inject(viewModel: UserViewModel)
    fun inject(viewModel: VehicleViewModel)
}
