/*
 * Adapts a set of Compose preview and skeleton composables to Kotlin's two-argument function type,
 * which takes a Composer and an int. One class covers twenty-nine numbered targets plus a default,
 * and kind picks the target. Each invoke re-runs the chosen composable with the flags stored at
 * construction. Most branches call the composable with updated flags and return Unit. A few
 * delegate to helper functions that take the raw flags, and their result is returned as-is.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.snackbar.ScannerSnackBarComponentKt;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables.CheckboxKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.camera.CameraComponentKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.topbar.ScannerTopBarKt;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.skeleton.ActionsSkeletonKt;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.skeleton.ContactAccountSkeletonKt;
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.composables.ScanningCardStatusComposables;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.ContactsPermissionCardKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.DashboardBodyContentKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.DashboardInputSearchTextFieldKt;
import com.mercadopago.android.moneyout.features.profile.presentation.composables.skeleton.ProfileSkeletonKt;
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.loading.HeaderSkeletonLoadingKt;
import com.mercadopago.android.moneyout.features.nickname.presentation.composables.NicknameSkeletonLoadingKt;
import com.mercadopago.android.digital_accounts_components.confirm_account.composables.ConfirmAccountScreenKt;
import com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui.GenericModalViewKt;
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.compose.ScannerScreenKt;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.banner.BannerComponents;
import com.quanerex.android.transferscheckout.commons.composables.FullScreenProgressBarKt;
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentationV2.composables.RyCContentKt;

import kotlin.Unit;

public final class ComposablePreviewLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Changed-flags bitmask captured when the lambda is built; every invoke reuses it and ignores
     * the second argument's value.
     */
    public final int changed;
    // Selects which composable this lambda renders.
    public final int kind;

    /**
     * The first argument is the flags and the second is the kind; swapping them would render the
     * wrong composable.
     */
    public ComposablePreviewLambda(int i, int i2) {
        this.changed = i;
        this.kind = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind is matched exactly. For example, kind 12 renders the camera gradient, while 29, 100
        // or any negative kind falls to the dashboard search text field preview.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0, which is the force bit in Compose's flag layout, comes before
                // updateChangedFlags. With changed 0 the composable receives
                // updateChangedFlags(1), and with changed 6 it receives updateChangedFlags(7).
                // Every Unit-returning branch follows the same pattern.
                DimmerKt.DimmerPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ScannerScreenKt.Preview(composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                BannerComponents.DefaultBanner(composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                FullScreenProgressBarKt.FullScreenProgressBar(composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                RyCContentKt.ShowRyCContentPreview(composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 5 and 6 reach composables from a separate component library, so this class
                // depends on packages well outside the barcode scanner.
                ConfirmAccountScreenKt.FujiConfirmAccountScreenPreview(composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                GenericModalViewKt.AndesModalViewPreview(composer7, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 7, 8 and 16 to 22 call skeleton composables that take only the Composer
                // and flags, so nothing but the flags varies between calls.
                HeaderSkeletonLoadingKt.HeaderSkeletonLoading(composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                NicknameSkeletonLoadingKt.NicknameSkeletonLoading(composer9, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the Unit branches, this one passes the stored flags unmodified and
                // returns the helper's value instead of Unit. Cases 10, 23, 25 to 28 and the
                // default branch work the same way.
                return ProfileSkeletonKt.bottomSectionLambda(composer10, this.changed);
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This helper and the one in case 9 come from the imported ProfileSkeletonKt, not
                // the fully qualified class that cases 18 to 22 use.
                return ProfileSkeletonKt.accountSectionLambda(composer11, this.changed);
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind values have no names, so renumbering a case here silently changes what
                // existing constructor calls render.
                CheckboxKt.CheckboxPreview(composer12, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                CameraComponentKt.Gradient(composer13, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                ScannerSnackBarComponentKt.ScannerSnackBarPreview(composer14, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 14 and 15 render the error and normal variants of the same top bar, so
                // their kinds must not be swapped.
                ScannerTopBarKt.ScannerTopBarErrorPreview(composer15, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                ScannerTopBarKt.ScannerTopBarPreview(composer16, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                ActionsSkeletonKt.ActionsSkeleton(composer17, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                ContactAccountSkeletonKt.ContactAccountSkeleton(composer18, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The name is fully qualified because the imported ProfileSkeletonKt is in a
                // different package. The two classes share a simple name, and cases 18 to 22 all
                // use this second one.
                com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.skeleton.ProfileSkeletonKt.AccountSkeleton(composer19, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.skeleton.ProfileSkeletonKt.TitleHistorySkeleton(composer20, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.skeleton.ProfileSkeletonKt.ActionsItemSkeleton(composer21, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.skeleton.ProfileSkeletonKt.HistoryItemSkeleton(composer22, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.skeleton.ProfileSkeletonKt.TitleSkeleton(composer23, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Returns the helper's result directly and passes the raw flags without setting
                // bit 0.
                return ScanningCardStatusComposables.preview(composer24, this.changed);
            case 24:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This is the last Unit-returning branch; every remaining case hands back its
                // helper's return value.
                ContactsPermissionCardKt.ContactsPermissionCardPreview(composer25, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 25 to 28 are four DashboardBodyContentKt preview variants, and each
                // returns its own result with unmodified flags.
                return DashboardBodyContentKt.completePreviewRecompose(composer26, this.changed);
            case 26:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).intValue();
                return DashboardBodyContentKt.longListPreviewRecompose(composer27, this.changed);
            case 27:
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).intValue();
                return DashboardBodyContentKt.onlySuggestedPreviewRecompose(composer28, this.changed);
            case 28:
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).intValue();
                return DashboardBodyContentKt.onlyRecentPreviewRecompose(composer29, this.changed);
            default:
                Composer composer30 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Reached by kind 29 and by any value not matched above, so an unexpected kind
                // never throws here and shows this preview instead.
                return DashboardInputSearchTextFieldKt.previewDashboardInputSearchTextField(composer30, this.changed);
        }
    }
}
