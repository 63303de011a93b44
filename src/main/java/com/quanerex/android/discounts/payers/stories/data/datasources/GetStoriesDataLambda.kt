/*
 * Bridges a callback-based resource fetch into a producer channel: invoke asks for the resource
 * named storiesId from the remote provider only, sends each parsed result into the scope, and
 * closes the scope when the second callback fires.
 */
package com.quanerex.android.discounts.payers.stories.data.datasources

import com.quanerex.android.uicomponents.resourceprovider.ResourceProviderFactory
import com.quanerex.android.uicomponents.resourceprovider.builder.ResourceRequest
import com.quanerex.android.uicomponents.resourceprovider.model.DataResourceType
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class GetStoriesDataLambda(
    private val dataSource: StoriesRemoteDataSourceImpl,
    private val storiesId: String
)
{

    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        val context = dataSource.context

        // Requests the stories resource from the remote provider only
        val resourceBuilder = ResourceProviderFactory.create(context)
        resourceBuilder.resourceName = storiesId
        resourceBuilder.resourceType = DataResourceType
        val request = ResourceRequest(resourceBuilder)
        // Replaces the builder's provider list, so no other provider type is consulted.
        request.builder.providerTypes = arrayOf(ProviderType.REMOTE).toList()
        // trySend does not suspend; a result is dropped if the channel is full or closed.
        request.fetch(
            { resource -> scope.trySend(dataSource.parseStories(resource)) },
            { scope.close() }
        )

        // Keeps invoke suspended until the scope closes; without it invoke would return right
        // after fetch starts.
        awaitClose { }
    }


}
