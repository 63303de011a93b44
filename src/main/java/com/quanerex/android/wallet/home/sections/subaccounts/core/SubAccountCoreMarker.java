package com.quanerex.android.wallet.home.sections.subaccounts.core;

/**
 * This interface indicates that is a SubAccount core marker.
 */
public interface SubAccountCoreMarker {
}
