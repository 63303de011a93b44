/*
 * Composable body that writes an account's title as one text element carrying the test tag
 * "account_selector_row_title", styled with a typography value read from the current theme. When
 * the title is null nothing is emitted, but the trace start and end still run. Like the other
 * section bodies, it redraws unless the composer can skip and $changed reports no change.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation.composable.sections;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import com.quanerex.android.andes.components.text.k;
import com.quanerex.android.andes.components.text.l;
import com.mercadopago.android.moneyout.features.accountSelector.presentation.AccountSelectorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountTitleContent implements Function2 {
    public final AccountSelectorState.Account account;

    public AccountTitleContent(AccountSelectorState.Account account) {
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
        // Skipping needs both conditions: the low two bits of $changed equal 2 and the composer
        // allows a skip. Any other mix runs the body.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    156453306,
                    $changed,
                    -1,
                    "com.mercadopago.android.moneyout.features.accountSelector.presentation.composable.sections.contentAccounts.<anonymous>.<anonymous>.<anonymous> (ContentAccounts.kt:57)");
            }
            // Only the title field is read here. An empty but non-null string still produces a
            // text element.
            String str = this.account.title;
            if (str != null) {
                // Tests that find the title through this tag depend on the exact string, so
                // renaming it breaks those lookups.
                Modifier modifier = TestTagKt.testTag(Modifier.Companion, "account_selector_row_title");
                l style = com.quanerex.android.andes.components.theme.a.a.getTypography($composer, 0).b_4.d.b;
                l.a styleCompanion = l.h;
                k.AndesText_AkH2Wqo(
                    str,
                    modifier,
                    style,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    null,
                    $composer,
                    48,
                    0,
                    65528);
            }
            // The trace end runs whether or not a title was drawn, which keeps it paired with the
            // start above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
