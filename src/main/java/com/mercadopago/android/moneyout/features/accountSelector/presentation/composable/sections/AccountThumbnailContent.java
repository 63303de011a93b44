/*
 * Composable body that draws an account's thumbnail from its image URL and passes a
 * CautionBadgeContent for the same account as the badge slot, so that class decides whether a
 * badge appears. Only the account is kept, and it is read each time the body runs.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation.composable.sections;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mercadopago.android.moneyout.features.accountSelector.presentation.AccountSelectorState;
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.thumbnail.ThumbnailBadgeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountThumbnailContent implements Function2 {
    public final AccountSelectorState.Account account;

    public AccountThumbnailContent(AccountSelectorState.Account account) {
        this.account = account;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped only when the low two bits of $changed equal 2 and the composer
        // reports that it may skip. Any other combination runs the body and draws the thumbnail.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    890213983,
                    $changed,
                    -1,
                    "com.mercadopago.android.moneyout.features.accountSelector.presentation.composable.sections.contentAccounts.<anonymous>.<anonymous>.<anonymous> (ContentAccounts.kt:45)");
            }
            AccountSelectorState.Image image = this.account.image;
            // A missing image gives a null URL, which is still passed on, so the thumbnail is
            // drawn without one instead of being left out.
            String url = image != null ? image.url : null;
            ThumbnailBadgeKt.ThumbnailBadge(null, url, null,
                com.quanerex.android.andes.components.thumbnail.addon.b.d.large($composer, 6),
                ComposableLambdaKt.composableLambda(
                    $composer,
                    -535853817,
                    true,
                    new CautionBadgeContent(this.account)), $composer, 24960, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
