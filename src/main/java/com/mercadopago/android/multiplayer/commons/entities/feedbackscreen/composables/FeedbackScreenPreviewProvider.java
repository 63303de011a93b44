/*
 * Feeds sample data to Compose previews of the feedback screen by implementing
 * PreviewParameterProvider over FeedbackScreenConfig. The constructor builds one config and wraps
 * it in a one-element sequence, which getValues returns unchanged, so a preview using this
 * provider renders exactly one variant. The config holds a title, a description, a content block
 * with an icon row using an initials asset, and two actions whose payloads are a deeplink and a
 * close.
 */
package com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.composables;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.data.FeedbackScreenAction;
import com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.data.FeedbackScreenActionPayload;
import com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.data.FeedbackScreenAsset;
import com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.data.FeedbackScreenConfig;
import com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.data.FeedbackScreenContent;
import com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.data.FeedbackScreenIconRow;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class FeedbackScreenPreviewProvider implements PreviewParameterProvider<FeedbackScreenConfig> {

    public final Sequence<FeedbackScreenConfig> values;

    public FeedbackScreenPreviewProvider() {
        // Constructor arguments are positional, including the trailing int and null values, so
        // reordering or adding fields in FeedbackScreenConfig or FeedbackScreenAction means
        // updating these calls too.
        this.values = SequencesKt.sequenceOf(new FeedbackScreenConfig[]{new FeedbackScreenConfig("quiet", "positive", null, "Transferiste US$ 3.000", "Por el momento, solo podés transferir dólares a cuentas bancarias propias.", new FeedbackScreenContent(new FeedbackScreenIconRow(new FeedbackScreenAsset("LM", "initials"), "Laura Méndez", "Celular: *******345", "Mercado Pago"), null), CollectionsKt.listOf(new FeedbackScreenAction[]{new FeedbackScreenAction("loud", "Compartir comprobante", null, new FeedbackScreenActionPayload("deeplink", "mercadopago://mplayer/share_receipt"), null, 20, null), new FeedbackScreenAction("mute", "Volver al inicio", null, new FeedbackScreenActionPayload("close", ""), null, 20, null)}), null, null, null, 896, null)});
    }

    @Override
    public int getCount() {
        return androidx.compose.ui.tooling.preview.a.a(this);
    }

    @Override
    public Sequence<FeedbackScreenConfig> getValues() {
        return this.values;
    }
}
