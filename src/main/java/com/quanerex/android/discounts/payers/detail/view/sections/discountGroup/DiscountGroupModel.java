/*
 * Holds a raw item list and its tracking data in public mutable fields, either of which may be
 * null.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.discountGroup;

import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;

import java.util.List;

public final class DiscountGroupModel {

    public List items;

    public Tracking tracking;
}
