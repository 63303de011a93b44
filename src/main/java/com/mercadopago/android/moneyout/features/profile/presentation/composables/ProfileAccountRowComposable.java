/*
 * Stores the arguments of one ProfileAccountRow call so Compose can run it again when its
 * recompose scope is invalidated. Invoke takes the Composer and an Integer and re-calls
 * ProfileAccountRow with the saved modifier, entity, callbacks, flag and masks.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mercadopago.android.moneyout.features.profile.data.dto.ProfileResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileAccountRowComposable implements Function2 {
    public final int classId;
    public final Modifier modifier;
    public final ProfileResponse.Entity entity;
    public final Function1 callback;
    public final Function0 action;
    public final boolean flag;
    public final Function1 secondCallback;
    public final int changed;
    public final int defaults;

    /**
     * The changed and defaults masks are kept as given. At each replay the changed mask is
     * adjusted, while defaults is forwarded untouched, so parameters that fell back to their
     * default values keep doing so.
     */
    public ProfileAccountRowComposable(Modifier modifier, ProfileResponse.Entity entity, Function1 callback, Function0 action, boolean flag, Function1 secondCallback, int changed, int defaults, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.entity = entity;
        this.callback = callback;
        this.action = action;
        this.flag = flag;
        this.secondCallback = secondCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so the id does not alter the result. The second
        // argument must be an Integer or its cast throws.
        switch (this.classId) {
            case 0: {
                int intValue = ((Integer) obj2).intValue();
                // Or-ing 1 into the stored mask marks this replay as forced before
                // updateChangedFlags processes it and the result is passed on as the changed
                // argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProfileAccountRowComposables.ProfileAccountRow(this.modifier, this.entity, this.callback, this.action, this.flag, this.secondCallback, (Composer) obj, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                int intValue = ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProfileAccountRowComposables.ProfileAccountRow(this.modifier, this.entity, this.callback, this.action, this.flag, this.secondCallback, (Composer) obj, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
