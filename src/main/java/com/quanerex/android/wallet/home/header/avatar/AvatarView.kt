/*
 * Shows a toolbar avatar that can be a borderless canvas image, a pair of avatars, a circular
 * remote image, a text, an icon or a placeholder, and can add an image badge and a level label.
 * The init block inflates the layout and keeps its binding, which every later call uses.
 * updateAvatar is the single entry point: it chooses one display mode from AvatarInfo and the
 * avatar list, sets the visibility of the competing views, and then styles the level label from
 * the badge. The OdrViewCallback overrides pass fetch and render events to the interface defaults,
 * except render failure.
 */
package com.quanerex.android.wallet.home.header.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import android.graphics.Color
import com.google.android.gms.internal.mlkit_vision_common.e3
import com.quanerex.android.andesui.Id
import com.quanerex.android.andesui.feedback.screen.header.ImageLoadListener
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.everest_canvas.core.base.size.CanvasScale
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.home.core.utils.odr.OdrViewCallback
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.wallet.home.WalletHomeDrawables
import com.quanerex.android.wallet.home.WalletHomeLayouts
import com.quanerex.android.wallet.home.databinding.WalletHomeToolbarAvatarBinding
import com.quanerex.android.wallet.home.loading.AvatarInfo
import com.quanerex.android.wallet.home.loading.AvatarStyle
import com.quanerex.android.wallet.home.sections.utils.ImageLoaderUtils

/**
 * A view that represents an avatar that supports double avatars and a level badge.
 */
class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), OdrViewCallback {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned once in init and exposed so callers can reach the inflated child views directly.
     */
    val binding: WalletHomeToolbarAvatarBinding

    init {
        val inflater = context.let {
            LayoutInflater.from(context)
        }
        // The layout is inflated without attaching, added as this ConstraintLayout's only child,
        // and then bound, so the binding refers to views inside this instance.
        val view = inflater.inflate(WalletHomeLayouts.wallet_home_toolbar_avatar, this, false)
        addView(view)
        binding = WalletHomeToolbarAvatarBinding.bind(view)
    }

    /**
     * Hides the thumbnail and shows the canvas view, which loads the URL directly. The double
     * avatar is hidden by the caller.
     */
    private fun setUpAvatarBorderless(url: String) {
        binding.apply {
            walletHomeAvatarImage.visibility = View.GONE
            walletHomeAvatarCanvas.visibility = View.VISIBLE
            walletHomeAvatarCanvas.canvasLoadImage(url)
        }
    }

    override fun onFetchFailure(view: View) {
        super.onFetchFailure(view)
    }

    override fun onFetchSuccess(view: View) {
        super.onFetchSuccess(view)
    }

    /**
     * The empty body means render failures cause no action here, unlike the other three events,
     * which call the interface defaults.
     */
    override fun onRenderFailure(view: View) {
    }

    override fun onRenderSuccess(view: View) {
        super.onRenderSuccess(view)
    }

    /**
     * Calling this again replaces the previous state, because the non-borderless branch first
     * resets the visibility of the image, canvas and double-avatar views.
     */
    fun updateAvatar(avatarInfo: AvatarInfo?, avatarList: List<String?>) {
        val badge = avatarInfo?.badge

        // The badge counts only when all five fields are non-null. Otherwise safeBadge is null, so
        // the level label is hidden and the icon fallback below is skipped.
        val safeBadge = badge?.takeIf {
            it.size != null &&
            it.icon != null &&
            it.color != null &&
            it.label != null &&
            it.width != null
        }

        binding.apply {
            val avatar = walletHomeAvatarImage
            val avatarUrl = avatarInfo?.url
            val doubleAvatar = doubleAvatarView
            when {
                // Borderless mode needs both the style and a non-null URL. A BORDERLESS style with
                // a null URL falls through to the else branch.
                avatarInfo?.style == AvatarStyle.BORDERLESS && avatarUrl != null -> {
                    doubleAvatar.visibility = View.GONE
                    setUpAvatarBorderless(avatarUrl)
                }
                else -> {
                    avatar.visibility = View.VISIBLE
                    walletHomeAvatarCanvas.visibility = View.GONE
                    doubleAvatar.visibility = View.GONE
                    // The cases are tried in order: avatar list, non-blank URL, non-blank text,
                    // complete badge, then placeholder. For example, an empty list, a blank URL
                    // and the text "AB" produce a text thumbnail.
                    if (avatarList.isNotEmpty()) {
                        doubleAvatar.visibility = View.VISIBLE
                        avatar.visibility = View.GONE
                        doubleAvatar.setAvatar(avatarList)
                    } else if (!avatarInfo?.url.isNullOrBlank()) {
                        val url = avatarInfo?.url ?: ""
                        val imageOptions = CanvasImageOptions().apply {
                            withCircle(true)
                            withScale(CanvasScale.FILL)
                        }
                        val canvasOptions = CanvasOptions(CanvasOptions.Builder().withCustomization(imageOptions))
                        // The remote image is loaded into the inner ImageView with the id
                        // andes_thumbnail_image, cropped to a circle and filled. It is not set as
                        // a thumbnail asset type.
                        CanvasManager.getInstance().loadImage(
                            avatar.context,
                            url,
                            avatar.findViewById<ImageView>(Id.andes_thumbnail_image),
                            canvasOptions,
                            AvatarViewLoadCallback(this@AvatarView, avatarInfo?.text, avatar, safeBadge != null),
                        )
                    } else if (!avatarInfo?.text.isNullOrBlank()) {
                        avatar.setAssetType(
                            AndesThumbnailAssetType.TextAssetType(
                                avatarInfo?.text ?: "",
                            ),
                        )
                    } else if (safeBadge != null) {
                        // The LOUD hierarchy is applied only when the icon drawable resolves. If
                        // getDrawable returns null, the thumbnail keeps whatever it showed before.
                        AppCompatResources.getDrawable(
                            context,
                            WalletHomeDrawables.wallet_home_ic_avatar,
                        )
                            ?.let {
                                avatar.setHierarchy(AndesThumbnailHierarchy.LOUD)
                                avatar.setAssetType(AndesThumbnailAssetType.IconAssetType(it))
                            }
                    } else {
                        AppCompatResources.getDrawable(
                            context,
                            WalletHomeDrawables.wallet_home_avatar_placeholder,
                        )
                            ?.let {
                                avatar.setAssetType(AndesThumbnailAssetType.ImageAssetType(it))
                            }
                    }
                    // The badge image appears only when accessibilityText is non-blank, and that
                    // value is the resource given to the loader. In other cases the badge's
                    // visibility is left as it was.
                    if (!avatarInfo?.accessibilityText.isNullOrBlank()) {
                        val badgeView = walletHomeAvatarBadge
                        badgeView.visibility = View.VISIBLE
                        val loader = ImageLoaderProvider.create()
                        loader.resource(avatarInfo?.accessibilityText ?: "")
                        e3.b(loader, ImageLoadListener(badgeView, 23))
                        ImageLoaderUtils.initialize(loader)
                        loader.into(badgeView)
                    }
                }
            }

            // This runs after every mode, including borderless. The label is only hidden here and
            // is never made visible in this method.
            walletHomeAvatarLevel.apply {
                if (safeBadge == null) {
                    visibility = View.GONE
                } else if (safeBadge != null) {
                    text = safeBadge.width.toString()
                    // Color.parseColor throws IllegalArgumentException for strings it cannot
                    // parse, so an unparseable label or icon value makes this call fail.
                    setTextColor(Color.parseColor(safeBadge.label))
                    background.setTint(Color.parseColor(safeBadge.icon))
                }
            }
        }
    }
}
