/*
 * Orders Category objects by passing their order ids to a supplied comparator, so that comparator
 * alone decides the direction and how ties fall.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.fragments;

import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category;

import java.util.Comparator;

/** Compares categories by their order id using the given comparator **/
public final class CategoryOrderComparator implements Comparator {
    public final Comparator comparator;

    @Override
    public final int compare(Object a, Object b) {
        // Both arguments are cast to Category, so any other element type throws ClassCastException
        // before the delegate runs.
        return this.comparator.compare(((Category)a).getOrderId(), ((Category)b).getOrderId());
    }

    public CategoryOrderComparator(Comparator comparator) {
        this.comparator = comparator;
    }
}
