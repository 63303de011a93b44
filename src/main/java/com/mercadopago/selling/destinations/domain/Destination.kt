/*
 * Lists the nine screens a flow can open; DestinationFragmentMapper turns each constant into one
 * fragment type.
 */
package com.mercadopago.selling.destinations.domain

enum class Destination {
    CARD_VALIDATION_VALUE,

    SIGNATURE,

    CONGRATS,

    DOCUMENT,
    
    SELECT_INSTALLMENTS,
    
    SELECT_BANK,
    
    SELECT_CURRENCY,
    
    ENTER_PIN,
    
    DYNAMIC_FINANCING
}
