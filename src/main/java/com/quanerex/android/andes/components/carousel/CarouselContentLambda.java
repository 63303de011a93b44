/*
 * Captures the arguments of one of two composable calls, the carousel content call or the digital
 * document bottom sheet, and replays that call when invoked with a Composer and an Integer. Most
 * fields are typed Object or kotlin.Function so that one field can hold a carousel value for one
 * kind and an unrelated value for the other. Each invoke method casts the fields back to the types
 * its callee needs. Each constructor fixes the kind, and invoke routes on it.
 */
package com.quanerex.android.andes.components.carousel;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import com.quanerex.android.andes.components.carousel.utils.AlignmentStrategy;
import com.quanerex.android.personvalidation.camera.infrastructure.domain.digitaldocument.PVDigitalDocument;
import com.quanerex.android.personvalidation.camera.presentation.compose.components.digitaldocument.PVDigitalDocumentBottomSheetKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Slots are shared: kind 0 holds the carousel content arguments, kind 1 the digital document sheet arguments.
public final class CarouselContentLambda
implements Function2 {
    /**
     * 0 runs the carousel content call. Any other value, in practice the 1 set by the second
     * constructor, runs the bottom sheet.
     */
    public final int kind;
    public final int count;
    public final Modifier modifier;
    /**
     * Holds a LazyListState for kind 0 and a PVDigitalDocument for kind 1.
     */
    public final Object state;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final float size;
    /**
     * For kind 1, content and itemContent hold Strings, and secondaryContent holds a boxed Float
     * that is cast back to Float.
     */
    public final Object content;
    public final Object secondaryContent;
    public final Object contentPadding;
    /**
     * For kind 1, this field and the next three, together with style and function, carry the six
     * Function0 actions in order.
     */
    public final Object verticalAlignment;
    public final Object horizontalAlignment;
    public final Object nestedScrollConnection;
    public final Object alignmentStrategy;
    public final Function1 callback;
    public final Object style;
    /**
     * Typed kotlin.Function so it can hold a Function2 for kind 0 and a Function0 for kind 1.
     */
    public final Function function;
    public final Object itemContent;
    public final int changed;
    public final int changed1;
    public final int defaults;

    private final Unit invokeCarouselContent(Composer composer, int n2) {
        // Only the first change word gets bit 0, the force bit. The second goes through
        // updateChangedFlags alone, and defaults is forwarded raw.
        int n3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int n4 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // function is cast to Function2 here, which holds only for kind 0 instances; invoke's
        // routing keeps kind 1 instances away from this cast.
        AndesCarouselBaseKt.AndesCarouselContent_8XzPHpM(this.count, this.modifier, (LazyListState) this.state, this.firstFlag, this.secondFlag, this.size, (Function3) this.content, (Function3) this.secondaryContent, (PaddingValues) this.contentPadding, (Alignment.Vertical) this.verticalAlignment, (Alignment.Horizontal) this.horizontalAlignment, (NestedScrollConnection) this.nestedScrollConnection, (AlignmentStrategy) this.alignmentStrategy, this.callback, (AndesCarouselStyle) this.style, (Function2) this.function, (Function3) this.itemContent, composer, n3, n4, this.defaults);
        return Unit.INSTANCE;
    }

    public CarouselContentLambda(int count, Modifier modifier, LazyListState state, boolean firstFlag, boolean secondFlag, float size, Function3 content, Function3 secondaryContent, PaddingValues contentPadding, Alignment.Vertical verticalAlignment, Alignment.Horizontal horizontalAlignment, NestedScrollConnection nestedScrollConnection, AlignmentStrategy alignmentStrategy, Function1 callback, AndesCarouselStyle style, Function2 function, Function3 itemContent, int changed, int changed1, int defaults) {
        this.kind = 0;
        this.count = count;
        this.modifier = modifier;
        this.state = state;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.size = size;
        this.content = content;
        this.secondaryContent = secondaryContent;
        this.contentPadding = contentPadding;
        this.verticalAlignment = verticalAlignment;
        this.horizontalAlignment = horizontalAlignment;
        this.nestedScrollConnection = nestedScrollConnection;
        this.alignmentStrategy = alignmentStrategy;
        this.callback = callback;
        this.style = style;
        this.function = function;
        this.itemContent = itemContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    private final Unit invokeDigitalDocumentBottomSheet(Composer composer, int n2) {
        int n3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int n4 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The arguments come out in the kind-1 constructor's parameter order, so modifier, a typed
        // field shared by both kinds, comes last before the composer.
        PVDigitalDocumentBottomSheetKt.PVDigitalDocumentBottomSheet((PVDigitalDocument) this.state, this.count, (String) this.content, (Float) this.secondaryContent, (String) this.itemContent, this.firstFlag, this.secondFlag, this.size, (String) this.contentPadding, (Function0) this.verticalAlignment, (Function0) this.horizontalAlignment, (Function0) this.nestedScrollConnection, (Function0) this.alignmentStrategy, (Function0) this.style, (Function0) this.function, this.callback, this.modifier, composer, n3, n4, this.defaults);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composer, Object n2) {
        // The switch has only case 0, so every other kind goes to the bottom sheet.
        switch (this.kind) {
            case 0: {
                return this.invokeCarouselContent((Composer) composer, ((Integer) n2).intValue());
            }
        }
        return this.invokeDigitalDocumentBottomSheet((Composer) composer, ((Integer) n2).intValue());
    }

    /**
     * In kind 1, fields named for the carousel receive unrelated values. For example, thirdText
     * lands in contentPadding, and the six actions fill the fields from verticalAlignment through
     * function.
     */
    public CarouselContentLambda(PVDigitalDocument document, int count, String text, Float floatValue, String secondText, boolean firstFlag, boolean secondFlag, float size, String thirdText, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function1 callback, Modifier modifier, int changed, int changed1, int defaults) {
        this.kind = 1;
        this.state = document;
        this.count = count;
        this.content = text;
        this.secondaryContent = floatValue;
        this.itemContent = secondText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.size = size;
        this.contentPadding = thirdText;
        this.verticalAlignment = firstAction;
        this.horizontalAlignment = secondAction;
        this.nestedScrollConnection = thirdAction;
        this.alignmentStrategy = fourthAction;
        this.style = fifthAction;
        this.function = sixthAction;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }
}
