/*
 * Decides whether the current device qualifies, from a manufacturer and OS release string that
 * default to the Build values but can be injected; a null manufacturer or one not in the list
 * yields false.
 */
package com.quanerex.android.authentication.session.domain.usecase

import android.os.Build

class AsyncDeviceAvailableUseCase(
    private val manufacturer: String? = Build.MANUFACTURER,
    private val osVersion: String? = Build.VERSION.RELEASE
) {
    operator fun invoke(): Boolean {
        manufacturer?.let { manufacturer ->
            manufacturers.forEach {
                // Matching ignores case, so a reported "Motorola" or "MOTOROLA" matches the
                // lowercase entry.
                if (manufacturer.equals(it, ignoreCase = true) && osVersion == "") return true
            }
        }
        return false
    }

    companion object {
        private val manufacturers = listOf("motorola")
        private const val ANDROID_12 = "12"
    }
}
