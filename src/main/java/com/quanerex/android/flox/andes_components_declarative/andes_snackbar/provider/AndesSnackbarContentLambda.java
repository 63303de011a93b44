/*
 * Captures a snackbar content provider together with a title and message so that a recomposition
 * can rerun one of two of the provider's static content functions with the same inputs and the
 * current Composer.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_snackbar.provider;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback delegating to one of two provider content functions, selected by {@code kind}.
 */
public final class AndesSnackbarContentLambda implements Function2 {

    /**
     * A kind of 0 selects updateResolveBadgeScopeAlt; every other value, negatives included, falls
     * to updateResolveBadgeScope.
     */
    public final int kind;
    public final FloxAndesSnackbarContentProvider provider;
    public final String title;
    public final String message;
    public final int changedFlags;

    /**
     * The kind argument comes last here even though it is the first field, so callers must pass it
     * in that position.
     */
    public AndesSnackbarContentLambda(
        FloxAndesSnackbarContentProvider provider,
        String title,
        String message,
        int changedFlags,
        int kind
    ) {
        this.kind = kind;
        this.provider = provider;
        this.title = title;
        this.message = message;
        this.changedFlags = changedFlags;
    }

    /**
     * The changedArg value is not read; the stored changedFlags are passed on and the delegate's
     * result is returned.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        switch (i) {
            case 0:
                return FloxAndesSnackbarContentProvider.updateResolveBadgeScopeAlt(this.provider, this.title, this.message, this.changedFlags, composer);
            default:
                return FloxAndesSnackbarContentProvider.updateResolveBadgeScope(this.provider, this.title, this.message, this.changedFlags, composer);
        }
    }

}
