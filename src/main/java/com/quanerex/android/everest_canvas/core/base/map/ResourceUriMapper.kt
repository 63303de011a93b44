package com.quanerex.android.everest_canvas.core.base.map

import android.content.ContentResolver
import android.net.Uri
import com.quanerex.android.everest_canvas.core.base.request.Options

class ResourceUriMapper : Mapper<Uri, Uri> {

    override fun map(data: Uri, options: Options): Uri? {
        if (!isApplicable(data)) return null

        val authority = data.authority.orEmpty()
        // getResourcesForApplication throws NameNotFoundException when no such package is
        // installed, and that exception is not caught here.
        val resources =
            options.context.packageManager.getResourcesForApplication(authority)
        // Path segments are <type>/<name>.
        val id = data.pathSegments.let { segments ->
            resources.getIdentifier(segments[1], segments[0], authority)
        }
        // getIdentifier returns 0 when the name isn't found. error() then throws
        // IllegalStateException instead of returning null.
        return if (id != 0) {
            Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authority/$id")
        } else {
            error("Invalid android.resource URI: $data")
        }
    }

    /**
     * Exactly two path segments are required, so a URI already in the one-segment numeric form
     * gets null.
     */
    private fun isApplicable(data: Uri): Boolean {
        return data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
                !data.authority.isNullOrBlank() &&
                data.pathSegments.size == 2
    }
}
