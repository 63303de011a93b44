package com.quanerex.android.mp.banking.domain.usecase

import com.quanerex.android.mp.banking.data.repository.TabSeenRepository
import com.quanerex.android.mp.banking.data.service.TabSeenRequestBody
import com.quanerex.android.mp.banking.domain.repository.InvestmentRepository

/**
 * Use case that marks a component as dismissed and notifies the API
 */
class TabSeenUseCase(
    private val repository: InvestmentRepository
) {

    /**
     * Marks a component as dismissed and notifies the API
     * No dismiss reason is needed as it's always the same
     *
     * @param contentId Content ID (also used as the local cache key)
     * @param publicationId Publication ID sent to the API
     * @param realestateId Real estate ID sent to the API
     * @return True if API call was successful, false otherwise
     */
    suspend operator fun invoke(
        contentId: String?,
        publicationId: String?,
        realestateId: String?
    ): Boolean {
        // Any failure, including a repository that is not a TabSeenRepository or a failing post,
        // is turned into false and never propagates.
        return try {
            // Cast repository to access both API and storage
            val tabSeenRepository = repository as TabSeenRepository
            val storage = tabSeenRepository.storage

            // Mark as dismissed locally whenever a content ID is present
            if (!contentId.isNullOrEmpty()) {
                // The local mark is written before the API call, so it stays even when the post
                // fails and false is returned.
                storage.saveLastContentId(contentId)
            }

            // Always call the API, even if already cached
            val body = TabSeenRequestBody(
                action = "dismiss",
                eventContext = "merch_events",
                contentId = contentId ?: "",
                publicationId = publicationId ?: "",
                realestateId = realestateId ?: ""
            )
            // Null IDs are sent as empty strings, and the post goes out even when contentId is
            // null or empty.
            tabSeenRepository.api.sendTabSeen(body)
            // True only means the post did not throw.
            true
        } catch (e: Throwable) {
            false
        }
    }
}
