/*
 * Keeps the modifier, header, closable flag, close and info-text callbacks, and two flag words of
 * a RemedyHeaderComposable call so it can be made again with a new Composer. Both switch branches
 * make the identical call, so variant does not change the outcome. The second invoke argument is
 * unboxed and ignored.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.remedy.dtos.ChallengeHeader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Restarts RemedyHeaderComposable on recomposition. */
public final class RemedyHeaderLambda implements Function2 {
    public final int variant;
    public final Modifier $modifier;
    public final ChallengeHeader $header;
    public final boolean $isClosable;
    public final Function0<Unit> $onClose;
    public final Function1 $onIinfoTxtClick;
    public final int $$changed;
    public final int $$changed1;

    /**
     * i3 becomes variant, and i and i2 become the two flag words. The callbacks may be null, since
     * the preview callers pass null for them.
     */
    public RemedyHeaderLambda(Modifier modifier, ChallengeHeader challengeHeader, boolean z, Function0 function0, Function1 function1, int i, int i2, int i3) {
        this.variant = i3;
        this.$modifier = modifier;
        this.$header = challengeHeader;
        this.$isClosable = z;
        this.$onClose = function0;
        this.$onIinfoTxtClick = function1;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Modifier modifier = this.$modifier;
                ChallengeHeader challengeHeader = this.$header;
                boolean z = this.$isClosable;
                Function0<Unit> function0 = this.$onClose;
                Function1 function1 = this.$onIinfoTxtClick;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the first flag word before normalizing, which marks the call as
                // forced. For example, saved flags of 3072 reach the callee as
                // updateChangedFlags(3073).
                int access$updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // The second flag word passes through unchanged in the last position. This is the
                // slot where the preview calls give their default masks (21, 1 or 29), so
                // parameters that were defaulted stay defaulted.
                RemedyHeaderComposableKt.RemedyHeaderComposable(modifier, challengeHeader, z, function0, function1, composer, access$updateChangedFlags, this.$$changed1);
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = this.$modifier;
                ChallengeHeader challengeHeader = this.$header;
                boolean z = this.$isClosable;
                Function0<Unit> function0 = this.$onClose;
                Function1 function1 = this.$onIinfoTxtClick;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int access$updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                RemedyHeaderComposableKt.RemedyHeaderComposable(modifier, challengeHeader, z, function0, function1, composer, access$updateChangedFlags, this.$$changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
