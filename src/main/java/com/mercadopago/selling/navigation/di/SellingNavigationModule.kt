package com.mercadopago.selling.navigation.di

import android.content.Context

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class SellingNavigationModule(
    val activity: Any?,
    val context: android.content.Context,
    val onFinish: Any?,
    val navigationId: Any?,
    val fragmentManager: Any?
)
