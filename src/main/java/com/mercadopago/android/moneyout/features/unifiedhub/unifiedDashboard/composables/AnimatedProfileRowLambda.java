/*
 * Captures every argument of one AnimatedProfileRow call so the row can be composed again with the
 * same inputs. Invoking it with a Composer calls AnimatedProfileRow with the stored row index,
 * modifier, item, onClick, onLink and highlight flag. It then returns Unit.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnimatedProfileRowLambda implements Function2 {
    public final int rowIndex;
    public final Modifier modifier;
    public final ProfileItem item;
    public final Function1 onClick;
    public final Function2 onLink;
    public final boolean highlighted;
    /**
     * changedBits and defaultBits are the Compose changed and default masks of the captured call.
     * They are replayed on every invoke rather than taken from the invoke arguments.
     */
    public final int changedBits;
    public final int defaultBits;

    public AnimatedProfileRowLambda(int rowIndex, Modifier modifier, ProfileItem item, Function1 onClick, Function2 onLink, boolean highlighted, int changedBits, int defaultBits) {
        this.rowIndex = rowIndex;
        this.modifier = modifier;
        this.item = item;
        this.onClick = onClick;
        this.onLink = onLink;
        this.highlighted = highlighted;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        ((Integer) flags).intValue();
        // changedBits | 1 sets bit 0 before updateChangedFlags recomputes the mask. The flags
        // argument is only unboxed, which throws on null, and its value is otherwise ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // defaultBits is passed unchanged, so parameters that took their defaults in the captured
        // call keep them.
        AnimatedProfileRowKt.AnimatedProfileRow(this.rowIndex, this.modifier, this.item, this.onClick, this.onLink, this.highlighted, composer2, updateChangedFlags, this.defaultBits);
        return Unit.INSTANCE;
    }
}
