package com.mercadopago.selling.activity.presentation.viewmodel

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ActivityViewModelFactory(
    val context: android.content.Context,
    val value2: Any?
)
