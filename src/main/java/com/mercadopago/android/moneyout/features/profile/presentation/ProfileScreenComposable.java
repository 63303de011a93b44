/*
 * Holds every argument of one composable call so that Compose can replay it when its scope
 * recomposes. Invoke receives the Composer and an Integer, then re-calls the target with the
 * stored values. The ten generic fields are shared by two unrelated call shapes, so each
 * constructor decides which slot carries which value, and invoke must read the same slots back
 * with matching casts.
 */
package com.mercadopago.android.moneyout.features.profile.presentation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.slider.AndesSliderKt;
import com.quanerex.android.andes.components.slider.AndesSliderStyle;
import com.quanerex.android.andes.components.slider.continuos.ContinuousSliderState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Recomposes either ProfileScreen (ids 0 and 1) or AndesContinuosSliderBase (id 2) with the captured arguments.
public final class ProfileScreenComposable implements Function2 {
    public final int classId;
    public final Object firstArgument;
    public final Object thirdArgument;
    public final Object fourthArgument;
    public final boolean flag;
    public final String text;
    public final Object ninthArgument;
    public final Object fifthArgument;
    public final Function3 secondArgument;
    public final Function eighthArgument;
    public final int changed;

    /**
     * The slider constructor always sets id 2 and stores the slider's parameters in the slots that
     * invoke's default branch reads. For example, the second text goes into ninthArgument and the
     * interaction source into fifthArgument.
     */
    public ProfileScreenComposable(Modifier modifier, ContinuousSliderState continuousSliderState, AndesSliderStyle andesSliderStyle, boolean flag, String text, String secondText, MutableInteractionSource mutableInteractionSource, Function3 content, Function3 secondContent, int changed) {
        this.classId = 2;
        this.firstArgument = modifier;
        this.thirdArgument = continuousSliderState;
        this.fourthArgument = andesSliderStyle;
        this.flag = flag;
        this.text = text;
        this.ninthArgument = secondText;
        this.fifthArgument = mutableInteractionSource;
        this.secondArgument = content;
        this.eighthArgument = secondContent;
        this.changed = changed;
    }

    /**
     * In the screen constructor the caller chooses the id and must pass 0 or 1. Any other id sends
     * invoke to the slider branch, whose casts expect a Modifier and slider state instead of these
     * callbacks.
     */
    public ProfileScreenComposable(Function1 firstCallback, Function3 content, Function1 secondCallback, Function1 thirdCallback, ProfileState profileState, boolean flag, String text, Function0 action, Function1 fourthCallback, int changed, int classId) {
        this.classId = classId;
        this.firstArgument = firstCallback;
        this.secondArgument = content;
        this.thirdArgument = secondCallback;
        this.fourthArgument = thirdCallback;
        this.fifthArgument = profileState;
        this.flag = flag;
        this.text = text;
        this.eighthArgument = action;
        this.ninthArgument = fourthCallback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                int intValue = ((Integer) obj2).intValue();
                // Setting the lowest bit of the stored changed mask marks this replay as forced;
                // the result then goes through updateChangedFlags before it is passed as the last
                // argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProfileScreenKt.ProfileScreen((Function1) this.firstArgument, this.secondArgument, (Function1) this.thirdArgument, (Function1) this.fourthArgument, (ProfileState) this.fifthArgument, this.flag, this.text, (Function0) this.eighthArgument, (Function1) this.ninthArgument, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Makes the same call as id 0, argument for argument.
            case 1: {
                int intValue = ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProfileScreenKt.ProfileScreen((Function1) this.firstArgument, this.secondArgument, (Function1) this.thirdArgument, (Function1) this.fourthArgument, (ProfileState) this.fifthArgument, this.flag, this.text, (Function0) this.eighthArgument, (Function1) this.ninthArgument, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int intValue = ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Slots are read back in the slider constructor's mapping: third holds the slider
                // state, fourth the style, fifth the interaction source, and second and eighth the
                // two content lambdas.
                AndesSliderKt.AndesContinuosSliderBase((Modifier) this.firstArgument, (ContinuousSliderState) this.thirdArgument, (AndesSliderStyle) this.fourthArgument, this.flag, this.text, (String) this.ninthArgument, (MutableInteractionSource) this.fifthArgument, this.secondArgument, (Function3) this.eighthArgument, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
