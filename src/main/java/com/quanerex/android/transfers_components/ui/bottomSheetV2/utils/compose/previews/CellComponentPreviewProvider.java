/*
 * Supplies Compose previews of a single cell component. The constructor wraps one CellComponent
 * and a ValidationCallbackDispatcher in DefaultCellParameters. getValues returns a one-element
 * sequence holding that value, so getCount's default counting yields 1.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.utils.compose.previews;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.quanerex.android.smarttokenization.mobileactions.di.ValidationCallbackDispatcher;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.CellComponent;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.Track;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class CellComponentPreviewProvider implements PreviewParameterProvider {

    public final Sequence previewValues;

    @Override
    public final int getCount() {
        // The default implementation counts the elements of the stored sequence, which gives 1
        // here.
        return PreviewParameterProvider.DefaultImpls.getCount(this);
    }

    @Override
    public final Sequence getValues() {
        // Every call returns the same sequence instance, and with it the same
        // DefaultCellParameters object.
        return this.previewValues;
    }

    /**
     * Constructor del provider
     **/
    public CellComponentPreviewProvider() {
        super();

        // The cell receives literal strings, a Thumbnail built from two strings, and the same
        // placeholder Track shape used by the other providers: a one-pair map, a path and an
        // event. The dispatcher comes first and the cell second.
        DefaultCellParameters componentCellParameters =
                new DefaultCellParameters(
                        new ValidationCallbackDispatcher(2),
                        new CellComponent(
                                "chevron_unified",
                                "deeplink://something",
                                "123",
                                "default",
                                "subtitle",
                                new CellComponent.Thumbnail(
                                        "odr", "some_odr"
                                ),
                                "title",
                                new Track(
                                        MapsKt.hashMapOf(
                                                TuplesKt.to("key", "value")
                                        ),
                                        "path",
                                        "event"
                                )
                        )
                );

        // Stored once, after the parameters exist; getValues hands out this same sequence on each
        // call.
        previewValues = SequencesKt.sequenceOf(
                componentCellParameters
        );
    }
}
