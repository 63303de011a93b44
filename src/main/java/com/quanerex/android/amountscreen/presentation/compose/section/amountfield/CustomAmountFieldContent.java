/*
 * Saves every argument of one CustomAmountField_TK95UPM call, so invoke can make the same call
 * again with the Composer it receives. The constructor copies its twenty-seven parameters into
 * final fields in the same order. invoke casts its first argument to Composer, rebuilds three
 * change masks and passes the fields back in the callee's argument order. It also passes the
 * defaults mask unchanged and always returns Unit. Nothing is shared between instances, so each
 * instance replays exactly the values it was built with.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.amountfield;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.AmountFieldSize;
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.AmountFieldStyle;
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.Country;
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.Currency2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CustomAmountFieldContent implements Function2 {
    public final String $value;
    public final Function1 $onValueChange;
    public final Function1 $onFocusChange;
    public final Modifier $modifier;
    public final Currency2 $currency;
    /**
     * Boxed, so it can hold null. It is passed on without a check.
     */
    public final Integer $maxLength;
    public final String $label;
    public final String $hint;
    public final boolean $enabled;
    public final boolean $isError;
    public final boolean $isInteractiveMode;
    public final int $maxLines;
    public final KeyboardActions $keyboardActions;
    public final Function1 $onTextLayout;
    public final MutableInteractionSource $interactionSource;
    public final AmountFieldStyle $style;
    public final int $type;
    public final AmountFieldSize $size;
    public final int $textAlign;
    public final Country $country;
    public final Function2 $content;
    public final String $prefixText;
    public final Function1 $contentDescription;
    /**
     * First of three change masks. It is the only one that gets its lowest bit set before being
     * passed on.
     */
    public final int $changed;
    /**
     * Second change mask. It goes through updateChangedFlags without the extra bit.
     */
    public final int $changed1;
    /**
     * Third change mask. It is handled the same way as the second.
     */
    public final int $changed2;
    /**
     * Defaults mask. It is passed as the callee's last argument without changes.
     */
    public final int $default;

    /**
     * The parameter order matches both the field order and the order of
     * CustomAmountField_TK95UPM's arguments. Keep all three in step when adding a parameter.
     */
    public CustomAmountFieldContent(String value, Function1 onValueChange, Function1 onFocusChange, Modifier modifier,
            Currency2 currency, Integer maxLength, String label, String hint, boolean enabled, boolean isError,
            boolean isInteractiveMode, int maxLines, KeyboardActions keyboardActions, Function1 onTextLayout,
            MutableInteractionSource interactionSource, AmountFieldStyle style, int type, AmountFieldSize size,
            int textAlign, Country country, Function2 content, String prefixText, Function1 contentDescription,
            int changed, int changed1, int changed2, int defaults) {
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$onFocusChange = onFocusChange;
        this.$modifier = modifier;
        this.$currency = currency;
        this.$maxLength = maxLength;
        this.$label = label;
        this.$hint = hint;
        this.$enabled = enabled;
        this.$isError = isError;
        this.$isInteractiveMode = isInteractiveMode;
        this.$maxLines = maxLines;
        this.$keyboardActions = keyboardActions;
        this.$onTextLayout = onTextLayout;
        this.$interactionSource = interactionSource;
        this.$style = style;
        this.$type = type;
        this.$size = size;
        this.$textAlign = textAlign;
        this.$country = country;
        this.$content = content;
        this.$prefixText = prefixText;
        this.$contentDescription = contentDescription;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
        this.$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // For example, a saved $changed of 0 becomes 1 here, while $changed1 and $changed2 below
        // keep their bits as they are.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$changed2);
        // The Composer goes in after contentDescription and before the three updated masks. This
        // follows the callee's expected order, so moving it would break the call.
        CustomAmountFieldKt.CustomAmountField_TK95UPM(this.$value, this.$onValueChange, this.$onFocusChange, this.$modifier, this.$currency, this.$maxLength, this.$label, this.$hint, this.$enabled, this.$isError, this.$isInteractiveMode, this.$maxLines, this.$keyboardActions, this.$onTextLayout, this.$interactionSource, this.$style, this.$type, this.$size, this.$textAlign, this.$country, this.$content, this.$prefixText, this.$contentDescription, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3, this.$default);
        return Unit.INSTANCE;
    }
}
