/*
 * Re-invokes one of twenty-three targets from captured arguments when Compose calls this lambda
 * with a composer. A caller builds an instance holding up to three objects, the changed and
 * default bitmasks and a kind number. Later, invoke casts the three objects back to the parameter
 * types of the target that kind selects and calls it with the composer it receives. Nineteen
 * branches set bit 0 of the changed mask, pass it through updateChangedFlags and return Unit. The
 * other four hand the raw mask to a restart helper and return that helper's result.
 */
package com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.presentation;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailSize;
import com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.domain.BottomSheet2;
import com.quanerex.android.mp_home.sections.fujisdui.data.FujiSDUIWrapper;
import com.quanerex.android.personvalidation.documentationnumber.presentation.PVDocumentationNumberViewModel;
import com.quanerex.android.personvalidation.documentationnumber.presentation.compose.PVDocumentationNumberComposeHostKt;
import com.quanerex.android.personvalidation.shared.domain.PVException;
import com.quanerex.android.personvalidation.shared.presentation.compose.components.PVErrorScreensKt;
import com.quanerex.android.portable_widget.compose.components.header.HeaderComponentKt;
import com.quanerex.android.portable_widget.dtos.v2.avatar.DoubleAvatar;
import com.quanerex.android.portable_widget.dtos.v2.avatar.SimpleAvatar;
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Header;
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.header.SelectorHeaderContentKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal.BlankModalFooterTextLinkableKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal.BlankModalHeaderKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal.BlankModalLinkItemKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal.BlankModalLinksKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.InputFormActionLinkKt;
import com.quanerex.android.remedy.dtos.Action;
import com.quanerex.android.remedy.dtos.FooterItem;
import com.quanerex.android.remedy.dtos.InputModel;
import com.quanerex.android.remedy.dtos.TextArrayAlign;
import com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components.AppLockMainKt;
import com.quanerex.android.security.security_ui.applock.presentation.state.AppLockConfig;
import com.quanerex.android.security.security_ui.feedbackIcon.components.FeedbackIconConfig;
import com.quanerex.android.security.security_ui.feedbackIcon.components.FeedbackIconKt;
import com.quanerex.android.security.security_ui.logout.presentation.compose.ui.components.SecurityLogoutKt;
import com.quanerex.android.security.security_ui.logout.presentation.state.LogoutUiState;
import com.quanerex.android.security.security_ui.reauth.presentation.compose.ui.screen.ReauthShieldScreenKt;
import com.quanerex.android.security.security_ui.reauth.presentation.state.ReauthShieldUiState;
import com.quanerex.android.security.security_ui.securityblocker.noSecurity.presentation.screen.SecurityBlockerNoSecurityScreenKt;
import com.quanerex.android.security.security_ui.securityblocker.noSecurity.presentation.state.SecurityBlockerNoSecurityState;
import com.quanerex.android.transfers_components.ui.modal.data.model.ModalConfig2;
import com.quanerex.android.transfers_components.ui.modal.ui.composables.ModalCardKt;
import com.mercadopago.android.moneyout.commons.utils.compose.ComposeDimens;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.AccountScannerAnalyzer;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.account.AccountButtonsKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.account.AccountComponentKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.account.AccountState;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.dynamicMask.ScannerDynamicMaskKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.dynamicMask.ScannerDynamicMaskState;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.ValidatorInfo;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.ProfileItemKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem;
import com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.composables.FeedbackScreenKt;
import com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.data.FeedbackScreenConfig;
import com.quanerex.android.mp_home.ui.doomsday.DoomsdayNoInternetScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda shared by several composables; {@code kind} selects the
 * composable that is re-invoked with the captured arguments.
 */
public final class ComposableCallDispatcher implements Function2 {

    /**
     * Chooses the branch in invoke: each value from 0 to 21 names one target, and any other value,
     * such as 22 or -1, reaches FeedbackScreen.
     */
    public final int kind;
    /**
     * What first, second and third mean depends on kind. Each must hold an instance of the type
     * its branch casts to, or invoke throws ClassCastException. A null passes the cast and reaches
     * the target as null.
     */
    public final Object first;
    public final Object third;
    public final Object second;
    /**
     * The caller's changed bitmask, kept exactly as given; each branch in invoke decides whether
     * to adjust it before the call.
     */
    public final int changed;
    /**
     * Default-argument bitmask passed on unchanged to every target, telling it which optional
     * parameters to fill with their defaults.
     */
    public final int defaults;

