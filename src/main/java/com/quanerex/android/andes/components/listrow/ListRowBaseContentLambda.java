/*
 * Repeats one AndesListRowBase call each time invoke is handed a Composer, with every argument
 * captured at construction. Three changed-flags words, $$changed, $$changed1 and $$changed2,
 * travel alongside a single $$default word. The constructor, the fields and the call in invoke all
 * list the arguments in the same order. That shared order is the only thing keeping each value in
 * its slot.
 */
package com.quanerex.android.andes.components.listrow;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListRowBaseContentLambda implements Function2 {
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final AndesListRowSize $size;
    public final AndesListRowPaddingHorizontal $paddingHorizontal;
    public final AndesListRowStyle $style;
    public final Indication $indication;
    public final MutableInteractionSource $interactionSource;
    public final boolean $enabled;
    public final boolean $checked;
    public final boolean $expanded;
    public final boolean $visible;
    public final boolean $hasDivider;
    public final Function1 $onValueChange;
    public final boolean $hasArrow;
    public final boolean $hasRipple;
    public final Function0 $onLongClick;
    public final Function2 $leading;
    public final Function2 $title;
    public final Function2 $subtitle;
    public final Function2 $trailing;
    public final Function2 $badge;
    public final Function2 $footerContent;
    public final Function2 $extraContent;
    public final boolean $isLoading;
    public final boolean $isSelected;
    /**
     * Only this first word has its lowest bit set in invoke; $$changed1 and $$changed2 go through
     * updateChangedFlags without it.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$default;

    /**
     * Takes twenty-nine parameters: twenty-five row arguments, then the three changed words and
     * $$default. Several booleans sit side by side, so swapping two of them still compiles but
     * passes each value into the other's slot.
     */
    public ListRowBaseContentLambda(
            Modifier $modifier,
            Function0 $onClick,
            AndesListRowSize $size,
            AndesListRowPaddingHorizontal $paddingHorizontal,
            AndesListRowStyle $style,
            Indication $indication,
            MutableInteractionSource $interactionSource,
            boolean $enabled,
            boolean $checked,
            boolean $expanded,
            boolean $visible,
            boolean $hasDivider,
            Function1 $onValueChange,
            boolean $hasArrow,
            boolean $hasRipple,
            Function0 $onLongClick,
            Function2 $leading,
            Function2 $title,
            Function2 $subtitle,
            Function2 $trailing,
            Function2 $badge,
            Function2 $footerContent,
            Function2 $extraContent,
            boolean $isLoading,
            boolean $isSelected,
            int $$changed,
            int $$changed1,
            int $$changed2,
            int $$default
    ) {
        this.$modifier = $modifier;
        this.$onClick = $onClick;
        this.$size = $size;
        this.$paddingHorizontal = $paddingHorizontal;
        this.$style = $style;
        this.$indication = $indication;
        this.$interactionSource = $interactionSource;
        this.$enabled = $enabled;
        this.$checked = $checked;
        this.$expanded = $expanded;
        this.$visible = $visible;
        this.$hasDivider = $hasDivider;
        this.$onValueChange = $onValueChange;
        this.$hasArrow = $hasArrow;
        this.$hasRipple = $hasRipple;
        this.$onLongClick = $onLongClick;
        this.$leading = $leading;
        this.$title = $title;
        this.$subtitle = $subtitle;
        this.$trailing = $trailing;
        this.$badge = $badge;
        this.$footerContent = $footerContent;
        this.$extraContent = $extraContent;
        this.$isLoading = $isLoading;
        this.$isSelected = $isSelected;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.$$changed2 = $$changed2;
        this.$$default = $$default;
    }

    /**
     * p1 must be a Composer and p2 an Integer or the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer it = (Composer) p1;
        ((Integer) p2).intValue();
        // Example: with $$changed at 4, the word reaches updateChangedFlags as 5, while a
        // $$changed1 of 4 reaches it as 4.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags($$changed1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags($$changed2);
        // The composer and the three updated words follow the row arguments, and $$default comes
        // last, unchanged.
        AndesListRowBaseKt.AndesListRowBase(
                $modifier, $onClick, $size, $paddingHorizontal, $style, $indication, $interactionSource, $enabled,
                $checked, $expanded, $visible, $hasDivider, $onValueChange, $hasArrow, $hasRipple, $onLongClick,
                $leading, $title, $subtitle, $trailing, $badge, $footerContent, $extraContent, $isLoading,
                $isSelected, it, updateChangedFlags, updateChangedFlags1, updateChangedFlags2, $$default
        );
        // Whatever AndesListRowBase returns is discarded; invoke always answers Unit.
        return Unit.INSTANCE;
    }
}
