/*
 * Custom view showing one or two circular avatars, each either an image or text initials.
 * Construction reads the border colour and size from XML attributes. It then paints an oval border
 * only behind the left container and sizes images, thumbnails and containers from the chosen
 * DoubleAvatarSize. Callers pass avatars through setAvatar or setAvatars, which route each one
 * through bindAvatarImage to choose between the image view and the initials thumbnail.
 */
package com.quanerex.android.wallet.home.sections.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.everest_canvas.core.component.CanvasImageCallback
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.wallet.home.sections.WalletHomeStyleables
import com.quanerex.android.wallet.home.sections.databinding.AvatarBinding
import com.quanerex.android.wallet.home.sections.headeravatar.domain.Avatar

class DoubleAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ZERO
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val ZERO = 0

        /**
         * Prefers the image: when one is present the image view is shown and loaded, falling back
         * to initials if the load fails. Without an image, initials are shown if present. With
         * neither, both views keep their previous visibility.
         */
        @JvmStatic
        fun bindAvatarImage(view: CanvasImageView, thumbnail: AndesThumbnail, avatar: Avatar?) {
            when {
                avatar?.image.isNullOrEmpty().not() -> {
                    view.visibility = View.VISIBLE
                    thumbnail.visibility = View.GONE
                    val callback = object : CanvasImageCallback {
                        override fun onFailed(e: Exception) {
                            // Si la imagen no carga, se muestran las iniciales
                            val initials = avatar?.initialLetters
                            // With no initials to fall back on, the image view stays visible even
                            // though the load failed.
                            if (!initials.isNullOrEmpty()) {
                                view.visibility = View.GONE
                                thumbnail.visibility = View.VISIBLE
                                thumbnail.assetType = AndesThumbnailAssetType.Text(initials)
                            }
                        }

                        override fun onCompleted() {
                        }
                    }
                    // The non-null assertions hold because this branch is reached only when avatar
                    // and its image are non-empty.
                    view.setImageSource(avatar!!.image!!)
                    view.setCustomShape("circular")
                    view.loadImage(callback)
                }
                avatar?.initialLetters.isNullOrEmpty().not() -> {
                    view.visibility = View.GONE
                    with(thumbnail) {
                        visibility = View.VISIBLE
                        assetType = AndesThumbnailAssetType.Text(avatar!!.initialLetters!!)
                    }
                }
            }
        }
    }

    /**
     * Inflates the layout into this view on first access, which happens during init.
     */
    val binding: AvatarBinding by lazy {
        AvatarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var borderColor: Int
    var avatarSize: DoubleAvatarSize

    init {
        // The theme brand colour survives only when no attributes are passed. When attributes are
        // passed but borderColor is missing, white is used instead.
        borderColor = ColorTokenResolver.getThemeAttributeData(context, AndesColorTokens.andesColorFillBrand)
        avatarSize = DoubleAvatarSize.SIZE_48
        attrs?.let {
            with(
                context.obtainStyledAttributes(it, WalletHomeStyleables.DoubleAvatarView, ZERO, ZERO)
            ) {
                borderColor = getColor(
                    WalletHomeStyleables.DoubleAvatarView_borderColor,
                    ContextCompat.getColor(
                        context,
                        ColorResources.andes_white
                    )
                )
                // The stored integer is used as an ordinal. runCatching turns an out-of-range
                // value such as 5 into the current SIZE_48 default, while 0 selects SIZE_32.
                avatarSize = getInt(
                    WalletHomeStyleables.DoubleAvatarView_avatarThumbnailSize,
                    avatarSize.ordinal
                ).runCatching {
                    DoubleAvatarSize.values()[this]
                }.getOrDefault(avatarSize)
                // Recycling must come after the last read from the typed array.
                recycle()
            }
        }
        val drawable = GradientDrawable().apply { shape = GradientDrawable.OVAL }
        drawable.setColor(borderColor)
        with(binding) {
            containerLeft.background = drawable
            containerRight.background = null
            with(avatarSize) {
                // imageSize is a dimension resource id, converted here to pixels for the current
                // display.
                val size = resources.getDimensionPixelSize(imageSize)
                civAvatarLeft.layoutParams.width = size
                civAvatarLeft.layoutParams.height = size
                civAvatarRight.layoutParams.width = size
                civAvatarRight.layoutParams.height = size
                atAvatarLeft.setSize(thumbnailSize)
                atAvatarRight.setSize(thumbnailSize)
                with(containerLeft) {
                    // Each container wraps the image plus its padding: a 48 pixel image with 2
                    // pixels on each side gives 52 by 52.
                    val width = paddingLeft + paddingRight + size
                    val height = paddingTop + paddingBottom + size
                    layoutParams.width = width
                    layoutParams.height = height
                }
                with(containerRight) {
                    val width = paddingLeft + paddingRight + size
                    val height = paddingTop + paddingBottom + size
                    layoutParams.width = width
                    layoutParams.height = height
                }
            }
        }
        requestLayout()
    }

    /**
     * Without a right avatar the right container is hidden, leaving only the left one.
     */
    fun setAvatar(avatarLeft: Avatar?, avatarRight: Avatar? = null) {
        with(binding) {
            bindAvatarImage(civAvatarLeft, atAvatarLeft, avatarLeft)
            if (avatarRight != null) {
                bindAvatarImage(civAvatarRight, atAvatarRight, avatarRight)
            } else {
                containerRight.visibility = View.GONE
            }
        }
    }

    /**
     * Only the first two entries are used. A null or empty list hides both containers.
     */
    fun setAvatars(avatars: List<Avatar>?) {
        val left = avatars?.getOrNull(ZERO)
        val right = avatars?.getOrNull(1)

        with(binding) {
            if (left == null) {
                containerLeft.visibility = View.GONE
                containerRight.visibility = View.GONE
            } else {
                setAvatar(left, right)
            }
        }
    }

    /**
     * List overload that forwards to setAvatars.
     */
    fun setAvatar(avatars: List<Avatar>?) {
        setAvatars(avatars)
    }
}
