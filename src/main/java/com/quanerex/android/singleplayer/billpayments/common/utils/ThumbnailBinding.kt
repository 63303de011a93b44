/*
 * Chooses between an AndesThumbnail and a plain image view for one Image, based on its type. For
 * type "thumbnail", the image view is hidden, and the thumbnail is shown and configured from the
 * image's attributes. For any other type, the thumbnail is hidden, and the image view is shown and
 * loaded. A null image changes neither view. The attribute steps run in a fixed order, and the
 * later accent color assignments overwrite earlier ones.
 */
package com.quanerex.android.singleplayer.billpayments.common.utils

import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.dto.styles.AndesColorStyles
import com.mercadopago.android.px.core.presentation.extensions.hide
import com.mercadopago.android.px.core.presentation.extensions.show

class ThumbnailBinding {

    companion object {

        @JvmStatic
        fun CanvasImageView?.bindThumbnail(view: AndesThumbnail?, image: Image?, fallbackImage: Image?) {
            image?.let {
                // This is an exact, case-sensitive match; "Thumbnail" takes the fallback branch.
                if (image.type == "thumbnail") {
                    this?.hide()
                    view?.show()
                    view?.let {
                        val attributes = image.attributes

                        attributes?.width?.let {
                            // This dp-to-px conversion needs the view to already have layout
                            // params, so it must be attached to a parent or given params
                            // beforehand.
                            view.layoutParams.width = dpToPx(it.toInt(), view.context)
                        }

                        attributes?.height?.let {
                            view.layoutParams.height = dpToPx(it.toInt(), view.context)
                        }

                        attributes?.accentColor?.let {
                            view.accentColor = AndesColor(it)
                        }

                        // With an accent color and a QUIET hierarchy, the color set just above is
                        // replaced by gray 800. The check reads the attributes, not the view's
                        // current hierarchy, which is assigned only further down.
                        attributes?.accentColor?.takeIf {
                            attributes.thumbnailHierarchy?.hierarchy == AndesThumbnailHierarchy.QUIET
                        }?.let {
                            view.accentColor =
                                AndesColor(AndesColorStyles.ANDES_GRAY_800.attr, android.R.color.transparent)
                        }

                        // A single character never equals "text", so the text asset is applied whenever text is present.
                        attributes?.assetType?.filter { it.equals("text") }
                            ?.let {
                                attributes.text?.let { text -> view.assetType = AndesThumbnailAssetType.e(text) }
                            }

                        // This runs after both earlier accent assignments, so accentAndesColor
                        // wins whenever it is present.
                        attributes?.accentAndesColor?.let {
                            view.accentColor = AndesColor(it.attr, android.R.color.transparent)
                        }

                        attributes?.thumbnailHierarchy?.let {
                            view.hierarchy = it.hierarchy
                        }

                        attributes?.thumbnailSize?.let {
                            view.size = it.size
                        }

                        attributes?.thumbnailShape?.let {
                            view.thumbnailShape = it.shape
                        }

                        attributes?.thumbnailState?.let {
                            view.state = it.state
                        }
                    }
                } else {
                    view?.hide()
                    this?.let {
                        it.show()
                        // fallbackImage takes precedence. For example, an image of type "icon"
                        // with a non-null fallback loads the fallback, and the icon itself is
                        // ignored.
                        loadImageInto(fallbackImage ?: image, it)
                    }
                }
            }
        }
    }
}
