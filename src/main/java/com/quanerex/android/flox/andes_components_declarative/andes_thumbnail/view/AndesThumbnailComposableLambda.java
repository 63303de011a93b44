/*
 * Stores two object arguments and three ints from a composable call so that Compose can rerun that
 * composable during recomposition. The kind field picks the target: 0 the grid thumbnail
 * container, 1 the modal pager indicator, 2 the reauth shield main section, 3 the congrats action
 * section, and 4 or any other value the local image. What leadingArg, trailingArg and the ints
 * mean depends on kind. invoke casts the two objects to the types the chosen target takes, so if
 * kind and the stored types disagree, invoke throws ClassCastException.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.view;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.quanerex.android.andes.components.thumbnail.ongrid.AndesThumbnailOnGridSize;
import com.quanerex.android.mp3.components.modal.ModalPagerIndicatorKt;
import com.quanerex.android.security.security_ui.reauth.presentation.compose.ui.screen.ReauthShieldScreenKt;
import com.quanerex.android.security.security_ui.securityblocker.congrats.presentation.screen.CongratsScreenKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.localImage.LocalImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback shared by several composables; {@code kind} selects the one that is invoked again.
 */
public final class AndesThumbnailComposableLambda implements Function2 {

    public final int kind;
    public final Object leadingArg;
    public final int firstInt;
    public final Object trailingArg;
    public final int secondInt;
    public final int thirdInt;

    /**
     * Assigns each argument to the field of the same name; kind is still the last argument.
     */
    public AndesThumbnailComposableLambda(
        int firstInt,
        int secondInt,
        int thirdInt,
        Object leadingArg,
        Object trailingArg,
        int kind
    ) {
        this.kind = kind;
        this.leadingArg = leadingArg;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.trailingArg = trailingArg;
        this.thirdInt = thirdInt;
    }

    /**
     * Fills the fields exactly like the first constructor, but takes a Modifier as the leading
     * argument for callers that have one.
     */
    public AndesThumbnailComposableLambda(
        Modifier modifier,
        int firstInt,
        Object trailingArg,
        int secondInt,
        int thirdInt,
        int kind
    ) {
        this.kind = kind;
        this.leadingArg = modifier;
        this.firstInt = firstInt;
        this.trailingArg = trailingArg;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
            {
                Composer composer = (Composer) composerArg;
                // thirdInt holds the changed flags of the original call; OR-ing in 1 sets bit 0
                // before updateChangedFlags transforms them, so, for example, flags of 6 become 7
                // first.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(thirdInt | 1);
                AndesThumbnailOnGridContainerKt.AndesThumbnailOnGridContainer_zckW73w((AndesThumbnailOnGridSize) leadingArg, firstInt, secondInt, (Function2) trailingArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                // Case 1 is the only branch that reads changedArg, and it unboxes it as an
                // Integer, so a null there throws NullPointerException.
                int intValue = (Integer) changedArg;
                return ModalPagerIndicatorKt.renderModalPagerIndicator(this.firstInt, (LazyListState) this.leadingArg, (Modifier) this.trailingArg, this.secondInt, this.thirdInt, composer, intValue);
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ImageVector vector = (ImageVector) this.trailingArg;
                int i = this.thirdInt;
                return ReauthShieldScreenKt.ReauthShieldMainSectionRecompose((Modifier) this.leadingArg, this.firstInt, this.secondInt, vector, composer, i);
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int i = this.secondInt;
                int i3 = this.thirdInt;
                // secondInt and thirdInt are passed after the Composer as two trailing ints
                // without any change.
                return CongratsScreenKt.invokeActionSection((Modifier) this.leadingArg, this.firstInt, (Function0) this.trailingArg, composer, i, i3);
            }
            case 4:
            default: {
                Composer composer = (Composer) composerArg;
                // Unlike case 0, secondInt carries the changed flags here, while thirdInt is
                // passed after them unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
                LocalImageKt.LocalImage((Modifier) leadingArg, firstInt, (String) this.trailingArg, composer, updateChangedFlags, thirdInt);
                return Unit.INSTANCE;
            }
        }
    }

    public AndesThumbnailComposableLambda(
        int firstInt,
        LazyListState state,
        Modifier modifier,
        int secondInt,
        int thirdInt) {
        // This constructor fixes kind to 1 and stores the list state as leadingArg and the
        // modifier as trailingArg, matching the casts in case 1.
        kind = 1;

        this.firstInt = firstInt;

        this.leadingArg = state;
        this.trailingArg = modifier;

        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

}
