/*
 * Replays a call to AndesSkeletonListRow with arguments captured at the end of an earlier call,
 * and serves as that call's restart scope.
 */
package com.quanerex.android.andes.components.skeleton;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal;
import com.quanerex.android.andes.components.listrow.AndesListRowSize;
import com.quanerex.android.andes.components.skeleton.properties.AndesSkeletonStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkeletonListRowLambda implements Function2 {
    /**
     * Passed as titleWidthFraction, while $widthFraction is passed as descriptionWidthFraction.
     * $listRow holds the style and listRow holds the row size.
     */
    public final float $heightFraction;
    public final AndesSkeletonStyle $listRow;
    public final float $widthFraction;
    public final int $$changed;
    public final int $$default;
    public final boolean enabled;
    public final AndesListRowSize listRow;
    public final Modifier modifier;
    public final AndesListRowPaddingHorizontal rowExtra;

    public SkeletonListRowLambda(Modifier modifier2, AndesListRowSize andesListRowSize, AndesSkeletonStyle andesSkeletonStyle, boolean z, AndesListRowPaddingHorizontal andesListRowPaddingHorizontal, float f, float f2, int i, int i2) {
        this.modifier = modifier2;
        this.listRow = andesListRowSize;
        this.$listRow = andesSkeletonStyle;
        this.enabled = z;
        this.rowExtra = andesListRowPaddingHorizontal;
        this.$widthFraction = f;
        this.$heightFraction = f2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 marks the call as a restart, so AndesSkeletonListRow keeps these
        // already-resolved values instead of recomputing defaults while the composer's defaults
        // stay valid. The defaults mask is passed as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SkeletonListRowKt.AndesSkeletonListRow(this.modifier, this.listRow, this.$listRow, this.enabled, this.rowExtra, this.$widthFraction, this.$heightFraction, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
