/*
 * Renders a detailed circular-chart card with Jetpack Compose from a
 * StatusDetailedCircularChartDTO. The composable invoke converts the chart component and maps the
 * optional button and up to three optional messages into view models, passing the flox to each
 * conversion. It then hands these models, with the title, amount and background colour, to
 * StatusDetailedCircularChartView. Nothing is remembered across compositions, so every non-skipped
 * composition rebuilds all models.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.credits.ui_components.components.models.CircularChartModel;
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel;
import com.quanerex.android.credits.ui_components.components.models.MessageModel;
import com.quanerex.android.credits.ui_components.flox.dtos.ButtonDTO;
import com.quanerex.android.credits.ui_components.flox.dtos.MessageDTO;
import com.quanerex.android.credits.ui_components.flox.dtos.StatusDetailedCircularChartDTO;
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.StatusDetailedCircularChartViewKt;
import com.quanerex.android.flox.engine.Flox;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusDetailedCircularChartContent implements Function2 {
    public final StatusDetailedCircularChartDTO dto;
    public final Flox flox;

    public StatusDetailedCircularChartContent(StatusDetailedCircularChartDTO statusDetailedCircularChartDTO, Flox flox) {
        this.dto = statusDetailedCircularChartDTO;
        this.flox = flox;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Bridge for the Kotlin function type: it casts to Composer and Number, which throws on
        // other types, and always returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int flags) {
        // When the flags show the call is unchanged and the composer is skipping, the previous
        // output is kept.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(27356820, flags, -1,
                        "com.quanerex.android.credits.ui_components.flox.builders.views.StatusDetailedCircularChartBrickViewBuilder.bindStatusDetailedCircularChartComposeView.<anonymous> (StatusDetailedCircularChartBrickViewBuilder.kt:144)");
            }
            StatusDetailedCircularChartDTO statusDetailedCircularChartDTO = this.dto;
            String title = statusDetailedCircularChartDTO.getTitle();
            String amount = statusDetailedCircularChartDTO.getAmount();
            String backgroundColor = statusDetailedCircularChartDTO.getBackgroundColor();
            // The chart component must be non-null, since its conversion is called without a
            // check.
            CircularChartModel circularChartModel = statusDetailedCircularChartDTO.getChartComponent().toCircularChartModel();
            ButtonDTO button = statusDetailedCircularChartDTO.getButton();
            // A missing button or message gives null rather than a default model, so the view gets
            // null for each absent part.
            EventButtonModel eventButtonModel = button != null ? button.toEventButtonModel(this.flox) : null;
            Flox flox = this.flox;
            MessageDTO message = statusDetailedCircularChartDTO.getMessage();
            MessageModel messageModel = message != null ? message.toMessageModel(flox) : null;
            Flox flox2 = this.flox;
            MessageDTO secondMessage = statusDetailedCircularChartDTO.getSecondMessage();
            MessageModel messageModel2 = secondMessage != null ? secondMessage.toMessageModel(flox2) : null;
            Flox flox3 = this.flox;
            MessageDTO thirdMessage = statusDetailedCircularChartDTO.getThirdMessage();
            // The flags encode each model type's stability at three bits per argument position.
            // The shifts are 9 for the chart (fourth argument), 12 for the button, and 15, 18 and
            // 21 for the three messages.
            StatusDetailedCircularChartViewKt.StatusDetailedCircularChartView(title, amount, backgroundColor, circularChartModel, eventButtonModel, messageModel, messageModel2, thirdMessage != null ? thirdMessage.toMessageModel(flox3) : null, composer, (CircularChartModel.$stable << 9) | (EventButtonModel.$stable << 12) | (MessageModel.$stable << 15) | (MessageModel.$stable << 18) | (MessageModel.$stable << 21));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
