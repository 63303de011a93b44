/*
 * Feeds Compose previews of the whole bottom sheet with one fixed sample. The constructor builds a
 * single ScreenParameters value from a screen header, a list of two components and a view model.
 * It stores that value in a sequence, and getValues returns the sequence unchanged. getCount
 * relies on the interface's default counting over that sequence, so previews see exactly one
 * entry. All sample data is literal, and nothing is read from outside when the provider is built.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.utils.compose.previews;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.CellComponent;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.ComponentObject;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.InputComponent;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.ScreenObject;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.Track;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.BottomSheetV2ViewModel;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Implements PreviewParameterProvider as a raw type, so the element type is not checked when
 * compiling. The one value that the sequence yields is a ScreenParameters.
 */
public final class BottomSheetPreviewProvider implements PreviewParameterProvider {

    /**
     * Built once in the constructor. sequenceOf is backed by a fixed array, so the preview tooling
     * can iterate it any number of times and gets the same objects each time.
     */
    public final Sequence previewValues;

    /**
     * getCount depends entirely on whatever the sequence yields, so adding samples to the
     * constructor raises the count without any change here.
     */
    @Override
    public final int getCount() {
        // Delegates to the default implementation, which counts the elements returned by
        // getValues. With the single ScreenParameters here, the result is 1.
        return PreviewParameterProvider.DefaultImpls.getCount(this);
    }

    /**
     * Obtiene los valores de preview disponibles
     *
     * @return Sequence con los parámetros de preview
     */
    @Override
    public final Sequence getValues() {
        // Returns the sequence stored by the constructor, the same instance on every call.
        return this.previewValues;
    }


    /**
     * Constructor del provider
     * Inicializa los valores predefinidos para el preview
     */

    public BottomSheetPreviewProvider() {
        // Builds the single sample. It starts with a ScreenObject that has a close-view action, a
        // FAQ entry with an icon, a title string and its own Track. Next comes a list of two
        // ComponentObjects, and last a BottomSheetV2ViewModel built with null arguments. The first
        // component, led by 1, holds a CellComponent and no input. The second, led by 2, holds an
        // InputComponent and no cell. Every Track uses the same placeholder shape: a one-pair map,
        // a path and an event. The continue button's behavior lists recurrence_duration_field, the
        // same string as the text field's fourth argument, so both must change together.
        Sequence values = SequencesKt.sequenceOf(
                new ScreenParameters(
                        new ScreenObject(
                                new ScreenObject.CloseView(
                                        "Cerrar vista",
                                        "back",
                                        new Track(
                                                MapsKt.hashMapOf(
                                                        TuplesKt.to("key", "value")
                                                ),
                                                "path",
                                                "event"
                                        )
                                ),
                                new ScreenObject.Faq(
                                        "Ayuda",
                                        "deeplink://something",
                                        new ScreenObject.Faq.Icon(
                                                "odr",
                                                "mia_admin_faqs"
                                        ),
                                        new Track(
                                                MapsKt.hashMapOf(
                                                        TuplesKt.to("key", "value")
                                                ),
                                                "path",
                                                "event"
                                        )
                                ),
                                "Por mais quantos meses voc\u00ea quer enviar esse Pix?",
                                new Track(
                                        MapsKt.hashMapOf(
                                                TuplesKt.to("key", "value")
                                        ),
                                        "path",
                                        "event"
                                )
                        ),
                        CollectionsKt.listOf(
                                new ComponentObject(
                                        1,
                                        new ComponentObject.Component(
                                                new CellComponent(
                                                        "chevron_unified",
                                                        "deeplink://something",
                                                        "123",
                                                        "default",
                                                        "subtitle",
                                                        new CellComponent.Thumbnail(
                                                                "odr",
                                                                "some_odr"
                                                        ),
                                                        "title",
                                                        new Track(
                                                                MapsKt.hashMapOf(
                                                                        TuplesKt.to("key", "value")
                                                                ),
                                                                "path",
                                                                "event"
                                                        )
                                                ),
                                                null,
                                                2,
                                                null
                                        )
                                ),
                                new ComponentObject(
                                        2,
                                        new ComponentObject.Component(
                                                null,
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
                                                                        "1",
                                                                        "Insira um n\u00famero de 1 a 12.",
                                                                        "recurrence_duration_field",
                                                                        "numeric",
                                                                        (String) null,
                                                                        "Cantidad de d\u00edas",
                                                                        CollectionsKt.listOf(
                                                                                new InputComponent.TextField.Validation(
                                                                                        "Insira um n\u00famero de 1 a 12.",
                                                                                        "validation_regex",
                                                                                        "^[0-9]*\u0024"
                                                                                )
                                                                        ),
                                                                        32,
                                                                        null
                                                                )
                                                        ),
                                                        (InputComponent.Banner) null,
                                                        16,
                                                        null
                                                ),
                                                1,
                                                null
                                        )
                                )
                        ),
                        new BottomSheetV2ViewModel(
                                null,
                                null,
                                null,
                                7,
                                null
                        )
                )
        );
        // Assigned last, after every sample object is built. The text field's validation pairs a
        // message with the type validation_regex and a digits-only pattern. Because of the star,
        // that pattern also matches an empty string.
        this.previewValues = values;
    }
}
