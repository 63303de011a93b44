/*
 * Lets the Compose runtime run one of two composables again by storing their arguments and
 * replaying them in invoke. Kind 0 replays AndesRadioButtonGroupBase with a group style, two flags
 * and four function slots. Any other kind replays UserNicknameContent with a text, a UserNickname,
 * two flags and three Function1 slots. Both constructors write the same fields, so each field's
 * type depends on kind, and invoke casts them back before appending the Composer, the updated mask
 * and the extra mask.
 */
package com.quanerex.android.andes.components.radiobuttongroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mercadopago.android.moneyout.features.nickname.domain.models.UserNickname;
import com.mercadopago.android.moneyout.features.nickname.presentation.composables.UserNicknameContentKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RadioButtonGroupComposableLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds the AndesRadioButtonGroupStyle for kind 0 and the String text for kind 1.
     */
    public final Object stateOrText;
    public final boolean flagOne;
    public final boolean flagTwo;
    /**
     * Holds the Function2 content for kind 0 and the UserNickname for kind 1.
     */
    public final Object contentOrNickname;
    /**
     * Typed as Function so the slots can hold a Function2 or a Function3 for kind 0, and a
     * Function1 for kind 1.
     */
    public final Function slotOne;
    public final Function slotTwo;
    public final Function slotThree;
    /**
     * Both branches set its lowest bit and pass it through updateChangedFlags; extraChangedFlags
     * is forwarded unchanged.
     */
    public final int changedFlags;
    public final int extraChangedFlags;

    /**
     * The only constructor that produces kind 1. Its three Function1 arguments fill slotOne to
     * slotThree in order.
     */
    public RadioButtonGroupComposableLambda(Modifier modifier, String text, UserNickname userNickname, boolean flagOne, boolean flagTwo, Function1 slotOne, Function1 slotTwo, Function1 slotThree, int changedFlags, int extraChangedFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.stateOrText = text;
        this.contentOrNickname = userNickname;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
    }

    /**
     * Kind 0 constructor. Content goes to contentOrNickname, so slotOne to slotThree hold the
     * remaining Function2 and the two Function3 values.
     */
    public RadioButtonGroupComposableLambda(Modifier modifier, AndesRadioButtonGroupStyle andesRadioButtonGroupStyle, boolean flagOne, boolean flagTwo, Function2 content, Function2 slotOne, Function3 slotTwo, Function3 slotThree, int changedFlags, int extraChangedFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.stateOrText = andesRadioButtonGroupStyle;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.contentOrNickname = content;
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            // Fields are cast back in the order AndesRadioButtonGroupBase takes them.
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                RadioButtonGroupKt.AndesRadioButtonGroupBase(this.modifier, (AndesRadioButtonGroupStyle) this.stateOrText, this.flagOne, this.flagTwo, (Function2) this.contentOrNickname, (Function2) this.slotOne, (Function3) this.slotTwo, (Function3) this.slotThree, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraChangedFlags);
                return Unit.INSTANCE;
            // Reached for kind 1. stateOrText is cast to String and contentOrNickname to
            // UserNickname.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                UserNicknameContentKt.UserNicknameContent(this.modifier, (String) this.stateOrText, (UserNickname) this.contentOrNickname, this.flagOne, this.flagTwo, (Function1) this.slotOne, (Function1) this.slotTwo, (Function1) this.slotThree, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
