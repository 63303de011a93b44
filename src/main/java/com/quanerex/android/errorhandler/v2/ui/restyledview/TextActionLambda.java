/*
 * Bundles four Compose calls into one Function2, each taking a text and a click callback, and
 * picks the call by a mode fixed at construction. The runtime invokes it with a Composer and a
 * boxed Integer. The Integer is unboxed but never used, and the stored text, callback and flags go
 * to the chosen function.
 */
package com.quanerex.android.errorhandler.v2.ui.restyledview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.wallet.about.compose.ui.AboutSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextActionLambda implements Function2 {

    public final int mode;

    public final String text;

    public final Function0 onClick;

    public final int changed;

    /**
     * Arguments arrive as changed, mode, text, onClick, which differs from the field order, so
     * callers must match this signature.
     */
    public TextActionLambda(int changed, int mode, String text, Function0 onClick) {
        this.mode = mode;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                String str = this.text;
                Function0 function0 = this.onClick;
                // Modes 0 to 2 forward changed unchanged and return the callee's own result.
                return FailureScreenComposables.recomposeCanvasImageWithThumbnailFallback(str, function0, composer, this.changed);
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str2 = this.text;
                Function0 function02 = this.onClick;
                return FailureScreenComposables.recomposeCanvasImageWithThumbnailFallbackCopy(str2, function02, composer2, this.changed);
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str3 = this.text;
                Function0 function03 = this.onClick;
                return RestyledSnackBarComposables.recomposeSnackBarActionButton(str3, function03, composer3, this.changed);
            // Any mode above 2 or below 0 ends here; changed | 1 sets the low bit before
            // updateChangedFlags, so 2 becomes 3, and the branch returns Unit.
            default: {
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AboutSectionKt.AboutSection(this.text, this.onClick, composer4, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
