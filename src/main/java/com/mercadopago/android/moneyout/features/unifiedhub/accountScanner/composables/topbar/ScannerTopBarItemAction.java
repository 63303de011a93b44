/*
 * Tap action for a scanner top bar item that sends the item's Track to onTrack, or null when the
 * item is null. Both variant branches do the same thing, so the variant value never changes the
 * result.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.topbar;

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.ScannerTopBarItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScannerTopBarItemAction implements Function0 {
    public final int variant;
    public final Function1 onTrack;
    public final ScannerTopBarItem item;

    public ScannerTopBarItemAction(final Function1 onTrack, final ScannerTopBarItem item, final int variant) {
        this.variant = variant;
        this.onTrack = onTrack;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            default:
                final ScannerTopBarItem item = this.item;
                final Track track = (item != null) ? item.getTrack() : null;
                this.onTrack.invoke(track);
                return Unit.INSTANCE;
            case 1:
                final ScannerTopBarItem item2 = this.item;
                final Track track2 = (item2 != null) ? item2.getTrack() : null;
                this.onTrack.invoke(track2);
                return Unit.INSTANCE;
        }
    }
}
