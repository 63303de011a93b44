/*
 * Holds a drawn signature as a list of strokes, each a list of points.
 */
package com.mercadopago.selling.signature.domain.model

import com.mercadopago.selling.data.domain.model.PointModel

data class SignatureModel(val signature: List<List<PointModel>>) : SignState {

    override fun toString(): String = "OnClickContinue(signature=$signature)"
}
