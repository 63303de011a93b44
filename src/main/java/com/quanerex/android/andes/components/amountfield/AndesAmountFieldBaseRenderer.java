/*
 * Replays one call to either AndesAmountFieldBase_5EYghXs or AndesAmountField_Z_RsJio as a
 * two-argument function, holding every argument in a field. Each constructor fixes the variant and
 * takes its parameters in the order its target expects, so the same field set serves both calls.
 * invoke takes the Composer from its first argument, recomputes the three changed-flag words with
 * updateChangedFlags and passes defaultFlags as stored. The result is always Unit.
 */
package com.quanerex.android.andes.components.amountfield;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.commons.country.CountrySeparators;
import com.quanerex.android.andes.components.commons.currency.CurrencyInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AndesAmountFieldBaseRenderer implements Function2 {
    /** 0 renders AndesAmountFieldBase, 1 renders AndesAmountField. */
    public final int variant;
    public final String label;
    public final Function1 onChange;
    public final Modifier modifier;
    public final CurrencyInfo currency;
    public final CountrySeparators country;
    public final Integer limit;
    public final int precision;
    public final boolean enabled;
    public final int digits;
    public final boolean readOnly;
    public final boolean showSymbol;
    public final int keyboardType;
    public final KeyboardActions keyboardActions;
    public final Function1 onFocusChange;
    public final MutableInteractionSource interactionSource;
    public final AmountFieldSize size;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 helperContent;
    public final String helperText;
    public final AndesAmountFieldStyle colors;
    /**
     * Three words of Compose changed flags for the target's parameters; only the first gets bit 0
     * set before updateChangedFlags.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    /**
     * Default-argument mask, forwarded without updateChangedFlags.
     */
    public final int defaultFlags;

    /**
     * Variant 1 constructor, ordered as AndesAmountField_Z_RsJio takes its arguments: limit before
     * country, size right after precision, and the content slots before enabled. Both constructors
     * take 25 parameters, so the overload is chosen by type; here the fifth is the Integer limit,
     * and in the other it is CountrySeparators.
     */
    public AndesAmountFieldBaseRenderer(String str, Function1 function1, Modifier modifier, CurrencyInfo currencyInfo, Integer num, CountrySeparators countrySeparators, int i, AmountFieldSize amountFieldSize, int i2, Function2 function2, Function2 function22, Function2 function23, boolean z, boolean z2, String str2, boolean z3, int i3, KeyboardActions keyboardActions, Function1 function12, MutableInteractionSource mutableInteractionSource, AndesAmountFieldStyle andesAmountFieldStyle, int i4, int i5, int i6, int i7) {
        // Selects the AndesAmountField_Z_RsJio branch in invoke.
        this.variant = 1;
        this.label = str;
        this.onChange = function1;
        this.modifier = modifier;
        this.currency = currencyInfo;
        this.limit = num;
        this.country = countrySeparators;
        this.precision = i;
        this.size = amountFieldSize;
        this.digits = i2;
        this.leadingContent = function2;
        this.trailingContent = function22;
        this.helperContent = function23;
        this.enabled = z;
        this.readOnly = z2;
        this.helperText = str2;
        this.showSymbol = z3;
        this.keyboardType = i3;
        this.keyboardActions = keyboardActions;
        this.onFocusChange = function12;
        this.interactionSource = mutableInteractionSource;
        this.colors = andesAmountFieldStyle;
        this.changedFlags = i4;
        this.changedFlags1 = i5;
        this.changedFlags2 = i6;
        this.defaultFlags = i7;
    }

    /**
     * Variant 0 constructor, ordered as AndesAmountFieldBase_5EYghXs takes its arguments: country
     * before limit, enabled after precision, and size followed by the three content slots and
     * helperText.
     */
    public AndesAmountFieldBaseRenderer(String str, Function1 function1, Modifier modifier, CurrencyInfo currencyInfo, CountrySeparators countrySeparators, Integer num, int i, boolean z, int i2, boolean z2, boolean z3, int i3, KeyboardActions keyboardActions, Function1 function12, MutableInteractionSource mutableInteractionSource, AmountFieldSize amountFieldSize, Function2 function2, Function2 function22, Function2 function23, String str2, AndesAmountFieldStyle andesAmountFieldStyle, int i4, int i5, int i6, int i7) {
        // Zero routes invoke to AndesAmountFieldBase_5EYghXs.
        this.variant = 0;
        this.label = str;
        this.onChange = function1;
        this.modifier = modifier;
        this.currency = currencyInfo;
        this.country = countrySeparators;
        this.limit = num;
        this.precision = i;
        this.enabled = z;
        this.digits = i2;
        this.readOnly = z2;
        this.showSymbol = z3;
        this.keyboardType = i3;
        this.keyboardActions = keyboardActions;
        this.onFocusChange = function12;
        this.interactionSource = mutableInteractionSource;
        this.size = amountFieldSize;
        this.leadingContent = function2;
        this.trailingContent = function22;
        this.helperContent = function23;
        this.helperText = str2;
        this.colors = andesAmountFieldStyle;
        this.changedFlags = i4;
        this.changedFlags1 = i5;
        this.changedFlags2 = i6;
        this.defaultFlags = i7;
    }

    /**
     * The second argument is not read; the changed flags come from the fields captured at
     * construction.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Any nonzero variant takes this branch, though the constructors only ever set 0 or 1.
        if (this.variant != 0) {
            // ORs in bit 0 before rebuilding the first flag word, which Compose treats as a forced
            // recomposition of the target; changedFlags1 and changedFlags2 are rebuilt without it.
            // For example, changedFlags = 4 becomes 5 before the update.
            int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            int updatedChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
            AndesAmountFieldKt.AndesAmountField_Z_RsJio(this.label, this.onChange, this.modifier, this.currency, this.limit, this.country, this.precision, this.size, this.digits, this.leadingContent, this.trailingContent, this.helperContent, this.enabled, this.readOnly, this.helperText, this.showSymbol, this.keyboardType, this.keyboardActions, this.onFocusChange, this.interactionSource, this.colors, composer, updatedChangedFlags, updatedChangedFlags2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.defaultFlags);
            return Unit.INSTANCE;
        }
        // Same flag handling as the other branch: only the first word gets bit 0.
        int updatedChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // Field order in this call differs from the branch above, and each list must stay aligned
        // with the constructor that set variant.
        AndesAmountFieldBaseKt.AndesAmountFieldBase_5EYghXs(this.label, this.onChange, this.modifier, this.currency, this.country, this.limit, this.precision, this.enabled, this.digits, this.readOnly, this.showSymbol, this.keyboardType, this.keyboardActions, this.onFocusChange, this.interactionSource, this.size, this.leadingContent, this.trailingContent, this.helperContent, this.helperText, this.colors, composer, updatedChangedFlags3, updatedChangedFlags4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
