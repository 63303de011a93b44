/*
 * Holds three background drawable identifiers, one for each of the disable, idle and selected
 * bucket names, as non-final static ints.
 */
package com.quanerex.android.creditcard.duedate;

public final class DueDateDrawables {
    public static int credit_card_duedate_background_date_disable_bucket = 2131231759;
    public static int credit_card_duedate_background_date_idle_bucket = 2131231760;
    public static int credit_card_duedate_background_date_selected_bucket = 2131231761;

    private DueDateDrawables() {
    }
}
