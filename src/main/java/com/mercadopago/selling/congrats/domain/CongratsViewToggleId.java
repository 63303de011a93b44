/*
 * Six identifiers for congrats view elements that can be toggled.
 */
package com.mercadopago.selling.congrats.domain;

public enum CongratsViewToggleId {
    SEND_SMS, SEND_EMAIL, PRINT_BUYER_TICKET, MERCH, SHARE, GO_TO_ACTIVITIES
}
