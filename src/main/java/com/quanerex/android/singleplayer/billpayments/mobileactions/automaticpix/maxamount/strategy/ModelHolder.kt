package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.strategy

import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.domain.UpdateMaxAmountModel

/**
 * Holder class to store an UpdateMaxAmountModel.
 */
internal class ModelHolder(val model: UpdateMaxAmountModel)
