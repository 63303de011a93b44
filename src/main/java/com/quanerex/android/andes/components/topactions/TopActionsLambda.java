/*
 * Captures every argument of one TopActionsComposables.invokeBaseTopActions call, including layout
 * values, content slots and an action callback, so the call can be replayed once a Composer is
 * supplied. invoke casts its first argument to Composer and ignores the second. It then calls
 * invokeBaseTopActions with the fields in their stored order and returns that call's result
 * directly.
 */
package com.quanerex.android.andes.components.topactions;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize;
import com.quanerex.android.andes.components.dismissbutton.DismissButtonStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopActionsLambda implements Function2 {

    public final Modifier $modifier;
    public final int $count;
    /**
     * The four paddings are raw floats kept in the order start, top, end, bottom, which is the
     * order in which invokeBaseTopActions receives them, followed by $spacing.
     */
    public final float $paddingStart;
    public final float $paddingTop;
    public final float $paddingEnd;
    public final float $paddingBottom;
    public final float $spacing;
    public final int $style;
    public final AndesIconButtonSize $iconButtonSize;
    public final DismissButtonStyle $dismissButton;
    public final Function2 $leadingContent;
    public final Function2 $trailingContent;
    public final Function1 $onAction;
    /**
     * Both change masks are forwarded as stored, $$changed before $$changed1; unlike the tooltip
     * holders, no bit is forced on.
     */
    public final int $$changed;
    public final int $$changed1;
    /**
     * Mask of the parameters left at their defaults, passed after both change masks.
     */
    public final int $$default;

    public TopActionsLambda(Modifier modifier, int count, float paddingStart, float paddingTop, float paddingEnd, float paddingBottom, float spacing, int style, AndesIconButtonSize iconButtonSize, DismissButtonStyle dismissButton, Function2 leadingContent, Function2 trailingContent, Function1 onAction, int changed, int changed1, int defaults) {
        $modifier = modifier;
        $count = count;
        $paddingStart = paddingStart;
        $paddingTop = paddingTop;
        $paddingEnd = paddingEnd;
        $paddingBottom = paddingBottom;
        $spacing = spacing;
        $style = style;
        $iconButtonSize = iconButtonSize;
        $dismissButton = dismissButton;
        $leadingContent = leadingContent;
        $trailingContent = trailingContent;
        $onAction = onAction;
        $$changed = changed;
        $$changed1 = changed1;
        $$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;

        // Whatever invokeBaseTopActions returns becomes the value of invoke, with no Unit
        // substituted.
        return TopActionsComposables.invokeBaseTopActions(
                $modifier, $count, $paddingStart, $paddingTop, $paddingEnd, $paddingBottom, $spacing, $style, $iconButtonSize, $dismissButton, $leadingContent, $trailingContent, $onAction, composer, $$changed, $$changed1, $$default
        );
    }
}
