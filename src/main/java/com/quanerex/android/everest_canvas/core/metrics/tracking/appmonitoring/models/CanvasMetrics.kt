package com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.webkit.URLUtil
import com.quanerex.android.everest_canvas.core.theme.Theme
import java.io.File

/**
 * What is tracked about one image or animation load: which module and component asked for it,
 * what kind of resource it was, and the caller's context.
 */
data class CanvasMetrics(
    val module: Module,
    val component: Component,
    val resourceType: ResourceType = ResourceType.UNKNOWN,
    val canvasContext: CanvasContext? = null,
) {
    enum class Module(val value: String) {
        CORE("core"),
        ANIMATION("animation"),
        ANIMATION_COMPOSE("animation_compose"),
        CANVAS_COMPOSE("canvas_compose"),
        SHIMMER("shimmer"),
        SHIMMER_COMPOSE("shimmer_compose"),
    }

    enum class Component(val value: String) {
        CANVAS_IMAGE_VIEW("canvas_image_view"),
        CANVAS_IMAGE_VIEW_EXTENSION("canvas_image_view_extension"),
        CANVAS_MANAGER("canvas_manager"),
        CANVAS_ANIMATION_VIEW("canvas_animation_view"),
        CANVAS_ANIMATION_VIEW_EXTENSION("canvas_animation_view_extension"),
        CANVAS_ANIMATION("canvas_animation"),
        CANVAS_IMAGE("canvas_image"),
        CANVAS_SHIMMER("canvas_shimmer"),
        CANVAS_SHIMMER_COMPOSE("canvas_shimmer_compose"),
    }

    enum class ResourceType(val value: String) {
        REMOTE_IMAGE("remote_image"),
        ODR("odr"),
        LOCAL_STANDARD("local_standard"),
        LOCAL_REBRANDING("local_rebranding"),
        UNKNOWN("unknown"),
    }

    companion object {
        /**
         * The kind of a load source: a URL is remote, a resource id, file, bitmap or drawable is
         * local, a theme map is a rebranded local resource, any other string names an on-demand
         * resource.
         */
        @JvmStatic
        fun getResourceType(source: Any?): ResourceType = when (source) {
            is String -> if (URLUtil.isNetworkUrl(source)) ResourceType.REMOTE_IMAGE else ResourceType.ODR
            is Uri -> if (source.scheme == "http" || source.scheme == "https") ResourceType.REMOTE_IMAGE else ResourceType.LOCAL_STANDARD
            is Int, is File, is Bitmap, is Drawable -> ResourceType.LOCAL_STANDARD
            is Map<*, *> -> if (source.keys.all { it is Theme }) ResourceType.LOCAL_REBRANDING else ResourceType.UNKNOWN
            else -> ResourceType.UNKNOWN
        }
    }
}
