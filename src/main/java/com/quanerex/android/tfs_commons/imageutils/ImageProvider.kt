package com.quanerex.android.tfs_commons.imageutils

import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.tfs_commons.imageutils.model.ImageLoadFailure
import com.quanerex.android.tfs_commons.imageutils.model.ImageResult
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.text.Regex

object ImageProvider {

  fun load(
    context: Context,
    source: String,
    onResult: (ImageResult) -> Unit,
    onError: (ImageLoadFailure) -> Unit
  ) {
    // Load drawable from resources
    if (this.andesPrefixRegex.containsMatchIn(source)) {
      // Only Resources.NotFoundException is caught here; either callback runs on the caller's
      // thread before load returns.
      try {
        val resourceId = context.resources.getIdentifier(
          source,
          "drawable",
          context.packageName
        )
        val bitmap = BitmapFactory.decodeResource(context.resources, resourceId)
        val drawable = BitmapDrawable(context.resources, bitmap)

        onResult(
          ImageResult(
            source = source,
            loadMethod = "resource",
            bitmap = bitmap,
            drawable = drawable
          )
        )
      } catch (exception: Resources.NotFoundException) {
        onError(
          ImageLoadFailure(
            source = source,
            loadMethod = "resource",
            exception = exception,
            message = exception.message
          )
        )
      }
    }

    // Load image from url
    else if (this.httpsRegex.containsMatchIn(source)) {
      // Each call starts its own IO scope, so load returns at once and the download completes
      // later.
      CoroutineScope(Dispatchers.IO).launch {
        try {
          val urlConnection = URL(source).openConnection()
          val inputStream = urlConnection.getInputStream()
          val bitmap = BitmapFactory.decodeStream(inputStream)

          // decodeStream gives null for data it cannot decode; throwing IOException sends that
          // case to the same catch as connection errors.
          if (bitmap == null) {
            throw IOException("ImageProvider's BitmapFactory couldn't decode the requested image url")
          } else {
            val drawable = BitmapDrawable(context.resources, bitmap)
            val imageResult = ImageResult(
              source = source,
              loadMethod = "url",
              bitmap = bitmap,
              drawable = drawable
            )

            // Success and failure are both posted to the main dispatcher, so the callbacks can
            // update views.
            CoroutineScope(Dispatchers.Main).launch {
              onResult(imageResult)
            }
          }
        } catch (exception: IOException) {
          CoroutineScope(Dispatchers.Main).launch {
            onError(
              ImageLoadFailure(
                source = source,
                loadMethod = "url",
                exception = exception,
                message = exception.message
              )
            )
          }
        }
      }
    }

    // Assume default case is loading image from ODR
    else {
      try {
        // initialize is called on every on-demand load, always before create.
        ImageLoaderProvider.initialize(context)
        ImageLoaderProvider
          .create()
          .withResourceName(source)
          .withListener(
            OnDemandImageListener(
              context = context,
              source = source,
              onResult = onResult,
              onError = onError
            )
          ).load()
      } catch (ex: IOException) {
        onError(
          ImageLoadFailure(
            source = source,
            loadMethod = "odr",
            exception = ex,
            message = ex.message
          )
        )
      }
    }
  }

  @Suppress("ObjectPropertyName")
  private val andesPrefixRegex = Regex("^andes_")

  @Suppress("ObjectPropertyName")
  private val httpsRegex = Regex("^https://")
}
