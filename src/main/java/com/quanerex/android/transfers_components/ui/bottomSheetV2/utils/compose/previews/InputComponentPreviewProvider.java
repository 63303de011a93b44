/*
 * Supplies Compose previews of the input component in one fixed state. The constructor assembles a
 * DefaultInputParameters from an InputComponent with a continue button, two text fields and a
 * banner. It adds a preset BannerState, two maps keyed by field and three helper objects.
 * getValues returns the result as a one-element sequence, and getCount relies on the interface's
 * default, so it reports 1. All the data is literal. The same field key appears in several places,
 * so renaming it means changing every occurrence.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.utils.compose.previews;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.quanerex.android.advertising.adn.presentation.base.Function3Dispatcher;
import com.quanerex.android.smarttokenization.mobileactions.di.ValidationCallbackDispatcher;
import com.quanerex.android.transfers_components.core.presentation.view.ViewDependencyProvider;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.InputComponent;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.Track;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.BannerState;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.InputTextFieldState;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class InputComponentPreviewProvider implements PreviewParameterProvider {

    /**
     * Assigned once at the end of the constructor; every getValues call returns this same
     * sequence.
     */
    public final Sequence previewValues;

    @Override
    public final int getCount() {
        // Counts the elements of getValues through the default implementation; the single
        // DefaultInputParameters gives 1.
        return PreviewParameterProvider.DefaultImpls.getCount(this);
    }

    @Override
    public final Sequence getValues() {
        return this.previewValues;
    }

    /**
     * The arguments of DefaultInputParameters come in this order: the InputComponent, a
     * Function3Dispatcher, a BannerState, a one-entry string map, a ViewDependencyProvider, a
     * ValidationCallbackDispatcher and a map of InputTextFieldState entries.
     */
    public InputComponentPreviewProvider() {
        super();
        // The two text fields differ only in their second and sixth arguments. The first has null
        // and Label, and the second has 1 and Label exemplo. Both share the key
        // recurrence_duration_field, the numeric type and a validation whose pattern accepts
        // digits only, empty input included. The banner message holds the markers [0] and [1] next
        // to a map of three named values. The BannerState built below carries a finished message
        // as plain text together with false.
        DefaultInputParameters postInputTextFieldParameters = new DefaultInputParameters(
                new InputComponent(
                        new InputComponent.ContinueButton(
                                new InputComponent.ContinueButton.Behavior(
                                        "deeplink://something",
                                        CollectionsKt.listOf("recurrence_duration_field"),
                                        "navigation"
                                ),
                                "Continuar",
                                new Track(
                                        MapsKt.hashMapOf(
                                                TuplesKt.to("key", "value")
                                        ),
                                        "path",
                                        "event"
                                )
                        ),
                        Boolean.TRUE,
                        "default",
                        CollectionsKt.listOf(
                                new InputComponent.TextField(
                                        "Excluir",
                                        null,
                                        "Insira um n\u00famero de 1 a 12.",
                                        "recurrence_duration_field",
                                        "numeric",
                                        "Label",
                                        "Cantidad de d\u00edas",
                                        CollectionsKt.listOf(
                                                new InputComponent.TextField.Validation(
                                                        "Insira um n\u00famero de 1 a 12.",
                                                        "validation_regex",
                                                        "^[0-9]*\u0024"
                                                )
                                        )
                                ),
                                new InputComponent.TextField(
                                        "Excluir",
                                        "1",
                                        "Insira um n\u00famero de 1 a 12.",
                                        "recurrence_duration_field",
                                        "numeric",
                                        "Label exemplo",
                                        "Cantidad de d\u00edas",
                                        CollectionsKt.listOf(
                                                new InputComponent.TextField.Validation(
                                                        "Insira um n\u00famero de 1 a 12.",
                                                        "validation_regex",
                                                        "^[0-9]*\u0024"
                                                )
                                        )
                                )
                        ),
                        new InputComponent.Banner(
                                "recurrence_duration",
                                new InputComponent.Banner.BannerMessage(
                                        "O Pix vai ser enviado mensalmente, de [0] a [1].",
                                        MapsKt.mapOf(
                                                TuplesKt.to("selected_date", "12/12/2024"),
                                                TuplesKt.to("frequency", "monthly"),
                                                TuplesKt.to("recurrences", "12")
                                        )
                                ),
                                new InputComponent.Banner.Icon(
                                        "odr",
                                        "recurrencies_hub_calendar_icon"
                                ),
                                null,
                                null,
                                24,
                                null
                        )
                ),
                new Function3Dispatcher(17),
                new BannerState(
                        "O Pix vai ser enviado mensalmente, de 12/Jan a 12/Mai.",
                        false
                ),
                MapsKt.mapOf(
                        TuplesKt.to("recurrence_duration_field", "1")
                ),
                new ViewDependencyProvider(3),
                new ValidationCallbackDispatcher(3),
                MapsKt.mapOf(
                        TuplesKt.to(
                                "recurrence_duration_field",
                                new InputTextFieldState(
                                        "5",
                                        "Insira um n\u00famero de 1 a 12",
                                        true,
                                        CollectionsKt.listOf(
                                                new InputComponent.TextField.Validation(
                                                        "Insira um n\u00famero de 1 a 12.",
                                                        "validation_regex",
                                                        "^[0-9]*\u0024"
                                                )
                                        )
                                )
                        )
                )
        );

        // recurrence_duration_field keys the button's behavior list, both text fields, the string
        // map and the state map. The string map sets it to 1, while its InputTextFieldState starts
        // from 5. The two maps are independent literals, so changing one does not change the
        // other.
        this.previewValues = SequencesKt.sequenceOf(postInputTextFieldParameters);
    }
}
