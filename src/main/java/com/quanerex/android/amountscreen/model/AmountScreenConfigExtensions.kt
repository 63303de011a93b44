package com.quanerex.android.amountscreen.model

/**
 * True when the caller set nothing in the config, so the backend decides the whole screen; only
 * such screens are cached per flow (see ScreenConfigurationRepositoryImpl).
 */
fun AmountScreenConfig.isEmpty(): Boolean = this == AmountScreenConfig()
