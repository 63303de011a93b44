/*
 * Holds every argument of one searchbox composable call so that the call can be run again as a
 * two-argument function taking a Composer. The constructor only stores its parameters. invoke
 * reads caseId to pick between the String-valued and the TextFieldValue-valued
 * SearchboxComposables overload, forwards all stored arguments in the same order, and returns
 * Unit. The second invoke argument is never read.
 */
package com.quanerex.android.andes.components.searchbox;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchboxLambda implements Function2 {

    // Selects the searchbox overload to re-invoke: 0 for String values, anything else for TextFieldValue.
    public final int caseId;
    /**
     * Typed as Object so that one class serves both overloads. It must be a String when caseId is
     * 0 and a TextFieldValue otherwise, or the cast in invoke throws ClassCastException.
     */
    public final Object value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final AndesSearchboxSize segmentedControl;
    public final int flags;
    public final boolean enabled;
    public final boolean focused;
    public final Function0 onSearch;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final VisualTransformation visualTransformation;
    public final Function1 onLayout;
    public final MutableInteractionSource interactionSource;
    public final SearchboxStyle decorations;
    public final Function2 placeholder;
    /**
     * First changed mask. invoke sets its lowest bit with a bitwise OR before passing it through
     * updateChangedFlags, so a stored 0b100 is sent as updateChangedFlags(0b101); the field itself
     * is never modified.
     */
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Passed to the overload as captured, with no updateChangedFlags step.
     */
    public final int defaultFlags;

    /**
     * Stores arguments without any checks. caseId comes last in the parameter list, after
     * defaultFlags, so callers must place it there.
     */
    public SearchboxLambda(Object value, Function1 onValueChange, Modifier modifier, AndesSearchboxSize segmentedControl, int flags, boolean enabled, boolean focused, Function0 onSearch, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, VisualTransformation visualTransformation, Function1 onLayout, MutableInteractionSource interactionSource, SearchboxStyle decorations, Function2 placeholder, int changedFlags, int changedFlags2, int defaultFlags, int caseId) {
        this.caseId = caseId;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.segmentedControl = segmentedControl;
        this.flags = flags;
        this.enabled = enabled;
        this.focused = focused;
        this.onSearch = onSearch;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.visualTransformation = visualTransformation;
        this.onLayout = onLayout;
        this.interactionSource = interactionSource;
        this.decorations = decorations;
        this.placeholder = placeholder;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The Composer arrives as Object and is cast once, so passing anything else throws
     * ClassCastException before either overload runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = this.caseId;
        Composer composer2 = (Composer) composer;
        switch (i) {
            case 0:
                // String path: value is cast to String. The second mask goes through
                // updateChangedFlags without the OR applied to the first mask.
                SearchboxComposables.AndesSearchbox_XZ8nvm8_2((String) this.value, this.onValueChange, this.modifier, this.segmentedControl, this.flags, this.enabled, this.focused, this.onSearch, this.keyboardOptions, this.keyboardActions, this.visualTransformation, this.onLayout, this.interactionSource, this.decorations, this.placeholder, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                // Every caseId other than 0, negative values included, lands here and casts value
                // to TextFieldValue.
                SearchboxComposables.AndesSearchbox_XZ8nvm8((TextFieldValue) this.value, this.onValueChange, this.modifier, this.segmentedControl, this.flags, this.enabled, this.focused, this.onSearch, this.keyboardOptions, this.keyboardActions, this.visualTransformation, this.onLayout, this.interactionSource, this.decorations, this.placeholder, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
