/*
 * Lets a suggestion row hand either its left column or its body area to code that expects a
 * two-argument Kotlin function. The constructor captures the row scope, properties, padding,
 * layout direction and index. invoke adds the Composer and Integer it receives and forwards
 * everything to recomposeLeftColumn when kind is 0, and to recomposeBodyArea otherwise.
 */
package com.quanerex.android.mp3.components.suggestion;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class SuggestionRowBridge implements Function2 {

    public final FujiSuggestionProperties properties;
    public final PaddingValues padding;
    public final RowScope scope;
    public final LayoutDirection direction;
    public final int index;
    // Selects which lambda body invoke runs.
    public final int kind;

    public SuggestionRowBridge(RowScope scope, FujiSuggestionProperties properties, PaddingValues padding, LayoutDirection direction, int index, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.properties = properties;
        this.padding = padding;
        this.direction = direction;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Only kind 0 selects the left column. Kind 1, or any other value, takes the body-area
        // branch.
        switch (kind) {
            case 0: return FujiSuggestionKt.recomposeLeftColumn(scope, properties, padding, direction, index, (Composer) p0, (Integer) p1);
            default: return FujiSuggestionKt.recomposeBodyArea(scope, properties, padding, direction, index, (Composer) p0, (Integer) p1);
        }
    }
}
