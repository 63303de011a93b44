/*
 * Triggers a user status check through the view model's user status repository.
 */
package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

import com.mercadopago.android.isp.point.softpos.sdk.commons.data.repository.UserStatusRepositoryImpl

internal class UserStatusCheckAction(
    private val viewModel: CardReaderViewModel
) {

    /**
     * The cast throws ClassCastException when the repository is not a UserStatusRepositoryImpl.
     */
    suspend fun execute() {
        (viewModel.userStatusRepository as UserStatusRepositoryImpl).checkUserStatus()
    }
}
