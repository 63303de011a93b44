/*
 * PrintListener whose onPrint does nothing, usable wherever a non-null PrintListener is needed.
 */
package com.quanerex.android.discounts.payers.detail.view.sections;

import com.quanerex.android.discounts.payers.home.tracking.listener.PrintListener;

public final class NoOpPrintListener implements PrintListener {

    @Override public final void onPrint() { /*not used*/ }
}
