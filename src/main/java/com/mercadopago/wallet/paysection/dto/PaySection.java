/*
 * Serializable holder for the ordered rows that PaySectionAdapter shows, one list item per row by
 * position.
 */
package com.mercadopago.wallet.paysection.dto;

import java.io.Serializable;
import java.util.List;

public class PaySection implements Serializable {

    public final List<PaySectionRow> rows;

    public PaySection(final List<PaySectionRow> rows) {
        this.rows = rows;
    }
}
