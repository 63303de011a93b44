/*
 * Lists each state the Pix home view model can emit: four singletons with no payload and seven
 * data classes that carry a DTO, an exception, a journey id, a deeplink or a request path. Because
 * the class is sealed, a when over it can be exhaustive without an else branch.
 */
package com.quanerex.android.da_management.features.pix.home.viewmodel

import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto
import com.quanerex.android.da_management.features.pix.home.dto.PixHomeDto

sealed class PixHomeStatus {
    object Idle : PixHomeStatus()
    object Loading : PixHomeStatus()
    object Empty : PixHomeStatus()
    object Closed : PixHomeStatus()
    data class Success(val pixHomeDto: PixHomeDto) : PixHomeStatus()
    data class Error(val exception: Exception) : PixHomeStatus()
    data class GenerateJourneyID(val journeyId: String) : PixHomeStatus()
    data class ShowFirstTimeUser(val deeplink: String): PixHomeStatus()
    data class ShowCoachMark(val coachMarkDto: CoachMarkDto): PixHomeStatus()
    data class SetupClipboardShortcut(val journeyId: String): PixHomeStatus()
    data class TrackServiceRequest(val path: String): PixHomeStatus()
}
