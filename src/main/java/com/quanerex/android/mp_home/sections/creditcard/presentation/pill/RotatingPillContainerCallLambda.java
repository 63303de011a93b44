/*
 * Holds the arguments of a pill icon-circle call so the Compose runtime can replay it as a
 * two-argument function. classId picks the target: 0 calls
 * RotationPillKt.recomposePillIconCircleScope, and any other value calls recomposePillIconCircle.
 * Both receive the stored sizes, label, modifier and flags.
 */
package com.quanerex.android.mp_home.sections.creditcard.presentation.pill;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class RotatingPillContainerCallLambda implements Function2 {
    public final int classId;
    public final int changed;
    public final int defaults;
    public final int circleSize;
    public final int iconSize;
    public final String label;
    public final Modifier modifier;

    public RotatingPillContainerCallLambda(int circleSize, int iconSize, String label, Modifier modifier, int changed, int defaults, int classId) {
        this.classId = classId;
        this.circleSize = circleSize;
        this.iconSize = iconSize;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // In both branches the runtime's int argument is unboxed and ignored, the stored changed
        // value is forwarded instead, and the target's return value is returned as is.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerValue;
                ((Number) changedValue).intValue();
                return RotationPillKt.recomposePillIconCircleScope(this.circleSize, this.iconSize, this.label, this.modifier, composer, this.changed, this.defaults);
            default:
                Composer otherComposer = (Composer) composerValue;
                ((Number) changedValue).intValue();
                return RotationPillKt.recomposePillIconCircle(this.circleSize, this.iconSize, this.label, this.modifier, otherComposer, this.changed, this.defaults);
        }
    }
}
