/*
 * Declares a one-method contract whose invoke takes no arguments and returns nothing.
 */
package com.quanerex.android.authentication.logout.domain.usecase.strategy

interface LogoutHandleResponseUseCaseInterface {
    fun invoke()
}
