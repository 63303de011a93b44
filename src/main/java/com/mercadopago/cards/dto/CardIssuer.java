package com.mercadopago.cards.dto;

import java.io.Serializable;

/**
 * The bank that issued a card, as the API sends it; callers pass its id on as the issuer id.
 */
public class CardIssuer implements Serializable {

    public Long id;

    public Long getId() {
        return id;
    }
}
