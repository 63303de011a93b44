/*
 * Stores the arguments of one of three composable calls so that call can be repeated later: a
 * badge dot, an on-grid thumbnail, or a camera segmented control. Each constructor fixes variant
 * and fills the shared generic fields in its own order. invoke reads those fields back with casts
 * that match that order. The fields are final and set once, so every re-invocation passes the same
 * captured values, and only the Composer comes from the caller.
 */
package com.quanerex.android.andes.components.badge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.thumbnail.AndesThumbnailKt;
import com.quanerex.android.andes.components.thumbnail.ongrid.AndesThumbnailOnGridSize;
import com.quanerex.android.andes.components.thumbnail.ongrid.AndesThumbnailOnGridStyle;
import com.quanerex.android.personvalidation.camera.infrastructure.domain.digitaldocument.PVDigitalDocument;
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraSegmentedControlKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback shared by several composables; {@code variant} selects which one is re-invoked
 * with the captured arguments.
 */
public final class BadgeContentLambda implements Function2 {
    /**
     * Set by the constructor used to 0, 1 or 2. invoke handles any value other than 0 and 1 as it
     * handles 2.
     */
    public final int variant;
    public final Modifier modifier;
    /**
     * The generic slots mean different things per variant. For example, firstObject is an
     * AndesBadgeColor under 0, a thumbnail style under 1 and a PVDigitalDocument under 2, so each
     * constructor and its invoke branch must agree on every slot.
     */
    public final int firstInt;
    public final Object firstObject;
    public final int secondInt;
    public final Object secondObject;
    public final Object thirdObject;
    /**
     * Flag words captured from the original composable call. defaultFlags is passed through
     * unchanged on every replay.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Variant 0 puts the color, style and text into firstObject, secondObject and thirdObject.
     */
    public BadgeContentLambda(Modifier modifier, int firstInt, AndesBadgeColor color, int secondInt, AndesBadgeDotStyle style, String text, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.firstObject = color;
        this.secondInt = secondInt;
        this.secondObject = style;
        this.thirdObject = text;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                // The incoming flag argument is only unboxed, so a non-Integer fails the cast
                // here. The stored changedFlags, not this argument, feed the call.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // ORing in 1 sets the lowest bit before updateChangedFlags rewrites the word. For
                // example, a stored 6 becomes 7 first. Every branch repeats this step.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The casts undo the slot assignments of the variant 0 constructor, in the dot
                // function's parameter order.
                AndesBadgeDotKt.AndesBadgeDot_8AmgTzY(this.modifier, this.firstInt, (AndesBadgeColor) this.firstObject, this.secondInt, (AndesBadgeDotStyle) this.secondObject, (String) this.thirdObject, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AndesThumbnailKt.AndesThumbnailOnGrid_iTqMLXM(this.modifier, (AndesThumbnailOnGridStyle) this.firstObject, (AndesThumbnailOnGridSize) this.secondObject, this.firstInt, this.secondInt, (Function2) this.thirdObject, composer2, updateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PVCameraSegmentedControlKt.PVCameraSegmentedControl_iCE24d8(this.modifier, (PVDigitalDocument) this.firstObject, this.firstInt, this.secondInt, (Function0) this.secondObject, (Function0) this.thirdObject, composer3, updateChangedFlags3, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 1 puts the thumbnail style and size in the first two object slots and the content
     * lambda in thirdObject.
     */
    public BadgeContentLambda(Modifier modifier, AndesThumbnailOnGridStyle style, AndesThumbnailOnGridSize size, int firstInt, int secondInt, Function2 content, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.firstObject = style;
        this.secondObject = size;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdObject = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 2 stores the document in firstObject and the two Function0 actions in secondObject
     * and thirdObject, in parameter order.
     */
    public BadgeContentLambda(Modifier modifier, PVDigitalDocument document, int firstInt, int secondInt, Function0 firstAction, Function0 secondAction, int changedFlags, int defaultFlags) {
        this.variant = 2;
        this.modifier = modifier;
        this.firstObject = document;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.secondObject = firstAction;
        this.thirdObject = secondAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
