/*
 * Base type holding one untyped, nullable payload that subclasses and callers can read or replace.
 */
package com.quanerex.android.login.preloading.networking

abstract class PreloadingNetworkingBase {

    // ---------------------------------------------------------------------
    // Properties
    // ---------------------------------------------------------------------

    var payload: Any? = null
}
