/*
 * Pairs a request headers builder with a model source. Each repository creates its own new source,
 * whose service is built lazily.
 */
package com.quanerex.android.personvalidation.tensorflowlitemodel.infrastructure.repository

import com.quanerex.android.personvalidation.shared.network.infrastructure.headersbuilder.HeadersBuilder
import com.quanerex.android.personvalidation.tensorflowlitemodel.infrastructure.source.TensorFlowLiteModelSource

internal class TensorFlowLiteModelRepository(val headersBuilder: HeadersBuilder = HeadersBuilder()) {
    val modelSource = TensorFlowLiteModelSource()
}
