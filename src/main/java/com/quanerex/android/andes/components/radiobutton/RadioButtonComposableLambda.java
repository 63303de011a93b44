/*
 * Wraps one of three composable calls as a Function2 so the Compose runtime can run it again; each
 * call takes nine stored values plus a Composer and two masks. Each constructor fixes kind and
 * spreads its arguments over the same shared fields, and what each field holds depends on kind.
 * invoke switches on kind, casts each field back to the type its call needs, and appends the
 * Composer and the masks. Every branch sets the lowest bit of changedFlags and passes it through
 * updateChangedFlags, while extraChangedFlags is forwarded unchanged.
 */
package com.quanerex.android.andes.components.radiobutton;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.searchbox.SearchboxComposables;
import com.quanerex.android.andes.components.searchbox.SearchboxStyle;
import com.quanerex.android.login.challenges.domain.model.UiText;
import com.quanerex.android.login.challenges.view.components.LoginIdentificationContentKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RadioButtonComposableLambda implements Function2 {
    public final int kind;
    /**
     * Holds the Modifier for kinds 0 and 2, and the search text String for kind 1.
     */
    public final Object target;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Holds an AndesRadioButtonStyle for kind 0, a SearchboxStyle for kind 1, and the first UiText
     * for kind 2.
     */
    public final Object style;
    public final boolean thirdFlag;
    /**
     * Holds a Function0 for kinds 0 and 1, but the String text for kind 2.
     */
    public final Object callback;
    /**
     * Holds a MutableInteractionSource only for kind 0; for kind 1 it holds the first Function2
     * slot, and for kind 2 the second UiText.
     */
    public final Object interactionSource;
    /**
     * Holds a Function3, a Function2 or the third UiText, depending on kind.
     */
    public final Object slotOne;
    /**
     * Typed as Function so it can hold a Function3, a Function2 or the kind-2 Function1 callback.
     */
    public final Function slotTwo;
    public final int changedFlags;
    public final int extraChangedFlags;

    /**
     * Kind 0 constructor. Each argument goes to the field that invoke later reads back in
     * AndesRadioButton's parameter order.
     */
    public RadioButtonComposableLambda(Function0 callback, Modifier modifier, boolean firstFlag, AndesRadioButtonStyle andesRadioButtonStyle, boolean secondFlag, boolean thirdFlag, MutableInteractionSource mutableInteractionSource, Function3 firstSlot, Function3 secondSlot, int changedFlags, int extraChangedFlags) {
        this.kind = 0;
        this.callback = callback;
        this.target = modifier;
        this.firstFlag = firstFlag;
        this.style = andesRadioButtonStyle;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.interactionSource = mutableInteractionSource;
        this.slotOne = firstSlot;
        this.slotTwo = secondSlot;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
    }

    /**
     * Kind 1 constructor. The text goes into target and the first Function2 into
     * interactionSource, and the casts in invoke depend on this mapping.
     */
    public RadioButtonComposableLambda(String text, boolean isWithButton, boolean isFullscreen, SearchboxStyle searchboxStyle, boolean thirdFlag, Function0 callback, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, int changedFlags, int extraChangedFlags) {
        this.kind = 1;
        this.target = text;
        this.firstFlag = isWithButton;
        this.secondFlag = isFullscreen;
        this.style = searchboxStyle;
        this.thirdFlag = thirdFlag;
        this.callback = callback;
        this.interactionSource = firstSlot;
        this.slotOne = secondSlot;
        this.slotTwo = thirdSlot;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
    }

    /**
     * Kind 2 constructor. The String goes into callback and the Modifier into target, the reverse
     * of kind 0, and the Function1 goes into slotTwo.
     */
    public RadioButtonComposableLambda(String text, boolean firstFlag, boolean secondFlag, UiText firstText, UiText secondText, UiText thirdText, boolean thirdFlag, Function1 callback, Modifier modifier, int changedFlags, int extraChangedFlags) {
        this.kind = 2;
        this.callback = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.style = firstText;
        this.interactionSource = secondText;
        this.slotOne = thirdText;
        this.thirdFlag = thirdFlag;
        this.slotTwo = callback;
        this.target = modifier;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Case 0 uses the first local and the other two branches use the second.
        int updateChangedFlags;
        int updateChangedFlags2;
        switch (this.kind) {
            // Rebuilds the AndesRadioButton call: the Composer follows the nine values, then come
            // the updated mask and the extra mask.
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AndesRadioButtonKt.AndesRadioButton((Function0) this.callback, (Modifier) this.target, this.firstFlag, (AndesRadioButtonStyle) this.style, this.secondFlag, this.thirdFlag, (MutableInteractionSource) this.interactionSource, (Function3) this.slotOne, (Function3) this.slotTwo, composer, updateChangedFlags, this.extraChangedFlags);
                return Unit.INSTANCE;
            // For the search box content, target is read back as the String and interactionSource
            // as the first Function2 slot.
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SearchboxComposables.SearchBoxContent((String) this.target, this.firstFlag, this.secondFlag, (SearchboxStyle) this.style, this.thirdFlag, (Function0) this.callback, (Function2) this.interactionSource, (Function2) this.slotOne, (Function2) this.slotTwo, composer2, updateChangedFlags2, this.extraChangedFlags);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here. callback is read as the String and target as
            // the Modifier, matching the kind-2 constructor.
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LoginIdentificationContentKt.LoginIdentificationContent((String) this.callback, this.firstFlag, this.secondFlag, (UiText) this.style, (UiText) this.interactionSource, (UiText) this.slotOne, this.thirdFlag, (Function1) this.slotTwo, (Modifier) this.target, composer3, updateChangedFlags2, this.extraChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
