/*
 * Holds five view resource ids as public static ints; toolbar has the same value, 2131440868, as
 * AccountRelationshipsIds.toolbar.
 */
package com.quanerex.android.accountrecovery;

public final class AccountRecoveryViewIds {
    public static int accountrecovery_webkit_page_container = 2131427857;
    public static int activity_container = 2131427987;
    public static int circle_progress = 2131430895;
    public static int toolbar = 2131440868;
    public static int ui_container = 2131441443;

    private AccountRecoveryViewIds() {
    }
}
