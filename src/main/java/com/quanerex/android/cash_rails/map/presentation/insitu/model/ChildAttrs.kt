/*
 * Holds the data for each kind of child element as a subclass of one sealed type, so callers can
 * branch on the kind with `when`.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.model

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

internal sealed class ChildAttrs {

    data class MessageChildAttrs(
        val title: String,
        val body: String,
        val type: String,
        val hierarchy: String,
        val accessibilityText: String
    ) : ChildAttrs()

    data class TitleChildAttrs(
        val image: String,
        val text: String
    ) : ChildAttrs()

    /**
     * Both location and tracks may be null, so an address child can have neither.
     */
    data class AddressChildAttrs(
        val image: String,
        val text: String,
        val location: LocationAttrs?,
        val tracks: TrackAttrs?
    ) : ChildAttrs()

    /**
     * Only rating is nullable here, and operationsInfo may be an empty list.
     */
    data class CardChildAttrs(
        val image: String,
        val storeName: String,
        val rating: RatingAttrs?,
        val reward: String,
        val operationsInfo: List<OperationInfoAttrs>,
        val transactionLimit: String
    ) : ChildAttrs()

    data class ReferenceChildAttrs(val reference: ReferenceAttrs) : ChildAttrs()

    /**
     * A footer child can exist with a null label.
     */
    data class FooterChildAttrs(val footer: LabelAttrs?) : ChildAttrs()

    data class ButtonsChildAttrs(val buttons: List<ButtonAttrs2>) : ChildAttrs()

    data class StepsChildAttrs(val steps: List<StepAttrs>) : ChildAttrs()
}
