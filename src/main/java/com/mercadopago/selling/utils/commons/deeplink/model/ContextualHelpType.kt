/*
 * Contextual help destinations, each with the path or article id it points to.
 */
package com.mercadopago.selling.utils.commons.deeplink.model

enum class ContextualHelpType(val path: String) {
    INSTALLMENTS("24022"),
    DOCUMENT("24047"),
    CONTACT_FORM("contactForm?form_id=21343&source_id=1711"),
    ACCEPTED_CARDS("que-tarjetas-puedo-aceptar-con-point_2604")
}
