/*
 * Carries a feature's outcome to the UI as one of four cases: success with untyped data, failure,
 * idle or empty.
 */
package com.quanerex.android.acquisition.commons.clean.presentation

import com.quanerex.android.acquisition.commons.clean.domain.Failure

/**
 * generic UI results container from feature
 */
sealed class Result2 {

    data class Success(val data: Any?) : Result2()

    data class Error(val failure: Failure) : Result2()

    object Idle : Result2()

    object Empty : Result2()

}
