/*
 * Holds the outcome of a call: Success2 carries any data, which may be null, and Failure carries a
 * RemedyException.
 */
package com.quanerex.android.remedy.data

import com.quanerex.android.remedy.core.dtos.RemedyException

sealed class Result2 {
    data class Success2(val data: Any?): Result2(){
        override fun toString(): String {
            return "Success(data=$data)"
        }
    }
    data class Failure(val error: RemedyException) : Result2()
}
