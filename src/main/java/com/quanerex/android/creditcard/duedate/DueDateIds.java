/*
 * Holds the two view identifiers for the due date screen: a date item and the bucket list.
 */
package com.quanerex.android.creditcard.duedate;

public final class DueDateIds {
    public static int date_item = 2131431897;
    public static int duedate_bucket_list = 2131432688;

    private DueDateIds() {
    }
}
