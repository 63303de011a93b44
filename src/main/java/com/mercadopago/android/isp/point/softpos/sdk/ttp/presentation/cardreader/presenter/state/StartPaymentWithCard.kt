/*
 * Card-reader state holding the feedback model, an Int card-reader title and an optional Int
 * extra-amount label, which is null when no label is given.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.state

import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.FeedbackViewModel2

public data class StartPaymentWithCard(
    public val feedbackModel: FeedbackViewModel2,
    public val cardReaderTitle: Int,
    public val extraAmountLabel: Int?
) : CardReaderState
