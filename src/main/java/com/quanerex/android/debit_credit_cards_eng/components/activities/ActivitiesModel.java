/*
 * Aggregate contract that groups header, tab, spending, footer and empty-state parts, each an
 * ActivitiesProperty, with an untyped raw list of activities.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities;

import com.quanerex.android.debit_credit_cards_eng.components.activities.property.ActivitiesProperty;

import java.util.List;

public interface ActivitiesModel extends ActivitiesProperty {

    ActivitiesHeader getHeader();

    ActivitiesTab getTab();

    ActivitiesSpending getSpending();

    List getActivities();

    ActivitiesFooter getFooter();

    ActivitiesEmptyState getEmpty();
}
