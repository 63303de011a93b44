/*
 * An array of two attribute ids for the sort activities view, plus two index fields whose values
 * must equal each attribute's position in that array.
 */
package com.quanerex.android.debit_credit_cards_eng.components;

public final class SortActivitiesViewAttrs {

    private SortActivitiesViewAttrs() {
    }

    public static int DebitCreditCardsEngSortActivitiesView_activities_elevation = 0;
    public static int DebitCreditCardsEngSortActivitiesView_shimmer_count = 1;
    public static int[] DebitCreditCardsEngSortActivitiesView = new int[]{2130968746, 2130971254};
}
