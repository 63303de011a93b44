/*
 * An empty class whose empty companion object can serve as a receiver for companion extension
 * functions.
 */
package com.quanerex.android.cardsnfcwallets.commons.uxerrors

class UxErrors {
    companion object
}
