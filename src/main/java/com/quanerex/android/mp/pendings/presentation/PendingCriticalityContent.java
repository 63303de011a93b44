/*
 * Holds a criticality and a button model so Compose can later render one of two button previews
 * from them through a single two-argument callback.
 */
package com.quanerex.android.mp.pendings.presentation;

import androidx.compose.runtime.Composer;

import com.quanerex.android.mp.pendings.presentation.model.PendingV2Button;
import com.quanerex.android.mp.pendings.presentation.model.PendingV2Criticality;

import kotlin.jvm.functions.Function2;

public final class PendingCriticalityContent implements Function2 {
    public final int kind;
    public final int changed;
    public final PendingV2Criticality criticality;
    public final PendingV2Button pending;

    public PendingCriticalityContent(PendingV2Criticality pendingV2Criticality, PendingV2Button pendingV2Button, int changed, int kind) {
        this.kind = kind;
        this.criticality = pendingV2Criticality;
        this.pending = pendingV2Button;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Kind 0 renders the primary button preview; any other value, such as 1 or 7, renders the
        // secondary one.
        switch (this.kind) {
            case 0:
                return PendingV2Kt.andesPrimaryButtonPreview$lambda$24(this.criticality, this.pending, composer, this.changed);
            default:
                return PendingV2Kt.andesSecondaryButtonPreview$lambda$26(this.criticality, this.pending, composer, this.changed);
        }
    }
}
