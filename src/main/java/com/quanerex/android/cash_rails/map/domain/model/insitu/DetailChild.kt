/*
 * Models each kind of content a detail section can hold as a closed set of variants, so a when
 * over DetailChild can be checked for exhaustiveness.
 */
package com.quanerex.android.cash_rails.map.domain.model.insitu

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

sealed class DetailChild {
    data class ReferenceChildDomain(
        val reference: ReferenceDomain
    ) : DetailChild()

    /**
     * Only rating is nullable here; reward and transactionLimit are plain strings.
     */
    data class CardChildDomain(
        val image: String,
        val storeName: String,
        val rating: RatingDomain?,
        val reward: String,
        val operationsInfo: List<OperationInfoDomain>,
        val transactionLimit: String,
    ) : DetailChild()

    data class MessageChildDomain(
        val title: String,
        val body: String,
        val type: String,
        val hierarchy: String,
        val accessibilityText: String,
    ) : DetailChild()

    data class ButtonsChildDomain(
        val buttons: List<ButtonDomain2>
    ) : DetailChild()

    /**
     * Location and tracks may both be null, leaving just image and text.
     */
    data class AddressChildDomain(
        val image: String,
        val text: String,
        val location: LocationDomain?,
        val tracks: TrackDomain?,
    ) : DetailChild()

    data class StepsChildDomain(
        val steps: List<StepDomain>,
    ) : DetailChild()

    data class TitleChildDomain(
        val animationId: String,
        val text: String,
    ) : DetailChild()

    /**
     * The footer label is nullable, so this variant can carry no label.
     */
    data class FooterChildDomain(
        val footer: LabelDomain?,
    ) : DetailChild()
}
