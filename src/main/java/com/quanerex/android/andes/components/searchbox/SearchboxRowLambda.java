/*
 * Stores the arguments of a SearchboxComposables.CloseIconChanged call, including the RowScope it
 * runs in, and replays that call when invoked with a Composer.
 */
package com.quanerex.android.andes.components.searchbox;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchboxRowLambda implements Function2 {

    public final RowScope scope;
    public final String text;
    public final boolean enabled;
    public final float weight;
    public final Function0 onClick;
    public final SearchboxStyle content;
    public final int changedFlags;

    public SearchboxRowLambda(RowScope scope, String text, boolean enabled, float weight, Function0 onClick, SearchboxStyle content, int changedFlags) {
        this.scope = scope;
        this.text = text;
        this.enabled = enabled;
        this.weight = weight;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Returns whatever CloseIconChanged returns and passes changedFlags as captured, with no OR
     * and no updateChangedFlags step. The second argument is ignored.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return SearchboxComposables.CloseIconChanged(scope, text, enabled, weight, onClick, content, (Composer) composer, changedFlags);
    }
}
