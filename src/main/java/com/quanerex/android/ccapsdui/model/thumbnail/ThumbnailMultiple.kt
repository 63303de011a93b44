package com.quanerex.android.ccapsdui.model.thumbnail

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.quanerex.android.ccapsdui.common.SDUIComponent
import com.quanerex.android.ccapsdui.model.SDUIComponentType
import com.quanerex.android.ccapsdui.model.TYPE_KEY
import kotlinx.parcelize.Parcelize

/**
 * Several thumbnails side by side. Thumbnails whose image has no local drawable are left out.
 */
@Parcelize
data class ThumbnailMultiple(
    val thumbnails: List<Thumbnail>
) : SDUIComponent {

    override fun render(
        context: Context,
        result: (View?) -> Unit,
        onTrackAction: (Result<Map<String, Any>>) -> Unit
    ) {
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        thumbnails.forEach { thumbnail ->
            ImageResolver(thumbnail, context).getImageAssetDrawable()?.let { drawable ->
                row.addView(
                    ImageView(context).apply {
                        setImageDrawable(drawable)
                        contentDescription = thumbnail.accessibilityText
                    }
                )
            }
        }
        result(row)
    }

    override val trackingData: Map<String, Any>
        get() = mapOf(TYPE_KEY to SDUIComponentType.THUMBNAIL_MULTIPLE.typeName, "count" to thumbnails.size)
}
