/*
 * Holds the arguments of one of three row composables and calls it again with them when Compose
 * restarts its group. The first constructor takes the variant from its caller, 0 for the chevron
 * row and 1 for the plain row, which share one argument list. The second constructor fixes variant
 * 2 and puts the fintech list row's arguments into the same fields by position. Because most
 * fields are declared Object, invoke casts each one back to the type the chosen call needs. In
 * every branch the first change mask gets bit 0 set and both masks pass through updateChangedFlags
 * before the call.
 */
package com.quanerex.android.andes.components.listrow;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.fuji.fintechui.list.FintechListRowBadge;
import com.quanerex.android.fuji.fintechui.list.FintechListRowLeftContent;
import com.quanerex.android.fuji.fintechui.list.FintechListRowRightContent;
import com.quanerex.android.fuji.fintechui.list.FintechListRowSize;
import com.quanerex.android.fuji.fintechui.list.FintechListRowStyle;
import com.quanerex.android.fuji.fintechui.list.FintechListRowTitle;
import com.quanerex.android.fuji.fintechui.list.FintechListRowTrailingContent;
import com.quanerex.android.fuji.fintechui.list.ListRowKt;
import com.quanerex.android.fuji.fintechui.list.ListRowMarker;
import com.quanerex.android.fuji.fintechui.list.ListRowSubtitle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda for the chevron row (variant 0), the plain row (variant 1) and the fintech list row
 * (variant 2). The untyped fields hold different values depending on the variant.
 */
