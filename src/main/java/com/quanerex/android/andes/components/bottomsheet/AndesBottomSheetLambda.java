/*
 * Holds every argument of a bottom sheet call so that the call can be made again later. invoke
 * casts its first argument to the Composer and calls AndesBottomSheetKt.AndesBottomSheet_HY8N3ZM
 * with the stored fields in constructor order, then returns Unit.
 */
package com.quanerex.android.andes.components.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.bottomsheet.modal.BottomSheetModalConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AndesBottomSheetLambda
implements Function2 {
    public final Modifier modifier;
    public final boolean visible;
    public final Function3 content;
    public final BottomSheetModalConfig modalConfig;
    public final long color;
    public final boolean dismissible;
    public final Function0 onDismiss;
    public final String title;
    public final Function2 headerContent;
    public final AndesBottomSheetStyle style;
    public final Function3 footerContent;
    /**
     * The two change-flag words go through RecomposeScopeImplKt.updateChangedFlags on every
     * invoke, while defaults is passed on exactly as captured.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public AndesBottomSheetLambda(Modifier modifier, boolean visible, Function3 content, BottomSheetModalConfig modalConfig, long color, boolean dismissible, Function0 onDismiss, String title, Function2 headerContent, AndesBottomSheetStyle style, Function3 footerContent, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.visible = visible;
        this.content = content;
        this.modalConfig = modalConfig;
        this.color = color;
        this.dismissible = dismissible;
        this.onDismiss = onDismiss;
        this.title = title;
        this.headerContent = headerContent;
        this.style = style;
        this.footerContent = footerContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        // Only changed gets its lowest bit set before updateChangedFlags; for example, a captured
        // changed of 6 is passed as updateChangedFlags(7). changed1 goes through
        // updateChangedFlags with no change to its bits.
        AndesBottomSheetKt.AndesBottomSheet_HY8N3ZM(this.modifier, this.visible, this.content, this.modalConfig, this.color, this.dismissible, this.onDismiss, this.title, this.headerContent, this.style, this.footerContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        // Function2 must return an Object and the sheet call returns nothing, so Unit.INSTANCE is
        // returned.
        return Unit.INSTANCE;
    }
}
