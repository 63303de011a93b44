/*
 * One Function2 type that renders one of three composables for a stored subject, selected by
 * classId. Tag 0 draws ProgressIndicatorComponent for a Modifier. Tag 1 returns the result of
 * updateBodySectionItem for a modal body section. Any other tag draws ProfileRowBottomContent for
 * a profile item. The subject is cast to whatever type the chosen branch needs, so a classId that
 * does not match the subject fails with ClassCastException.
 */
package com.quanerex.android.login.challenges.view.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.transfers_components.clipboard_ui.basicModal.domain.ModalState;
import com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation.composables.ModalScreenKt;
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem;
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.rows.ProfileRowBottomContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderer implements Function2 {
    public final int changed;
    public final int defaults;
    // selects which composable is rendered for the subject
    public final int classId;
    public final boolean flag;
    public final Object subject;

    public ComposableRenderer(Object obj, boolean z, int i, int i2, int i3) {
        this.classId = i3;
        this.subject = obj;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The boxed Integer argument is only unboxed; the flags stored at construction are used
        // instead.
        int i = this.classId;
        boolean z = this.flag;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 into the stored changed flags before updateChangedFlags forces the
                // restarted call to recompose instead of skipping.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProgressIndicatorComponentKt.ProgressIndicatorComponent((Modifier) this.subject, z, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = this.changed;
                int i3 = this.defaults;
                // Unlike the other branches, this one passes the raw changed value in a different
                // argument position and returns the callee's result instead of Unit.
                return ModalScreenKt.updateBodySectionItem((ModalState.BodySection) this.subject, z, i2, composer2, i3);
            default:
                // Every classId other than 0 and 1 lands here.
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProfileRowBottomContentKt.ProfileRowBottomContent((ProfileItem) this.subject, z, composer3, updateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
