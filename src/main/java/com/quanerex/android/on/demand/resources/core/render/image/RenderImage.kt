package com.quanerex.android.on.demand.resources.core.render.image

import android.widget.ImageView
import com.quanerex.android.on.demand.resources.internal.listener.RenderCallback
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Renders an image with the given ImageRenderer.
 *
 * @param view The ImageView where the [file] is going to be rendered.
 * @param file The file that contains all the file content.
 * @param renderCallback Optional. Use this callback to keep up to date with the render result.
 */
internal suspend fun renderImage(
    imageRenderer: ImageRenderer,
    view: ImageView,
    file: File,
    resourceName: String,
    renderCallback: RenderCallback? = null
) {
    // Any exception thrown here, including one from the view or from onSuccess, ends up in
    // onError.
    runCatching {
        // A null bitmap reports an IOException and returns from renderImage without touching the
        // view.
        val bitmap =
            withContext(Dispatchers.IO) { imageRenderer.decodeBitmap(file, resourceName) }
                ?: return renderCallback?.onError(IOException("We couldn't decode the content into a bitmap")) ?: Unit
        // Runs after withContext returns, back on the caller's dispatcher.
        view.setImageBitmap(bitmap)
        renderCallback?.onSuccess()
    }.also { result ->
        result.onFailure {
            file.name
            renderCallback?.onError(IOException(it))
        }
    }
}
