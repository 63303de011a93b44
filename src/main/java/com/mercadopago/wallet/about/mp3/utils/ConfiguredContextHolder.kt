/*
 * Pairs a Context with AboutDefaults, which is a new instance unless one is passed.
 */
package com.mercadopago.wallet.about.mp3.utils

import android.content.Context

class ConfiguredContextHolder(
    val context: Context,
    val buildConfigProvider: AboutDefaults = AboutDefaults(),
)
