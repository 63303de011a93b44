/*
 * Singleton holder with a private constructor and no other members.
 */
package com.quanerex.android.accountrelationships.contactsV2.permission.ui;

public final class PermissionUiHolder {

    public static final PermissionUiHolder instance = new PermissionUiHolder();

    private PermissionUiHolder() {
    }
}
