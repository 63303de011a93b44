package com.quanerex.android.remedychallenge.feature.tte.presentation.viewmodel

const val DEEPLINK_ERROR_CODE = 20

const val CANCELED = "canceled"

const val UNKNOWN_ERROR = "challenge-stopped-unknown-error"
