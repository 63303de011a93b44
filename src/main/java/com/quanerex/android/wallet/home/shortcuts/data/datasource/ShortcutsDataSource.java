/*
 * Declares an empty interface that only names a type.
 */
package com.quanerex.android.wallet.home.shortcuts.data.datasource;

public interface ShortcutsDataSource {
}
