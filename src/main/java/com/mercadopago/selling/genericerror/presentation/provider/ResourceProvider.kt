package com.mercadopago.selling.genericerror.presentation.provider

import android.content.Context

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ResourceProvider(
    val context: android.content.Context
)
