/*
 * Wraps a nullable list of SellSectionRow entries and implements java.io.Serializable.
 */
package com.mercadopago.payment.flow.fcu.core.vo.seller

import java.io.Serializable

data class SellSection(var rows: List<SellSectionRow>?) : Serializable
