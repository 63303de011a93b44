package com.quanerex.android.remedychallenge.feature.threeds.v2.viewmodel

/**
 * Top-level, so the error code is readable across the package without a view model instance.
 */
const val DEEPLINK_ERROR_CODE = 0
