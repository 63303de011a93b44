/*
 * Holds integer layout identifiers for the due date screens; DueDateBucketItemBinding inflates the
 * day bucket list item layout.
 */
package com.quanerex.android.creditcard.duedate;

public final class DueDateLayouts {
    public static int credit_card_duedate_bucket_list = 2131625438;
    public static int credit_card_duedate_day_bucket_list_item = 2131625439;
    public static int credit_card_duedate_due_date_activity_asimple_feature = 2131625440;

    private DueDateLayouts() {
    }
}
