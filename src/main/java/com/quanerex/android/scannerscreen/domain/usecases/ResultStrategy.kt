/*
 * Five strategy constants, visible only inside this module.
 */
package com.quanerex.android.scannerscreen.domain.usecases

internal enum class ResultStrategy {
    DEEPLINK,
    INSTORE_RESOLVE,
    MOBILE_ACTION,
    DISPATCH_ACTION,
    UNKNOWN
}
