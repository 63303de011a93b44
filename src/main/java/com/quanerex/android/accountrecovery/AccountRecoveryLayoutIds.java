/*
 * Holds four layout resource ids as consecutive public static ints, 2131623964 to 2131623967; the
 * private constructor prevents instances.
 */
package com.quanerex.android.accountrecovery;

public final class AccountRecoveryLayoutIds {
    public static int accountrecovery_activity_circle_progress = 2131623964;
    public static int accountrecovery_activity_simple = 2131623965;
    public static int accountrecovery_activity_simple_with_toolbar = 2131623966;
    public static int accountrecovery_webkit_page_fragment = 2131623967;

    private AccountRecoveryLayoutIds() {
    }
}
