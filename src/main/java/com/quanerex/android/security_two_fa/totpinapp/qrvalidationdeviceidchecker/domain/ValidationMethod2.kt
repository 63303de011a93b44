/*
 * Names the two QR validation paths, each carrying a string label in name.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrvalidationdeviceidchecker.domain

sealed class ValidationMethod2(val name: String) {
    object DeviceSigningValidation : ValidationMethod2("device_signing_validation")
    object LegacyValidation : ValidationMethod2("legacy_validation")
}
