package com.mercadopago.android.moneyout.features.unifiedhub.account.pix.keys.view

import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorViewBuilder

/**
 * Callbacks of [KeyTypesActivity], picked by [kind]:
 * 0 handles a selected method id, any other value configures the error screen.
 */
class KeyTypesActivityHandler(
    private val activity: KeyTypesActivity,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // For kind 0 the value must be a String, or the cast throws ClassCastException.
                val methodId = value as String
                activity.onMethodSelected(methodId)
            }
            else -> {
                val builder = value as ErrorViewBuilder
                builder.setTitle("Failed to get Pix Key Types")
                builder.setDescription(activity.toString())
                // Retry runs lambda kind 2, which calls fetchTransferMethods again.
                builder.retryListener = KeyTypesActivityLambda<Unit>(activity, 2)
            }
        }
    }
}
