/*
 * Custom layout that shows one or two round avatars, each as either a remote image or a text
 * thumbnail. The constructor reads optional border color and size attributes, gives only the left
 * container an oval border, and sizes every container, image and thumbnail to the chosen dimension
 * plus each container's padding. Callers then pass avatar data through either setAvatar overload,
 * which hides containers that have no avatar and hands each shown avatar to loadAvatar.
 */
package com.quanerex.android.wallet.home.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.wallet.home.WalletHomeStyleables
import com.quanerex.android.wallet.home.databinding.WalletHomeAvatarsBinding
import com.quanerex.android.wallet.home.loading.AvatarInfo

internal class DoubleAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view and attached on first access, which happens in init.
     */
    val binding by lazy { WalletHomeAvatarsBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Starting border color, replaced when the borderColor attribute is set.
     */
    private var borderColor = com.quanerex.android.andesui.utils.d.c(
        context,
        com.quanerex.android.andesui.b.andesColorFillBrand
    )

    /**
     * Default used when there are no attributes or no avatarThumbnailSize value.
     */
    private var size = PortableWidgetAvatarSize.SIZE_32

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                WalletHomeStyleables.DoubleAvatarView,
                DEFAULT_VALUE,
                DEFAULT_VALUE
            )
            if (typedArray.hasValue(WalletHomeStyleables.DoubleAvatarView_borderColor)) {
                borderColor = typedArray.getColor(
                    WalletHomeStyleables.DoubleAvatarView_borderColor,
                    borderColor
                )
            }

            val sizeIndex = typedArray.getInt(
                WalletHomeStyleables.DoubleAvatarView_avatarThumbnailSize,
                size.ordinal
            )
            // The attribute is an ordinal: 0 picks SIZE_32 and 1 picks SIZE_48; any other value
            // throws ArrayIndexOutOfBoundsException.
            size = PortableWidgetAvatarSize.values()[sizeIndex]

            // Recycled once all values are read; the typed array must not be used afterwards.
            typedArray.recycle()
        }

        val containerBorder = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(borderColor)
        }

        with(binding) {
            // Only the left avatar gets the filled oval behind it; the right container's
            // background is cleared.
            containerLeft.background = containerBorder
            containerRight.background = null

            val avatarSize = resources.getDimensionPixelSize(size.imageSize)

            val leftHorizontalPadding = containerLeft.paddingLeft + containerLeft.paddingRight
            val leftVerticalPadding = containerLeft.paddingTop + containerLeft.paddingBottom

            val rightHorizontalPadding = containerRight.paddingLeft + containerRight.paddingRight
            val rightVerticalPadding = containerRight.paddingTop + containerRight.paddingBottom

            // Containers add their own padding so it stays outside the avatar: a 64 px avatar with
            // 2 px on each side gives a 68 by 68 px container.
            containerLeft.layoutParams.width = avatarSize + leftHorizontalPadding
            containerLeft.layoutParams.height = avatarSize + leftVerticalPadding

            containerRight.layoutParams.width = avatarSize + rightHorizontalPadding
            containerRight.layoutParams.height = avatarSize + rightVerticalPadding

            avatarImageLeft.layoutParams.width = avatarSize
            avatarImageLeft.layoutParams.height = avatarSize

            avatarImageRight.layoutParams.width = avatarSize
            avatarImageRight.layoutParams.height = avatarSize

            avatarLeft.layoutParams.width = avatarSize
            avatarLeft.layoutParams.height = avatarSize

            avatarRight.layoutParams.width = avatarSize
            avatarRight.layoutParams.height = avatarSize
        }

        // Needed because layout params were changed in place rather than through setLayoutParams.
        this.requestLayout()
    }

    fun setAvatar(avatarLeft: AvatarInfo, avatarRight: AvatarInfo? = null) =
        with(binding) {
            DoubleAvatarView.loadAvatar(avatarImageLeft, binding.avatarLeft, avatarLeft)
            // A missing right avatar hides its container, leaving only the left one.
            if (avatarRight != null) {
                DoubleAvatarView.loadAvatar(avatarImageRight, binding.avatarRight, avatarRight)
            } else {
                containerRight.visibility = View.GONE
            }
        }

    /**
     * Only the first two entries are used; any further ones are ignored.
     */
    fun setAvatar(avatars: List<AvatarInfo>) = with (Pair(avatars.getOrNull(0), avatars.getOrNull(1))) {
        // An empty list hides both containers.
        if (this.first == null) {
            binding.containerLeft.visibility = GONE
            binding.containerRight.visibility = GONE
        } else {
            setAvatar(first!!, second)
        }
    }

    private companion object {
        const val DEFAULT_VALUE = 0

        // Shows the image when a url is present, otherwise falls back to the text thumbnail.
        fun loadAvatar(view: CanvasImageView, thumbnail: AndesThumbnail, avatar: AvatarInfo) {
            // If both url and text are null or empty, neither view's visibility nor its content
            // changes.
            when {
                !avatar.url.isNullOrEmpty() -> {
                    view.visibility = View.VISIBLE
                    thumbnail.visibility = View.GONE
                    // On failure the callback falls back to the avatar's text thumbnail.
                    val callback = AvatarImageCallback(view, thumbnail, avatar)
                    view.setImageSource(avatar.url)
                    view.setCustomShape("circular")
                    view.loadImage(callback)
                }
                !avatar.text.isNullOrEmpty() -> {
                    view.visibility = View.GONE
                    thumbnail.visibility = View.VISIBLE
                    thumbnail.setAssetType(AndesThumbnailAssetType.e(avatar.text!!))
                }
            }
        }
    }
}
