/*
 * Stores the arguments for one of three composable calls, a slider label, a tag close button or a
 * scanner top bar back action, and replays the chosen one when invoked with a Composer. The Object
 * fields content and state change type with variant. Each constructor and its switch case must
 * therefore agree on what goes where.
 */
package com.quanerex.android.andes.components.slider.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.andes.components.slider.AndesSliderStyle;
import com.quanerex.android.andes.components.tag.AndesTagKt;
import com.quanerex.android.andes.components.tag.AndesTagSize2;
import com.quanerex.android.andes.components.tag.AndesTagStyle;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.topbar.ScannerTopBarKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.ScannerTopBarItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabelTextContent implements Function2 {

    // 0 renders the slider label, 1 the tag, any other value the scanner top bar item
    public final int variant;

    /**
     * Holds the Function2 label content for variant 0, an AndesTagSize2 for variant 1, and a
     * ScannerTopBarItem otherwise.
     */
    public final Object content;

    public final long value;

    /**
     * Holds an AndesSliderStyle for variant 0, an AndesTagStyle for variant 1, and a Function1
     * otherwise.
     */
    public final Object state;

    public final int changedFlags;

    /**
     * General form: the caller picks variant and must pass content and sliderState of the types
     * the matching invoke case casts to, or invoke throws ClassCastException.
     */
    public LabelTextContent(Object content, long value, Object sliderState, int changedFlags, int variant) {
        this.variant = variant;
        this.content = content;
        this.value = value;
        this.state = sliderState;
        this.changedFlags = changedFlags;
    }

    /**
     * Slider label form that fixes variant 0; its argument order differs from the general
     * constructor, with the style coming before value.
     */
    public LabelTextContent(Function2 content, AndesSliderStyle sliderState, long value, int changedFlags) {
        this.variant = 0;
        this.content = content;
        this.state = sliderState;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // Only this case sets bit 1 and runs updateChangedFlags; the other two cases pass
                // changedFlags unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SliderComponents.LabelText_XO_JAsU((Function2) content, (AndesSliderStyle) state, value, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                AndesTagStyle style = (AndesTagStyle) state;
                int flags = changedFlags;
                // Returns whatever the tag function returns instead of Unit.
                return AndesTagKt.renderCloseButton((AndesTagSize2) content, value, style, composer, flags);
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                Function1 function = (Function1) state;
                int flags = changedFlags;
                // As in the tag case, the result of the top bar call becomes this function's
                // result.
                return ScannerTopBarKt.showTopBarBackAction((ScannerTopBarItem) content, value, function, composer, flags);
            }
        }
    }
}
