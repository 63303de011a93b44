/*
 * An empty class whose only member is a bodiless companion object.
 */
package com.quanerex.android.wallet.home.utils.crash

class CrashUtils {

    companion object
}
