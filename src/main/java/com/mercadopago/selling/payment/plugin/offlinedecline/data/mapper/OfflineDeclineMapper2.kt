/*
 * Declares a class whose only member is an empty companion object.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.data.mapper

class OfflineDeclineMapper2 {
    companion object
}
