/*
 * Wraps one Restriction under the key content.
 */
package com.mercadopago.withdraw.dto;

public class RestrictionContent {

    private Restriction content;

    public Restriction getContent() {
        return content;
    }
}
