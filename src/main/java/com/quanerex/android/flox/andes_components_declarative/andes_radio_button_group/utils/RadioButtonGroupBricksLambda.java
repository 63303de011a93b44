/*
 * Wraps a child-brick render call as a two-argument function for the composer, capturing the Flox
 * instance, the brick list and the changed flags. classId chooses between the RenderChildBricks in
 * this package and the one in the thumbnail utils; both receive the same arguments.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_radio_button_group.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.utils.ChildBricksKt;
import com.quanerex.android.flox.engine.Flox;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RadioButtonGroupBricksLambda implements Function2 {
    // Selects which child brick renderer is used
    public final int classId;
    public final List $bricks;
    public final Flox $flox;
    public final int $$changed;

    public RadioButtonGroupBricksLambda(Flox flox, List list, int i, int i2) {
        this.classId = i2;
        this.$flox = flox;
        this.$bricks = list;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Id 0 uses the renderer in this package; any other id, such as 1, goes to ChildBricksKt.
        // In both, the stored flags are ORed with 1 and passed through updateChangedFlags.
        switch (id) {
            case 0:
                RenderChildBricksKt.RenderChildBricks(this.$flox, this.$bricks, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                ChildBricksKt.RenderChildBricks(this.$flox, this.$bricks, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
