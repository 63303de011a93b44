/*
 * Supplies the Compose content of the profile bottom sheet for a BottomSheetProfileFragment. Each
 * composition reads the fragment's arguments for a name, initials and suggestion flag, reads a
 * remote feature flag, and subscribes to the view model's profile state. It then creates the
 * screen's callback objects, each bound to the fragment, and keeps them in the composition so the
 * same instances are reused on later passes. Everything is passed to
 * ProfileScreenKt.ProfileScreen, which does the actual drawing. The fragment must have a view
 * model and a profile id ready before this runs.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.fragment;

import android.os.Bundle;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.BottomSheetProfileViewModel;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.screens.ProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Kotlin two-argument function that Compose calls with the Composer and the packed changed flags.
 * The fragment is held so every callback can be bound to it.
 */
public final class ProfileScreenLambda implements Function2 {
    /**
     * Every argument read and every remembered callback uses this instance, and it is the key that
     * decides whether the callbacks are rebuilt.
     */
    public final BottomSheetProfileFragment fragment;

    public ProfileScreenLambda(BottomSheetProfileFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Generic entry point: unboxes the arguments, delegates to the typed invoke, and returns Unit
     * as the Kotlin function contract requires.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped only when the two lowest changed bits equal 2 and the composer is
        // skipping. For example, $changed 2 on a skipping pass falls through to skipToGroupEnd,
        // while $changed 0 or a non-skipping composer always recomposes.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // Tracing calls are paired: the end call further down runs under the same check, so a
            // trace section is never left open.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1745036679, $changed, -1, "com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.fragment.BottomSheetProfileFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (BottomSheetProfileFragment.kt:85)");
            }
            BottomSheetProfileFragment.Companion companion = BottomSheetProfileFragment.Companion;
            BottomSheetProfileViewModel model = this.fragment.getViewModel();
            // Subscribes to the profile state so that each new emission triggers recomposition.
            // The final 1 is the defaults mask, so the null context argument is replaced by the
            // default context.
            State collectAsState = SnapshotStateKt.collectAsState(this.fragment.getViewModel().getProfileState(), null, $composer, 0, 1);
            Bundle arguments = this.fragment.getArguments();
            // A missing arguments bundle or a missing key both give an empty string, so the header
            // never receives null.
            String name = arguments != null ? arguments.getString("name") : null;
            if (name == null) {
                name = "";
            }
            Bundle arguments1 = this.fragment.getArguments();
            String initials = arguments1 != null ? arguments1.getString("initials") : null;
            if (initials == null) {
                initials = "";
            }
            // Header built only from arguments, with the initials inside a Picture. The other
            // fields stay null.
            ProfileResponse.Header header = new ProfileResponse.Header(name, null, new ProfileResponse.Picture(null, null, initials), null);
            String profileId = this.fragment.getProfileId();
            Bundle arguments2 = this.fragment.getArguments();
            // Null only when the fragment has no arguments bundle. With a bundle, an absent key
            // reads as false.
            Boolean valueOf = arguments2 != null ? Boolean.valueOf(arguments2.getBoolean("is_suggested")) : null;
            // Off by default when the flag has no configured value. The result is passed to
            // ProfileScreen along with the other values.
            boolean isHistoryFlagEnabled = FeatureFlagChecker.isFeatureEnabled("show_history_section_in_profile_bs", false);
            // Each remember block uses its own group key so the composer matches each callback to
            // its own stored slot. Reusing a key across blocks would mix the cached values.
            $composer.startReplaceableGroup(-5387671 + -187199064);
            // True when the fragment differs from the one stored in the last composition. In that
            // case the callback is rebuilt so it never points at a stale fragment.
            boolean invalid$iv = $composer.changedInstance(this.fragment);
            Object value$iv = $composer.rememberedValue();
            // The callback is created on the first composition, when the slot is empty, or after
            // the fragment changes. Otherwise the stored instance is reused, which keeps the
            // callback identity stable across recompositions.
            if (invalid$iv || value$iv == Composer.Companion_2.getEmpty()) {
                value$iv = new DeleteAccountAction(this.fragment);
                $composer.updateRememberedValue(value$iv);
            }
            Function2 onSheetAction = (Function2) value$iv;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-5387671 + -187190063);
            boolean invalid$iv2 = $composer.changedInstance(this.fragment);
            Object value$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || value$iv2 == Composer.Companion_2.getEmpty()) {
                value$iv2 = new BottomActionHandler(this.fragment);
                $composer.updateRememberedValue(value$iv2);
            }
            Function4 onSectionAction = (Function4) value$iv2;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-5387671 + -187179008);
            boolean invalid$iv3 = $composer.changedInstance(this.fragment);
            Object value$iv3 = $composer.rememberedValue();
            if (invalid$iv3 || value$iv3 == Composer.Companion_2.getEmpty()) {
                // ProfileActionCallback is built five times, with indexes 0 to 4. Each index is a
                // separate remembered instance, passed to a different ProfileScreen parameter.
                value$iv3 = new ProfileActionCallback(this.fragment, 0);
                $composer.updateRememberedValue(value$iv3);
            }
            Function1 onItemClick = (Function1) value$iv3;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-5387671 + -187183685);
            boolean invalid$iv4 = $composer.changedInstance(this.fragment);
            Object value$iv4 = $composer.rememberedValue();
            if (invalid$iv4 || value$iv4 == Composer.Companion_2.getEmpty()) {
                value$iv4 = new ProfileActionCallback(this.fragment, 1);
                $composer.updateRememberedValue(value$iv4);
            }
            Function1 onLinkClick = (Function1) value$iv4;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-5387671 + -187176468);
            boolean invalid$iv5 = $composer.changedInstance(this.fragment);
            Object value$iv5 = $composer.rememberedValue();
            if (invalid$iv5 || value$iv5 == Composer.Companion_2.getEmpty()) {
                value$iv5 = new ProfileActionCallback(this.fragment, 2);
                $composer.updateRememberedValue(value$iv5);
            }
            Function1 onHistoryClick = (Function1) value$iv5;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-5387671 + -187166034);
            boolean invalid$iv6 = $composer.changedInstance(this.fragment);
            Object value$iv6 = $composer.rememberedValue();
            if (invalid$iv6 || value$iv6 == Composer.Companion_2.getEmpty()) {
                value$iv6 = new ProfileActionCallback(this.fragment, 3);
                $composer.updateRememberedValue(value$iv6);
            }
            Function1 onHelpClick = (Function1) value$iv6;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-5387671 + -187149744);
            boolean invalid$iv7 = $composer.changedInstance(this.fragment);
            Object value$iv7 = $composer.rememberedValue();
            if (invalid$iv7 || value$iv7 == Composer.Companion_2.getEmpty()) {
                value$iv7 = new ErrorHandler2(this.fragment);
                $composer.updateRememberedValue(value$iv7);
            }
            Function3 onCardAction = (Function3) value$iv7;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-5387671 + -187159081);
            boolean invalid$iv8 = $composer.changedInstance(this.fragment);
            Object value$iv8 = $composer.rememberedValue();
            if (invalid$iv8 || value$iv8 == Composer.Companion_2.getEmpty()) {
                value$iv8 = new ProfileActionCallback(this.fragment, 4);
                $composer.updateRememberedValue(value$iv8);
            }
            Function1 onPrimaryAction = (Function1) value$iv8;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-5387671 + -187139588);
            boolean invalid$iv9 = $composer.changedInstance(this.fragment);
            Object value$iv9 = $composer.rememberedValue();
            if (invalid$iv9 || value$iv9 == Composer.Companion_2.getEmpty()) {
                // Same fragment-keyed caching as the other callbacks, here for the no-argument
                // close callback.
                value$iv9 = new BottomSheetProfileFragmentLambda(this.fragment, 1);
                $composer.updateRememberedValue(value$iv9);
            }
            Function0 onClose = (Function0) value$iv9;
            $composer.endReplaceableGroup();
            // The argument order must follow ProfileScreen's parameter list exactly. The trailing
            // zeros are the changed and default masks, which make the callee compare every
            // argument itself.
            ProfileScreenKt.ProfileScreen(model, collectAsState, onSheetAction, onSectionAction, onItemClick, onLinkClick, onHistoryClick, onHelpClick, header, profileId, onCardAction, onPrimaryAction, valueOf, isHistoryFlagEnabled, onClose, $composer, 0, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached only on a skipping pass with unchanged input, so the previously emitted
            // content is kept as it is.
            $composer.skipToGroupEnd();
        }
    }
}
