/*
 * Declares an empty class that is open to subclassing.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.ui.item.tenencia.hidden;

public class HiddenTenenciaItem {
}
