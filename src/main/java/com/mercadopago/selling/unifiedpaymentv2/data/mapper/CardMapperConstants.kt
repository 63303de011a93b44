/*
 * Declares a class with no members apart from an empty companion object.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.mapper

class CardMapperConstants(){

    companion object
}
