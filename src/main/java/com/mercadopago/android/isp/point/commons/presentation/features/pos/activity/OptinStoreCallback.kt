/*
 * Turns switch changes on the store settings screen into tracking events and presenter calls, and
 * attaches the listeners of the cash count management section. The type passed in picks the
 * branch. The setup branch creates more instances of this class with types 1 and 2 and wraps them
 * in SwitchStatusListener, so the same class both sets up the section and handles the switches it
 * installs. Every branch reads the presenter through the activity at call time and keeps no
 * presenter of its own.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.activity

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.f4
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.mercadopago.android.cardslist.list.presentation.listing.view.ClickActionListener
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.ViewActionRunner
import com.mercadopago.android.isp.point.commons.utils.extensions.SwitchStatusListener
import com.mercadopago.android.isp.point.commons.utils.extensions.loadImageByNameFromODR
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

/**
 * Callback used by [OptinStoreActivity]:
 * type 0 sets up the cash count management section,
 * type 1 handles the POS management switch,
 * any other type handles the cash payment switch.
 */
class OptinStoreCallback(
    val activity: OptinStoreActivity,
    val type: Int
) : (Any?) -> Unit {

    /**
     * The untyped value is cast according to type. Type 0 must receive a Boolean and the other
     * types an AndesSwitchStatus; a value of the wrong type, or null, throws ClassCastException or
     * NullPointerException.
     */
    override fun invoke(value: Any?) {
        when (type) {
            // The cast makes this call resolve to the Boolean overload below, so it does not
            // recurse into this method.
            0 -> invoke(value as Boolean)
            1 -> {
                val status = value as AndesSwitchStatus
                val presenter = activity.presenter
                val isTurningOn = f4.c(status)
                val tracker = presenter.tracker
                // Tracking runs before the presenter call, so the event is sent whether the switch
                // is being turned on or off.
                tracker.setPath("pos_management/store_settings/switch_pos_management")
                val eventData = EventData()
                eventData.set("is_turning_on", isTurningOn)
                tracker.setEventData(eventData)
                tracker.trackEvent()
                // Turning on changes the status directly. Turning off only passes
                // ViewActionRunner(18) to the view, so this method changes no status in that case.
                if (isTurningOn) {
                    presenter.setCashCountManagementStatus(true, true)
                } else {
                    presenter.runView(ViewActionRunner(18))
                }
            }
            else -> {
                // Same flow as type 1, but with the cash payment tracking path and view action 10.
                // Turning on still calls setCashCountManagementStatus(true, true), the same call
                // as in type 1.
                val status = value as AndesSwitchStatus
                val presenter = activity.presenter
                val isTurningOn = f4.c(status)
                val tracker = presenter.tracker
                tracker.setPath("pos_management/store_settings/switch_cash_payment")
                val eventData = EventData()
                eventData.set("is_turning_on", isTurningOn)
                tracker.setEventData(eventData)
                tracker.trackEvent()
                if (isTurningOn) {
                    presenter.setCashCountManagementStatus(true, true)
                } else {
                    presenter.runView(ViewActionRunner(10))
                }
            }
        }
    }

    fun invoke(isChecked: Boolean) {
        // The title is set first, so when the binding or its cash count section is null, the title
        // is the only change this method makes.
        activity.setTitle(activity.getString(FcuStringIds.point_cash_count))
        val binding = activity.binding
        if (binding != null) {
            val cashCountManagementBinding = binding.cashCountManagementBinding
            if (cashCountManagementBinding != null) {
                // Each listener gets a fresh object holding the activity and a type code. The type
                // dispatch in this class and in OptinStoreClickListener2 then decides what each
                // view does.
                cashCountManagementBinding.posManagementSwitch.setOnStatusChangeListener(
                    SwitchStatusListener(OptinStoreCallback(activity, 1))
                )
                cashCountManagementBinding.faqsButton.setOnClickListener(OptinStoreClickListener2(activity, 0))
                cashCountManagementBinding.posClosesButton.setOnClickListener(OptinStoreClickListener2(activity, 1))
                val pointIvChevronRight = cashCountManagementBinding.pointIvChevronRight
                pointIvChevronRight.loadImageByNameFromODR("mpp_chevron_right_blue")
                // A null LiveData value counts as false, so the disabled branch runs when
                // availability has not been published yet.
                val isCashPaymentAvailable = (activity.presenter.isCashPaymentAvailable.value as Boolean?) ?: false
                val cashPaymentSwitch = cashCountManagementBinding.cashPaymentSwitch
                // The switch gets a handler only when cash payment is available. That handler is
                // built with type 2, so it falls into the else branch of invoke.
                if (isCashPaymentAvailable) {
                    cashPaymentSwitch.setOnStatusChangeListener(
                        SwitchStatusListener(OptinStoreCallback(activity, 2))
                    )
                } else {
                    // Cash payment is not available: show the warning and disable the switch
                    cashCountManagementBinding.cashPaymentDisabledWarning.visibility = View.VISIBLE
                    // Forcing UNCHECKED makes the switch show as off whatever its status was
                    // before. Taps on the container go to ClickActionListener with code 23
                    // instead.
                    cashPaymentSwitch.status = AndesSwitchStatus.UNCHECKED
                    cashPaymentSwitch.isEnabled = false
                    cashPaymentSwitch.isClickable = false
                    cashCountManagementBinding.cashPaymentTitle.setTextColor(activity.getColor(ColorResources.andes_gray_250))
                    cashCountManagementBinding.cashPaymentDescription.setTextColor(activity.getColor(ColorResources.andes_gray_250))
                    cashCountManagementBinding.cashPaymentContainer.setOnClickListener(
                        ClickActionListener(activity, cashCountManagementBinding, 23)
                    )
                }
            }
        }
    }
}
