/*
 * Holds the arguments for CircularInitialsBadgeKt.CircularInitialsBadge_uDo3WH8 and replays them
 * when called with a Composer and an int. invoke ignores the int's value and sends the stored
 * changed word with bit 0 set, plus the stored defaults.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.topBar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CircularInitialsBadgeContent implements Function2 {
    public final Modifier modifier;
    public final String initials;
    public final TextStyle textStyle;
    /**
     * Kept as a raw long and passed unchanged in the fourth position.
     */
    public final long color;
    public final String contentDescription;
    /**
     * The only changed-flags word here. invoke sends updateChangedFlags(changed | 0x1), so a
     * stored 0x2 becomes updateChangedFlags(0x3).
     */
    public final int changed;
    public final int defaults;

    public CircularInitialsBadgeContent(final Modifier modifier, final String initials, final TextStyle textStyle, final long color, final String contentDescription, final int changed, final int defaults) {
        this.modifier = modifier;
        this.initials = initials;
        this.textStyle = textStyle;
        this.color = color;
        this.contentDescription = contentDescription;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int changed = this.changed;
        ((Integer)o2).intValue();
        // Unlike the search-input classes, this call takes one flags word followed by defaults.
        CircularInitialsBadgeKt.CircularInitialsBadge_uDo3WH8(this.modifier, this.initials, this.textStyle, this.color, this.contentDescription, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1), this.defaults);
        return Unit.INSTANCE;
    }
}
