/*
 * Replays ProgressDeterminateCanvas or CoordinatorView_uFdPcIQ from a captured target, progress
 * value and two further objects, so a recompose scope can rerun it with a Composer. Unlike the
 * other restart lambdas, the caller picks the variant through the last constructor argument. The
 * Object fields are cast to different types in each branch.
 */
package com.quanerex.android.andes.components.button.linearprogressdeterminate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.commons.AndesColorConfig;
import com.quanerex.android.mp_drawer.drawer.presentation.component.CoordinatorViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class ProgressDeterminateLambda implements Function2 {

    // 0 restarts ProgressDeterminateCanvas, anything else restarts CoordinatorView.
    public final int variant;

    /**
     * A Modifier in variant 0. In the other branch it is passed on without a cast.
     */
    public final Object target;

    public final float progress;

    /**
     * An AndesColorConfig in variant 0 and a Function5 otherwise. The secondary field likewise
     * holds an AndesColorConfig or a Function3.
     */
    public final Object primary;

    public final Object secondary;

    public final int changed;

    public ProgressDeterminateLambda(Object target, float progress, Object primary, Object secondary, int changed, int variant) {
        this.variant = variant;
        this.target = target;
        this.progress = progress;
        this.primary = primary;
        this.secondary = secondary;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any value other than 0 selects the CoordinatorView branch.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Only one changed mask and no defaults mask exist here. Both branches force the
                // rerun by ORing in 1 before normalizing.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProgressDeterminateKt.ProgressDeterminateCanvas((Modifier) this.target, this.progress, (AndesColorConfig) this.primary, (AndesColorConfig) this.secondary, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CoordinatorViewKt.CoordinatorView_uFdPcIQ(this.target, this.progress, (Function5) this.primary, (Function3) this.secondary, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
