/*
 * Shows a single image that is either a static picture or an animation, chosen by imageType.
 * Callers set imageId, imageType and optionally loopAnimation, then call setUpImage. For pictures,
 * a valid URL is preloaded remotely with ImageContainerLoadCallback, and any other string is
 * loaded as a drawable by name. setupImageSize gives both child views the same square, centred
 * size.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.webkit.URLUtil
import androidx.appcompat.widget.LinearLayoutCompat
import com.quanerex.android.credits.ui_components.components.databinding.ImageContainerBinding
import com.quanerex.android.credits.ui_components.components.models.ImageSize
import com.quanerex.android.credits.ui_components.components.utils.ImageContainerContentModeType
import com.quanerex.android.credits.ui_components.components.utils.ImageContainerType
import com.quanerex.android.credits.ui_components.components.utils.ImageLoader2
import com.quanerex.android.credits.ui_components.components.utils.loadDrawableByName
import com.quanerex.android.credits.ui_components.components.utils.playDefaultAnimation

internal class ImageContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * This must be assigned before setUpImage, or an UninitializedPropertyAccessException is
     * thrown.
     */
    lateinit var imageId: String
    var imageType: ImageContainerType = ImageContainerType.IMAGE
    /**
     * The initializer does not run the setter, so the default FIT is only applied to imageView
     * once contentMode is assigned.
     */
    var contentMode: ImageContainerContentModeType = ImageContainerContentModeType.FIT
        set(value) {
            field = value
            imageView.scaleType = value.format
        }

    /**
     * Inflating with attachToRoot true adds the layout as a child of this view on first access.
     */
    private val binding by lazy {
        ImageContainerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val animationView by lazy {
        binding.imageContainerAnimationView
    }

    private val imageView by lazy {
        binding.imageContainerView
    }

    /**
     * This is only read inside setUpImage, so it must be set before that call to take effect.
     */
    var loopAnimation: Boolean = true

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun setUpImage() {
        when (imageType) {
            ImageContainerType.IMAGE -> {
                // A valid URL is loaded remotely, and the result is delivered to
                // ImageContainerLoadCallback. Any other string is treated as a local drawable
                // name.
                if (URLUtil.isValidUrl(imageId)) {
                    ImageLoader2().preloadImage(
                        url = imageId,
                        context = context,
                        listener = ImageContainerLoadCallback(this)
                    )
                } else {
                    imageView.loadDrawableByName(imageId)
                }
            }

            // In this branch imageId is used as the animation resource name.
            ImageContainerType.ANIMATION -> {
                animationView.playDefaultAnimation(
                    animationResourceName = imageId,
                    loopAnimation = loopAnimation
                )
            }
        }
    }

    fun setupImageSize(imageSize: ImageSize) {
        // The size is truncated toward zero, so 47.8 becomes 47 px.
        val size = imageSize.getImageSize(context).toInt()
        // One LayoutParams instance is shared by both views, so they always get the same size and
        // centring.
        val sizeLayoutParams = LayoutParams(size, size).apply {
            gravity = Gravity.CENTER
        }
        imageView.layoutParams = sizeLayoutParams
        animationView.layoutParams = sizeLayoutParams
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
