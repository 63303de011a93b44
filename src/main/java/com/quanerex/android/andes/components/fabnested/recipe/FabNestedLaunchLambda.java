/*
 * Packs the arguments of one of three composable calls into a Function2, so that the call can be
 * run again later with only a Composer and a changed value. Each constructor fixes kind and
 * spreads its arguments over shared fields. invoke switches on kind, casts each field back to the
 * type that constructor stored, and forwards the values. The same field holds different things in
 * different kinds, so a constructor and its case in invoke must agree on which field carries which
 * argument.
 */
package com.quanerex.android.andes.components.fabnested.recipe;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components.AppLockLockoutComponentKt;
import com.quanerex.android.security.security_ui.applock.presentation.state.lockout.LockoutState;
import com.quanerex.android.security.security_ui.securityblocker.congrats.presentation.screen.CongratsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FabNestedLaunchLambda implements Function2 {
    /**
     * Chooses the path in invoke. 0 runs the launch recipe, 1 runs the lockout rendering, and any
     * other value runs the content section. The constructors only ever set it to 0, 1 or 2.
     */
    public final int kind;
    /**
     * Holds the Modifier for kind 2 and a Function1 callback for kinds 0 and 1. A mismatch shows
     * up as a ClassCastException inside invoke, not at construction.
     */
    public final Object modifierOrCallback;
    public final Object vectorOrModifier;
    public final int intArg;
    /**
     * Holds the subtitle Integer for kind 2, the LockoutState for kind 1 and the third Function1
     * for kind 0, which is why it is typed Object.
     */
    public final Object integerArg;
    public final boolean boolArg;
    /**
     * changedFlags and changedFlags2 are the Compose change bitmasks captured at construction.
     * Each kind forwards them differently, as invoke shows.
     */
    public final int changedFlags;
    public final int changedFlags2;

    /** kind 2: CongratsScreenKt invokeContentSection */
    public FabNestedLaunchLambda(Modifier modifier, ImageVector vector, int resId, Integer subtitleRes,
            boolean addTopPadding, int changedFlags, int changedFlags2) {
        this.kind = 2;
        this.modifierOrCallback = modifier;
        this.vectorOrModifier = vector;
        this.intArg = resId;
        this.integerArg = subtitleRes;
        this.boolArg = addTopPadding;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /** kind 1: AppLockLockoutComponentKt renderLockout */
    public FabNestedLaunchLambda(Modifier modifier, LockoutState lockoutState, int intArg, boolean boolArg,
            Function1 callback, int changedFlags, int changedFlags2) {
        this.kind = 1;
        this.vectorOrModifier = modifier;
        this.integerArg = lockoutState;
        this.intArg = intArg;
        this.boolArg = boolArg;
        this.modifierOrCallback = callback;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Kind 0 captures the arguments of AndesFabNestedLaunch in the same order that case 0 of
     * invoke casts them back.
     */
    public FabNestedLaunchLambda(boolean boolArg, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, int intArg, int changedFlags, int changedFlags2) {
        this.kind = 0;
        this.boolArg = boolArg;
        this.modifierOrCallback = firstCallback;
        this.vectorOrModifier = secondCallback;
        this.integerArg = thirdCallback;
        this.intArg = intArg;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Only changedFlags2 gets its lowest bit set and goes through updateChangedFlags;
                // changedFlags is forwarded unchanged. For example, changedFlags2 = 6 becomes
                // updateChangedFlags(7).
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2 | 1);
                AndesFabNestedRecipesKt.AndesFabNestedLaunch(this.boolArg, (Function1) this.modifierOrCallback, (Function1) this.vectorOrModifier, (Function1) this.integerArg, this.intArg, this.changedFlags, composer, updateChangedFlags);
                // Returns Unit and does not pass AndesFabNestedLaunch's result back, while cases 1
                // and 2 return whatever their target returns.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 1 keeps the modifier in vectorOrModifier and the callback in
                // modifierOrCallback, the reverse of the kind 2 layout.
                Modifier modifier = (Modifier) this.vectorOrModifier;
                LockoutState lockoutState = (LockoutState) this.integerArg;
                int lockoutIntArg = this.intArg;
                boolean lockoutBoolArg = this.boolArg;
                Function1 callback = (Function1) this.modifierOrCallback;
                int lockoutChangedFlags2 = this.changedFlags2;
                // Both flag words are forwarded exactly as captured, without updateChangedFlags.
                return AppLockLockoutComponentKt.renderLockout(modifier, lockoutState, lockoutIntArg, lockoutBoolArg, callback, composer2, this.changedFlags, lockoutChangedFlags2);
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The subtitle Integer may be null as captured, since casting null to Integer
                // succeeds.
                Modifier modifier2 = (Modifier) this.modifierOrCallback;
                ImageVector imageVector = (ImageVector) this.vectorOrModifier;
                int resId = this.intArg;
                Integer subtitleRes = (Integer) this.integerArg;
                boolean addTopPadding = this.boolArg;
                int contentChangedFlags2 = this.changedFlags2;
                return CongratsScreenKt.invokeContentSection(modifier2, imageVector, resId, subtitleRes, addTopPadding, composer3, this.changedFlags, contentChangedFlags2);
        }
    }
}
