package com.google.android.gms.internal.mlkit_vision_common;

import android.view.View;
import androidx.core.view.ViewCompat;
import com.mercadopago.android.cardslist.commons.core.utils.AccessibilityRoleDelegate;

/**
 * Stand-in for a minified class that the shrinker parked in ML Kit's internal package (these
 * minified names do not exist in any served ML Kit artifact). It holds only the member that the
 * card list's section builder calls, written from that caller: the default-argument form of a
 * view helper that gives a view its accessibility description, heading flag and role through
 * the card list's AccessibilityRoleDelegate. The other B3 members called elsewhere in the tree
 * (a, b with other arguments) are not written yet.
 */
public final class B3 {

    private B3() {
    }

    /**
     * Sets the view's accessibility delegate. {@code defaults} is the Kotlin default-argument
     * mask: bit 0 leaves the description at null, bit 1 the heading flag at false, bit 2 the
     * role at null.
     */
    public static void b(View view, String description, boolean heading, String role, int defaults) {
        if ((defaults & 1) != 0) {
            description = null;
        }
        if ((defaults & 2) != 0) {
            heading = false;
        }
        if ((defaults & 4) != 0) {
            role = null;
        }
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityRoleDelegate(heading, description, role));
    }
}
