/*
 * Composable lambda that renders ContactsPermissionCard with fixed Spanish texts and two
 * remembered SearchDashboardAction callbacks, after the usual skip check and inside a trace
 * section keyed -181175604.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchDashboardAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContactsPermissionCardPreview implements Function2 {
    public static final ContactsPermissionCardPreview INSTANCE = new ContactsPermissionCardPreview();

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-181175604, i, -1, "com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.ComposableSingletons$ContactsPermissionCardKt.lambda-1.<anonymous> (ContactsPermissionCard.kt:51)");
        }
        // Both remembered callbacks live in one replaceable group, which is ended before the card
        // is composed so the group start and end stay paired in the slot table.
        composer.startReplaceableGroup(-857062048);
        Object o = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // On first composition the slot is empty, so SearchDashboardAction(4) is created and
        // stored; later passes reuse it, keeping the callback identity stable for the card.
        if (o == companion.getEmpty()) {
            o = new SearchDashboardAction(4);
            composer.updateRememberedValue(o);
        }
        Function0 function = (Function0) o;
        Object o1 = androidx.compose.material.b.j(composer, -857060447);
        // The second slot follows the same pattern with SearchDashboardAction(5).
        if (o1 == companion.getEmpty()) {
            o1 = new SearchDashboardAction(5);
            composer.updateRememberedValue(o1);
        }
        Function0 function1 = (Function0) o1;
        composer.endReplaceableGroup();
        // The first argument is null and the two trailing integers are passed as given; the
        // callbacks go in the order 4 then 5.
        ContactsPermissionCardKt.ContactsPermissionCard(null,
                "Para encontrar contactos m\u00e1s r\u00e1pido, permite el acceso a tu agenda", "Permitir acceso",
                function, function1, "Cerrar banner", composer, 224688, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
