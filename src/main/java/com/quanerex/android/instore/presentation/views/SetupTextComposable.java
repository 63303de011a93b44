/*
 * Stores an AndesHtmlText receiver together with the text, content callback and flags of a
 * SetupText call, so that invoke can repeat the call with a new Composer.
 */
package com.quanerex.android.instore.presentation.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SetupTextComposable implements Function2 {

    // Selects the branch of invoke this lambda runs.
    public final int variant;
    public final AndesHtmlText owner;
    public final String text;
    /**
     * Callback passed unchanged as the second argument of SetupText.
     */
    public final Function1 content;
    public final int flags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        AndesHtmlText instance = AndesHtmlText.INSTANCE;
        switch (variant) {
            case 0:
                // Both branches make the same call and set bit 0 of the flags first, so flags 2
                // becomes 3. The second invoke argument is not read.
                this.owner.SetupText(text, content, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                this.owner.SetupText(text, content, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }

    public SetupTextComposable(AndesHtmlText owner, String text, Function1 content, int flags, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.text = text;
        this.content = content;
        this.flags = flags;
    }
}
