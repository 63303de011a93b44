package com.mercadopago.mpos.fcu.features.tablesupdate

import androidx.activity.OnBackPressedCallback

/**
 * Passing true enables it at once, so every back press is intercepted.
 */
internal class TablesUpdateBackCallback : OnBackPressedCallback(true) {
    // Back navigation is ignored while the tables are being updated.
    @Suppress("EmptyFunctionBlock")
    override fun handleOnBackPressed() {
    }
}
