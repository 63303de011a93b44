/*
 * Replays, as the Function2 of composer and changed-int, either a header that takes both a
 * ScrollState and a HeaderScrollBehavior (kind 0) or an onboarding page (kind 1). Both
 * constructors reuse the same Object and Function slots with different types, and invoke casts
 * them back according to kind. The two branches also handle flags differently. Kind 0 forwards its
 * three flag words raw and returns the target's result. Kind 1 forces and normalises the first two
 * and returns Unit.INSTANCE.
 */
package com.quanerex.android.andes.components.header;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.onboarding.AndesOnBoardingPageKt;
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageContentType;
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageStyle;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HeaderOnboardingLambda implements Function2 {
    public final int kind;
    public final ScrollState scrollState;
    /**
     * Holds the AndesOnBoardingPageStyle for kind 1 but the HeaderScrollBehavior for kind 0.
     */
    public final Object style;
    public final Modifier modifier;
    /**
     * Holds the content type for kind 1 and the AndesHeaderStyle for kind 0.
     */
    public final Object contentType;
    /**
     * flags and flags1 are ordinary int arguments. In the kind 1 call they sit on either side of
     * the padding.
     */
    public final int flags;
    public final int flags1;
    /**
     * Holds PaddingValues for kind 1 and WindowInsets for kind 0.
     */
    public final Object padding;
    public final Function2 navigationIcon;
    public final Function2 actions;
    /**
     * Typed as kotlin.Function because kind 1 stores Function3 lambdas here and kind 0 stores
     * Function2 lambdas.
     */
    public final Function bodyContent;
    public final Function footerContent;
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    // AndesOnBoardingPage
    public HeaderOnboardingLambda(Modifier modifier, AndesOnBoardingPageStyle andesOnBoardingPageStyle, AndesOnBoardingPageContentType andesOnBoardingPageContentType, int i, PaddingValues paddingValues, int i2, ScrollState scrollState, Function3 bodyContent, Function2 navigationIcon, Function2 actions, Function3 footerContent, int i3, int i4, int i5) {
        this.kind = 1;
        this.modifier = modifier;
        this.style = andesOnBoardingPageStyle;
        this.contentType = andesOnBoardingPageContentType;
        this.flags = i;
        this.padding = paddingValues;
        this.flags1 = i2;
        this.scrollState = scrollState;
        this.bodyContent = bodyContent;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.footerContent = footerContent;
        this.changedFlags = i3;
        this.changedFlags1 = i4;
        this.changedFlags2 = i5;
    }

    // AndesHeader with both a scroll state and a scroll behavior
    public HeaderOnboardingLambda(ScrollState scrollState, HeaderScrollBehavior headerScrollBehavior, Modifier modifier, AndesHeaderStyle andesHeaderStyle, int i, int i2, WindowInsets windowInsets, Function2 navigationIcon, Function2 actions, Function2 bodyContent, Function2 footerContent, int i3, int i4, int i5) {
        this.kind = 0;
        this.scrollState = scrollState;
        this.style = headerScrollBehavior;
        this.modifier = modifier;
        this.contentType = andesHeaderStyle;
        this.flags = i;
        this.flags1 = i2;
        this.padding = windowInsets;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.changedFlags = i3;
        this.changedFlags1 = i4;
        this.changedFlags2 = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        switch (this.kind) {
            case 0:
                ((Integer) changed).intValue();
                ScrollState scrollState = this.scrollState;
                HeaderScrollBehavior headerScrollBehavior = (HeaderScrollBehavior) this.style;
                Modifier modifier = this.modifier;
                AndesHeaderStyle andesHeaderStyle = (AndesHeaderStyle) this.contentType;
                int i = this.flags;
                int i2 = this.flags1;
                WindowInsets windowInsets = (WindowInsets) this.padding;
                Function2 navigationIconLambda = this.navigationIcon;
                Function2 actionsLambda = this.actions;
                Function2 bodyLambda = (Function2) this.bodyContent;
                Function2 footerLambda = (Function2) this.footerContent;
                int i3 = this.changedFlags1;
                int i4 = this.changedFlags2;
                // All three flag words go out as captured, with no updateChangedFlags step, in the
                // order changedFlags, changedFlags1, changedFlags2.
                return HeaderKt2.AndesHeaderWithScrollState(scrollState, headerScrollBehavior, modifier, andesHeaderStyle, i, i2, windowInsets, navigationIconLambda, actionsLambda, bodyLambda, footerLambda, (Composer) obj, this.changedFlags, i3, i4);
            default:
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                // Only the first word gets bit 0 forced. The second is normalised as it is, and
                // the third, changedFlags2, passes untouched. For example, stored words 2, 8 and 0
                // are replayed as updateChangedFlags(3), updateChangedFlags(8) and 0.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
                Modifier modifier2 = this.modifier;
                AndesOnBoardingPageStyle andesOnBoardingPageStyle = (AndesOnBoardingPageStyle) this.style;
                AndesOnBoardingPageContentType andesOnBoardingPageContentType = (AndesOnBoardingPageContentType) this.contentType;
                int i5 = this.flags;
                PaddingValues paddingValues = (PaddingValues) this.padding;
                int i6 = this.flags1;
                ScrollState scrollState2 = this.scrollState;
                Function3 pageBody = (Function3) this.bodyContent;
                Function2 pageNavigationIcon = this.navigationIcon;
                Function2 pageActions = this.actions;
                Function3 pageFooter = (Function3) this.footerContent;
                int i7 = this.changedFlags2;
                // The argument order follows the onboarding constructor. scrollState comes after
                // the second int, and the body comes before the navigation icon and actions.
                AndesOnBoardingPageKt.AndesOnBoardingPage_BZ242c8(modifier2, andesOnBoardingPageStyle, andesOnBoardingPageContentType, i5, paddingValues, i6, scrollState2, pageBody, pageNavigationIcon, pageActions, pageFooter, composer, updateChangedFlags, updateChangedFlags2, i7);
                return Unit.INSTANCE;
        }
    }
}
