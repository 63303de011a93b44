/*
 * Declares a class whose only member is an empty companion object.
 */
package com.quanerex.android.login

class LoginUtils {

    companion object
}
