/*
 * Gathers one activities component's data: the activity list plus empty, footer, header, spending
 * and tab view models.
 */
package com.quanerex.android.cardscomponents.components.activities;

import com.quanerex.android.cardscomponents.components.activities.property.ComponentProperty;

import java.util.List;

public interface ActivitiesData2 extends ComponentProperty {
    List getActivities();

    EmptyViewModel getEmpty();

    FooterViewModel getFooter();

    HeaderViewModel getHeader();

    SpendingViewModel getSpending();

    TabViewModel getTab();
}