    /**
     * Fixes kind at 3 for the generic error screen. onRetry is stored in third and modifier in
     * second, matching branch 3, which reads the exception from first, the retry callback from
     * third and the modifier from second.
     */
    public ComposableCallDispatcher(
            final PVException transaction,
            final Function0 onRetry,
            final Modifier modifier,
            final int changed,
            final int defaults) {
        this.kind = 3;
        this.first = transaction;
        this.third = onRetry;
        this.second = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument is never read; the captured changed mask stands in for it, and the
     * composer is the only value taken from the call.
     */
    @Override
    public Object invoke(final Object composerArg, final Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                // Setting bit 0 with changed | 1 marks the call as forced for the Compose runtime;
                // for example changed 6 becomes 7 before updateChangedFlags adjusts it for the
                // restarted call.
                BottomSheetSDUIComponentKt.BottomSheetComponent((BottomSheet2) this.first,
                        (FujiSDUIWrapper) this.second, (Function0) this.third, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                DoomsdayNoInternetScreenKt.DoomsdayNoInternetScreen((PaddingValues) this.first,
                        (Modifier) this.second, (Function0) this.third, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                // Here second is the callback and third the modifier, the reverse of the screen in
                // branch 1, so builders must follow the order each branch casts to.
                PVDocumentationNumberComposeHostKt.PVDocumentationNumberComposeHost(
                        (PVDocumentationNumberViewModel) this.first, (Function1) this.second, (Modifier) this.third,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 3:
                // This is the branch the dedicated error-screen constructor selects.
                PVErrorScreensKt.PVGenericErrorUXScreen((PVException) this.first, (Function0) this.third,
                        (Modifier) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.defaults);
                return Unit.INSTANCE;
            case 4:
                HeaderComponentKt.SimpleAvatar((SimpleAvatar) this.first, (FujiThumbnailSize) this.second,
                        (Modifier) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.defaults);
                return Unit.INSTANCE;
            case 5:
                HeaderComponentKt.DoubleAvatar((DoubleAvatar) this.first, (FujiThumbnailSize) this.second,
                        (Modifier) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.defaults);
                return Unit.INSTANCE;
            case 6:
                // The modifier comes first here, unlike the avatar branches just above, and third
                // must be padding values.
                SelectorHeaderContentKt.SelectorHeaderContent((Modifier) this.first, (Header) this.second,
                        (PaddingValues) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.defaults);
                return Unit.INSTANCE;
            case 7:
                BlankModalFooterTextLinkableKt.BlankModalFooterTextLinkable((FooterItem) this.first,
                        (Function1) this.second, (Modifier) this.third, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 8:
                // first must be a String and second the text alignment value, with the modifier in
                // third.
                BlankModalHeaderKt.BlankModalHeader((String) this.first, (TextArrayAlign) this.second,
                        (Modifier) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.defaults);
                return Unit.INSTANCE;
            case 9:
                BlankModalLinkItemKt.BlankModalLinkItem((Action) this.first, (Function1) this.second,
                        (Modifier) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.defaults);
                return Unit.INSTANCE;
            case 10:
                BlankModalLinksKt.BlankModalLinksList((List) this.first, (Function1) this.second,
                        (Modifier) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.defaults);
                return Unit.INSTANCE;
            case 11:
                // In this branch the modifier sits in second and the one-argument callback in
                // third.
                InputFormActionLinkKt.InputFormActionLink((InputModel) this.first, (Modifier) this.second,
                        (Function1) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.defaults);
                return Unit.INSTANCE;
            case 12:
                // Passes changed without setting bit 0 and returns the helper's own result instead
                // of Unit; branches 15, 16 and 21 follow the same pattern.
                return AppLockMainKt.restartAppLockMain((Modifier) this.first, (AppLockConfig) this.second,
                        (Function1) this.third, composer, this.changed, this.defaults);
            case 13:
                FeedbackIconKt.FeedbackIcon((FeedbackIconConfig) this.first, (Modifier) this.second,
                        (String) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.defaults);
                return Unit.INSTANCE;
            case 14:
                SecurityLogoutKt.SecurityLogout((LogoutUiState) this.first, (Function1) this.second,
                        (Modifier) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.defaults);
                return Unit.INSTANCE;
            case 15:
                return ReauthShieldScreenKt.restartReauthShieldScreen((Modifier) this.first,
                        (ReauthShieldUiState) this.second, (Function1) this.third, composer, this.changed,
                        this.defaults);
            case 16:
                // third must be a no-argument function here, while the similar branches 12 and 15
                // expect a one-argument function.
                return SecurityBlockerNoSecurityScreenKt.restartSecurityBlockerNoSecurityScreen((Modifier) this.first,
                        (SecurityBlockerNoSecurityState) this.second, (Function0) this.third, composer, this.changed,
                        this.defaults);
            case 17:
                // third must be a two-argument function, and the config and modifier occupy first
                // and second.
                ModalCardKt.ModalCard((ModalConfig2) this.first, (Modifier) this.second, (Function2) this.third,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 18:
                // Both account branches take a three-argument function as third; this one expects
                // the modifier in first and validator info in second.
                AccountButtonsKt.AccountScreenButtons((Modifier) this.first, (ValidatorInfo) this.second,
                        (Function3) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.defaults);
                return Unit.INSTANCE;
            case 19:
                AccountComponentKt.AccountComponent((AccountState) this.first, (Function1) this.second,
                        (Function3) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.defaults);
                return Unit.INSTANCE;
            case 20:
                // second must be the scanner analyzer instance, which is passed straight to the
                // mask composable.
                ScannerDynamicMaskKt.ScannerDynamicMask((ScannerDynamicMaskState) this.first,
                        (AccountScannerAnalyzer) this.second, (Modifier) this.third, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 21:
                // Like branch 12, it forwards changed as captured and returns the helper's result;
                // second must be the dimensions object.
                return ProfileItemKt.restartProfileItem((ProfileItem) this.first, (ComposeDimens) this.second,
                        (Modifier) this.third, composer, this.changed, this.defaults);
            default:
                // Any kind outside 0 to 21 builds FeedbackScreen from a config, a one-argument
                // callback and a no-argument callback, so an unexpected kind fails in the casts
                // unless these types happen to match.
                FeedbackScreenKt.FeedbackScreen((FeedbackScreenConfig) this.first, (Function1) this.second,
                        (Function0) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * General form used for any kind. Arguments are stored in the order given, so the caller must
     * place each value where the chosen branch casts it; for example kind 13 expects the icon
     * config, then a Modifier, then a String.
     */
    public ComposableCallDispatcher(
            final Object first,
            final Object second,
            final Object third,
            final int changed,
            final int defaults,
            final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }
}