public final class ListRowChevronLambda implements Function2 {
    /**
     * Any value other than 0 or 1 selects the fintech list row branch, so the first constructor
     * should only receive 0 or 1; a larger value there would cast Andes values to fintech types
     * and throw ClassCastException.
     */
    public final int variant;
    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * Holds an AndesListRowStyle for variants 0 and 1 and the FintechListRowSize for variant 2.
     */
    public final Object style;
    /**
     * Holds the Indication for variants 0 and 1 and the ListRowMarker for variant 2.
     */
    public final Object indication;
    /**
     * Holds the MutableInteractionSource for variants 0 and 1 and the trailing content for variant
     * 2.
     */
    public final Object interactionSource;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Holds the AndesListRowSize for variants 0 and 1 and the left content for variant 2.
     */
    public final Object size;
    public final AndesListRowPaddingHorizontal paddingHorizontal;
    /**
     * firstContent through seventhContent are slot lambdas for variants 0 and 1. For variant 2
     * they hold, in order, the right content, badge, title, text string, vertical padding, row
     * style and subtitle.
     */
    public final Object firstContent;
    public final Object secondContent;
    public final Object thirdContent;
    public final Object fourthContent;
    public final Object fifthContent;
    public final Object sixthContent;
    public final Object seventhContent;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Constructor for the chevron and plain rows; the trailing variant argument picks between
     * them, and every slot must be a Function2 for the casts in invoke to succeed.
     */
    public ListRowChevronLambda(Modifier modifier, Function0 onClick, AndesListRowStyle style, Indication indication, MutableInteractionSource interactionSource, boolean firstFlag, boolean secondFlag, AndesListRowSize size, AndesListRowPaddingHorizontal paddingHorizontal, Function2 firstContent, Function2 secondContent, Function2 thirdContent, Function2 fourthContent, Function2 fifthContent, Function2 sixthContent, Function2 seventhContent, int changed, int changed1, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.onClick = onClick;
        this.style = style;
        this.indication = indication;
        this.interactionSource = interactionSource;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.size = size;
        this.paddingHorizontal = paddingHorizontal;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.fourthContent = fourthContent;
        this.fifthContent = fifthContent;
        this.sixthContent = sixthContent;
        this.seventhContent = seventhContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // The variant is read and the Composer cast once, before the switch, so all three branches
        // share them.
        int i = this.variant;
        Composer composer = (Composer) composerObject;
        ((Number) flagsObject).intValue();
        switch (i) {
            case 0:
                // Example: with changed equal to 6, changed | 1 is 7, so bit 0 is set before
                // updateChangedFlags processes it; changed1 goes through updateChangedFlags
                // without any bit added.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                AndesListRowChevronKt.AndesListRowChevron(this.modifier, this.onClick, (AndesListRowStyle) this.style, (Indication) this.indication, (MutableInteractionSource) this.interactionSource, this.firstFlag, this.secondFlag, (AndesListRowSize) this.size, this.paddingHorizontal, (Function2) this.firstContent, (Function2) this.secondContent, (Function2) this.thirdContent, (Function2) this.fourthContent, (Function2) this.fifthContent, (Function2) this.sixthContent, (Function2) this.seventhContent, composer, updateChangedFlags, updateChangedFlags1, this.defaults);
                return Unit.INSTANCE;
            case 1:
                int rowChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int rowChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // The plain row takes exactly the same argument list and order as the chevron row,
                // which is why one constructor serves both variants.
                AndesListRow.AndesListRow(this.modifier, this.onClick, (AndesListRowStyle) this.style, (Indication) this.indication, (MutableInteractionSource) this.interactionSource, this.firstFlag, this.secondFlag, (AndesListRowSize) this.size, this.paddingHorizontal, (Function2) this.firstContent, (Function2) this.secondContent, (Function2) this.thirdContent, (Function2) this.fourthContent, (Function2) this.fifthContent, (Function2) this.sixthContent, (Function2) this.seventhContent, composer, rowChangedFlags, rowChangedFlags1, this.defaults);
                return Unit.INSTANCE;
            default:
                int listRowChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int listRowChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // Arguments go in the fintech row's order, not field order: the text string comes
                // after onClick, firstFlag and paddingHorizontal follow it, and secondFlag and
                // modifier come last, matching the second constructor's parameter list.
                ListRowKt.ListRow((FintechListRowSize) this.style, (ListRowMarker) this.indication, (FintechListRowTrailingContent) this.interactionSource, (FintechListRowLeftContent) this.size, (FintechListRowRightContent) this.firstContent, (FintechListRowBadge) this.secondContent, (FintechListRowTitle) this.thirdContent, this.onClick, (String) this.fourthContent, this.firstFlag, this.paddingHorizontal, (AndesListRowPaddingVertical) this.fifthContent, (FintechListRowStyle) this.sixthContent, (ListRowSubtitle) this.seventhContent, this.secondFlag, this.modifier, composer, listRowChangedFlags, listRowChangedFlags1, this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fintech list row constructor: fixes variant to 2 and stores each argument in the field whose
     * position invoke reads back. firstFlag, paddingHorizontal, secondFlag, modifier and onClick
     * keep their declared types; every other value goes into an Object field.
     */
    public ListRowChevronLambda(FintechListRowSize rowSize, ListRowMarker marker, FintechListRowTrailingContent trailingContent, FintechListRowLeftContent leftContent, FintechListRowRightContent rightContent, FintechListRowBadge badge, FintechListRowTitle title, Function0 onClick, String text, boolean firstFlag, AndesListRowPaddingHorizontal paddingHorizontal, AndesListRowPaddingVertical paddingVertical, FintechListRowStyle rowStyle, ListRowSubtitle subtitle, boolean secondFlag, Modifier modifier, int changed, int changed1, int defaults) {
        this.variant = 2;
        this.style = rowSize;
        this.indication = marker;
        this.interactionSource = trailingContent;
        this.size = leftContent;
        this.firstContent = rightContent;
        this.secondContent = badge;
        this.thirdContent = title;
        this.onClick = onClick;
        this.fourthContent = text;
        this.firstFlag = firstFlag;
        this.paddingHorizontal = paddingHorizontal;
        this.fifthContent = paddingVertical;
        this.sixthContent = rowStyle;
        this.seventhContent = subtitle;
        this.secondFlag = secondFlag;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }
}
