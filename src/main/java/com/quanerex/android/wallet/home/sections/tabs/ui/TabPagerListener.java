/*
 * Declares an empty interface that only names a type.
 */
package com.quanerex.android.wallet.home.sections.tabs.ui;

public interface TabPagerListener {
}
