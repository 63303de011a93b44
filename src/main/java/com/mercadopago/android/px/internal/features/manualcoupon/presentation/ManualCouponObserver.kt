/*
 * Turns values emitted by the coupon view model into view changes on a ManualCouponFragment. A
 * type 0 instance reacts to ManualCouponState by wiring, disabling or resetting the text field and
 * apply button. Any other instance reacts to CallbackAction by filling the warning or error result
 * panel, or by marking the field validated or in error. It implements a plain function type taking
 * Any? and picks a branch by its constructor type, so each instance must be attached to the stream
 * that matches that type. It keeps no state of its own; every change goes through the fragment's
 * binding and helpers.
 */
package com.mercadopago.android.px.internal.features.manualcoupon.presentation

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import com.google.android.gms.internal.mlkit_vision_face.x3
import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation.FocusClearListener
import com.quanerex.android.security.security_ui.presentation.reauth.ReauthActionRunnable
import com.mercadopago.android.multiplayer.dollarmep.entities.invite.view.ActionClickListener
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.view.ClickDispatcher
import com.mercadopago.android.px.StringResources

internal class ManualCouponObserver(
    val fragment: ManualCouponFragment,
    val type: Int
) : (Any?) -> Unit {

    // Type 0 observes the UI state, any other type observes the callback actions.
    override fun invoke(value: Any?) {
        // The unchecked casts fail at runtime if an observer receives the other stream's values or
        // null.
        when (type) {
            0 -> onChanged(value as ManualCouponState)
            else -> onCallbackAction(value as CallbackAction)
        }
    }

    /**
     * Initial wires the input once: the button is disabled, the field is set up, a
     * ManualCouponEvent becomes its text watcher, a focus listener is attached, and the bottom
     * margin follows the current imeHeight. Loading disables both the field and the button while
     * showing progress.
     */
    private fun onChanged(state: ManualCouponState) {
        when (state) {
            ManualCouponState.Initial -> {
                fragment.binding.applyCouponButton.isEnabled = false
                fragment.setupInputField()
                fragment.binding.couponTextfield.setTextWatcher(ManualCouponEvent(fragment))
                fragment.binding.couponTextfield.onFocusChangeListener = FocusClearListener(1)
                fragment.setBottomMargin(fragment.imeHeight)
            }

            ManualCouponState.Loading -> {
                // Echoes the state back as an event; in the view model CouponEvent.Loading only
                // tracks the loading view, so every delivered Loading state is tracked once.
                fragment.viewModel.onCouponEvent(CouponEvent.Loading)
                with(fragment.binding.couponTextfield) {
                    // Shows the fragment's current helper message while the request runs.
                    helper = fragment.helperMessage
                    this.state = AndesTextfieldState.DISABLED
                    setIndeterminate()
                }
                fragment.binding.applyCouponButton.isEnabled = false
            }

            // Idle only restores the field; the apply button keeps its previous enabled state, and
            // in this file only the Invalid path turns it back on.
            ManualCouponState.Idle -> fragment.binding.couponTextfield.state = AndesTextfieldState.IDLE
        }
    }

    private fun onCallbackAction(callbackAction: CallbackAction) {
        // The when is exhaustive over the sealed CallbackAction, so adding a subtype forces a
        // branch here; GotIt needs no view change.
        when (callbackAction) {
            is CallbackAction.Success -> prepareSuccessAction()
            is CallbackAction.Invalid -> prepareInvalidAction()
            is CallbackAction.Warning -> prepareWarningAction(callbackAction)
            is CallbackAction.Error -> prepareErrorAction()
            is CallbackAction.GotIt -> Unit
        }
    }

    /**
     * Fills the warning panel from the mapped result. Title and description are set and centered
     * only when present. The terms button receives the message text and a click handler only when
     * a message exists; otherwise it is passed to x3.b. The badge follows the same pattern, and
     * the warning button label comes from the result's button, which may be null.
     */
    private fun prepareWarningAction(callbackAction: CallbackAction.Warning) {
        callbackAction.applyManualCouponVM.apply {
            title?.let { fragment.binding.warningTitle.run {
                setText(it)
                gravity = Gravity.CENTER_HORIZONTAL
            } }

            description?.let { fragment.binding.warningDescription.run {
                setText(it)
                gravity = Gravity.CENTER_HORIZONTAL
            } }

            message?.let {
                fragment.binding.warningButtonTermsAndConditions.text = it.text.message
                fragment.binding.warningButtonTermsAndConditions.setOnClickListener(
                    ClickDispatcher(ActionClickListener(fragment, this, 17), 16)
                )
            } ?: x3.b(fragment.binding.warningButtonTermsAndConditions)

            val icon = badgeIcon
            if (icon != null) {
                // The icon is passed by its enum constant name, for example "WARNING", rather than
                // as the enum value itself.
                fragment.binding.warnindBadgeIcon.setType(AndesBadgeIconType.Companion.a(icon.name))
                x3.f(fragment.binding.warnindBadgeIcon)
            } else {
                x3.b(fragment.binding.warnindBadgeIcon)
            }

            with(fragment.binding.warningButton) {
                text = callbackAction.applyManualCouponVM.button?.label
                setOnClickListener(ManualCouponClickListener(fragment, 2))
            }
        }

        // Runs after every panel view is filled, so the animation starts with the final content
        // already in place.
        fragment.animateToResult()
    }

    /**
     * Success shows the validated mark on the field, then posts a ReauthActionRunnable for the
     * fragment to the main thread with a 500 ms delay.
     */
    private fun prepareSuccessAction() {
        with(fragment.binding) {
            couponTextfield.setRightContent(AndesTextfieldRightContent.VALIDATED)
            Handler(Looper.getMainLooper()).postDelayed(ReauthActionRunnable(fragment, 28), 500)
        }
    }

    /**
     * The error panel uses fixed string resources instead of server text; its button gets a
     * ManualCouponClickListener with 0, while the warning panel uses 2.
     */
    private fun prepareErrorAction() {
        with(fragment.binding.warningButton) {
            text = fragment.getString(StringResources.px_error_coupon_button)
            setOnClickListener(ManualCouponClickListener(fragment, 0))
        }

        with(fragment.binding) {
            warningTitle.setText(StringResources.px_error_coupon_title)
            warningDescription.setText(StringResources.px_error_coupon_message)
        }

        fragment.animateToResult()
    }

    /**
     * Invalid keeps the user on the input: the field shows a clear icon and the error state, a
     * delayed runnable is posted for the text field, and the apply button is enabled again right
     * away so a corrected code can be retried.
     */
    private fun prepareInvalidAction() {
        val textfield = fragment.binding.couponTextfield
        with(textfield) {
            setRightContent(AndesTextfieldRightContent.CLEAR)
            state = AndesTextfieldState.ERROR

            Handler(Looper.getMainLooper()).postDelayed(ReauthActionRunnable(textfield, 29), 500)
            fragment.binding.applyCouponButton.isEnabled = true
        }
    }
}
