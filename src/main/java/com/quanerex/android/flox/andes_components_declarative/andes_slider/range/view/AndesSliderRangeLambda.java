/*
 * Holds every argument of one call to the slider range brick builder so that, when Compose runs
 * this callback with a Composer, AndesSliderRangeBrickBuilder.recomposeComponent is called again
 * with the same inputs. All fields are final and set only in the constructor, so each
 * recomposition reuses the same data, range callback, modifier and five content slots; only the
 * Composer comes from the caller.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_slider.range.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quanerex.android.flox.andes_components_declarative.andes_slider.range.model.AndesSliderRangeBrickData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that invokes the range brick builder again with the captured arguments.
 */
public final class AndesSliderRangeLambda implements Function2 {

    public final AndesSliderRangeBrickBuilder builder;
    public final AndesSliderRangeBrickData data;
    public final Function1 onRangeChange;
    public final Modifier modifier;
    public final Function2 contentBefore;
    public final Function2 contentAfter;
    public final Function2 contentTop;
    public final Function2 contentBottom;
    public final Function2 contentExtra;
    /**
     * Changed-flag bits from the original call; they are passed on as they are, and the second
     * invoke argument is not read in their place.
     */
    public final int changedFlags;

    public AndesSliderRangeLambda(
        AndesSliderRangeBrickBuilder builder,
        AndesSliderRangeBrickData data,
        Function1 onRangeChange,
        Modifier modifier,
        Function2 contentBefore,
        Function2 contentAfter,
        Function2 contentTop,
        Function2 contentBottom,
        Function2 contentExtra,
        int changedFlags
    ) {
        this.builder = builder;
        this.data = data;
        this.onRangeChange = onRangeChange;
        this.modifier = modifier;
        this.contentBefore = contentBefore;
        this.contentAfter = contentAfter;
        this.contentTop = contentTop;
        this.contentBottom = contentBottom;
        this.contentExtra = contentExtra;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Function2 extraContent = this.contentExtra;
        int i = this.changedFlags;
        // The Composer is the only per-call input, and whatever recomposeComponent returns is
        // handed back unchanged.
        return AndesSliderRangeBrickBuilder.recomposeComponent(this.builder, this.data, this.onRangeChange, this.modifier, this.contentBefore, this.contentAfter, this.contentTop, this.contentBottom, extraContent, i, composer);
    }
}
