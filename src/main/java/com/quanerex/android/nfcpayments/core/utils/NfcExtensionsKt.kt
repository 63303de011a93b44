/*
 * Small helpers: a null-skipping map put that returns the map for chaining, typed key-value store
 * reads and writes keyed by PropertyId, conversions between the app's and the SDK's verification
 * method enums, and lowercase hex encoding of bytes.
 */
package com.quanerex.android.nfcpayments.core.utils

import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod
import com.quanerex.android.local.storage.catalog.DataType
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import com.quanerex.android.nfcpayments.core.model.VerificationMethod
import java.io.Serializable

internal fun MutableMap<String, String?>.putIfNotNull(key: String, value: String?): MutableMap<String, String?> {
    value?.let { this[key] = it }
    return this
}

/**
 * A missing or null stored value reads as 0, so absence and a stored zero look the same.
 */
internal fun SimpleKVS.getInt(key: String): Int = getAndMigrate(
    PropertyId(key), dataType = DataType.INT
) as Int? ?: 0


internal fun SimpleKVS.getString(key: String): String? = getAndMigrate(
    PropertyId(key), dataType = DataType.STRING
) as String?


internal fun SimpleKVS.putValue(key: String, value: Serializable) {
    put(PropertyId(key), value)
}

/**
 * SIGNATURE maps to NONE and NOT_SUPPORTED to WALLET_PIN, so converting back turns SIGNATURE into
 * NONE.
 */
internal fun VerificationMethod.toCHVerificationMethod(): CHVerificationMethod = when(this) {
    VerificationMethod.BIOMETRICS -> CHVerificationMethod.BIOMETRICS
    VerificationMethod.DEVICE_KEYGUARD -> CHVerificationMethod.DEVICE_KEYGUARD
    VerificationMethod.NONE -> CHVerificationMethod.NONE
    VerificationMethod.NOT_SUPPORTED -> CHVerificationMethod.WALLET_PIN
    VerificationMethod.SIGNATURE -> CHVerificationMethod.NONE
}

internal fun CHVerificationMethod.toVerificationMethod(): VerificationMethod = when(this) {
    CHVerificationMethod.BIOMETRICS -> VerificationMethod.BIOMETRICS
    CHVerificationMethod.DEVICE_KEYGUARD -> VerificationMethod.DEVICE_KEYGUARD
    CHVerificationMethod.NONE -> VerificationMethod.NONE
    CHVerificationMethod.WALLET_PIN -> VerificationMethod.NOT_SUPPORTED
}

/**
 * Each byte gives two lowercase digits, including negative ones, e.g. byte -1 becomes "ff".
 */
internal fun ByteArray.toHexString() = joinToString("") { "%02x".format(it) }
