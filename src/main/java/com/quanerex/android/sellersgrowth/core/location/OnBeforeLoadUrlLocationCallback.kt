package com.quanerex.android.sellersgrowth.core.location

import kotlinx.coroutines.u

internal class OnBeforeLoadUrlLocationCallback(private val location: u) : (String) -> Unit {
    override fun invoke(it: String) {
        // Passes the string to the location's T unchanged.
        location.T(it)
    }
}
