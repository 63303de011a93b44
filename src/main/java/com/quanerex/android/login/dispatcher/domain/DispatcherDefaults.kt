/*
 * Declares an empty class whose companion object has no members.
 */
package com.quanerex.android.login.dispatcher.domain

class DispatcherDefaults {
    companion object {}
}
