/*
 * Declares an empty final class with no fields or methods.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.ui.item.ftu;

public final class FtuItemPlaceholder {
}
