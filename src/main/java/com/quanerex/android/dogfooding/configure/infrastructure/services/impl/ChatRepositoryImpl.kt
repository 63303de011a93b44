/*
 * Finds the user's open chat and decides whether it belongs to this app. It requests chats with
 * status OPEN on the IO dispatcher and takes the first one. It then maps the REST outcome onto a
 * ChatResult: an active chat, no active chat, a server error, or a thrown exception.
 */
package com.quanerex.android.dogfooding.configure.infrastructure.services.impl

import android.content.Context
import com.quanerex.android.dogfooding.configure.domain.model.ChatResult
import com.quanerex.android.dogfooding.configure.infrastructure.services.api.ChatApi
import com.quanerex.android.dogfooding.configure.infrastructure.services.repositories.ReportsRepository
import com.quanerex.android.restclient.model.RestClientResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChatRepositoryImpl(
    private val chatService: ChatApi,
) : ReportsRepository {

    /**
     * Name fragments that must appear in both the chat platform and the app package before a chat
     * counts as active.
     */
    private val appPackages = listOf("libre", "pago")

    override suspend fun fetchActiveChatId(context: Context): ChatResult = withContext(Dispatchers.IO) {
        when (val resource = chatService.getChats("OPEN")) {
            is RestClientResult.Success -> {
                // Only the first returned chat is considered; an empty list leaves chatId and
                // platform null, which leads to NoActiveChat.
                val chatItem = resource.data.firstOrNull()

                val chatId = chatItem?.chatId
                val platform: String? = chatItem?.source?.chat?.platform

                val packageName = context.packageName

                if (!chatId.isNullOrEmpty()) {
                    // The chat is active only when its platform and this app's package share an app name
                    for (filter in appPackages) {
                        if (platform != null &&
                            platform.contains(filter) &&
                            packageName.contains(filter)) {
                                return@withContext ChatResult.SuccessResult(
                                    chatId = chatId,
                                    platform = platform
                                )
                        }
                    }
                }
                // Reached for a null or empty chatId, or when no fragment matched both strings;
                // the fetched id and platform are still passed on.
                ChatResult.NoActiveChat(
                    chatId = chatId,
                    platform = platform
                )
            }
            is RestClientResult.Error -> ChatResult.ErrorResult(
                errorCode = resource.code,
                errorMessage = resource.message)
            is RestClientResult.Exception -> {
                ChatResult.ThrowableResult(
                    throwable = resource.exception)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
