/*
 * Repeats one of three composable calls with the arguments captured at construction: the list row
 * slot, a tag, or a KYC options list. Each constructor fixes mode, so the casts in invoke always
 * see the types that constructor accepted. The calls share three typed slots, two more in
 * $indication and $interactionSource, and a $trailing function. Every branch sets the lowest bit
 * of $$changed and passes $$changed1 through updateChangedFlags without it. $$default is forwarded
 * unchanged.
 */
package com.quanerex.android.andes.components.listrow;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.tag.AndesTagColor;
import com.quanerex.android.andes.components.tag.AndesTagKt;
import com.quanerex.android.andes.components.tag.AndesTagSize;
import com.quanerex.android.andes.components.tag.AndesTagStyle;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.KycOptionsListContentKt;
import com.quanerex.android.remedy.dtos.Action;
import com.quanerex.android.remedy.dtos.SearchBox;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListRowSlotContentLambda implements Function2 {
    // 0 restarts the list row slot, 1 the tag, 2 the KYC options list
    public final int mode;
    public final Modifier $modifier;
    // Shared slots whose types depend on mode
    public final Object $primary;
    public final Object $secondary;
    public final Object $tertiary;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final boolean $selected;
    public final Function2 $content;
    // For the KYC options list these hold the search box and the action
    public final Object $indication;
    public final Object $interactionSource;
    /**
     * Typed as the general Function so it can hold the Function2 trailing slot of modes 0 and 1
     * and the Function1 callback of mode 2.
     */
    public final Function $trailing;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * Sets mode 1 for the tag; parameters arrive in AndesTag's own order, with onClick right after
     * enabled.
     */
    public ListRowSlotContentLambda(
            Modifier modifier,
            AndesTagStyle andesTagStyle,
            AndesTagSize andesTagSize,
            AndesTagColor andesTagColor,
            boolean enabled,
            Function0 onClick,
            boolean selected,
            Function2 content,
            Indication indication,
            MutableInteractionSource mutableInteractionSource,
            Function2 trailing,
            int changed,
            int changed1,
            int defaults) {
        this.mode = 1;
        this.$modifier = modifier;
        this.$primary = andesTagStyle;
        this.$secondary = andesTagSize;
        this.$tertiary = andesTagColor;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$selected = selected;
        this.$content = content;
        this.$indication = indication;
        this.$interactionSource = mutableInteractionSource;
        this.$trailing = trailing;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    /**
     * Casting p1 before the switch means a non-Composer argument fails the same way in every mode.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.mode) {
            case 0: {
                ((Integer) obj2).intValue();
                // Example: with both words at 8, the first reaches updateChangedFlags as 9 and the
                // second as 8.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
                // The slot call takes onClick second, right after the modifier, then the paddings
                // and style, and casts $indication and $interactionSource back to Indication and
                // MutableInteractionSource.
                ListRowSlot.AndesListRowSlot(
                        this.$modifier, this.$onClick, (AndesListRowPaddingHorizontal) this.$primary,
                        (AndesListRowPaddingVertical) this.$secondary, (AndesListRowSlotStyle) this.$tertiary,
                        (Indication) this.$indication, (MutableInteractionSource) this.$interactionSource,
                        this.$enabled, this.$selected, this.$content, (Function2) this.$trailing,
                        composer, updateChangedFlags, updateChangedFlags1, this.$$default);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
                // The tag call keeps the constructor's order, so its typed slots come straight
                // after the modifier and $trailing is cast to Function2.
                AndesTagKt.AndesTag(
                        this.$modifier, (AndesTagStyle) this.$primary, (AndesTagSize) this.$secondary,
                        (AndesTagColor) this.$tertiary, this.$enabled, this.$onClick, this.$selected, this.$content,
                        (Indication) this.$indication, (MutableInteractionSource) this.$interactionSource,
                        (Function2) this.$trailing, composer, updateChangedFlags, updateChangedFlags1,
                        this.$$default);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
                // The KYC call reads the search box and action from $indication and
                // $interactionSource, puts enabled and selected before the Function1 in $trailing,
                // and places $content and $onClick last before the composer.
                KycOptionsListContentKt.KycOptionsListContent(
                        this.$modifier, (List) this.$primary, (String) this.$secondary, (String) this.$tertiary,
                        (SearchBox) this.$indication, (Action) this.$interactionSource, this.$enabled,
                        this.$selected, (Function1) this.$trailing, this.$content, this.$onClick, composer,
                        updateChangedFlags, updateChangedFlags1, this.$$default);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets mode 2; parameters follow KycOptionsListContent's order, so the Function1, Function2
     * and Function0 land in $trailing, $content and $onClick.
     */
    public ListRowSlotContentLambda(
            Modifier modifier,
            List list,
            String str,
            String str2,
            SearchBox searchBox,
            Action action,
            boolean enabled,
            boolean selected,
            Function1 function1,
            Function2 function2,
            Function0 function0,
            int changed,
            int changed1,
            int defaults) {
        this.mode = 2;
        this.$modifier = modifier;
        this.$primary = list;
        this.$secondary = str;
        this.$tertiary = str2;
        this.$indication = searchBox;
        this.$interactionSource = action;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$trailing = function1;
        this.$content = function2;
        this.$onClick = function0;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    /**
     * Sets mode 0; onClick comes second, as in the AndesListRowSlot call, and the two Function2
     * arguments fill $content and $trailing.
     */
    public ListRowSlotContentLambda(
            Modifier modifier,
            Function0 onClick,
            AndesListRowPaddingHorizontal andesListRowPaddingHorizontal,
            AndesListRowPaddingVertical andesListRowPaddingVertical,
            AndesListRowSlotStyle andesListRowSlotStyle,
            Indication indication,
            MutableInteractionSource mutableInteractionSource,
            boolean enabled,
            boolean selected,
            Function2 content,
            Function2 trailing,
            int changed,
            int changed1,
            int defaults) {
        this.mode = 0;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$primary = andesListRowPaddingHorizontal;
        this.$secondary = andesListRowPaddingVertical;
        this.$tertiary = andesListRowSlotStyle;
        this.$indication = indication;
        this.$interactionSource = mutableInteractionSource;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$content = content;
        this.$trailing = trailing;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }
}
