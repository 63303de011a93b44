/*
 * Intent that loads landing content; a null additionalInfo makes the ViewModel track the campaign
 * JSON and close.
 */
package com.quanerex.android.instore.presentation.viewmodels.landing

import com.quanerex.android.instore.dtos.AdditionalInfo

data class Initialize(
        val additionalInfo: AdditionalInfo?,
        val referer: String?,
        val campaignJson: String?
) : LandingIntent
