/*
 * Serializable group of sell rows; the rows reference is final, but the list itself is whatever
 * the caller passed and can still be changed through it.
 */
package com.mercadopago.payment.flow.core.vo.seller;

import java.io.Serializable;
import java.util.List;

public class SellSection implements Serializable {

    public final List<SellSectionRow> rows;

    public SellSection(List<SellSectionRow> rows) {
        this.rows = rows;
    }
}
