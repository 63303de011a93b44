/*
 * Holds the arguments of one ARContactsPermissionV2Composable call so the call can be replayed
 * with the same modifier, callback, error holder, flags and default mask. Both kind branches make
 * the same call, so the output does not depend on kind.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.accountrelationships.commons.ui.errorHandler.compose.ARErrorStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-invokes the permission composable with the captured arguments on recomposition.
public final class PermissionComposeRecomposer implements Function2 {

    /**
     * Passed unchanged to the composable on every replay.
     */
    public final Function0 callback;
    public final ARErrorStateHolder errorHandler;
    public final Modifier modifier;
    public final int kind;
    public final int changed;
    public final int defaultMask;

    /**
     * kind is the last constructor argument, but invoke reads it first to pick a branch.
     */
    public PermissionComposeRecomposer(Modifier modifier, Function0 callback, ARErrorStateHolder errorHandler, int changed, int defaultMask, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.callback = callback;
        this.errorHandler = errorHandler;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The Integer argument is unboxed and ignored; flags come from the captured
                // changed value.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Modifier modifier = this.modifier;
                int changedFlags = changed;
                // The lowest bit is ORed into the captured flags before updateChangedFlags runs.
                // For example, changed 0 becomes 1, and a changed value that already has bit 0 set
                // stays the same.
                ARContactsPermissionV2ComposableKt.ARContactsPermissionV2Composable(modifier, this.callback, this.errorHandler, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), this.defaultMask);
                break;
            // Any kind other than 0 lands here and makes the same call as case 0.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                Modifier modifier2 = this.modifier;
                int changedFlags2 = changed;
                ARContactsPermissionV2ComposableKt.ARContactsPermissionV2Composable(modifier2, this.callback, this.errorHandler, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1), this.defaultMask);
                break;
        }
        return Unit.INSTANCE;
    }
}
