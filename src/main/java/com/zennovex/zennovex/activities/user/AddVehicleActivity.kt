/*
 * Adds a vehicle, first sending the user to card entry when one is needed. onCreate puts the
 * shared view model into Add mode and installs a PaymentUtil listener. okClicked either launches
 * AddCreditCardActivity for a result or calls createVehicle directly. A RESULT_OK from that card
 * screen also leads to createVehicle. A created vehicle goes to paymentUtil for confirmation, and
 * the listener finishes the screen on both outcomes. Each finish returns RESULT_OK with the
 * vehicle under EXTRA_OUT_CREATED_VEHICLE.
 */
package com.zennovex.zennovex.activities.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.zennovex.zennovex.R
import com.zennovex.zennovex.extensions.rxjava.delayedLoadingDialog
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.services.CouponFeature
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.PaymentUtil
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.utils.showPaymentAuthenticationError
import com.zennovex.zennovex.view_models.user.VehicleViewModel

import javax.inject.Inject

open class AddVehicleActivity : ManageVehicleActivityBase()
{
    companion object {
        const val EXTRA_OUT_CREATED_VEHICLE = "vehicle"
        private const val REQUEST_CODE_ADD_CREDIT_CARD = 1
    }

    @Inject
    protected lateinit var couponFeature: CouponFeature

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The listener is installed in onCreate, before any createVehicle call can happen, because
        // confirmation outcomes arrive only through it.
        setPaymentUtilListener()

        viewModel.mode = VehicleViewModel.Mode.Add
        viewModel.productEditAllowed = false
        viewModel.subTitle = getString(R.string.activity_add_vehicle_subtitle)
        viewModel.okButtonText = getString(R.string.activity_add_vehicle_add)
        viewModel.subscriptionCancelAllowed = false
    }

    private fun setPaymentUtilListener()
    {
        paymentUtil.listener = object : PaymentUtil.PaymentConfirmationListener<Vehicle>
        {
            override fun onPaymentConfirmationSuccessful(data: Vehicle) {
                finish(Activity.RESULT_OK) {
                    this.putObjectExtra(EXTRA_OUT_CREATED_VEHICLE, data)
                }
            }

            // A failed confirmation still returns RESULT_OK with the vehicle, since it was already
            // created. The finish runs in the callback passed to showPaymentAuthenticationError.
            override fun onPaymentConfirmationFailed(data: Vehicle) {
                showPaymentAuthenticationError(this@AddVehicleActivity) {
                    finish(Activity.RESULT_OK) {
                        this.putObjectExtra(EXTRA_OUT_CREATED_VEHICLE, data)
                    }
                }
            }
        }
    }

    override fun onActionBarConfigure(abManager: ActionBarManager)
    {
        super.onActionBarConfigure(abManager)
        abManager.title(R.string.activity_add_vehicle_title)
    }

    override fun okClicked()
    {
        if (isPaymentMethodRequired()) {
            startActivity(AddCreditCardActivity::class) {
                forResult(REQUEST_CODE_ADD_CREDIT_CARD)
            }
        } else {
            createVehicle()
        }
    }

    private fun isPaymentMethodRequired(): Boolean {
        val product = viewModel.product
        // With no product, no payment requirement from auto-renew, or an existing default method,
        // no card is asked for.
        if (product == null || !viewModel.autoRenewRequiresPaymentMethod() || userService.hasDefaultPaymentMethod) {
            return false
        }

        // Only a coupon that cannot be used without a payment method requires one
        val couponProperties = couponFeature.couponProperties
        // For example, a product whose auto-renew needs payment, with no default method, needs a
        // card only when a coupon is present and cannot be used without a payment method. It does
        // not need one when the coupon properties are null.
        return (couponProperties != null && !couponProperties.canUseWithoutPaymentMethod)
    }

    private fun createVehicle() {
        // This guard stops a second creation request while one is still loading, for example after
        // a repeated OK tap.
        if (viewModel.isLoading) return

        viewModel.createVehicle()
                .delayedLoadingDialog(this)
                .lifeCycleResumePause(this)
                .subscribe({ vehicle ->
                    paymentUtil.vehiclePaymentConfirmation(this, vehicle)
                }, {
                    defaultErrorHandler(this, it, true)
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If card entry is cancelled or returns any non-OK result, the user stays on this screen
        // and no vehicle is created.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            REQUEST_CODE_ADD_CREDIT_CARD -> {
                // Creation goes ahead after a card is added, without checking
                // isPaymentMethodRequired again.
                createVehicle()
            }
        }
    }
}
