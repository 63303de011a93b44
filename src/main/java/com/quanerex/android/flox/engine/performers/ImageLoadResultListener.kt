package com.quanerex.android.flox.engine.performers

import com.quanerex.android.on.demand.resources.core.listener.ResourceListener
import okio.Source

/**
 * Hands the outcome of an icon load to onResult, as Success or Fail with the icon name.
 */
class ImageLoadResultListener(private val onResult: (PerformResult) -> Unit) : ResourceListener {

    override fun onSuccess(resourceName: String, source: Source) {
        source.close()
        onResult(PerformResult.Success(resourceName))
    }

    override fun onFailure(resourceName: String, cause: Throwable) {
        onResult(PerformResult.Fail(resourceName, cause))
    }
}
