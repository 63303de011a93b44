/*
 * Builds a complete sample AmountScreenState from fixed literals and renders it through
 * AmountScreenKt.AmountScreen as a preview. The generic invoke unboxes its arguments and calls the
 * composable invoke. That method either skips, or assembles the pieces in order inside optional
 * trace markers: the screen model with its header and footer, the header state, the amount field
 * config and state, a preset list with a suggestion, and a modal with two buttons. Because every
 * input is a literal, each composition produces the same screen. AmountScreenSingletons wraps
 * INSTANCE, and EventDispatcherPreview reuses that wrapper.
 */
package com.quanerex.android.amountscreen.presentation.compose.section;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.amountscreen.integration.model.body.preset.PresetItem;
import com.quanerex.android.amountscreen.model.AmountScreenModel;
import com.quanerex.android.amountscreen.model.header.Header;
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.AmountInputMode;
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.Country;
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.Currency;
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.CurrencyFormat;
import com.quanerex.android.amountscreen.presentation.compose.state.AmountScreenState;
import com.quanerex.android.amountscreen.presentation.compose.state.ModalState;
import com.quanerex.android.amountscreen.presentation.compose.state.amountfield.AmountFieldConfig;
import com.quanerex.android.amountscreen.presentation.compose.state.amountfield.AmountFieldMessages;
import com.quanerex.android.amountscreen.presentation.compose.state.amountfield.AmountFieldState;
import com.quanerex.android.amountscreen.presentation.compose.state.header.HeaderState;
import com.quanerex.android.amountscreen.presentation.compose.state.preset.PresetState;
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy;
import com.quanerex.android.andesui.button.size.AndesButtonSize;
import com.quanerex.android.ccapsdui.model.action.CopyAction;
import com.quanerex.android.ccapsdui.model.action.modal.ModalAction;
import com.quanerex.android.ccapsdui.model.button.Button;
import com.quanerex.android.ccapsdui.model.footer.Footer;
import com.quanerex.android.mp3.components.amount.FujiAmountCountry;
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * Preview content rendering the amount screen with sample data.
 */
public final class AmountScreenPreview implements Function2 {
    /**
     * Holds no fields, so one shared instance serves every caller, including the ComposableLambda
     * in AmountScreenSingletons.
     */
    public static final AmountScreenPreview INSTANCE = new AmountScreenPreview();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the whole
        // body is skipped and the earlier output is kept; otherwise the state is rebuilt.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key matches the one registered in AmountScreenSingletons, and the start is
                // only emitted while tracing is active, mirrored by the end check below.
                ComposerKt.traceEventStart(1083965408, changed, -1,
                        "com.quanerex.android.amountscreen.presentation.compose.section.ComposableSingletons$AmountScreenKt.lambda-1.<anonymous> (AmountScreen.kt:252)");
            }
            Object initialState = AmountScreenState.INITIAL;
            Header header = new Header("Insira o valor", null, "Para Joana Prado", "Adicionar mensagem", null, null,
                    null, false, null, 498, null);
            List sections = CollectionsKt.emptyList();
            Footer footer = new Footer(null, null, 3, null);
            // The model gets its own Header and an empty section list; the header state below is
            // built from a second Header with identical arguments, not from this one.
            AmountScreenModel model = new AmountScreenModel("preview_flow", null, header, sections, footer, false, null,
                    null, null, 450, null);
            Header stateHeader = new Header("Insira o valor", null, "Para Joana Prado", "Adicionar mensagem", null,
                    null, null, false, null, 498, null);
            HeaderState headerState = new HeaderState(stateHeader, null, null, 6, null);
            int inputMode = AmountInputMode.fromFraction();
            Currency currency = Currency.ars();
            FujiMoneyAmountCurrency moneyCurrency = FujiMoneyAmountCurrency.ARS;
            Country country = Country.ar();
            FujiAmountCountry amountCountry = FujiAmountCountry.AR;
            int formatType = CurrencyFormat.currency();
            AmountFieldConfig config = new AmountFieldConfig(inputMode, 2, currency, moneyCurrency, country,
                    amountCountry, formatType, null);
            AmountFieldMessages messages = new AmountFieldMessages(null, null, null, 7, null);
            AmountFieldState amountFieldState = new AmountFieldState(config, "100.00", messages, false, false, null,
                    false, 120, null);
            String firstValue = String.valueOf(100.0);
            // String.valueOf(100.0) yields "100.0", so the BigDecimal holds 100.0 with scale 1,
            // built from the decimal text rather than the binary double.
            BigDecimal firstAmount = new BigDecimal(firstValue);
            PresetItem firstPreset = new PresetItem("R$ 10,00", firstAmount);
            String secondValue = String.valueOf(200.0);
            BigDecimal secondAmount = new BigDecimal(secondValue);
            PresetItem secondPreset = new PresetItem("R$ 20,00", secondAmount);
            String thirdValue = String.valueOf(500.0);
            BigDecimal thirdAmount = new BigDecimal(thirdValue);
            // Presets keep this order: first, second, third. The suggestion below is a separate
            // instance built from the same label and value as the second.
            List presets = CollectionsKt.listOf(new PresetItem[]{firstPreset, secondPreset, new PresetItem("R$ 50,00", thirdAmount)});
            String suggestionValue = String.valueOf(200.0);
            BigDecimal suggestionAmount = new BigDecimal(suggestionValue);
            PresetItem suggestion = new PresetItem("R$ 20,00", suggestionAmount);
            PresetState presetState = new PresetState(presets, suggestion);
            AndesButtonHierarchy primaryHierarchy = AndesButtonHierarchy.LOUD;
            AndesButtonSize size = AndesButtonSize.LARGE;
            CopyAction primaryAction = new CopyAction("Primary Action Clicked", null, null, 6, null);
            // Both modal buttons share the LARGE size and differ in hierarchy, LOUD here and QUIET
            // for the secondary, and each carries a CopyAction with its own text.
            Button primaryButton = new Button(primaryAction, "Primary Action", size, primaryHierarchy, null, 16, null);
            AndesButtonHierarchy secondaryHierarchy = AndesButtonHierarchy.QUIET;
            CopyAction secondaryAction = new CopyAction("Secondary Action Clicked", null, null, 6, null);
            Button secondaryButton = new Button(secondaryAction, "Secondary Action", size, secondaryHierarchy, null, 16, null);
            Footer modalFooter = new Footer(primaryButton, secondaryButton);
            ModalAction modalAction = new ModalAction("Modal Title", "This is a modal description for preview", modalFooter,
                    null, null, null, 56, null);
            ModalState modalState = new ModalState(modalAction, true, true);
            // All parts meet here: the model, header state, amount field state, preset state and
            // modal state go into one AmountScreenState, and the same composer is passed on with
            // changed set to 0.
            AmountScreenKt.AmountScreen(new AmountScreenState(model, headerState, amountFieldState, presetState, null,
                    null, null, modalState, false, null, null, null, null, 8048, null), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
