/*
 * Calling set wires a HideAmount to this icon. It subscribes to the shared visibility value,
 * restores the saved value from preferences, and routes taps on the icon and on the amount text to
 * the caller's callback. The callback only receives whether the amount is currently shown, and
 * changing the state is left to it. Each change then redraws every observing view through its
 * accessibility actions.
 */
package com.mercadopago.android.multiplayer.commons.widgets.hideAmountButton

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceVisibility

/**
 * Icon that shows or hides an amount, sharing its visibility state across instances.
 */
class HideAmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    val state get() = HideAmountState.visibilityState.value

    init {
        View.generateViewId()
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun set(
        hideAmount: HideAmount,
        action:((Boolean) -> Unit)? = null
    ) {
        setupState(hideAmount)
        setOnClickListener {
            action?.invoke(HideAmountState.visibilityState.value == BankingBalanceVisibility.SHOWN)
        }
        hideAmount.textView.setOnClickListener {
            action?.invoke(HideAmountState.visibilityState.value == BankingBalanceVisibility.SHOWN)
        }
    }

    private fun setupState(hideAmount: HideAmount) {
        val showToHide = HideAmountAccessibilityAction(hideAmount, this@HideAmountView)
        val hideToShow =  HideAmountAccessibilityAction(hideAmount, this@HideAmountView, HideToShow)

        // The context is either the lifecycle owner itself or wraps it
        val owner = try {
            // A context that is neither a lifecycle owner nor a wrapper around one throws
            // ClassCastException here.
            context as LifecycleOwner
        } catch (e: ClassCastException) {
            (context as ContextWrapper).baseContext as LifecycleOwner
        }

        HideAmountState.visibilityState
            .observe(owner) {
                    if (it == BankingBalanceVisibility.SHOWN) {
                        showToHide()
                    } else {
                        hideToShow()
                    }
                }

        // A stored SHOWN maps to shown and any other stored string maps to hidden. With nothing
        // stored, the current value's name is used, so SHOWN stays SHOWN. Assigning the value
        // triggers the observers above.
        val savedVisibilityState = context.getSharedPreferences("PREFS_STATES", Context.MODE_PRIVATE)
            .getString("home_ui_hidden_state", HideAmountState.visibilityState.value?.name)
        HideAmountState.visibilityState.value = when (savedVisibilityState) {
            "SHOWN" -> BankingBalanceVisibility.SHOWN
            else -> BankingBalanceVisibility.HIDDEN
        }
    }

    private companion object
}
