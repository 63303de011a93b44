package com.quanerex.android.everest_canvas.api.models

import androidx.annotation.RawRes

/**
 * Where an animation (or image) comes from: a raw resource of the app, a URL, an on-demand
 * resource by its name, or a file in the app's assets.
 */
sealed class CanvasResource {

    /** A raw resource of the app, such as R.raw.animation. */
    data class Local(@RawRes val resource: Int) : CanvasResource()

    /** A remote file. */
    data class Url(val url: String) : CanvasResource()

    /** An on-demand resource, named by its slug. */
    data class Odr(val slug: String) : CanvasResource() {
        val name: String get() = slug
    }

    /** A file in the app's assets, for example "lottie/name.json". */
    data class LocalFile(val name: String) : CanvasResource()
}
