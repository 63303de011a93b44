/*
 * Holds the status sent to the notify use case and the deeplink error code.
 */
@file:JvmName("FaceValidationViewModelKt")

package com.quanerex.android.remedychallenge.feature.facevalidation.v2.viewmodel

const val RE_AUTH_STATUS = "completed"
const val DEEPLINK_ERROR_CODE = 10
