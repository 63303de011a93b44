/*
 * Keeps the arguments of one of two composable calls so that invoke can rerun it with a Composer
 * during recomposition. A kind of 0 reruns the stacked thumbnail container, and any other value
 * renders the stories text container. invoke casts leadingArg and trailingArg to the types the
 * selected target takes, so the constructor's arguments must agree with kind.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.thumbnail.stacked.AndesThumbnailStackedSize;
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ScreenModel;
import com.quanerex.android.mercadopago_login.login.widgets.StoriesIntroScreenComposeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback shared by two composables; {@code kind} selects the one that is invoked again.
 */
public final class AndesThumbnailStackedLambda implements Function2 {

    public final int kind;
    public final Object leadingArg;
    public final int firstInt;
    public final int secondInt;
    public final Object trailingArg;
    public final int thirdInt;
    public final int fourthInt;

    public AndesThumbnailStackedLambda(
        Object leadingArg,
        int firstInt,
        int secondInt,
        Object trailingArg,
        int thirdInt,
        int fourthInt,
        int kind
    ) {
        this.kind = kind;
        this.leadingArg = leadingArg;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.trailingArg = trailingArg;
        this.thirdInt = thirdInt;
        this.fourthInt = fourthInt;
    }

    /**
     * changedArg is not read; both branches use only the stored fields and the given Composer.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        switch (i) {
            case 0:
                // fourthInt holds the changed flags; bit 0 is set before updateChangedFlags, so,
                // for example, 4 becomes 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(fourthInt | 1);
                AndesThumbnailStackedContainerKt.AndesThumbnailStackedContainer_xP1O_ig((AndesThumbnailStackedSize) leadingArg, firstInt, secondInt, (Function2) trailingArg, thirdInt, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                // This branch passes thirdInt and fourthInt through after the Composer without
                // adjusting them and returns the target's result.
                return StoriesIntroScreenComposeKt.renderStoriesTextContainer((ScreenModel) leadingArg, firstInt, this.secondInt, (Modifier) trailingArg, composer, this.thirdInt, this.fourthInt);
        }
    }

}
