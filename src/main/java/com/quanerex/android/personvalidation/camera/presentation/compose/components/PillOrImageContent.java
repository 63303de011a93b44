/*
 * Re-invokes either PVCameraPill_jA1GFJw or CircularImage_t6yy7ic with stored arguments, as the
 * Function2 a recompose scope calls. Each constructor fixes the final $kind, so the kind always
 * matches the type held in $contentScale. The first constructor sets 0 and stores a String there;
 * the second sets 1 and stores a ContentScale. invoke casts that field back according to the kind
 * and adds the force bit to the stored mask.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.CircularImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PillOrImageContent implements Function2 {
    public final int $changed;
    public final long $containerColor;
    public final long $contentColor;
    // a String label for the pill, a ContentScale for the circular image
    public final Object $contentScale;
    // 0: camera pill, otherwise circular image
    public final int $kind;
    public final Modifier $modifier;
    public final int $$default;
    public final String $text;

    /**
     * In the pill form, the second String becomes $contentScale and is later passed as the pill's
     * third argument, after the text and the modifier.
     */
    public PillOrImageContent(String str, Modifier modifier, String str2, long j, long j2, int i, int i2) {
        this.$kind = 0;
        this.$text = str;
        this.$modifier = modifier;
        this.$contentScale = str2;
        this.$containerColor = j;
        this.$contentColor = j2;
        this.$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The String cast holds because only the first constructor sets kind 0. The
                // scope's flag argument is dropped in favour of updateChangedFlags($changed | 1).
                PVCameraPillKt.PVCameraPill_jA1GFJw(this.$text, this.$modifier, (String) this.$contentScale, this.$containerColor, this.$contentColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$$default);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The argument order differs from the pill: the modifier comes first, then the
                // text, both colours and the ContentScale.
                CircularImageKt.CircularImage_t6yy7ic(this.$modifier, this.$text, this.$containerColor, this.$contentColor, (androidx.compose.ui.layout.ContentScale) this.$contentScale, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }

    /**
     * In the image form, the modifier precedes the text, the reverse of the pill constructor.
     * Passing them in the pill's order would not compile, because the types differ.
     */
    public PillOrImageContent(Modifier modifier, String str, long j, long j2, ContentScale contentScale, int i, int i2) {
        this.$kind = 1;
        this.$modifier = modifier;
        this.$text = str;
        this.$containerColor = j;
        this.$contentColor = j2;
        this.$contentScale = contentScale;
        this.$changed = i;
        this.$$default = i2;
    }
}
