package com.quanerex.android.amountscreen.domain.usecases

import android.os.Parcelable
import com.quanerex.android.ccapsdui.model.action.mobileaction.MobileAction
import kotlinx.parcelize.Parcelize

/**
 * How the amount screen hands its result back: publish it on topic, open callbackUrl with it, or
 * run mobileAction. Travels to the screen as the "strategy_model" extra.
 */
@Parcelize
data class StrategyModel(
    val topic: String?,
    val callbackUrl: String?,
    val mobileAction: MobileAction?
) : Parcelable
