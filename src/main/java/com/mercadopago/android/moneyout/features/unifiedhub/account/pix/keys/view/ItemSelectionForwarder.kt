package com.mercadopago.android.moneyout.features.unifiedhub.account.pix.keys.view

/**
 * Forwards a selected id by [kind]: 0 to a [KeyTypesAdapter], 1 to a
 * [KeyTypesContainerAdapter], any other value to the given callback.
 */
class ItemSelectionForwarder(
    private val target: Any,
    private val kind: Int
) : (String) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(id: String) {
        // A target whose type does not match kind throws ClassCastException on the first
        // selection, not at construction.
        when (kind) {
            0 -> (target as KeyTypesAdapter).onItemSelected(id)
            1 -> (target as KeyTypesContainerAdapter).onItemSelected(id)
            else -> (target as (String) -> Unit)(id)
        }
    }
}
