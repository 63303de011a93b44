package com.mercadopago.android.moneyout.features.unifiedhub.account.pix.keys.view

import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.databinding.MoneyoutActivityPixKeyTypesBinding

/**
 * Lambdas of [KeyTypesActivity], picked by [kind]:
 * 0 inflates the screen binding, 1 announces the screen for accessibility,
 * any other value fetches the transfer methods again.
 */
class KeyTypesActivityLambda<T>(
    private val activity: KeyTypesActivity,
    private val kind: Int
) : () -> T {

    /**
     * The cast is unchecked, so T must match the branch: the binding type for kind 0, Unit for any
     * other kind, or the caller fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> {
            // Inflated with attachToRoot false, so the view is not added to the content view here;
            // root only supplies layout parameters.
            val layoutInflater = activity.layoutInflater
            val root = activity.getContentView()
            MoneyoutActivityPixKeyTypesBinding.bind(
                layoutInflater.inflate(R.layout.moneyout_activity_pix_key_types, root, false)
            )
        }
        1 -> {
            activity.binding.value.keyTypesRecycler
                .announceForAccessibility(activity.getString(R.string.moneyout_key_types_dashboard_announce_screen))
            Unit
        }
        else -> {
            activity.getViewModel().fetchTransferMethods()
            Unit
        }
    } as T
}
