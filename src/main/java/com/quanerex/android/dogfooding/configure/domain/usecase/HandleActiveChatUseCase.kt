/*
 * Looks up an active chat and, only when one is found, opens the chat screen before reporting an
 * active status.
 */
package com.quanerex.android.dogfooding.configure.domain.usecase

import android.content.Context
import com.quanerex.android.dogfooding.configure.domain.model.ChatStatus
import com.quanerex.android.dogfooding.configure.navigation.NavigationTarget

internal class HandleActiveChatUseCase(
    private val fetchActiveChatUseCase: FetchActiveChatUseCase,
    private val navigationController: NavigationTarget
) {
    suspend fun execute(context: Context): ChatStatus {
        // Any non-null fetch result triggers navigation, whatever it holds. A null result falls
        // through to IdleStatus without navigating.
        return fetchActiveChatUseCase.fetchActiveChat(context)?.let {
            navigationController.openDogfoodChat(context)
            ChatStatus.ActiveStatus
        } ?: ChatStatus.IdleStatus
    }
}
