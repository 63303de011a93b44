/*
 * Declares an empty class with only an empty companion object.
 */
package com.quanerex.android.cart.manager.dispatcher

class DispatcherConstants {
    companion object
}
