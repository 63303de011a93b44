/*
 * Packs the arguments of one of three composable calls into a single Function2 so Compose can
 * replay that call with a new Composer. Variant 0 replays NoModalBottomSheetContent, variant 1
 * FintechListRowSimple and variant 2 BaseSearchInputTextField. Each constructor fixes the variant
 * and stores its arguments in shared fields, many of them typed Object, and invoke switches on the
 * variant and casts each field back to the type that constructor stored. Both changed masks go
 * through updateChangedFlags, the first with its lowest bit set, while defaults is passed on as
 * captured.
 */
package com.quanerex.android.andes.components.bottomsheet.nomodal;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheetStyle;
import com.quanerex.android.andes.components.bottomsheet.state.BottomSheetState;
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal;
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingVertical;
import com.quanerex.android.fuji.fintechui.list.FintechListRowBadge;
import com.quanerex.android.fuji.fintechui.list.FintechListRowLeftContent;
import com.quanerex.android.fuji.fintechui.list.FintechListRowRightContent;
import com.quanerex.android.fuji.fintechui.list.FintechListRowSimpleKt;
import com.quanerex.android.fuji.fintechui.list.FintechListRowSize;
import com.quanerex.android.fuji.fintechui.list.FintechListRowStyle;
import com.quanerex.android.fuji.fintechui.list.FintechListRowTitle;
import com.quanerex.android.mp3.components.textfield.FujiTextFieldState;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.base.BaseSearchInputTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class NoModalContentLambda implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2. It decides how every Object field below is read,
     * so it must always match the constructor that filled them.
     */
    public final /* synthetic */ int variant;
    public final Modifier modifier;
    public final Function0 action;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int changed;
    /**
     * Second changed mask, which each of the three targets receives after the first. Unlike the
     * first, it goes through updateChangedFlags without bit 0 set.
     */
    public final int changed1;
    public final int defaults;
    /**
     * Each Object field holds a different type per variant, and its name lists two of its
     * readings. For example, slotOrText holds a Function3 in variant 0, a String in variant 1 and
     * another String in variant 2.
     */
    public final Object scopeOrTitle;
    public final Object callbackOrSize;
    public final Object coroutineScopeOrLeftContent;
    public final Object listenerOrRightContent;
    public final Object sheetStateOrStyle;
    public final Object contentOrHorizontalPadding;
    public final Object trailingOrVerticalPadding;
    public final Object slotOrText;
    public final Object styleOrBadge;

    /**
     * Variant 1 constructor, for a FintechListRowSimple call. Arguments arrive in that call's
     * order and are spread over the shared fields; for example, the row size goes into
     * callbackOrSize and the badge into styleOrBadge.
     */
    public NoModalContentLambda(FintechListRowTitle fintechListRowTitle, Modifier modifier, Function0 function0, FintechListRowSize fintechListRowSize, FintechListRowLeftContent fintechListRowLeftContent, FintechListRowRightContent fintechListRowRightContent, FintechListRowStyle fintechListRowStyle, AndesListRowPaddingHorizontal andesListRowPaddingHorizontal, AndesListRowPaddingVertical andesListRowPaddingVertical, String str, boolean z, FintechListRowBadge fintechListRowBadge, boolean z2, int i2, int i3, int i4) {
        this.variant = 1;
        this.scopeOrTitle = fintechListRowTitle;
        this.modifier = modifier;
        this.action = function0;
        this.callbackOrSize = fintechListRowSize;
        this.coroutineScopeOrLeftContent = fintechListRowLeftContent;
        this.listenerOrRightContent = fintechListRowRightContent;
        this.sheetStateOrStyle = fintechListRowStyle;
        this.contentOrHorizontalPadding = andesListRowPaddingHorizontal;
        this.trailingOrVerticalPadding = andesListRowPaddingVertical;
        this.slotOrText = str;
        this.firstFlag = z;
        this.styleOrBadge = fintechListRowBadge;
        this.secondFlag = z2;
        this.changed = i2;
        this.changed1 = i3;
        this.defaults = i4;
    }

    /**
     * Variant 2 constructor, for a BaseSearchInputTextField call. The first five strings fill
     * scopeOrTitle, coroutineScopeOrLeftContent, sheetStateOrStyle, contentOrHorizontalPadding and
     * trailingOrVerticalPadding in order, the Function1 goes into listenerOrRightContent and the
     * sixth string into slotOrText. Invoke reads them back in that same order, so swapping two of
     * them would hand a text to the wrong parameter without any cast failing.
     */
    public NoModalContentLambda(Modifier modifier, String str, String str2, String str3, String str4, String str5, Function1 function1, String str6, Function0 function0, Function0 function02, boolean z, boolean z2, FujiTextFieldState fujiTextFieldState, int i2, int i3, int i4) {
        this.variant = 2;
        this.modifier = modifier;
        this.scopeOrTitle = str;
        this.coroutineScopeOrLeftContent = str2;
        this.sheetStateOrStyle = str3;
        this.contentOrHorizontalPadding = str4;
        this.trailingOrVerticalPadding = str5;
        this.listenerOrRightContent = function1;
        this.slotOrText = str6;
        this.action = function0;
        this.callbackOrSize = function02;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.styleOrBadge = fujiTextFieldState;
        this.changed = i2;
        this.changed1 = i3;
        this.defaults = i4;
    }

    /**
     * Variant 0 constructor, for NoModalBottomSheetContent. Here the Object fields hold the
     * BoxScope, CoroutineScope, callbacks, sheet state, content slots and style, so the second
     * reading in each field name does not apply.
     */
    public NoModalContentLambda(BoxScope boxScope, Function0 function0, CoroutineScope coroutineScope, Function0 function02, Function1 function1, Modifier modifier, BottomSheetState bottomSheetState, boolean z, Function2 function2, boolean z2, Function3 function3, AndesBottomSheetStyle andesBottomSheetStyle, Function3 function32, int i2, int i3, int i4) {
        this.variant = 0;
        this.scopeOrTitle = boxScope;
        this.action = function0;
        this.coroutineScopeOrLeftContent = coroutineScope;
        this.callbackOrSize = function02;
        this.listenerOrRightContent = function1;
        this.modifier = modifier;
        this.sheetStateOrStyle = bottomSheetState;
        this.firstFlag = z;
        this.contentOrHorizontalPadding = function2;
        this.secondFlag = z2;
        this.trailingOrVerticalPadding = function3;
        this.styleOrBadge = andesBottomSheetStyle;
        this.slotOrText = function32;
        this.changed = i2;
        this.changed1 = i3;
        this.defaults = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The constructors set no value other than 0, 1 and 2, so only variant 2 reaches the
        // default branch.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Each cast mirrors a field assignment in the variant 0 constructor.
                BoxScope boxScope = (BoxScope) this.scopeOrTitle;
                Function0 function0 = this.action;
                CoroutineScope coroutineScope = (CoroutineScope) this.coroutineScopeOrLeftContent;
                Function0 function02 = (Function0) this.callbackOrSize;
                Function1 function1 = (Function1) this.listenerOrRightContent;
                Modifier modifier = this.modifier;
                BottomSheetState bottomSheetState = (BottomSheetState) this.sheetStateOrStyle;
                boolean z = this.firstFlag;
                Function2 function2 = (Function2) this.contentOrHorizontalPadding;
                boolean z2 = this.secondFlag;
                Function3 function3 = (Function3) this.trailingOrVerticalPadding;
                AndesBottomSheetStyle andesBottomSheetStyle = (AndesBottomSheetStyle) this.styleOrBadge;
                Function3 function32 = (Function3) this.slotOrText;
                // Bit 0 of the first mask is set so the replay counts as forced; defaults is read
                // from the field unchanged.
                int i2 = this.changed | 1;
                int i3 = this.defaults;
                NoModalBottomSheetKt.NoModalBottomSheetContent(boxScope, function0, coroutineScope, function02, function1, modifier, bottomSheetState, z, function2, z2, function3, andesBottomSheetStyle, function32, composer, RecomposeScopeImplKt.updateChangedFlags(i2), RecomposeScopeImplKt.updateChangedFlags(this.changed1), i3);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // These casts mirror the variant 1 constructor. The row's text comes from
                // slotOrText, and its two booleans come from firstFlag and secondFlag, on either
                // side of the badge.
                FintechListRowTitle fintechListRowTitle = (FintechListRowTitle) this.scopeOrTitle;
                Modifier modifier2 = this.modifier;
                Function0 function03 = this.action;
                FintechListRowSize fintechListRowSize = (FintechListRowSize) this.callbackOrSize;
                FintechListRowLeftContent fintechListRowLeftContent = (FintechListRowLeftContent) this.coroutineScopeOrLeftContent;
                FintechListRowRightContent fintechListRowRightContent = (FintechListRowRightContent) this.listenerOrRightContent;
                FintechListRowStyle fintechListRowStyle = (FintechListRowStyle) this.sheetStateOrStyle;
                AndesListRowPaddingHorizontal andesListRowPaddingHorizontal = (AndesListRowPaddingHorizontal) this.contentOrHorizontalPadding;
                AndesListRowPaddingVertical andesListRowPaddingVertical = (AndesListRowPaddingVertical) this.trailingOrVerticalPadding;
                String str = (String) this.slotOrText;
                boolean z3 = this.firstFlag;
                FintechListRowBadge fintechListRowBadge = (FintechListRowBadge) this.styleOrBadge;
                boolean z4 = this.secondFlag;
                int i4 = this.changed | 1;
                int i5 = this.defaults;
                FintechListRowSimpleKt.FintechListRowSimple(fintechListRowTitle, modifier2, function03, fintechListRowSize, fintechListRowLeftContent, fintechListRowRightContent, fintechListRowStyle, andesListRowPaddingHorizontal, andesListRowPaddingVertical, str, z3, fintechListRowBadge, z4, composer2, RecomposeScopeImplKt.updateChangedFlags(i4), RecomposeScopeImplKt.updateChangedFlags(this.changed1), i5);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i6 = this.changed | 1;
                int i7 = this.defaults;
                // Arguments are passed inline in BaseSearchInputTextField order: action comes
                // before callbackOrSize as the two Function0 callbacks, then both flags, then the
                // FujiTextFieldState.
                BaseSearchInputTextFieldKt.BaseSearchInputTextField(this.modifier, (String) this.scopeOrTitle, (String) this.coroutineScopeOrLeftContent, (String) this.sheetStateOrStyle, (String) this.contentOrHorizontalPadding, (String) this.trailingOrVerticalPadding, (Function1) this.listenerOrRightContent, (String) this.slotOrText, this.action, (Function0) this.callbackOrSize, this.firstFlag, this.secondFlag, (FujiTextFieldState) this.styleOrBadge, composer3, RecomposeScopeImplKt.updateChangedFlags(i6), RecomposeScopeImplKt.updateChangedFlags(this.changed1), i7);
                return Unit.INSTANCE;
        }
    }
}
