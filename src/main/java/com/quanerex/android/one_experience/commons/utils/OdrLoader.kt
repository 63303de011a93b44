/*
 * Loads an image resource by id on the IO dispatcher, passing loadImageResource the caller's
 * context and one CanvasManager fetched when the object first initialises.
 */
package com.quanerex.android.one_experience.commons.utils

import android.content.Context
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.one_experience.commons.FailureType
import com.quanerex.android.one_experience.commons.Result2
import com.quanerex.android.one_experience.commons.SourceLayer
import kotlinx.coroutines.withContext

object OdrLoader {

  private val canvasManager = CanvasManager.getInstance()

  /**
   * A null exception message shows up as the text null in the description.
   */
  private fun createLoadFailure(resourceId: String, e: Exception) = Result2.Failure(
    type = FailureType.LOAD_ODR,
    source = SourceLayer.UI,
    description = "Failed to load resource with id: $resourceId. ${e.message}",
    throwable = e
  )

  /**
   * Suspends the caller until the load on the IO dispatcher finishes.
   */
  suspend fun loadImage(context: Context, resourceId: String) =
    withContext(AppDispatchers.ioDispatcher) {
      loadImageResource(
        resourceId = resourceId,
        canvasManager = canvasManager,
        context = context
      )
    }
}
