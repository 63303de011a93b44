/*
 * TapListener whose onTap ignores its Tracking argument and does nothing, usable wherever a
 * non-null TapListener is needed.
 */
package com.quanerex.android.discounts.payers.detail.view.sections;

import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;

public final class NoOpTapListener implements TapListener {

    @Override public final void onTap(Tracking tracking) { /*not used*/ }
}
