/*
 * Captures the arguments of one decorationBox call so it can run later as a two-argument function;
 * invoke reads only the Composer and forwards every captured value in constructor order.
 */
package com.quanerex.android.andes.components.amountfield;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AmountFieldContentRenderer implements Function2 {
    public final String $text;
    public final Function1 $onValueChange;
    public final Function1 $onFocusChange;
    public final AndesAmountFieldStyle $colors;
    public final Function2 $leadingContent;
    public final Function2 $trailingContent;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final int $precision;
    public final int $limit;
    public final Integer $digits;
    public final String $placeholder;
    /**
     * Passed to decorationBox as given, with no updateChangedFlags step.
     */
    public final int $changed;
    public final int $default;

    /**
     * Stores each argument in its matching field; the parameter order here is the order
     * decorationBox receives them, with the Composer inserted before the two flag ints.
     */
    public AmountFieldContentRenderer(String str, Function1 function1, Function1 function12, AndesAmountFieldStyle andesAmountFieldStyle, Function2 function2, Function2 function22, boolean z, boolean z2, int i, int i2, Integer num, String str2, int i3, int i4) {
        this.$text = str;
        this.$onValueChange = function1;
        this.$onFocusChange = function12;
        this.$colors = andesAmountFieldStyle;
        this.$leadingContent = function2;
        this.$trailingContent = function22;
        this.$enabled = z;
        this.$readOnly = z2;
        this.$precision = i;
        this.$limit = i2;
        this.$digits = num;
        this.$placeholder = str2;
        this.$changed = i3;
        this.$default = i4;
    }

    /**
     * The second argument is unused; the result is whatever decorationBox returns.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        return AndesAmountFieldBaseKt.decorationBox(this.$text, this.$onValueChange, this.$onFocusChange, this.$colors, this.$leadingContent, this.$trailingContent, this.$enabled, this.$readOnly, this.$precision, this.$limit, this.$digits, this.$placeholder, composer, this.$changed, this.$default);
    }
}
