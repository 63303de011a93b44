/*
 * Names the two operations a storage request can carry.
 */
package com.mercadopago.ml_esc_manager.model

enum class EscIntention {
    SAVE, DELETE
}
