/*
 * Describes one document type with its wording and allowed length range.
 */
package com.mercadopago.payment.flow.fcu.core.vo.juros

data class TypeDetail(val name: String,
                      val type: String,
                      val wording: String,
                      val minLength: Int,
                      val maxLength: Int)
