/*
 * Describes one sell row: id, link and accessType are required, the text, image and keepnite
 * fields may be null, and noFees defaults to false.
 */
package com.mercadopago.payment.flow.fcu.core.vo.seller

data class SellSectionRow(val id: String,
                          val name: String?,
                          val subtext: String?,
                          val alternativeSubtext: String?,
                          val image: String?,
                          val link: String,
                          val noFees: Boolean=false,
                          val accessType: String,
                          val keepnite: String?)
