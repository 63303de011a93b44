/*
 * Renders a card banner for a Flox brick with Jetpack Compose. The DTO's nullable fields become
 * plain values, with false for absent flags. Its optional event becomes a remembered click
 * callback bound to the Flox instance, and everything is passed to CardBannerView. The
 * two-argument invoke unboxes the Composer and flag integer so the class works as a composable
 * lambda.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction;
import com.quanerex.android.credits.ui_components.components.models.TextModel;
import com.quanerex.android.credits.ui_components.flox.dtos.CardBannerDTO;
import com.quanerex.android.credits.ui_components.flox.dtos.TextDTO;
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.CardBannerViewKt;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardBannerComposable implements Function2 {
    public final CardBannerDTO dto;
    public final Flox flox;

    public CardBannerComposable(CardBannerDTO cardBannerDTO, Flox flox) {
        this.dto = cardBannerDTO;
        this.flox = flox;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two bits of the flags equal 2 and the composer allows skipping, the body is
        // skipped and the earlier output is kept. Any other case recomposes.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2021053841, i, -1, "com.quanerex.android.credits.ui_components.flox.builders.views.CardBannerBrickViewBuilder.handleComposeView.<anonymous>.<anonymous> (CardBannerBrickViewBuilder.kt:60)");
        }
        CardBannerDTO cardBannerDTO = this.dto;
        String backgroundColor = cardBannerDTO.getBackgroundColor();
        String franchiseIcon = cardBannerDTO.getFranchiseIcon();
        TextDTO cardNumber = cardBannerDTO.getCardNumber();
        // A missing card number gives a null TextModel, not an empty one.
        TextModel textModel = cardNumber != null ? cardNumber.toModel() : null;
        String cardStateIcon = cardBannerDTO.getCardStateIcon();
        Boolean isDisabled = cardBannerDTO.isDisabled();
        // Each nullable Boolean here (disabled, padding, shadow) counts as false when absent.
        boolean booleanValue = isDisabled != null ? isDisabled.booleanValue() : false;
        Boolean withPadding = cardBannerDTO.getWithPadding();
        boolean booleanValue2 = withPadding != null ? withPadding.booleanValue() : false;
        Boolean withShadow = cardBannerDTO.getWithShadow();
        boolean booleanValue3 = withShadow != null ? withShadow.booleanValue() : false;
        FloxEvent event = cardBannerDTO.getEvent();
        // The outer group opens on both paths, but the inner one opens only when an event exists.
        // Every start must meet its matching end, or the composer's group structure breaks.
        composer.startReplaceableGroup(-955283564);
        Function0 function;
        // With no event, the banner gets a null click callback.
        if (event == null) {
            function = null;
        } else {
            composer.startReplaceableGroup(1930839499);
            Flox flox = this.flox;
            // The callback is rebuilt only when the Flox or event instance differs from the last
            // composition, or nothing is stored yet. Otherwise the same object is reused, so
            // CardBannerView gets a stable lambda.
            boolean changedInstance = composer.changedInstance(flox) | composer.changedInstance(event);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new FloxEventAction(flox, event, 8);
                composer.updateRememberedValue(rememberedValue);
            }
            function = (Function0) rememberedValue;
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
        CardBannerViewKt.CardBannerView(backgroundColor, franchiseIcon, textModel, cardStateIcon, booleanValue, function, booleanValue2, booleanValue3, composer, TextModel.$stable << 6, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
