/*
 * Renders a status bar-chart card with Jetpack Compose from a StatusBarChartDTO, as a two-argument
 * Kotlin function that the caller invokes with a Composer and change flags. The generic invoke
 * unboxes its arguments and forwards them to the composable invoke. That method reads the dto's
 * text, chart, icon and amount styling, builds a click callback bound to the flox only when the
 * dto has an event, and passes everything to StatusBarChartView.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction;
import com.quanerex.android.credits.ui_components.components.models.MiniBarChartModel;
import com.quanerex.android.credits.ui_components.flox.dtos.AndesMoneyAmountDTO;
import com.quanerex.android.credits.ui_components.flox.dtos.StatusBarChartDTO;
import com.quanerex.android.credits.ui_components.flox.fuji.utils.FujiAmountMapper;
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.StatusBarChartViewKt;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatusBarChartContent implements Function2 {
    public final StatusBarChartDTO dto;
    public final Flox flox;

    public StatusBarChartContent(StatusBarChartDTO statusBarChartDTO, Flox flox) {
        this.dto = statusBarChartDTO;
        this.flox = flox;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Bridge for the Kotlin function type: the first argument must be a Composer and the
        // second a Number, or the casts throw, and the result is always Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int flags) {
        // When the flags mark the call as unchanged and the composer allows skipping, the earlier
        // output is kept and nothing below runs.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing only runs when it is active, and this start is paired with the traceEventEnd
            // at the bottom, so the two checks must stay together.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-180422395, flags, -1,
                        "com.quanerex.android.credits.ui_components.flox.builders.views.StatusBarChartBrickViewBuilder.bind.<anonymous>.<anonymous> (StatusBarChartBrickViewBuilder.kt:67)");
            }
            AndesMoneyAmountDTO amountProperties = this.dto.getAmountProperties();
            FujiMoneyAmountProperties properties = FujiAmountMapper.toAmountProperties(amountProperties, this.dto.getAmountStatus());
            String title = this.dto.getTitle();
            String amount = this.dto.getAmount();
            // A missing amount or icon colour becomes an empty string, while the title is passed
            // on as it is.
            if (amount == null) {
                amount = "";
            }
            String disclosureIconColor = this.dto.getDisclosureIconColor();
            if (disclosureIconColor == null) {
                disclosureIconColor = "";
            }
            FloxEvent event = this.dto.getEvent();
            // The click action is remembered and only rebuilt when the flox or the event change
            composer.startReplaceableGroup(-734582219);
            Function0 onClick;
            // The inner group opens only when an event exists, and the outer group wraps both
            // branches. This keeps the remembered slot in a stable place when the event appears or
            // disappears between compositions.
            if (event == null) {
                onClick = null;
            } else {
                composer.startReplaceableGroup(1447112428);
                boolean changed = composer.changedInstance(this.flox) | composer.changedInstance(event);
                Object remembered = composer.rememberedValue();
                // Compose returns the empty sentinel on the first composition, so a new action is
                // also built then.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new FloxEventAction(this.flox, event, 20);
                    composer.updateRememberedValue(remembered);
                }
                onClick = (Function0) remembered;
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            // The eighth argument is true only when the dto has amount properties. The flags hold
            // MiniBarChartModel's stability shifted three bits per argument position, so the shift
            // is 9 for the chart, which is the fourth argument.
            StatusBarChartViewKt.StatusBarChartView(title, amount, this.dto.getInformation(), this.dto.getChartComponent(), this.dto.getDisclosureIcon(), disclosureIconColor, onClick, this.dto.getAmountProperties() != null, properties, composer, MiniBarChartModel.$stable << 9, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
