/*
 * Captures the leading content state of a list row, including its RowScope, two content slots,
 * five flags, a value callback, an action and a style, so that
 * AndesListRowBaseKt.recomposeLeadingContent can be called again with the same values. invoke
 * casts the first argument to Composer and returns whatever that function returns. The change mask
 * and defaults mask are passed straight through, with no updateChangedFlags step.
 */
package com.quanerex.android.andes.components.listrow;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListRowSlotLambda implements Function2 {
    public final RowScope rowScope;
    public final Function2 firstContent;
    public final Function2 secondContent;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * One-argument callback forwarded as it was captured; its argument and result types are not
     * fixed here.
     */
    public final Function1 valueCallback;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final Function0 action;
    public final AndesListRowStyle style;
    public final boolean fifthFlag;
    public final int changed;
    /**
     * Bit mask of the parameters the caller left at their defaults, forwarded with changed on each
     * call.
     */
    public final int defaults;

    public ListRowSlotLambda(RowScope rowScope, Function2 firstContent, Function2 secondContent, boolean firstFlag, boolean secondFlag, Function1 valueCallback, boolean thirdFlag, boolean fourthFlag, Function0 action, AndesListRowStyle style, boolean fifthFlag, int changed, int defaults) {
        this.rowScope = rowScope;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.valueCallback = valueCallback;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.action = action;
        this.style = style;
        this.fifthFlag = fifthFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Number) flagsObject).intValue();
        // Each captured value is read into a local and passed in constructor order; fifthFlag,
        // changed and defaults are read straight from the fields in the call itself.
        RowScope rowScope = this.rowScope;
        Function2 firstContent = this.firstContent;
        Function2 secondContent = this.secondContent;
        boolean firstFlag = this.firstFlag;
        boolean secondFlag = this.secondFlag;
        Function1 valueCallback = this.valueCallback;
        boolean thirdFlag = this.thirdFlag;
        boolean fourthFlag = this.fourthFlag;
        Function0 action = this.action;
        AndesListRowStyle style = this.style;
        // The stored changed mask is passed as it is, without setting bit 0 or running
        // updateChangedFlags.
        return AndesListRowBaseKt.recomposeLeadingContent(rowScope, firstContent, secondContent, firstFlag, secondFlag, valueCallback, thirdFlag, fourthFlag, action, style, this.fifthFlag, composer, this.changed, this.defaults);
    }
}
