/*
 * Puts thirty preview-style composable calls behind one two-argument Kotlin function, so a single
 * class can serve as the callback for any of them. The constructor fixes changedFlags and kind.
 * invoke receives a Composer and an Integer, switches on kind, forwards to the matching function
 * and returns its result. Cases 0 to 4 pass changedFlags, the composer and the boxed Integer.
 * Cases 5 to 12, 15 to 28 and the default pass only the composer and changedFlags, so p1 is
 * dropped. Cases 13 and 14 call their previews inline and return Unit themselves.
 */
package com.quanerex.android.mp3.components.suggestion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.mp3.components.textlink.FujiTextLinkKt;
import com.quanerex.android.mp_drawer.drawer.presentation.component.banner.DrawerBannerKt;
import com.quanerex.android.mp_drawer.drawer.presentation.component.row.DrawerRowKt;
import com.quanerex.android.mp_home.sections.advertising.presentation.AdvertisingSectionKt;
import com.quanerex.android.mp_home.sections.scoring.presentation.ScoringGaugeChartKt;
import com.quanerex.android.mp_home.ui.doomsday.DoomsdayNoInternetScreenKt;
import com.quanerex.android.mp_home.ui.doomsday.DoomsdayScreenKt;
import com.quanerex.android.mp_home.ui.snackbar.HomeSnackbarKt;
import com.quanerex.android.mp_search.search.commons.ui.CategoryHeaderKt;
import com.quanerex.android.mp_search.search.screen.SearchScreenPreviewKt;
import com.quanerex.android.mp_search.search.sections.activities.ui.ActivitiesCategoryKt;
import com.quanerex.android.mp_search.search.sections.faqs.ui.FaqPreviewKt;
import com.quanerex.android.mp_search.search.sections.faqs.ui.FaqsCategoryKt;
import com.quanerex.android.mp_search.search.sections.horizontalcards.ui.HorizontalCardsCategoryKt;
import com.quanerex.android.mp_search.search.sections.support.ui.SupportCategoryPreviewKt;
import com.quanerex.android.mp_search.search.sections.support.ui.SupportItemPreviewKt;
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraCaptureButtonKt;
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraBottomButtonsSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuggestionComposableBridge implements Function2 {

    /**
     * Changed-flag bits captured at construction. They are forwarded unchanged in every case
     * except 13 and 14, which set the lowest bit first.
     */
    public final int changedFlags;
    // Selects which lambda body invoke runs.
    public final int kind;

    public SuggestionComposableBridge(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Any value outside 0 to 28, negatives included, falls to the default branch. An
        // unexpected kind therefore calls invokePulsingPreview instead of failing.
        switch (kind) {
            // The first five cases hand p1 on as an Integer, so a second argument of another type
            // throws ClassCastException here. A null p1 passes the cast and is forwarded as null.
            case 0: return FujiSuggestionKt.recomposePreviewOutlineMediumImageLeftArrowRight(changedFlags, (Composer) p0, (Integer) p1);
            case 1: return FujiSuggestionKt.recomposePreviewInverseLargeNoLeftNoRightDescriptionOnly(changedFlags, (Composer) p0, (Integer) p1);
            case 2: return FujiSuggestionKt.recomposePreviewFilledMediumNoLeftArrowUpRight(changedFlags, (Composer) p0, (Integer) p1);
            case 3: return FujiSuggestionKt.recomposePreviewOutlineSmallTextLeftNoRight(changedFlags, (Composer) p0, (Integer) p1);
            case 4: return FujiTextLinkKt.recomposePreview(changedFlags, (Composer) p0, (Integer) p1);
            // From here on p1 is never forwarded. The flags these calls see come only from the
            // captured changedFlags.
            case 5: return DrawerBannerKt.DrawerBannerPrimaryWithFlags((Composer) p0, changedFlags);
            case 6: return DrawerBannerKt.DrawerBannerInverseWithFlags((Composer) p0, changedFlags);
            case 7: return DrawerRowKt.TaggedPreviewContent((Composer) p0, changedFlags);
            case 8: return DrawerRowKt.NoTagRowPreviewContent((Composer) p0, changedFlags);
            case 9: return AdvertisingSectionKt.previewAdvertisingSection((Composer) p0, changedFlags);
            case 10: return ScoringGaugeChartKt.rerenderPreviewGauge67((Composer) p0, changedFlags);
            case 11: return ScoringGaugeChartKt.rerenderPreviewGauge100((Composer) p0, changedFlags);
            case 12: return ScoringGaugeChartKt.rerenderPreviewGauge33((Composer) p0, changedFlags);
            case 13: {
                ((Integer) p1).getClass();
                // Bit 0 is ORed into the captured flags, and the result then goes through
                // updateChangedFlags. For example, changedFlags 6 becomes 7 before that update.
                DoomsdayNoInternetScreenKt.DoomsdayNoInternetScreenPreview(
                        (Composer) p0,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                // The preview call's result is not passed back, so Unit is returned explicitly.
                return Unit.INSTANCE;
            }
            // Uses the same pattern as case 13: p1 is only checked, and the flags get bit 0 set
            // before going through updateChangedFlags.
            case 14: {
                ((Integer) p1).getClass();
                DoomsdayScreenKt.DoomsdayScreenPreview(
                        (Composer) p0,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 15: return HomeSnackbarKt.invokeErrorSnackbarPreview((Composer) p0, changedFlags);
            case 16: return CategoryHeaderKt.invokeCategoryHeaderPreview((Composer) p0, changedFlags);
            case 17: return CategoryHeaderKt.invokeCategoryHeaderLoadingPreview((Composer) p0, changedFlags);
            case 18: return CategoryHeaderKt.invokeCategoryHeaderWithLinkPreview((Composer) p0, changedFlags);
            case 19: return CategoryHeaderKt.invokeCategoryHeaderWithLinkLoadingPreview((Composer) p0, changedFlags);
            case 20: return SearchScreenPreviewKt.invokePreview((Composer) p0, changedFlags);
            case 21: return ActivitiesCategoryKt.previewActivitiesCategory((Composer) p0, changedFlags);
            case 22: return FaqPreviewKt.rerunFaqPreview((Composer) p0, changedFlags);
            case 23: return FaqsCategoryKt.previewFaqsCategory((Composer) p0, changedFlags);
            case 24: return HorizontalCardsCategoryKt.rerunPreview((Composer) p0, changedFlags);
            case 25: return SupportCategoryPreviewKt.previewSupportCategory((Composer) p0, changedFlags);
            case 26: return SupportItemPreviewKt.callSupportPreview((Composer) p0, changedFlags);
            case 27: return PVCameraBottomButtonsSectionKt.LightPreviewContent((Composer) p0, changedFlags);
            case 28: return PVCameraBottomButtonsSectionKt.DarkPreviewContent((Composer) p0, changedFlags);
            default: return PVCameraCaptureButtonKt.invokePulsingPreview((Composer) p0, changedFlags);
        }
    }
}
