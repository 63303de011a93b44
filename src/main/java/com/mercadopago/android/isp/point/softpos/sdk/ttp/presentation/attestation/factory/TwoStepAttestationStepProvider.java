/*
 * Cycles the attestation title and subtitle together through two steps, showing the "two" texts
 * first and then the "one" texts; index selects the pair shown, and advance wraps it.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.attestation.factory;

import com.mercadopago.android.isp.point.softpos.StringResourceIds;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TwoStepAttestationStepProvider implements AttestationStepProvider {
    /**
     * A single index shared by both lists, starting at 0.
     */
    public int index;
    public final List<Integer> titleResIds = CollectionsKt.listOf(new Integer[]{Integer.valueOf(StringResourceIds.softpos_attestation_title_two), Integer.valueOf(StringResourceIds.softpos_attestation_title_one)});
    /**
     * Parallel to titleResIds, so entry i pairs with title i; it must be at least as long, because
     * advance wraps by the title count.
     */
    public final List<Integer> subtitleResIds = CollectionsKt.listOf(new Integer[]{Integer.valueOf(StringResourceIds.softpos_attestation_subtitle_two), Integer.valueOf(StringResourceIds.softpos_attestation_subtitle_one)});

    @Override
    public final void advance() {
        // From index 1 this gives (1 + 1) % 2 = 0, which returns to the first pair.
        this.index = (this.index + 1) % this.titleResIds.size();
    }

    @Override
    public final int getSubtitle() {
        return this.subtitleResIds.get(this.index).intValue();
    }

    @Override
    public final int getTitle() {
        return this.titleResIds.get(this.index).intValue();
    }
}
