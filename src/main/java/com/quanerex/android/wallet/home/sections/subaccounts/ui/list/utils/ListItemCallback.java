/*
 * Declares an empty interface that only names a type.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.ui.list.utils;

public interface ListItemCallback {
}
