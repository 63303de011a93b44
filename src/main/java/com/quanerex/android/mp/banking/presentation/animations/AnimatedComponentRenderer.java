/*
 * Holds the arguments of one composable call and replays that call when invoked with a Composer,
 * acting as a two-argument function. The kind field picks which of three composables runs, and
 * target is cast to that composable's parameter type. So kind and target must match, or invoke
 * throws ClassCastException. The first constructor fixes kind at 0 for confetti, while the second
 * takes kind from its caller.
 */
package com.quanerex.android.mp.banking.presentation.animations;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp_drawer.drawer.presentation.component.DrawerTopBarKt;
import com.quanerex.android.mp_drawer.drawer.presentation.component.DrawerTopBarProperties;
import com.quanerex.android.mp_home.home.presentation.ui.navbar.HeaderTopBarKt;
import com.quanerex.android.mp_home.home.presentation.ui.navbar.HeaderTopBarProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedComponentRenderer implements Function2 {
    // Selects the composable to re-invoke: 0 confetti, 1 drawer top bar, otherwise header top bar.
    public final int kind;
    public final float offsetX;
    public final float offsetY;
    public final Object target;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    /**
     * The argument order here puts modifier before the two offsets, unlike the general constructor
     * below, so callers must not swap them.
     */
    public AnimatedComponentRenderer(ConfettiExplosionController confettiExplosionController, Modifier modifier, float offsetX, float offsetY, int changed, int defaultFlags) {
        this.kind = 0;
        this.target = confettiExplosionController;
        this.modifier = modifier;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored changed mask has its lowest bit set, e.g. 4 becomes 5, before going
                // through updateChangedFlags; defaultFlags is passed on as given.
                ConfettiKt.ConfettiExplosion((ConfettiExplosionController) this.target, this.modifier, this.offsetX, this.offsetY, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The drawer and header calls take the offsets before the modifier, which is the
                // reverse of the confetti call above.
                DrawerTopBarKt.DrawerTopBar_942rkJo((DrawerTopBarProperties) this.target, this.offsetX, this.offsetY, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Any kind other than 0 or 1 lands here; for example, kind 5 still casts target to
                // HeaderTopBarProperties.
                HeaderTopBarKt.HeaderTopBar_942rkJo((HeaderTopBarProperties) this.target, this.offsetX, this.offsetY, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind is stored exactly as passed with no range check, so the switch in invoke decides the
     * behavior.
     */
    public AnimatedComponentRenderer(Object target, float offsetX, float offsetY, Modifier modifier, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
