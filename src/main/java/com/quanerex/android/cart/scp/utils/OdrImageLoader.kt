/*
 * Loads an image by id into an ImageView and hides the view when there is no id or no bitmap comes
 * back. The download runs on the IO dispatcher, and the view is updated on Main.
 */
package com.quanerex.android.cart.scp.utils

import android.view.View
import android.widget.ImageView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object OdrImageLoader {
    @JvmStatic
    fun loadWithOdrOrHide(
        imageView: ImageView?,
        id: String?
    ) {
        // A null or blank id hides the view at once and launches nothing.
        if (id.isNullOrBlank()) {
            imageView?.visibility = View.GONE
            return
        }

        // Each call starts its own new scope, and the view is updated whenever the download
        // finishes.
        CoroutineScope(Dispatchers.IO).launch {
            val downloader = ImageLoaderProvider.provideImageLoader()
            val imageResult = downloader.download(id)

            withContext(Dispatchers.Main) {
                // A failed download and a missing bitmap both end up hiding the view.
                val bitmap = imageResult.getOrNull()
                if (bitmap != null) {
                    imageView?.setImageBitmap(bitmap)
                    imageView?.visibility = View.VISIBLE
                } else {
                    imageView?.visibility = View.GONE
                }
            }
        }
    }
}
