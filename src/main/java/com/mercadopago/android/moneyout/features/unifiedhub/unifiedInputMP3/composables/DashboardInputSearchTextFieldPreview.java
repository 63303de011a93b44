/*
 * Composable lambda that renders DashboardInputSearchTextField with theme padding, the
 * SHOW_QR_BUTTON animation state, fixed strings and two remembered SearchDashboardAction
 * callbacks. It uses the same skip check and trace bracket as the other lambda bodies. A
 * replaceable group lets the callbacks be reused across recompositions.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp3.foundations.FujiTheme;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchDashboardAction;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.MP3TransferSharedDashboardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DashboardInputSearchTextFieldPreview implements Function2 {
    public static final DashboardInputSearchTextFieldPreview INSTANCE = new DashboardInputSearchTextFieldPreview();

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1117529950, i, -1, "com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.ComposableSingletons$DashboardInputSearchTextFieldKt.lambda-1.<anonymous> (DashboardInputSearchTextField.kt:217)");
        }
        // A single padding value taken from FujiTheme's spacing600, read through the composer, so
        // it follows the active theme.
        Modifier modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion,
                FujiTheme.INSTANCE.getSpacing(composer, FujiTheme.$stable).getSpacing600_D9Ej5fM());
        // The state is fixed to SHOW_QR_BUTTON rather than read from a view model.
        MP3TransferSharedDashboardViewModel.Companion.AnimationState state = MP3TransferSharedDashboardViewModel.Companion.AnimationState.SHOW_QR_BUTTON;
        composer.startReplaceableGroup(1049397463);
        Object o = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // Created only when the slot is empty, so SearchDashboardAction(6) is built once and
        // reused on recomposition.
        if (o == companion.getEmpty()) {
            o = new SearchDashboardAction(6);
            composer.updateRememberedValue(o);
        }
        Function0 function = (Function0) o;
        Object o1 = androidx.compose.material.b.j(composer, 1049398455);
        // Same remember pattern for SearchDashboardAction(7), keyed 1049398455 inside the group.
        if (o1 == companion.getEmpty()) {
            o1 = new SearchDashboardAction(7);
            composer.updateRememberedValue(o1);
        }
        Function0 function1 = (Function0) o1;
        composer.endReplaceableGroup();
        // Arguments in order: modifier, the four fixed strings, state, callbacks 6 then 7, false
        // and null; the two trailing integers are passed as given.
        DashboardInputSearchTextFieldKt.DashboardInputSearchTextField(modifier,
                "Chave Pix, Pix copia e cola ou QR Code", "fujiui-qr-24", "ocr description", "input description",
                state, function, function1, false, null, composer, 115043760, 512);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Boxed entry point that unboxes the Number flags, delegates to the typed invoke and
        // returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
