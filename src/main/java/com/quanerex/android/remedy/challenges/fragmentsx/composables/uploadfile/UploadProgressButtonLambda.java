/*
 * Captures one UploadProgressButton call as fields so it can be replayed; all values are forwarded
 * in the order they were captured.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.uploadfile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.remedy.dtos.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes UploadProgressButton with the captured arguments.
 */
public final class UploadProgressButtonLambda implements Function2 {
    public final Action action;
    public final String text;
    /**
     * flag, flag1 and flag2 share a type, so their order here and at the call must match
     * UploadProgressButton's parameter order.
     */
    public final boolean flag;
    public final boolean flag1;
    public final float progress;
    public final boolean flag2;
    public final Function0 onClick;
    public final int changed;

    public UploadProgressButtonLambda(Action action, String text, boolean flag, boolean flag1, float progress, boolean flag2, Function0 onClick, int changed) {
        this.action = action;
        this.text = text;
        this.flag = flag;
        this.flag1 = flag1;
        this.progress = progress;
        this.flag2 = flag2;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changed is altered: its lowest bit is set before updateChangedFlags, so a stored 0
        // or 1 both go in as 1, and 2 goes in as 3.
        UploadProgressButtonKt.UploadProgressButton(this.action, this.text, this.flag, this.flag1, this.progress, this.flag2, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
