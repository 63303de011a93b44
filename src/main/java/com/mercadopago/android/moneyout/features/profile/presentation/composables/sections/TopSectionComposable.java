/*
 * Holds the arguments of one TopSection call so the header section can be run again later.
 * Invoking it with a Composer calls ProfileTopSectionKt.TopSection with the stored modifier,
 * header and default flags. The integer argument is ignored.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.composables.sections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mercadopago.android.moneyout.features.profile.data.dto.ProfileResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopSectionComposable implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final ProfileResponse.Header header;
    public final int changed;
    public final int defaultFlags;

    public TopSectionComposable(Modifier modifier, ProfileResponse.Header header, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.header = header;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    private final Unit invoke(Composer composer, int i) {
        switch (this.variant) {
            case 0:
                // The stored changed flags get their lowest bit set and then go through
                // updateChangedFlags, so the rerun is based on the original call's flags, not on
                // the caller's integer. Both switch branches make the same call, so variant does
                // not affect the result.
                ProfileTopSectionKt.TopSection(this.modifier, this.header, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ProfileTopSectionKt.TopSection(this.modifier, this.header, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        return invoke((Composer) composer, ((Integer) num).intValue());
    }
}
