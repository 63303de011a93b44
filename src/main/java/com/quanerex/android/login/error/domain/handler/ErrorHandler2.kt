/*
 * Declares an empty handler class whose companion object has no members.
 */
package com.quanerex.android.login.error.domain.handler

class ErrorHandler2 {

    companion object
}
