/*
 * Holds the remote flag key that gates device-id-based QR validation in the use case.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrvalidationdeviceidchecker.domain.featureflag

class QrValidationFlagsHolder {
    companion object {
        const val STF_QR_VALIDATION_DEVICEID_AVAILABLE_KEY = "stf_qrvalidation_device_id"
    }
}
