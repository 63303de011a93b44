/*
 * Builds a square inline text placeholder whose content is a SpacerInlineContent of the same size.
 */
package com.quanerex.android.andes.components.moneyamount;

import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.Placeholder;
import androidx.compose.ui.text.PlaceholderVerticalAlign;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

public abstract class MoneyAmountInlineContent {
    public static final InlineTextContent createInlineTextContent(float size) {
        // The width and height are both size in sp, so size 12f gives a 12.sp by 12.sp slot
        // centred vertically on the text line. The content lambda is wrapped with a fixed integer
        // key and tracking turned on.
        return new InlineTextContent(new Placeholder(TextUnitKt.getSp(size), TextUnitKt.getSp(size), PlaceholderVerticalAlign.Companion.getCenter_J6kI3mc(), null), (Function3) ComposableLambdaKt.composableLambdaInstance(-913203799, true, new SpacerInlineContent(size)));
    }
}
