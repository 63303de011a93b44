/*
 * Holds every argument of one AndesSnackBar call so that invoke can run it again with a new
 * Composer. The saved change flags are passed with their lowest bit set, and the saved defaults
 * mask is passed unchanged.
 */
package com.quanerex.android.andes.components.snackbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AndesSnackBarContent implements Function2 {
    public final AndesSnackBarHostState $state;
    public final Modifier $modifier2;
    public final AndesSnackBarStyle $config;
    public final long $duration;
    public final Function0 $onDismiss;
    public final Function3 $prefix;
    public final Function3 $trailing;
    public final String $text;
    public final Function3 $action;
    /**
     * Holds the change flags of the captured call; $set holds its defaults mask.
     */
    public final int $modifier1;
    public final int $set;

    public AndesSnackBarContent(AndesSnackBarHostState state, Modifier modifier, AndesSnackBarStyle config, long duration, Function0 onDismiss, Function3 prefix, Function3 trailing, String text, Function3 action, int changed, int defaults) {
        this.$state = state;
        this.$modifier2 = modifier;
        this.$config = config;
        this.$duration = duration;
        this.$onDismiss = onDismiss;
        this.$prefix = prefix;
        this.$trailing = trailing;
        this.$text = text;
        this.$action = action;
        this.$modifier1 = changed;
        this.$set = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 0 of the stored flags before Compose's updateChangedFlags adjusts them, so
        // stored flags of 4 go in as 5; the defaults mask passes through unchanged.
        AndesSnackBarKt.AndesSnackBar_WFIJ8DY(this.$state, this.$modifier2, this.$config, this.$duration, this.$onDismiss, this.$prefix, this.$trailing, this.$text, this.$action, composer, RecomposeScopeImplKt.updateChangedFlags(this.$modifier1 | 1), this.$set);
        return Unit.INSTANCE;
    }
}
