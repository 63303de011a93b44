/*
 * Holds constants shared with the view model for error codes and notify status.
 */
package com.quanerex.android.remedychallenge.feature.facevalidation.presentation.viewmodel

const val DEEPLINK_ERROR_CODE = 10

/**
 * This is the fixed status value that notifyReAuthResult sends with each backend notification.
 */
const val RE_AUTH_STATUS = "completed"
