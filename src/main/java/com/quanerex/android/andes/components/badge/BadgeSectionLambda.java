/*
 * Captures the arguments of one of five composable calls and repeats that call when invoked with a
 * Composer. The five are two badge icon forms, top actions, a blank modal's actions container and
 * an error banner section. Three constructors fix variant at 2, 3 or 4, and the badge icon
 * constructor takes variant from its caller to choose between the String-icon and Function3-icon
 * forms. All variants share two int slots, four object slots and the modifier. What each slot
 * means is kept only by the constructor and its invoke branch agreeing.
 */
package com.quanerex.android.andes.components.badge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.topactions.AndesTopActionsKt;
import com.quanerex.android.andes.components.topactions.AndesTopActionsStyle;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal.BlankModalActionsContainerKt;
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.message.ErrorBannerSectionKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Recompose callback shared by several composables; {@code variant} selects which one is re-invoked
 * with the captured arguments.
 */
public final class BadgeSectionLambda implements Function2 {
    /**
     * 0 and 1 are the two badge icon forms, 2 is top actions and 3 the modal container. 4 and any
     * other value take the error banner branch.
     */
    public final int variant;
    public final int firstInt;
    public final int secondInt;
    public final Object firstObject;
    public final Object secondObject;
    /**
     * Holds a String under variants 0, 3 and 4, a Function3 under 1 and a Function1 under 2.
     */
    public final Object fourthObject;
    public final Object thirdObject;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Variant 3 stores the Function1 action in thirdObject and the text in fourthObject, the
     * reverse of parameter order. invoke swaps them back when it calls the container.
     */
    public BadgeSectionLambda(int firstInt, int secondInt, List list, Map map, String text, Function1 action, Modifier modifier, int changedFlags, int defaultFlags) {
        this.variant = 3;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.firstObject = list;
        this.secondObject = map;
        this.fourthObject = text;
        this.thirdObject = action;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                // The flag argument is unboxed only. The call uses the stored flags instead.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Forces bit 0 before normalising. For example, a stored 2 becomes 3.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // This branch passes fourthObject as a String icon, while the next branch passes
                // the same slot as a Function3.
                AndesBadgeIconKt.AndesBadgeIcon_WsI4kD4_2(this.modifier, this.firstInt, (AndesBadgeColor) this.firstObject, this.secondInt, (AndesBadgeIconSize) this.secondObject, (AndesBadgeIconStyle) this.thirdObject, (String) this.fourthObject, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AndesBadgeIconKt.AndesBadgeIcon_WsI4kD4(this.modifier, this.firstInt, (AndesBadgeColor) this.firstObject, this.secondInt, (AndesBadgeIconSize) this.secondObject, (AndesBadgeIconStyle) this.thirdObject, (Function3) this.fourthObject, composer2, updateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Top actions read firstObject as the style, and secondObject, thirdObject and
                // fourthObject as two Function2 content lambdas and a Function1.
                AndesTopActionsKt.AndesTopActions_uA7Chas(this.modifier, this.firstInt, this.secondInt, (AndesTopActionsStyle) this.firstObject, (Function2) this.secondObject, (Function2) this.thirdObject, (Function1) this.fourthObject, composer3, updateChangedFlags3, this.defaultFlags);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The modal container takes the two ints first and the modifier last, unlike the
                // other branches.
                BlankModalActionsContainerKt.BlankModalActionsContainer(this.firstInt, this.secondInt, (List) this.firstObject, (Map) this.secondObject, (String) this.fourthObject, (Function1) this.thirdObject, this.modifier, composer4, updateChangedFlags4, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The banner takes fourthObject first among its strings, then firstObject and
                // secondObject, matching how the variant 4 constructor stored them. secondInt
                // comes after the Function0.
                ErrorBannerSectionKt.ErrorBannerSection(this.modifier, (String) this.fourthObject, (String) this.firstObject, (String) this.secondObject, this.firstInt, (Function0) this.thirdObject, this.secondInt, composer5, updateChangedFlags5, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 2 puts the style in firstObject, the two content lambdas in secondObject and
     * thirdObject, and the Function1 in fourthObject.
     */
    public BadgeSectionLambda(Modifier modifier, int firstInt, int secondInt, AndesTopActionsStyle style, Function2 firstContent, Function2 secondContent, Function1 action, int changedFlags, int defaultFlags) {
        this.variant = 2;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.firstObject = style;
        this.secondObject = firstContent;
        this.thirdObject = secondContent;
        this.fourthObject = action;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Serves variants 0 and 1. The variant passed must match the icon's type, because invoke casts
     * the icon slot to String under 0 and to Function3 under 1.
     */
    public BadgeSectionLambda(Modifier modifier, int firstInt, AndesBadgeColor color, int secondInt, AndesBadgeIconSize size, AndesBadgeIconStyle style, Object icon, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.firstObject = color;
        this.secondInt = secondInt;
        this.secondObject = size;
        this.thirdObject = style;
        this.fourthObject = icon;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 4 stores the three strings in fourthObject, firstObject and secondObject, which the
     * banner branch reads back in that order.
     */
    public BadgeSectionLambda(Modifier modifier, String firstText, String secondText, String thirdText, int firstInt, Function0 action, int secondInt, int changedFlags, int defaultFlags) {
        this.variant = 4;
        this.modifier = modifier;
        this.fourthObject = firstText;
        this.firstObject = secondText;
        this.secondObject = thirdText;
        this.firstInt = firstInt;
        this.thirdObject = action;
        this.secondInt = secondInt;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
