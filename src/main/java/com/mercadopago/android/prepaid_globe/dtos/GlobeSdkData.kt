/*
 * Carries six optional string values; toString prints every field, seed included, under the label
 * GlobeSDKData.
 */
package com.mercadopago.android.prepaid_globe.dtos

data class GlobeSdkData(
    val data: String? = null,
    val personId: String? = null,
    val seed: String? = null,
    val uuid: String? = null,
    val codeResult: String? = null,
    val qr: String? = null
) {

    override fun toString(): String =
        "GlobeSDKData(data=$data, personId=$personId, seed=$seed, uuid=$uuid, codeResult=$codeResult, qr=$qr)"
}
