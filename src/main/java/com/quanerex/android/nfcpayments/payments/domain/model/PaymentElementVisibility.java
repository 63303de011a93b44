/*
 * Converts a visibility choice into the integer values used for Android view visibility.
 */
package com.quanerex.android.nfcpayments.payments.domain.model;

import kotlin.NoWhenBranchMatchedException;

public enum PaymentElementVisibility {
    VISIBLE,
    INVISIBLE,
    GONE;

    public final int toVisibility() {
        int visibility;
        // Dispatches on ordinal position, so reordering the constants would change the result:
        // VISIBLE gives 0, INVISIBLE gives 4 and GONE gives 8, matching View.VISIBLE,
        // View.INVISIBLE and View.GONE.
        int ordinal = ordinal();
        if (ordinal == 0) {
            visibility = 0;
        } else if (ordinal == 1) {
            visibility = 4;
        } else if (ordinal == 2) {
            visibility = 8;
        } else {
            // Applies only to an ordinal outside 0 to 2, which none of the three constants has.
            throw new NoWhenBranchMatchedException();
        }
        return visibility;
    }
}
