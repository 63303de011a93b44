/*
 * Holds the full argument list of one of three composable calls and replays that call when invoked
 * with a Composer, so it can be re-run with the same inputs. Each constructor fixes the variant
 * and fills the shared fields. invoke switches on the variant, casts each Object field back to the
 * type that variant stored, and forwards everything with the Composer. The modal branches pass
 * thirteen values to AndesModalBaseKt, and the slider branch passes fourteen to
 * AndesSliderRangeKt.
 */
package com.quanerex.android.andes.components.modal;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

import com.quanerex.android.andes.components.slider.AndesSliderRangeKt;
import com.quanerex.android.andes.components.slider.AndesSliderStyle;
import com.quanerex.android.andes.components.slider.range.RangeSliderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shared recompose lambda: variants 0 and 1 belong to the modal base, variant 2 to the range slider.
 * The Object slots hold a different type depending on the variant.
 */
public final class AndesModalBaseLambda implements Function2 {
    /**
     * Selects the branch in invoke. 0 and 1 replay modal calls, and any other value takes the
     * slider branch, so the modal constructor must be given 0 or 1 for its casts to hold.
     */
    public final int variant;
    public final Modifier modifier;
    public final Function2 primaryContent;
    /**
     * This is a Function3 for the modal variants and a RangeSliderState for the slider. Every
     * Object field splits by variant the same way, so reading one requires knowing the variant
     * first.
     */
    public final Object contentOrState;
    public final Function2 secondaryContent;
    public final Object propertiesOrSlot;
    public final boolean flag;
    public final Object alignmentOrSlot;
    public final String text;
    public final Function2 tertiaryContent;
    public final Object callbackOrText;
    public final Object variationOrSource;
    public final Object slotOrStyle;
    public final Object styleOrSource;
    /**
     * In the modal variants this is the first changed mask. In the slider it carries the plain int
     * argument, which is forwarded untouched and is not a flag mask.
     */
    public final int changedOrValue;
    /**
     * This is the second changed mask for modal calls and the first for the slider. Which field
     * gets bit 0 forced therefore depends on the variant.
     */
    public final int changed1OrChanged;
    /**
     * This is the defaults mask for modal calls, forwarded without normalization. For the slider
     * it is the second changed mask, which is normalized.
     */
    public final int defaultsOrChanged1;

    public AndesModalBaseLambda(Modifier modifier, Function2 primaryContent, Function3 content, Function2 secondaryContent, DialogProperties dialogProperties, boolean flag, Alignment alignment, String text, Function2 tertiaryContent, Function1 callback, AndesModalContentVariation contentVariation, Function3 slot, AndesModalStyle style, int changed, int changed1, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.primaryContent = primaryContent;
        this.contentOrState = content;
        this.secondaryContent = secondaryContent;
        this.propertiesOrSlot = dialogProperties;
        this.flag = flag;
        this.alignmentOrSlot = alignment;
        this.text = text;
        this.tertiaryContent = tertiaryContent;
        this.callbackOrText = callback;
        this.variationOrSource = contentVariation;
        this.slotOrStyle = slot;
        this.styleOrSource = style;
        this.changedOrValue = changed;
        this.changed1OrChanged = changed1;
        this.defaultsOrChanged1 = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing 1 sets bit 0, which Compose's changed-flag encoding uses to force the
                // replayed call to run instead of skipping. For example, a stored 0b100 becomes
                // 0b101 before updateChangedFlags rewrites it.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedOrValue | 1);
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1OrChanged);
                // Only the two changed masks are normalized. The defaults mask goes through as
                // captured.
                AndesModalBaseKt.ModalValidateBase_VsIuXmA(this.modifier, this.primaryContent, (Function3) this.contentOrState, this.secondaryContent, (DialogProperties) this.propertiesOrSlot, this.flag, (Alignment) this.alignmentOrSlot, this.text, this.tertiaryContent, (Function1) this.callbackOrText, (AndesModalContentVariation) this.variationOrSource, (Function3) this.slotOrStyle, (AndesModalStyle) this.styleOrSource, composer, iUpdateChangedFlags, iUpdateChangedFlags2, this.defaultsOrChanged1);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike variant 0, this branch forwards the stored masks as they are, without
                // forcing bit 0 or normalizing them. It returns whatever AndesModalDialogBase
                // returns instead of Unit.
                return AndesModalBaseKt.AndesModalDialogBase(this.modifier, this.primaryContent, (Function3) this.contentOrState, this.secondaryContent, (DialogProperties) this.propertiesOrSlot, this.flag, (Alignment) this.alignmentOrSlot, this.text, this.tertiaryContent, (Function1) this.callbackOrText, (AndesModalContentVariation) this.variationOrSource, (Function3) this.slotOrStyle, (AndesModalStyle) this.styleOrSource, composer2, this.changedOrValue, this.changed1OrChanged, this.defaultsOrChanged1);
            default:
                // Reached for variant 2 and for any other value outside 0 and 1. The casts below
                // assume the slider constructor filled the fields.
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The slider's masks sit one field later than the modal ones. Bit 0 is forced on
                // changed1OrChanged, while changedOrValue is passed as the slider's int argument.
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed1OrChanged | 1);
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.defaultsOrChanged1);
                AndesSliderRangeKt.AndesRangeSliderBase_MsoFlfQ((RangeSliderState) this.contentOrState, this.modifier, this.primaryContent, this.secondaryContent, this.tertiaryContent, (AndesSliderStyle) this.slotOrStyle, this.changedOrValue, (Function2) this.propertiesOrSlot, (Function2) this.alignmentOrSlot, this.text, (String) this.callbackOrText, this.flag, (MutableInteractionSource) this.variationOrSource, (MutableInteractionSource) this.styleOrSource, composer3, iUpdateChangedFlags3, iUpdateChangedFlags4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes the variant at 2 and places the slider arguments in the shared fields. The field
     * chosen for each argument must match the cast in the default branch of invoke.
     */
    public AndesModalBaseLambda(RangeSliderState rangeSliderState, Modifier modifier, Function2 primaryContent, Function2 secondaryContent, Function2 tertiaryContent, AndesSliderStyle sliderStyle, int value, Function2 slot, Function2 otherSlot, String text, String otherText, boolean flag, MutableInteractionSource interactionSource, MutableInteractionSource otherInteractionSource, int changed, int changed1) {
        this.variant = 2;
        this.contentOrState = rangeSliderState;
        this.modifier = modifier;
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
        this.tertiaryContent = tertiaryContent;
        this.slotOrStyle = sliderStyle;
        this.changedOrValue = value;
        this.propertiesOrSlot = slot;
        this.alignmentOrSlot = otherSlot;
        this.text = text;
        this.callbackOrText = otherText;
        this.flag = flag;
        this.variationOrSource = interactionSource;
        this.styleOrSource = otherInteractionSource;
        this.changed1OrChanged = changed;
        this.defaultsOrChanged1 = changed1;
    }
}
