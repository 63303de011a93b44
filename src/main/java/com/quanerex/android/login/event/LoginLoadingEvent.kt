/*
 * Defines the three serializable login loading states carried in event bundles, each mapped to a
 * fixed type string.
 */
package com.quanerex.android.login.event

import com.quanerex.android.login.api.LoginRequestException
import java.io.Serializable

internal sealed class LoginLoadingEvent : Serializable {

    internal object Loading : LoginLoadingEvent()
    internal object Success : LoginLoadingEvent()
    internal data class Error(val exception: LoginRequestException) : LoginLoadingEvent()

    /**
     * The when covers every subclass of the sealed class, so a new state needs its own type string
     * here.
     */
    fun getType() =
        when (this) {
            is Loading -> "login_loading"
            is Error -> "login_error"
            is Success -> "login_success"
    }
}
