/*
 * Compose restart lambda that calls DrawerTopSection again with the captured header model, enabled
 * flag, paddings and modifier whenever Compose re-executes that scope.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrawerTopSectionContent implements Function2 {
    public final com.quanerex.android.mp_drawer.drawer.domain.model.Header2 $model;
    public final boolean $enabled;
    public final float $initialPadding;
    public final float $pictureSectionEndPadding;
    public final Modifier $modifier;
    public final int $$changed;
    /**
     * Bitmask of the parameters the first caller left out, passed through unchanged so those
     * parameters take their default values again on restart.
     */
    public final int $$default;

    public DrawerTopSectionContent(com.quanerex.android.mp_drawer.drawer.domain.model.Header2 model, boolean enabled,
            float initialPadding, float pictureSectionEndPadding, Modifier modifier, int changed, int defaults) {
        $model = model;
        $enabled = enabled;
        $initialPadding = initialPadding;
        $pictureSectionEndPadding = pictureSectionEndPadding;
        $modifier = modifier;
        $$changed = changed;
        $$default = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // ORing 1 forces the restarted call to run its body instead of skipping; the Integer
        // argument is ignored in favor of the captured flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        DrawerTopSectionKt.DrawerTopSection_hGBTI10($model, $enabled, $initialPadding, $pictureSectionEndPadding, $modifier,
                composer, updateChangedFlags, $$default);
        return Unit.INSTANCE;
    }
}
