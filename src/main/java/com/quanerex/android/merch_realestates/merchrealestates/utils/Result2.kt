/*
 * Three load states: Idle; Success with a Response that may be null; or Error holding its
 * exception.
 */
package com.quanerex.android.merch_realestates.merchrealestates.utils

import com.quanerex.android.merch_realestates.merchrealestates.model.Response

sealed class Result2 {
    object Idle : Result2()
    data class Success(val data: Response?) : Result2()
    data class Error(val exception: Exception) : Result2()
}
