/*
 * Declares an empty Constants class with an empty companion object.
 */
package com.quanerex.android.remedies.utils

class Constants {
    companion object
}
