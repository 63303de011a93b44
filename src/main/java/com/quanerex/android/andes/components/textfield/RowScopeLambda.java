/*
 * Replays one of two row-scoped text-field decorations on recomposition. Kind 0 redraws the
 * trailing part and any other kind redraws the leading part. Both branches hand the same stored
 * RowScope, style, content, padding and enabled flag to their helper, with the Composer and
 * changedFlags1 last. The helper's return value is returned directly.
 */
package com.quanerex.android.andes.components.textfield;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class RowScopeLambda implements Function2 {
    /**
     * 0 selects recomposeTextFieldTrailing, and any other value selects recomposeTextFieldLeading.
     * It is supplied by the caller.
     */
    public final int kind;

    /**
     * The row scope of the original call. It is kept so the helper can again be called on that
     * scope's receiver.
     */
    public final RowScope scope;

    public final AndesTextFieldStyle colors;

    public final Function2 content;

    /**
     * Passed to the helper as an ordinary int argument between content and padding, not in the
     * mask position after the composer.
     */
    public final int changedFlags;

    public final PaddingValues padding;

    public final boolean enabled;

    /**
     * The mask passed after the composer in both branches, without setting bit 0 or calling
     * updateChangedFlags here.
     */
    public final int changedFlags1;

    public RowScopeLambda(RowScope rowScope, AndesTextFieldStyle andesTextFieldStyle, Function2 content, int changedFlags, PaddingValues paddingValues, boolean enabled, int changedFlags1, int kind) {
        this.kind = kind;
        this.scope = rowScope;
        this.colors = andesTextFieldStyle;
        this.content = content;
        this.changedFlags = changedFlags;
        this.padding = paddingValues;
        this.enabled = enabled;
        this.changedFlags1 = changedFlags1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                boolean trailingEnabled = this.enabled;
                int trailingFlags = this.changedFlags1;
                // Trailing case: scope, colors, content, changedFlags, padding and enabled, then
                // the composer and the mask.
                return AndesTextFieldBaseKt.recomposeTextFieldTrailing(this.scope, this.colors, this.content, this.changedFlags, this.padding, trailingEnabled, composer, trailingFlags);
            default:
                Composer leadingComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                boolean leadingEnabled = this.enabled;
                int leadingFlags = this.changedFlags1;
                // Leading case: the same arguments in the same order as the trailing case, only
                // sent to the leading helper.
                return AndesTextFieldBaseKt.recomposeTextFieldLeading(this.scope, this.colors, this.content, this.changedFlags, this.padding, leadingEnabled, leadingComposer, leadingFlags);
        }
    }
}
