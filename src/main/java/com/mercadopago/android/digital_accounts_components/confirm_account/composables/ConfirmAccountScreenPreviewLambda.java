/*
 * Renders the confirm-account screen with fixed sample data as a composable function. It builds
 * the account, button and validator objects, wraps them in a ConfirmAccountData and calls
 * ConfirmAccountScreen, but skips all of that when Compose allows skipping. The shared INSTANCE is
 * what ConfirmAccountComposables wraps. The two-argument invoke is the generic Function2 entry,
 * which converts its arguments and forwards to the typed invoke.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.composables;

import androidx.annotation.Nullable;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.mercadopago.android.digital_accounts_components.confirm_account.AccountConfirmItem;
import com.mercadopago.android.digital_accounts_components.confirm_account.AccountConfirmItem.AccountInformationDto;
import com.mercadopago.android.digital_accounts_components.confirm_account.AccountConfirmItem.ButtonInformation;
import com.mercadopago.android.digital_accounts_components.confirm_account.AccountConfirmItem.ButtonInformationWithMetadata;
import com.mercadopago.android.digital_accounts_components.confirm_account.AccountConfirmItem.ValidatorInformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ConfirmAccountScreenPreviewLambda class.
 *
 * Renders ConfirmAccountScreen with sample data for {@link ConfirmAccountComposables ConfirmAccountComposables}.
 */
public final class ConfirmAccountScreenPreviewLambda implements Function2 {

    /**
     * The class keeps no state, so one shared instance serves every composition.
     */
    public static final ConfirmAccountScreenPreviewLambda INSTANCE = new ConfirmAccountScreenPreviewLambda();

    /**
     * @param composer represents the compose engine
     * @param changed  indicates bitmask of state change information
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(final Composer composer, final int changed) {
        // Skips only when the low two bits of changed equal 2 and the composer is skipping. For
        // example, changed 6 gives 6 & 3 = 2 and skips if skipping is on, while changed 1 gives 1
        // and always renders.
        if (((changed & 0x3) != 2) || !composer.getSkipping()) {
            // Start and end trace events run only while a trace is in progress and bracket the
            // same rendering work, so each pair stays balanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-926570286, changed, -1,
                    "com.mercadopago.android.digital_accounts_components.confirm_account.composables.ComposableSingletons" +
                        "$ConfirmAccountScreenKt.lambda-1.<anonymous> (ConfirmAccountScreen.kt:142)");
            }
            // Example implementation
            final AccountInformationDto accountInformation = new AccountInformationDto(
                "Banco Santander",
                null,
                true
            );

            // Button data built from a label, with its other three values left null.
            final ButtonInformation modifyActionButtonInformation = new ButtonInformation(
                "Continuar",
                null,
                null,
                null
            );

            final ButtonInformationWithMetadata cancelActionButtonInformation = new ButtonInformationWithMetadata(
                "Modificar datos",
                null,
                null,
                null,
                null
            );

            // The validator data nests the account data and both button objects built above, so
            // they must exist first.
            final ValidatorInformation validatorInformation = new ValidatorInformation(
                "Revisá los datos de la cuenta antes de continuar",
                null,
                null,
                null,
                "Juan Pérez",
                "CUIT/CUIL",
                "20-12345678-9",
                "Entidad",
                accountInformation,
                null,
                null,
                modifyActionButtonInformation,
                cancelActionButtonInformation,
                null,
                null
            );

            // The item carries a title, the type string validator and the validator data; the
            // remaining values are null.
            final AccountConfirmItem accountConfirmItem = new AccountConfirmItem(
                "Revisá los datos antes de continuar",
                "validator",
                validatorInformation,
                null,
                null,
                null,
                null,
                null
            );

            final ConfirmAccountData data = new ConfirmAccountData(
                accountConfirmItem
            );

            // Passes this method's composer on, so the screen's content becomes part of the
            // current composition.
            ConfirmAccountScreenKt2.ConfirmAccountScreen(data, null, composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached only when skipping, so no sample objects are built and the earlier output
            // stays in place.
            composer.skipToGroupEnd();
        }
    }

    /**
     * Casts the first argument to Composer and unboxes the second through Number.intValue before
     * forwarding. A null changed throws NullPointerException, and a non-Composer first argument
     * throws ClassCastException.
     */
    @Override
    @Nullable
    public Object invoke(@Nullable Object composer, @Nullable Object changed) {
        this.invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
