/*
 * Re-invokes InputFormContentKt.InputFormContent with every argument captured in the constructor.
 * This covers the fields and actions lists, modifier, list state, error map, title, position, the
 * three content slots and the five callbacks. The call is repeated when this Function2 is called
 * with a Composer. The constructor only stores values. invoke derives two fresh flag words from
 * the stored ones and forwards everything else untouched. The captured objects are held as
 * references, so later mutation of the lists or map is seen by the re-run.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputFormContentWrapper implements Function2 {
    public final List fields;
    public final List actions;
    public final Modifier modifier;
    public final LazyListState listState;
    public final Map errors;
    public final String title;
    /**
     * An int passed straight through to InputFormContent. This wrapper does not read it.
     */
    public final int position;
    public final Function2 headerContent;
    public final Function2 bodyContent;
    public final Function2 footerContent;
    public final Function1 onFieldChange;
    public final Function1 onFieldFocus;
    public final Function1 onActionClick;
    public final Function1 onLinkClick;
    public final Function1 onOptionSelect;
    /**
     * First change-flags word. invoke sets its lowest bit before recomputing it.
     */
    public final int changed;
    /**
     * Second change-flags word, needed because the call has more parameters than one word covers.
     * It is recomputed without setting the lowest bit.
     */
    public final int changed1;
    /**
     * Passed unchanged as the last argument of InputFormContent.
     */
    public final int defaults;

    public InputFormContentWrapper(List fields, List actions, Modifier modifier, LazyListState listState, Map errors, String title, int position, Function2 headerContent, Function2 bodyContent, Function2 footerContent, Function1 onFieldChange, Function1 onFieldFocus, Function1 onActionClick, Function1 onLinkClick, Function1 onOptionSelect, int changed, int changed1, int defaults) {
        this.fields = fields;
        this.actions = actions;
        this.modifier = modifier;
        this.listState = listState;
        this.errors = errors;
        this.title = title;
        this.position = position;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.onFieldChange = onFieldChange;
        this.onFieldFocus = onFieldFocus;
        this.onActionClick = onActionClick;
        this.onLinkClick = onLinkClick;
        this.onOptionSelect = onOptionSelect;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For example, changed 4 becomes 4 | 1 = 5 before updateChangedFlags runs on it, so the
        // re-run call always carries the low bit set in its first word.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Only the first word receives the OR with 1. The second is handed to updateChangedFlags
        // exactly as captured.
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        InputFormContentKt.InputFormContent(this.fields, this.actions, this.modifier, this.listState, this.errors, this.title, this.position, this.headerContent, this.bodyContent, this.footerContent, this.onFieldChange, this.onFieldFocus, this.onActionClick, this.onLinkClick, this.onOptionSelect, composer, updatedFlags, updatedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
