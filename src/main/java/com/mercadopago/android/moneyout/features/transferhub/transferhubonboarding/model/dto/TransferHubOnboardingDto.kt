/*
 * Parcelable holder of optional onboarding texts. Any field may be null, and the onboarding screen
 * then leaves that view's text unchanged.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferhubonboarding.model.dto

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TransferHubOnboardingDto(
    val title: String?,
    val description: String?,
    val subDescription: String?,
    val butonText: String?
) : Parcelable
