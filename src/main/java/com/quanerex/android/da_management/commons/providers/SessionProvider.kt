/*
 * Declares a class that cannot be instantiated, with only an empty companion object.
 */
package com.quanerex.android.da_management.commons.providers

class SessionProvider private constructor() {
    companion object
}
