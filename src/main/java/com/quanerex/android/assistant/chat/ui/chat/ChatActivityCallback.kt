/*
 * Packs several ChatActivity operations into one function object, and caseIndex picks the branch
 * when the object is built. Cases 0 to 2 return values: a ChatConfigHolder built by hand over a
 * LocalDataSourceImpl for the activity, an inflated activity binding, and a deep-link path check.
 * Case 3 finishes the activity, while 4 and any other index fetch chat content. These side-effect
 * cases return Unit.
 */
package com.quanerex.android.assistant.chat.ui.chat

import com.quanerex.android.ai_assistant_client.assistant.databinding.AssistantChatActivityBinding
import com.quanerex.android.assistant.chat.data.local.impl.LocalDataSourceImpl
import com.quanerex.android.assistant.chat.domain.ChatConfigHolder
import com.quanerex.android.assistant.chat.domain.repositories.LocalDataSourceRepository
import com.quanerex.android.assistant.chat.domain.useCases.ConfigurationUseCase

internal class ChatActivityCallback(
    private val activity: ChatActivity,
    private val caseIndex: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                return ChatConfigHolder(
                    ConfigurationUseCase(
                        configurationRepository = LocalDataSourceRepository(
                            localDataSource = LocalDataSourceImpl(activity),
                        ),
                    ),
                )
            }
            1 -> {
                return AssistantChatActivityBinding.inflate(activity.layoutInflater)
            }
            2 -> {
                // The offset of 2 tests the path from its third character, so "/xbs" yields true
                // while "/bs" yields false. A missing intent, data or path gives false.
                return activity.intent?.data?.path?.startsWith("bs", 2) ?: false
            }
            3 -> {
                activity.finish()
            }
            4 -> {
                activity.fetchChatContent()
            }
            else -> {
                activity.fetchChatContent()
            }
        }
        return Unit
    }
}
