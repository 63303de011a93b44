/*
 * Builds the InlineTextContent that reserves a square gap inside a text run and draws
 * SpaceInlineTextContent in it. The size of that gap comes from one float.
 */
package com.quanerex.android.andesui.compose.components.moneyamount;

import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.Placeholder;
import androidx.compose.ui.text.PlaceholderVerticalAlign;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

public final class MoneyAmountInlineContents {

    /**
     * Single shared instance. The only method is static, so callers do not need it to build
     * content.
     */
    public static final MoneyAmountInlineContents INSTANCE = new MoneyAmountInlineContents();

    private MoneyAmountInlineContents() {}

    /**
     * Example: verticalControlUnit 8 gives an 8 sp by 8 sp placeholder, centred vertically on the
     * line.
     */
    public static InlineTextContent getInlineTextContent(float verticalControlUnit) {
        // Width and height both use verticalControlUnit as sp. The lambda is created with a fixed
        // key and tracking enabled.
        return new InlineTextContent(new Placeholder(TextUnitKt.getSp(verticalControlUnit), TextUnitKt.getSp(verticalControlUnit), PlaceholderVerticalAlign.Companion.getCenter_J6kI3mc(), null), (Function3) ComposableLambdaKt.composableLambdaInstance(1075169957, true, new SpaceInlineTextContent(verticalControlUnit)));
    }
}
