/*
 * Declares an empty class whose empty companion object carries no members.
 */
package com.quanerex.android.sessionscope.authorization.cookieinterceptor.infrastructure.business

class CookieBusinessHelper {

    companion object
}
