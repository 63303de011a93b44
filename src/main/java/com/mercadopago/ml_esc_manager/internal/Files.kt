package com.mercadopago.ml_esc_manager.internal

/**
 *   Storage file name for ESC Manager.
 */
internal const val STORAGE_MAIN = "EscStorage"

/**
 *  Legacy storage file name.
 */
internal const val STORAGE_LEGACY = "Mercado Pago-Mercado-Pago"

/**
 *  Alternative legacy storage file name.
 */
internal const val STORAGE_LEGACY_ALT = ""
