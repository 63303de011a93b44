/*
 * Re-invokes one of many preview and screen composables with a composer and saved changed flags,
 * as a callback that takes a composer and an int. invoke casts its arguments, checks that the
 * incoming int is non-null without using its value, and dispatches on kind to a fixed target in
 * the documentation, documentation number, liveness, onboarding, shared, header, modal and
 * pmselector packages. Targets use one of two call shapes, described at the switch. No state is
 * shared between calls.
 */
package com.quanerex.android.personvalidation.documentation.presentation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.personvalidation.documentation.presentation.compose.components.PVDocumentationStartLoadingIndicatorKt;
import com.quanerex.android.personvalidation.documentationnumber.presentation.compose.PVDocumentationNumberComposeHostKt;
import com.quanerex.android.personvalidation.liveness.presentation.compose.PVLivenessResultScreenKt;
import com.quanerex.android.personvalidation.liveness.presentation.compose.components.PVLivenessResultLoadingIndicatorKt;
import com.quanerex.android.personvalidation.onboarding.presentation.compose.PVOnboardingScreenKt;
import com.quanerex.android.personvalidation.onboarding.presentation.compose.components.BureauMessageCardKt;
import com.quanerex.android.personvalidation.onboarding.presentation.compose.components.PVOnboardingBottomButtonsSectionKt;
import com.quanerex.android.personvalidation.onboarding.presentation.compose.components.PVOnboardingLoadingIndicatorKt;
import com.quanerex.android.personvalidation.onboarding.presentation.compose.components.PVOnboardingVanillaBottomSheetKt;
import com.quanerex.android.personvalidation.shared.presentation.compose.components.ComposeComponentsKt;
import com.quanerex.android.portable_widget.compose.components.header.HeaderComponentKt;
import com.quanerex.android.portable_widget.compose.components.modal.ModalComponentKt;
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.components.MiniCardKt;
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.SelectorV2Kt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by several composables; kind selects which one is re-invoked
public final class ComposableRouter implements Function2 {
    /**
     * Chooses the target in invoke; values 0 to 28 each map to one composable, and 29 or any other
     * value falls through to the SelectorV2 preview.
     */
    public final int kind;
    /**
     * Flags from the original call, reused on every invoke; the field is final and never changes
     * after construction.
     */
    public final int changedBits;

