/*
 * Shows two circular avatars side by side, both sized from one avatar size, with the left one
 * framed by an oval container in the border color. The constructor reads borderColor and
 * avatarSize from XML attributes and applies them once to the inflated binding. Later, setAvatar
 * binds each side through bindAvatar to either a remote image or initials. The image-load callback
 * falls back to initials if the image fails to load. Calling setAvatar without a right avatar
 * hides the right container.
 */
package com.quanerex.android.portable_widget.ui.components.double_avatar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.portable_widget.dtos.v2.avatar.SimpleAvatar
import com.quanerex.android.portable_widget.extensions.ViewHelpers
import com.quanerex.android.portable_widget.ui.components.avatar.size.PortableWidgetAvatarSize
import com.quanerex.android.portable_widget.widget.PortableWidgetColors
import com.quanerex.android.portable_widget.widget.PortableWidgetStyleable
import com.quanerex.android.portable_widget.widget.databinding.DualAvatarBinding

/**
 * Double Avatar implementation.
 */
class DoubleAvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The first access is in init, so the layout is inflated and attached to this view during
     * construction.
     */
    val binding: DualAvatarBinding by lazy {
        DualAvatarBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Used only by init to color the left container. Without attributes it stays white; with
     * attributes its default comes from the andes_white color resource.
     */
    var borderColor: Int = Color.WHITE

    var avatarSize: PortableWidgetAvatarSize = PortableWidgetAvatarSize.SIZE_32

    init {
        if (attrs != null) {
            val avatarTypedArray =
                context.obtainStyledAttributes(attrs, PortableWidgetStyleable.DoubleAvatarView, 0, 0)
            borderColor = avatarTypedArray.getColor(
                PortableWidgetStyleable.DoubleAvatarView_borderColor,
                ContextCompat.getColor(context, PortableWidgetColors.andes_white)
            )
            // The stored integer is used as an enum ordinal. For example, 2 selects SIZE_40, and
            // with no attribute set the current default gives 1, which is SIZE_32.
            val avatarSizeMap = avatarTypedArray.getInt(PortableWidgetStyleable.DoubleAvatarView_avatarSize, avatarSize.ordinal)
            avatarSize = PortableWidgetAvatarSize.values()[avatarSizeMap]

            avatarTypedArray.recycle()
        }
        val containerModifiedBackground =
            ReflectionHelper.createGradientDrawable(GradientDrawable.OVAL)
        containerModifiedBackground.setColor(borderColor)
        // Only the left container gets this background; the right container keeps the one from the
        // layout.
        binding.containerLeft.background = containerModifiedBackground

        val imageSize = avatarSize.getImageSize()
        val thumbnailSize: AndesThumbnailSize = avatarSize.getThumbnailSize()
        // Converts the dimension resource from getImageSize into pixels, and both image views are
        // set to that size.
        val avatarDimension = resources.getDimensionPixelSize(imageSize)
        binding.civAvatarLeft.layoutParams.width = avatarDimension
        binding.civAvatarLeft.layoutParams.height = avatarDimension
        binding.civAvatarRight.layoutParams.width = avatarDimension
        binding.civAvatarRight.layoutParams.height = avatarDimension
        binding.atAvatarLeft.setSize(thumbnailSize)
        binding.atAvatarRight.setSize(thumbnailSize)

        // The container is sized to the avatar plus its own padding, so the padding shows as a
        // border-colored ring. For example, a 96 px avatar with 2 px padding on each side gives a
        // 100 px container.
        val paddingSizeWidth =
            binding.containerLeft.paddingLeft + binding.containerLeft.paddingRight
        val paddingSizeHeight =
            binding.containerLeft.paddingTop + binding.containerLeft.paddingBottom
        binding.containerLeft.layoutParams.width = avatarDimension + paddingSizeWidth
        binding.containerLeft.layoutParams.height = avatarDimension + paddingSizeHeight
        // The layout params were changed in place, so a new layout pass is requested for them to
        // take effect.
        requestLayout()
    }

    /**
     * Set avatar data into the view.
     */
    fun setAvatar(avatarLeft: SimpleAvatar, avatarRight: SimpleAvatar? = null) {
        bindAvatar(binding.civAvatarLeft, binding.atAvatarLeft, avatarLeft)
        // Without a right avatar, the whole right container is hidden, not just its image.
        if (avatarRight != null) {
            bindAvatar(binding.civAvatarRight, binding.atAvatarRight, avatarRight)
        } else {
            ViewHelpers.hide(binding.containerRight)
        }
    }

    companion object {
        /**
         * Shows the image when the avatar has a URL, otherwise its initials.
         */
        private fun bindAvatar(
            avatarView: CanvasImageView,
            thumbnail: AndesThumbnail,
            avatarData: SimpleAvatar
        ) {
            // An empty URL counts as missing. If the URL and the initials are both null or empty,
            // neither view's visibility is changed.
            val hasUrl = !avatarData.avatarUrl.isNullOrEmpty()
            if (hasUrl) {
                ViewHelpers.show(avatarView)
                ViewHelpers.hide(thumbnail)
                avatarView.setImageSource(avatarData.avatarUrl)
                avatarView.setCustomShape("circular")
                val imageCallback = DoubleAvatarImageCallback(avatarView, thumbnail, avatarData)
                // The callback gets the same views and data, so a failed load can switch this slot
                // over to initials.
                avatarView.loadImage(imageCallback)
            } else if (!avatarData.initials.isNullOrEmpty()) {
                ViewHelpers.hide(avatarView)
                ViewHelpers.show(thumbnail)
                thumbnail.setAssetType(AndesThumbnailAssetType.e(avatarData.initials))
            }
        }
    }
}
