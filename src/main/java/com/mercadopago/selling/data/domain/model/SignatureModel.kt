/*
 * Holds a signature as nested lists of points and an optional required flag.
 */
package com.mercadopago.selling.data.domain.model

data class SignatureModel(

    val signature: List<List<PointModel>>? = null,

    val isSignatureRequired: Boolean? = null
)
