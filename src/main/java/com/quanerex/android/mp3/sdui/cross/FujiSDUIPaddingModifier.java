/*
 * Compose modifier body that turns optional spacing tokens from FujiSDUIPaddingValues into padding
 * on the incoming modifier. With no captured values the modifier is returned as it was. A token in
 * all applies to every side; otherwise each side resolves its own token, with horizontal and
 * vertical overriding left/right and top/bottom. Every return path ends any trace it began and
 * closes the composer's replaceable group before handing back a modifier.
 */
package com.quanerex.android.mp3.sdui.cross;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.moneyamount.MoneyAmountUtils;
import com.quanerex.android.mp3.components.cross.FujiSpacingToken;

import kotlin.jvm.functions.Function3;

public final class FujiSDUIPaddingModifier implements Function3 {
    /**
     * Captured padding tokens; may be null, in which case invoke adds no padding.
     */
    public final FujiSDUIPaddingValues $values;

    @Composable
    public final Modifier invoke(Modifier modifier, Composer composer, int changed) {
        if (MoneyAmountUtils.startTraceableGroup(modifier, "$this$composed", composer, -1287106314)) {
            ComposerKt.traceEventStart(-1287106314, changed, -1,
                    "com.quanerex.android.mp3.sdui.cross.fujiSDUIPadding.<anonymous> (FujiSDUIPadding.kt:28)");
        }
        FujiSDUIPaddingValues values = $values;
        // The early return still has to end the trace and the replaceable group, or the composer's
        // group stack is left unbalanced.
        if (values == null) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return modifier;
        }
        PaddingValues paddingValues;
        // all takes precedence: when it is set, horizontal, vertical and the four single sides are
        // ignored. The two branches use distinct group keys so their composer slots stay separate
        // when the chosen branch changes between recompositions.
        if (values.getAll() != null) {
            composer.startReplaceableGroup(-1385043491);
            paddingValues = PaddingKt.PaddingValues_0680j_4(FujiSDUIPaddingKt.getPaddingValue(values.getAll(), composer));
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1384976004);
            // Horizontal and vertical tokens take precedence over the individual sides.
            FujiSpacingToken horizontal = values.getHorizontal();
            // Example: if horizontal and left are both set, left takes horizontal's value; if
            // horizontal is null, left's own token is used.
            float left = FujiSDUIPaddingKt.getPaddingValue(horizontal == null ? values.getLeft() : horizontal, composer);
            FujiSpacingToken vertical = values.getVertical();
            float top = FujiSDUIPaddingKt.getPaddingValue(vertical == null ? values.getTop() : vertical, composer);
            FujiSpacingToken horizontal1 = values.getHorizontal();
            float right = FujiSDUIPaddingKt.getPaddingValue(horizontal1 == null ? values.getRight() : horizontal1, composer);
            FujiSpacingToken vertical1 = values.getVertical();
            // The four values go in as start, top, end and bottom, so left and right trade places
            // in right-to-left layouts.
            paddingValues = PaddingKt.PaddingValues_a9UjIt4(left, top, right,
                    FujiSDUIPaddingKt.getPaddingValue(vertical1 == null ? values.getBottom() : vertical1, composer));
            composer.endReplaceableGroup();
        }
        Modifier padded = PaddingKt.padding(modifier, paddingValues);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return padded;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Bridges the untyped Function3 call: the third argument arrives boxed as a Number and is
        // unboxed to the changed flags.
        return invoke((Modifier) o, (Composer) o1, ((Number) o2).intValue());
    }

    public FujiSDUIPaddingModifier(FujiSDUIPaddingValues values) {
        $values = values;
    }
}
