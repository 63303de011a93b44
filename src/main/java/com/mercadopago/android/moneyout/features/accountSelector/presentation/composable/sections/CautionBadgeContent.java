/*
 * Composable badge slot that shows a caution badge icon only when the account has an image whose
 * contingency flag is set. With no image, or with the flag off, it draws nothing.
 * AccountThumbnailContent builds it for the same account and passes it as the thumbnail's badge
 * content.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation.composable.sections;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.andes.components.badge.i;
import com.mercadopago.android.moneyout.features.accountSelector.presentation.AccountSelectorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CautionBadgeContent implements Function2 {
    public final AccountSelectorState.Account account;

    public CautionBadgeContent(AccountSelectorState.Account account) {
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
        // This uses the same skip rule as the sibling bodies: the body is skipped only when the
        // low bits of $changed are 2 and the composer can skip.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -535853817,
                    $changed,
                    -1,
                    "com.mercadopago.android.moneyout.features.accountSelector.presentation.composable.sections.contentAccounts.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ContentAccounts.kt:50)");
            }
            AccountSelectorState.Image image = this.account.image;
            // The null check comes first, so the flag is never read on an account without an
            // image. An image without contingency shows no badge.
            if (image != null && image.hasContingency) {
                i.AndesBadgeIcon_WsI4kD4_2(
                    null,
                    0,
                    com.quanerex.android.andes.components.badge.b.t.caution($composer, 6),
                    0,
                    null,
                    null,
                    null,
                    $composer,
                    0,
                    123);
            }
            // Closing the trace after the if keeps start and end paired, even when no badge is
            // drawn.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
