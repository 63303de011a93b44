/*
 * Renders a status circular-chart card with Jetpack Compose from a StatusCircularChartDTO, and the
 * caller invokes it with a Composer and change flags. The generic invoke forwards to the
 * composable one. That method converts the dto's chart component to a CircularChartModel, builds a
 * flox click callback only when an event is present, and passes the dto's text, colours and mapped
 * amount styling to StatusCircularChartView.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction;
import com.quanerex.android.credits.ui_components.components.models.CircularChartModel;
import com.quanerex.android.credits.ui_components.flox.dtos.StatusCircularChartDTO;
import com.quanerex.android.credits.ui_components.flox.fuji.utils.FujiAmountMapper;
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.StatusCircularChartKt;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatusCircularChartContent implements Function2 {
    public final StatusCircularChartDTO dto;
    public final Flox flox;

    public StatusCircularChartContent(StatusCircularChartDTO statusCircularChartDTO, Flox flox) {
        this.dto = statusCircularChartDTO;
        this.flox = flox;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes the Kotlin function arguments, and wrong argument types make the casts throw.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int flags) {
        // Skips the whole body when the flags report no change and the composer is skipping.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1239863212, flags, -1,
                        "com.quanerex.android.credits.ui_components.flox.builders.views.StatusCircularChartBrickViewBuilder.bindStatusCircularChartComposeView.<anonymous> (StatusCircularChartBrickViewBuilder.kt:117)");
            }
            // The dto must carry a chart component, since its conversion is called without a null
            // check. The conversion runs on every composition that is not skipped.
            CircularChartModel circularChartModel = this.dto.getChartComponent().toCircularChartModel();
            FloxEvent event = this.dto.getEvent();
            // The click action is remembered and only rebuilt when the flox or the event change
            composer.startReplaceableGroup(920513718);
            Function0 onClick;
            // The outer group wraps both branches, so the remembered action keeps its slot whether
            // or not an event is present.
            if (event == null) {
                onClick = null;
            } else {
                composer.startReplaceableGroup(-1945147411);
                boolean changed = composer.changedInstance(this.flox) | composer.changedInstance(event);
                Object remembered = composer.rememberedValue();
                // A new action is built on the first composition (empty sentinel) or when either
                // the flox or the event instance changes.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new FloxEventAction(this.flox, event, 22);
                    composer.updateRememberedValue(remembered);
                }
                onClick = (Function0) remembered;
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            // Unlike the bar-chart card, the amount and icon colour get no empty-string defaults,
            // and the amount styling is mapped inline. CircularChartModel's stability is shifted
            // by 6, matching the third argument's slot at three bits per position.
            StatusCircularChartKt.StatusCircularChartView(this.dto.getTitle(), this.dto.getAmount(), circularChartModel, this.dto.getInformation(), this.dto.getDisclosureIcon(), this.dto.getDisclosureIconColor(), this.dto.getBackgroundColor(), onClick, FujiAmountMapper.toAmountProperties(this.dto.getAmountProperties(), this.dto.getAmountStatus()), composer, CircularChartModel.$stable << 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
