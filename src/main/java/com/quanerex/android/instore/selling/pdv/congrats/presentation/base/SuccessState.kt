/*
 * Success state with an untyped payload, which BaseActivity casts to its own type.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.base

data class SuccessState(val data: Any?) : CongratsBaseContract {

    override fun toString() = "Success(data=$data)"
}
