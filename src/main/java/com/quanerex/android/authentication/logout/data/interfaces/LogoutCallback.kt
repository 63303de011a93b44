/*
 * Callback that receives either success or a failure carrying an Error.
 */
package com.quanerex.android.authentication.logout.data.interfaces

abstract class LogoutCallback {

    abstract fun success()

    abstract fun failure(error: Error)

}
