/*
 * Returns story content for the seller hub, preferring a locally stored list over the remote
 * source. getAvailableStories reads the stored list and, only when it gets none, fetches remote
 * stories, keeps the "v1" ones, parses their JSON content and stores any non-empty result.
 * getUnseenStories builds on it: it drops stories whose ids are in the stored seen-ids list, then
 * asks the resources repository to preload the images and lottie files of what remains.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.data

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.available_stories.AvailableStoriesDataSource
import com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.available_stories.AvailableStoriesRemoteDataSource
import com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.seen_stories.SeenStoriesDataSource
import com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.seen_stories.dto.SeenStories
import com.quanerex.android.hub_seller.hub_seller.stories.data.model.Story
import com.quanerex.android.hub_seller.hub_seller.stories.data.model.V1StoryContent
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class StoriesRepository(
    private val availableStoriesDataSource: AvailableStoriesRemoteDataSource,
    private val availableStoriesCache: AvailableStoriesDataSource,
    private val seenStoriesDataSource: SeenStoriesDataSource,
    private val resourcesCache: ResourcesRepository
) {

    /**
     * Blocks on a storage read bridged through suspendCoroutine, then falls back to the remote
     * source when that read yields null.
     */
    suspend fun getAvailableStories(): List<Story> {
        // Stories stored locally are returned as they are, even when the stored list is empty
        val cachedStories = suspendCoroutine<List<Story>?> { continuation ->
            val result = StorageProvider.getTransaction(HubSellerCatalog.storiesKey, HubSellerCatalog.hubSeller)
            // A failed inner get or any unexpected result type becomes null, which sends the call
            // on to the remote fetch.
            if (result is StorageResult2.StorageSuccess) {
                val stored = (result.value as DefaultKeyValueStore).get(null)
                val value = when (stored) {
                    is StorageResult2.StorageFailure -> null
                    is StorageResult2.StorageSuccess -> stored.value
                    else -> null
                }
                @Suppress("UNCHECKED_CAST")
                continuation.resume(value as List<Story>?)
            }
            // A storage error also resumes with null, so a broken cache leads to a remote fetch
            // rather than an exception.
            if (result.error != null) {
                continuation.resume(null)
            }
        }
        return cachedStories ?: availableStoriesDataSource.getStories().let {
            // With this naming policy a content field such as imageResources is read from a JSON
            // key like image_resources; the date pattern applies to any date fields of
            // V1StoryContent.
            val gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create()
            // Stories of any other type are dropped. Missing tints get defaults, so a remote story
            // with a null trackTint ends up with "#33FFFFFF".
            val stories = it.stories.filter { it.type == "v1" }.map {
                Story(
                    id = it.id,
                    type = it.type,
                    transitionTime = it.transitionTime,
                    indicatorTint = it.indicatorTint ?: "#FFFFFF",
                    trackTint = it.trackTint ?: "#33FFFFFF",
                    closeTint = it.closeTint ?: "#FFFFFF",
                    content = gson.fromJson(it.content, V1StoryContent::class.java)
                )
            }
            // An empty result is not stored, so the next call queries the remote source again.
            if (stories.isNotEmpty()) {
                val cache = StorageProvider.getTransaction(HubSellerCatalog.storiesKey, HubSellerCatalog.hubSeller)
                if (cache is StorageResult2.StorageSuccess) {
                    (cache.value as DefaultKeyValueStore).put(ArrayList(stories))
                }
            }
            stories
        }
    }

    suspend fun getUnseenStories(): List<Story> {
        val availableStories = getAvailableStories()
        // When no seen-ids entry is stored, the list is treated as empty and every available story
        // counts as unseen.
        val seenIds = suspendCoroutine<List<String>> { continuation ->
            val seenResult = StorageProvider.getTransaction(HubSellerCatalog.seenStoriesIdsKey, HubSellerCatalog.hubSeller)
            if (seenResult is StorageResult2.StorageSuccess) {
                val stored = (seenResult.value as DefaultKeyValueStore).get(null)
                val value = when (stored) {
                    is StorageResult2.StorageFailure -> null
                    is StorageResult2.StorageSuccess -> stored.value
                    else -> null
                }
                val seenStories = value as SeenStories? ?: SeenStories(
                    emptyList()
                )
                continuation.resume(seenStories.ids)
            }
            if (seenResult.error != null) {
                continuation.resume(emptyList())
            }
        }
        // For available ids a, b, c and seen ids [b], this keeps a and c in their original order.
        val unseenStories = availableStories.filterNot { it.id in seenIds }
        // Resource names are concatenated in story order and duplicates are kept.
        val images = unseenStories.fold(mutableListOf<String>()) { acc, story ->
            acc.addAll(story.content.imageResources)
            acc
        }
        val lotties = unseenStories.fold(mutableListOf<String>()) { acc, story ->
            acc.addAll(story.content.lottieResources)
            acc
        }
        // Preloading happens before the list is returned, so callers get the stories only after
        // this call completes.
        resourcesCache.preloadResources(lotties, images)
        return unseenStories
    }

    companion object
}
