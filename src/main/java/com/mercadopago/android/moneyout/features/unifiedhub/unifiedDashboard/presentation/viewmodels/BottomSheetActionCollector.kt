/*
 * Turns each Boolean a flow emits into a call on TransferSharedDashboardViewModel, building one of
 * two bottom sheets from the same ProfileModel, which is held for the collector's whole life.
 * Every emission makes its own call, so a flow that emits twice builds two sheets.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.ProfileModel
import kotlinx.coroutines.flow.FlowCollector

// Shows the profile bottom sheet when the validation passes, otherwise the options bottom sheet.
class BottomSheetActionCollector(
    private val viewModel: TransferSharedDashboardViewModel,
    private val profile: ProfileModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            val profileId = profile.id
            val profileName = profile.name
            val profileInitial = profile.initials
            val profileImage = profile.avatar
            viewModel.createProfileBottomSheet(
                profileId,
                profileName,
                profileInitial,
                profileImage
            )
        } else {
            // This branch also passes the profile's options, origin action and extra data, which
            // the true branch never reads, and forwards flag as showEmail.
            viewModel.createBottomSheetModel(
                options = profile.options,
                originAction = profile.originAction,
                profileId = profile.id,
                extraData = profile.extraData,
                showEmail = profile.flag
            )
        }
    }

}
