/*
 * Implements TabsDiProvider with an empty class, since that interface declares no methods.
 */
package com.quanerex.android.wallet.home.sections.tabs.di;

public final class TabsDiProviderImpl implements TabsDiProvider {
}
