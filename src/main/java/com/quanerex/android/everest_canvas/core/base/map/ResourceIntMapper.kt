package com.quanerex.android.everest_canvas.core.base.map

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import com.quanerex.android.everest_canvas.core.base.request.Options

class ResourceIntMapper : Mapper<Int, Uri> {

    override fun map(data: Int, options: Options): Uri? {
        if (!isApplicable(data, options.context)) return null

        return Uri.parse(
            "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${options.context.packageName}/$data",
        )
    }

    /**
     * An ID counts only if the context's resources can name it. The NotFoundException thrown for
     * an unknown ID becomes false, so map returns null.
     */
    private fun isApplicable(data: Int, context: Context): Boolean {
        return try {
            context.resources.getResourceEntryName(data) != null
        } catch (e: Resources.NotFoundException) {
            false
        }
    }
}
