/*
 * Restarts one of twenty-two composables with a shared modifier, changed-flag and defaults set,
 * acting as the two-argument function Compose calls with a Composer and an Integer. The variant
 * fixed at construction picks the target. Values 0 to 11 are handled by the outer switch and 12 to
 * 20 by a nested switch in its default branch. Every other value, negative ones included, reaches
 * RateAppButton. Most branches call the composable directly with the changed bits passed through
 * updateChangedFlags and return Unit, while variants 3, 4, 5 and 8 hand the stored bits to a
 * recompose helper and return whatever it returns.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.cardform.restyle.ui.FeedbackScreenHeaderKt2;
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.presentation.components.SiteSelectionComposeScreenKt;
import com.quanerex.android.mercadopago_login.login.widgets.StoriesIntroScreenComposeKt;
import com.quanerex.android.personvalidation.camera.presentation.compose.components.UploadingScanAnimationKt;
import com.quanerex.android.personvalidation.documentationnumber.presentation.compose.PVDocumentationNumberComposeHostKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.InputFormDividerKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.DividerSpacerKt;
import com.mercadopago.android.moneyout.features.accountManager.presentation.composables.AccountManagerSkeletonLoadingKt;
import com.mercadopago.android.moneyout.features.accountSelector.presentation.composable.AccountSelectorSkeletonScreenKt;
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.loading.BodySkeletonSection;
import com.mercadopago.wallet.about.compose.ui.DividerKt2;
import com.mercadopago.wallet.about.mp3.ui.AboutLogoKt;
import com.mercadopago.wallet.about.mp3.ui.AppNameTextKt;
import com.mercadopago.wallet.about.mp3.ui.CopyRightTextKt;
import com.mercadopago.wallet.about.mp3.ui.RateAppButtonKt;
import com.quanerex.android.mp_home.ui.doomsday.DoomsdayScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderComposableLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int variant;
    /**
     * Passed unchanged as the first argument to whichever composable the variant selects.
     */
    public final Modifier modifier;
    /**
     * Change bitmask captured from the original call; direct branches set its lowest bit and run
     * it through updateChangedFlags, while helper branches receive it exactly as stored.
     */
    public final int changed;
    /**
     * Default-parameter bitmask, forwarded as the last argument in every branch without
     * modification.
     */
    public final int defaults;

    /**
     * The variant is the last parameter but only selects a branch; it is never forwarded to the
     * composable.
     */
    public HeaderComposableLambda(Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Holds the adjusted flags in the nested-switch branches only; the outer cases compute
        // them inline.
        int iUpdateChangedFlags;
        // Compose supplies the current Composer here; an argument of another type fails this cast
        // with ClassCastException before any composable runs.
        Composer composer = (Composer) obj;
        // The Integer is cast here and touched again in each branch, but its value is not
        // otherwise read; the unboxing or getClass call in each branch throws NullPointerException
        // when it is null.
        Integer num = (Integer) obj2;
        switch (this.variant) {
            case 0:
                num.intValue();
                // OR-ing in 1 sets the lowest bit of the changed mask before updateChangedFlags
                // rewrites it for the restarted call; for example, changed 6 becomes 7 and changed
                // 7 stays 7.
                RestyledMCORegulationInfoViewKt.RestyledMCORegulationInfoView(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                FeedbackScreenHeaderKt2.FeedbackScreenHeaderView(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                // Fully qualified because several packages used here define a LoadingScreenKt;
                // variants 2, 10, 14 and 16 each reach a different LoadingScreen.
                com.quanerex.android.mercadopago_login.login.compose.components.LoadingScreenKt.LoadingScreen(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                // Unlike the direct branches, this returns the helper's result as is and passes
                // the stored changed bits without setting the low bit or calling
                // updateChangedFlags.
                return SiteSelectionComposeScreenKt.recomposeSiteSelectionScreen(this.modifier, composer, this.changed, this.defaults);
            case 4:
                ((Integer) obj2).getClass();
                return StoriesIntroScreenComposeKt.recomposeStoriesIntroScreen(this.modifier, composer, this.changed, this.defaults);
            case 5:
                ((Integer) obj2).getClass();
                return StoriesIntroScreenComposeKt.recomposeStoriesIntroContent(this.modifier, composer, this.changed, this.defaults);
            case 6:
                ((Integer) obj2).intValue();
                DoomsdayScreenKt.DoomsdayScreen(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).intValue();
                UploadingScanAnimationKt.PVCameraUploadingScanAnimation(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 8:
                ((Integer) obj2).getClass();
                return PVDocumentationNumberComposeHostKt.recomposeDocumentationNumberHost(this.modifier, composer, this.changed, this.defaults);
            case 9:
                ((Integer) obj2).intValue();
                InputFormDividerKt.InputFormDivider(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 10:
                ((Integer) obj2).intValue();
                com.mercadopago.android.moneyout.commons.utils.compose.LoadingScreenKt.LoadingScreen(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 11:
                ((Integer) obj2).intValue();
                AccountManagerSkeletonLoadingKt.AccountManagerSkeletonLoading(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                // Variants 12 and above are dispatched here; each stores the adjusted flags in the
                // shared local first, which yields the same value as the inline form in the outer
                // cases.
                switch (this.variant) {
                    case 12:
                        ((Integer) obj2).intValue();
                        iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                        AccountSelectorSkeletonScreenKt.AccountSelectorSkeletonScreen(this.modifier, composer, iUpdateChangedFlags, this.defaults);
                        return Unit.INSTANCE;
                    case 13:
                        ((Integer) obj2).intValue();
                        iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                        BodySkeletonSection.BodySkeletonLoading(this.modifier, composer, iUpdateChangedFlags, this.defaults);
                        return Unit.INSTANCE;
                    case 14:
                        ((Integer) obj2).intValue();
                        iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                        com.mercadopago.android.moneyout.features.search.presentation.composables.sections.LoadingScreenKt.LoadingScreen(this.modifier, composer, iUpdateChangedFlags, this.defaults);
                        return Unit.INSTANCE;
                    case 15:
                        ((Integer) obj2).intValue();
                        iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                        DividerSpacerKt.DividerSpacer(this.modifier, composer, iUpdateChangedFlags, this.defaults);
                        return Unit.INSTANCE;
                    case 16:
                        ((Integer) obj2).intValue();
                        iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                        com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.loading.LoadingScreenKt.LoadingScreen(this.modifier, composer, iUpdateChangedFlags, this.defaults);
                        return Unit.INSTANCE;
                    case 17:
                        ((Integer) obj2).intValue();
                        iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                        DividerKt2.Divider(this.modifier, composer, iUpdateChangedFlags, this.defaults);
                        return Unit.INSTANCE;
                    case 18:
                        ((Integer) obj2).intValue();
                        iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                        AboutLogoKt.AboutLogo(this.modifier, composer, iUpdateChangedFlags, this.defaults);
                        return Unit.INSTANCE;
                    case 19:
                        ((Integer) obj2).intValue();
                        iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                        AppNameTextKt.AppNameText(this.modifier, composer, iUpdateChangedFlags, this.defaults);
                        return Unit.INSTANCE;
                    case 20:
                        ((Integer) obj2).intValue();
                        iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                        CopyRightTextKt.CopyRightText(this.modifier, composer, iUpdateChangedFlags, this.defaults);
                        return Unit.INSTANCE;
                    // Catch-all: any variant outside 0 to 20, such as 21 or -1, renders
                    // RateAppButton rather than failing, so an out-of-range value still draws this
                    // button.
                    default:
                        ((Integer) obj2).intValue();
                        iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                        RateAppButtonKt.RateAppButton(this.modifier, composer, iUpdateChangedFlags, this.defaults);
                        return Unit.INSTANCE;
                }
        }
    }
}
