package com.mercadopago.android.digital_accounts_components.commons

/**
 * Wraps a value published through LiveData so that it is handled once: the first read takes the
 * content, later reads get null.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content and marks it handled; null once it has been handled.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Same as [getContentIfNotHandled].
     */
    fun consume(): T? = getContentIfNotHandled()

}
