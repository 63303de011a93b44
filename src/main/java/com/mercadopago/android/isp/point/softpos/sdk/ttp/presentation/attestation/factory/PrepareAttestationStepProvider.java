/*
 * Cycles the attestation title between two string resources and has no subtitle; index selects the
 * current title, and advance wraps it back to the start.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.attestation.factory;

import com.mercadopago.android.isp.point.softpos.StringResourceIds;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PrepareAttestationStepProvider implements AttestationStepProvider {
    /**
     * Starts at 0 and must stay within 0..1, or getTitle throws IndexOutOfBoundsException.
     */
    public int index;
    public final List<Integer> titleResIds = CollectionsKt.listOf(new Integer[]{Integer.valueOf(StringResourceIds.softpos_attestation_title_prepare_point_tap), Integer.valueOf(StringResourceIds.softpos_attestation_title_some_seconds)});

    @Override
    public final void advance() {
        // Wraps modulo the list size, so index 1 becomes (1 + 1) % 2 = 0.
        this.index = (this.index + 1) % this.titleResIds.size();
    }

    @Override
    public final int getSubtitle() {
        // Returns -1 at every step because this provider keeps no subtitle list.
        return -1;
    }

    @Override
    public final int getTitle() {
        return this.titleResIds.get(this.index).intValue();
    }
}
