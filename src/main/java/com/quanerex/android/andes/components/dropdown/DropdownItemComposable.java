/*
 * Replays one of three composables with arguments captured at construction:
 * AndesDropdownStandAlone, AndesListRowSlotPick or AndesSingleSelectionMenuItem. Each constructor
 * fixes classId and fills the five shared Object slots and two flags in its own order. invoke
 * switches on classId and casts each slot back to the type that constructor stored. A
 * constructor's slot assignments and its branch's casts must change together, or invoke throws
 * ClassCastException.
 */
package com.quanerex.android.andes.components.dropdown;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal;
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingVertical;
import com.quanerex.android.andes.components.listrow.AndesListRowSlotPickKt;
import com.quanerex.android.andes.components.listrow.AndesListRowSlotStyle;
import com.quanerex.android.andes.components.menu.AndesSingleSelectionMenuItemKt;
import com.quanerex.android.andes.components.menu.menuitem.AndesMenuItemPadding;
import com.quanerex.android.andes.components.menu.menuitem.AndesMenuItemSize;
import com.quanerex.android.andes.components.menu.menuitem.AndesMenuItemStyle;
import com.quanerex.android.andes.components.dropdown.standalone.DropdownSize;
import com.quanerex.android.andes.components.dropdown.standalone.DropdownStandAloneStyle;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DropdownItemComposable implements Function2 {
    // 0: stand-alone dropdown, 1: list row slot pick, otherwise: single selection menu item
    public final int classId;
    public final boolean enabled;
    /**
     * Typed as Function because the stand-alone branch stores a Function1 and the other two store
     * a Function0. invoke casts it according to classId.
     */
    public final Function onClick;
    public final Modifier modifier;
    // Shared slots whose meaning depends on classId
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function2 content;
    public final int $changed;
    public final int $changed1;
    public final int $default;

    /**
     * Sets classId 0. size goes to firstValue, the two Function2 content lambdas to secondValue
     * and thirdValue, the three-argument menuContent to fourthValue and style to fifthValue.
     */
    public DropdownItemComposable(boolean enabled, Function1 onClick, Modifier modifier, DropdownSize size, boolean firstFlag, boolean secondFlag, Function2 content, Function2 secondContent, Function3 menuContent, Function2 thirdContent, DropdownStandAloneStyle style, int $changed, int $changed1, int $default) {
        this.classId = 0;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.firstValue = size;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.content = content;
        this.secondValue = secondContent;
        this.fourthValue = menuContent;
        // thirdContent lands in thirdValue and menuContent in fourthValue, yet the call passes
        // fourthValue before thirdValue. That order puts the Function3 ahead of the last Function2
        // in the stand-alone parameter list.
        this.thirdValue = thirdContent;
        this.fifthValue = style;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.$default = $default;
    }

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        // classId is final and only the three constructors set it, so the default branch handles
        // classId 2.
        int id = this.classId;
        Composer composer = (Composer) p1;
        switch (id) {
            case 0:
                ((Integer) p2).intValue();
                // As in every branch, the first flag word gets its low bit set before both words
                // pass through updateChangedFlags. For example, 4 becomes 5. $default is forwarded
                // unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
                AndesDropdownStandAloneKt.AndesDropdownStandAlone(this.enabled, (Function1) this.onClick, this.modifier, (DropdownSize) this.firstValue, this.firstFlag, this.secondFlag, this.content, (Function2) this.secondValue, (Function3) this.fourthValue, (Function2) this.thirdValue, (DropdownStandAloneStyle) this.fifthValue, composer, updateChangedFlags, updateChangedFlags2, this.$default);
                return Unit.INSTANCE;
            case 1:
                ((Integer) p2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
                // List-row order takes the two paddings and the slot style from the first three
                // slots, then indication and interaction source from fourthValue and fifthValue,
                // then the two flags and content.
                AndesListRowSlotPickKt.AndesListRowSlotPick(this.enabled, (Function0) this.onClick, this.modifier, (AndesListRowPaddingHorizontal) this.firstValue, (AndesListRowPaddingVertical) this.secondValue, (AndesListRowSlotStyle) this.thirdValue, (Indication) this.fourthValue, (MutableInteractionSource) this.fifthValue, this.firstFlag, this.secondFlag, this.content, composer, updateChangedFlags3, updateChangedFlags4, this.$default);
                return Unit.INSTANCE;
            default:
                ((Integer) p2).intValue();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
                // Menu-item order differs from the list row: indication and interaction source sit
                // in thirdValue and fourthValue, and the style in fifthValue is passed after the
                // two flags.
                AndesSingleSelectionMenuItemKt.AndesSingleSelectionMenuItem(this.enabled, (Function0) this.onClick, this.modifier, (AndesMenuItemSize) this.firstValue, (AndesMenuItemPadding) this.secondValue, (Indication) this.thirdValue, (MutableInteractionSource) this.fourthValue, this.firstFlag, this.secondFlag, (AndesMenuItemStyle) this.fifthValue, this.content, composer, updateChangedFlags5, updateChangedFlags6, this.$default);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets classId 1 and fills all five slots, each holding the type its branch casts to.
     */
    public DropdownItemComposable(boolean enabled, Function0 onClick, Modifier modifier, AndesListRowPaddingHorizontal paddingHorizontal, AndesListRowPaddingVertical paddingVertical, AndesListRowSlotStyle slotStyle, Indication indication, MutableInteractionSource interactionSource, boolean firstFlag, boolean secondFlag, Function2 content, int $changed, int $changed1, int $default) {
        this.classId = 1;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.firstValue = paddingHorizontal;
        this.secondValue = paddingVertical;
        this.thirdValue = slotStyle;
        this.fourthValue = indication;
        this.fifthValue = interactionSource;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.content = content;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.$default = $default;
    }

    /**
     * Sets classId 2, which the default branch handles. itemStyle goes into fifthValue, and that
     * branch passes it after the two flags, just before content.
     */
    public DropdownItemComposable(boolean enabled, Function0 onClick, Modifier modifier, AndesMenuItemSize itemSize, AndesMenuItemPadding itemPadding, Indication indication, MutableInteractionSource interactionSource, boolean firstFlag, boolean secondFlag, AndesMenuItemStyle itemStyle, Function2 content, int $changed, int $changed1, int $default) {
        this.classId = 2;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.firstValue = itemSize;
        this.secondValue = itemPadding;
        this.thirdValue = indication;
        this.fourthValue = interactionSource;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fifthValue = itemStyle;
        this.content = content;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.$default = $default;
    }
}
