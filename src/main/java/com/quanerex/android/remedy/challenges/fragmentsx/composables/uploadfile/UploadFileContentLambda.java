/*
 * Stores every argument of a single UploadFileContent call in final fields and replays that call
 * whenever invoke receives a Composer. The data fields and callbacks are forwarded unchanged,
 * while the three changed words go through RecomposeScopeImplKt.updateChangedFlags before use and
 * defaults is passed as is.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.uploadfile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.remedy.dtos.Action;
import com.quanerex.android.remedy.dtos.UploadFile;
import com.quanerex.android.remedy.dtos.UploadSuccess;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes UploadFileContent with the captured arguments.
 */
public final class UploadFileContentLambda implements Function2 {
    public final UploadFile uploadFile;
    public final Action action;
    public final List items;
    public final List actions;
    public final boolean flag;
    public final boolean flag1;
    public final boolean flag2;
    public final float progress;
    public final boolean flag3;
    public final String text;
    public final boolean flag4;
    public final boolean flag5;
    public final UploadSuccess uploadSuccess;
    public final boolean flag6;
    public final Function0 callback;
    public final Function0 callback1;
    public final Function1 callback2;
    public final Function1 callback3;
    public final Function0 callback4;
    public final Function1 callback5;
    public final Function0 callback6;
    public final Function0 callback7;
    public final Function1 callback8;
    public final Function0 callback9;
    public final Function0 callback10;
    /**
     * changed, changed1 and changed2 are the three flag words UploadFileContent takes; they are
     * stored raw and adjusted only inside invoke.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    /**
     * Parameter order mirrors UploadFileContent's own order, which invoke must reproduce exactly.
     */
    public UploadFileContentLambda(UploadFile uploadFile, Action action, List items, List actions, boolean flag, boolean flag1, boolean flag2, float progress, boolean flag3, String text, boolean flag4, boolean flag5, UploadSuccess uploadSuccess, boolean flag6, Function0 callback, Function0 callback1, Function1 callback2, Function1 callback3, Function0 callback4, Function1 callback5, Function0 callback6, Function0 callback7, Function1 callback8, Function0 callback9, Function0 callback10, int changed, int changed1, int changed2, int defaults) {
        this.uploadFile = uploadFile;
        this.action = action;
        this.items = items;
        this.actions = actions;
        this.flag = flag;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.progress = progress;
        this.flag3 = flag3;
        this.text = text;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.uploadSuccess = uploadSuccess;
        this.flag6 = flag6;
        this.callback = callback;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.callback5 = callback5;
        this.callback6 = callback6;
        this.callback7 = callback7;
        this.callback8 = callback8;
        this.callback9 = callback9;
        this.callback10 = callback10;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; anything else throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first word gets its lowest bit set before adjustment; for example changed 0
        // becomes 1 and changed 4 becomes 5, while changed1 and changed2 are adjusted without it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // Many neighbours share a type, such as the seven booleans and the Function0 callbacks, so
        // swapping two of them still compiles but sends each value to the wrong parameter; keep
        // this order identical to the constructor's and to UploadFileContent's.
        UploadFileContentKt.UploadFileContent(this.uploadFile, this.action, this.items, this.actions, this.flag, this.flag1, this.flag2, this.progress, this.flag3, this.text, this.flag4, this.flag5, this.uploadSuccess, this.flag6, this.callback, this.callback1, this.callback2, this.callback3, this.callback4, this.callback5, this.callback6, this.callback7, this.callback8, this.callback9, this.callback10, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3, this.defaults);
        return Unit.INSTANCE;
    }
}
