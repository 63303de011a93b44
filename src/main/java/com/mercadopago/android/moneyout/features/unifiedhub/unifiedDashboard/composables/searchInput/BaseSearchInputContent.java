/*
 * Holds one full set of arguments for BaseSearchInputKt.BaseSearchInput and replays them each time
 * it is called with a Composer and an int. The constructor copies every argument into a final
 * field. invoke passes the fields back in the same order and takes the Composer from its first
 * argument. The second argument is only cast to Integer, and its value is ignored. The flag words
 * sent along come from the stored fields, so every call with the same instance sends identical
 * arguments.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.searchInput;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BaseSearchInputContent implements Function2 {
    public final Modifier modifier;
    public final String value;
    public final Function1 onValueChange;
    public final Function0 onClick;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final String placeholder;
    public final boolean enabled;
    public final TextFieldColors colors;
    public final boolean readOnly;
    public final String label;
    public final String testTag;
    public final TextStyle textStyle;
    public final Function0 onFocus;
    public final Function0 onClear;
    public final String contentDescription;
    public final Function2 supportingContent;
    /**
     * First changed-flags word. invoke ORs in bit 0 before passing it through updateChangedFlags,
     * so a stored 0x4 is sent as updateChangedFlags(0x5).
     */
    public final int changed;
    /**
     * Second changed-flags word. It goes through updateChangedFlags as stored, without the extra
     * bit.
     */
    public final int changed1;
    /**
     * Passed to BaseSearchInput untouched, with no flag update applied.
     */
    public final int defaults;

    public BaseSearchInputContent(final Modifier modifier, final String value, final Function1 onValueChange, final Function0 onClick, final Function2 leadingIcon, final Function2 trailingIcon, final String placeholder, final boolean enabled, final TextFieldColors colors, final boolean readOnly, final String label, final String testTag, final TextStyle textStyle, final Function0 onFocus, final Function0 onClear, final String contentDescription, final Function2 supportingContent, final int changed, final int changed1, final int defaults) {
        this.modifier = modifier;
        this.value = value;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.colors = colors;
        this.readOnly = readOnly;
        this.label = label;
        this.testTag = testTag;
        this.textStyle = textStyle;
        this.onFocus = onFocus;
        this.onClear = onClear;
        this.contentDescription = contentDescription;
        this.supportingContent = supportingContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The field is copied to a local and only the copy gets bit 0 set, so repeated calls never
        // accumulate bits.
        final int changed = this.changed;
        ((Integer)o2).intValue();
        // Argument order must match the constructor's field order exactly, because adjacent
        // parameters share types (several Strings, Function0s and Function2s) and a swap would
        // compile without error.
        BaseSearchInputKt.BaseSearchInput(this.modifier, this.value, this.onValueChange, this.onClick, this.leadingIcon, this.trailingIcon, this.placeholder, this.enabled, this.colors, this.readOnly, this.label, this.testTag, this.textStyle, this.onFocus, this.onClear, this.contentDescription, this.supportingContent, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