    /**
     * The first argument is the changed flags and the second is kind, the reverse of the field
     * order, so swapping them silently picks a different target.
     */
    public ComposableRouter(int i2, int i3) {
        this.kind = i3;
        this.changedBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.kind;
        // Both arguments are cast unchecked; a non-Composer first argument or a non-Integer second
        // argument throws ClassCastException.
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        // Cases 0, 10, 11, 12, 16 and 25 call the composable directly, passing changedBits with
        // bit 0 set through updateChangedFlags, and return Unit. Every other case passes
        // changedBits as is and returns whatever its callee returns.
        switch (i2) {
            case 0:
                // Unboxing throws NullPointerException if the int argument is null; the value is
                // discarded.
                changed.intValue();
                // With changedBits 0 the call receives updateChangedFlags(1); with 3 it is still
                // updateChangedFlags(3), since bit 0 is already set.
                PVDocumentationStartScreenKt.PVDocumentationStartScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                // getClass serves only as a null check on the int argument and throws
                // NullPointerException when it is null.
                changed.getClass();
                // The callee's return value is passed straight out, so this case returns whatever
                // the light preview returns rather than Unit.
                return PVDocumentationStartLoadingIndicatorKt.lightPreview(composer, this.changedBits);
            case 2:
                changed.getClass();
                return PVDocumentationStartLoadingIndicatorKt.darkPreview(composer, this.changedBits);
            case 3:
                changed.getClass();
                // Cases 3 to 9 route to the restart entries of the documentation number host: the
                // empty, filled, loading overlay and error modal previews, in mixed light and dark
                // order.
                return PVDocumentationNumberComposeHostKt.DocNumberContentPreviewEmptyDarkRestart(composer, this.changedBits);
            case 4:
                changed.getClass();
                return PVDocumentationNumberComposeHostKt.DocNumberContentPreviewFilledLightRestart(composer, this.changedBits);
            case 5:
                changed.getClass();
                return PVDocumentationNumberComposeHostKt.DocNumberContentPreviewFilledDarkRestart(composer, this.changedBits);
            case 6:
                changed.getClass();
                return PVDocumentationNumberComposeHostKt.LoadingOverlayPreviewLightRestart(composer, this.changedBits);
            case 7:
                changed.getClass();
                return PVDocumentationNumberComposeHostKt.DocNumberContentPreviewEmptyLightRestart(composer, this.changedBits);
            case 8:
                changed.getClass();
                return PVDocumentationNumberComposeHostKt.LoadingOverlayPreviewDarkRestart(composer, this.changedBits);
            case 9:
                changed.getClass();
                return PVDocumentationNumberComposeHostKt.DocNumberErrorModalPreviewRestart(composer, this.changedBits);
            case 10:
                changed.intValue();
                // Cases 10 to 12 call the liveness result screen previews directly, unlike the
                // liveness loading indicator cases 13 to 15, which delegate and return the
                // callee's result.
                PVLivenessResultScreenKt.PVLivenessResultScreenLightPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 11:
                changed.intValue();
                PVLivenessResultScreenKt.PVLivenessResultScreenEmptyMessagePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 12:
                changed.intValue();
                PVLivenessResultScreenKt.PVLivenessResultScreenDarkPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 13:
                changed.getClass();
                return PVLivenessResultLoadingIndicatorKt.invokeDarkPreview(composer, this.changedBits);
            case 14:
                changed.getClass();
                return PVLivenessResultLoadingIndicatorKt.invokeLightPreview(composer, this.changedBits);
            case 15:
                changed.getClass();
                return PVLivenessResultLoadingIndicatorKt.invokeEmptyMessagePreview(composer, this.changedBits);
            case 16:
                changed.intValue();
                PVOnboardingScreenKt.PVOnboardingScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 17:
                changed.getClass();
                return PVOnboardingBottomButtonsSectionKt.showDarkPreview(composer, this.changedBits);
            case 18:
                changed.getClass();
                return PVOnboardingBottomButtonsSectionKt.showLightPreview(composer, this.changedBits);
            case 19:
                changed.getClass();
                return BureauMessageCardKt.lightPreviewUpdate(composer, this.changedBits);
            case 20:
                changed.getClass();
                return BureauMessageCardKt.darkPreviewUpdate(composer, this.changedBits);
            case 21:
                changed.getClass();
                return PVOnboardingLoadingIndicatorKt.invokeLightPreview(composer, this.changedBits);
            case 22:
                changed.getClass();
                return PVOnboardingLoadingIndicatorKt.invokeDarkPreview(composer, this.changedBits);
            case 23:
                changed.getClass();
                return PVOnboardingVanillaBottomSheetKt.lightPreviewEntry(composer, this.changedBits);
            case 24:
                changed.getClass();
                return PVOnboardingVanillaBottomSheetKt.darkPreviewEntry(composer, this.changedBits);
            case 25:
                changed.intValue();
                // KeepScreenOn is the one target here that is not a preview; it is re-invoked with
                // the same bit 0 rule as the direct previews above.
                ComposeComponentsKt.KeepScreenOn(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 26:
                changed.getClass();
                return HeaderComponentKt.HeaderComponentPreviewEntry(composer, this.changedBits);
            case 27:
                changed.getClass();
                return ModalComponentKt.invokeModalLogoutPreview(composer, this.changedBits);
            case 28:
                changed.getClass();
                return MiniCardKt.MiniCardPreviewEntry(composer, this.changedBits);
            default:
                // Reached for 29 and for any value outside 0 to 28, including negatives, so an
                // unknown kind renders the SelectorV2 preview instead of failing.
                changed.getClass();
                return SelectorV2Kt.invokeSelectorV2Preview(composer, this.changedBits);
        }
    }
}
