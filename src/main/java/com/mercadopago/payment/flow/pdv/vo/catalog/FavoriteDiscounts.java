/*
 * Keeps up to three recently used discounts, newest first, using Discount.equals to avoid
 * duplicates.
 */
package com.mercadopago.payment.flow.pdv.vo.catalog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class FavoriteDiscounts {

    private final LinkedList<Discount> discounts = new LinkedList<>();

    /**
     * An equal entry moves to the front instead of being duplicated; adding a fourth distinct
     * discount drops the oldest.
     */
    public void add(Discount discount) {
        discounts.remove(discount);
        discounts.addFirst(discount);
        if (discounts.size() > 3) {
            discounts.removeLast();
        }
    }

    /**
     * Returns a copy with a zero-percent discount appended, so callers see up to four entries and
     * cannot change the stored order.
     */
    public List<Discount> getList() {
        List<Discount> list = new ArrayList<>();
        list.addAll(discounts);
        list.add(new Discount(BigDecimal.ZERO, Discount.TYPE_PERCENTAGE));
        return list;
    }

    /**
     * Moves the stored entry at index to the front. The index counts only stored entries, so the
     * zero entry appended by getList cannot be selected, and an index past the stored ones throws
     * IndexOutOfBoundsException.
     */
    public void select(int index) {
        Discount selectedDiscount = discounts.remove(index);
        discounts.addFirst(selectedDiscount);
    }
}
