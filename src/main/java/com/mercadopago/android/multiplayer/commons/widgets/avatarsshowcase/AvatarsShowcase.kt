/*
 * Horizontal RecyclerView of overlapping avatars whose settings come from XML attributes read once
 * in init. Each assignment to userList builds a new layout manager and a new AvatarsAdapter from
 * those settings. Reading userList returns the list held by the current adapter, so it needs a
 * prior assignment.
 */
package com.mercadopago.android.multiplayer.commons.widgets.avatarsshowcase

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.multiplayer.commons.DimenResources
import com.mercadopago.android.multiplayer.commons.DrawableResources
import com.mercadopago.android.multiplayer.commons.StyleableIds
import com.mercadopago.android.multiplayer.commons.dto.User
import java.util.Collections
import kotlin.jvm.JvmOverloads

/**
 * This component receives a list of [User] and shows each one in [RecyclerView] with an avatar.
 */
class AvatarsShowcase @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Define the avatars list to show.
     */
    var userList: List<User>
        get() = (adapter as AvatarsAdapter).usersList
        set(userList) {
            // Marks that adapter content changes do not change this view's own size.
            setHasFixedSize(true)
            // With reverseLayout true, item 0 is placed at the end of the row.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, isAvatarOrderReversed)
            if (isAvatarOrderReversed) {
                // Reverses the caller's list in place, and the adapter then keeps that same
                // object.
                Collections.reverse(userList)
            }
            // Arguments bind by position: shouldShowPlusNumber becomes the adapter's isReversed
            // and isAvatarOrderReversed its isPlusAtStart. overlappingMargin becomes its
            // thumbnailSize, which reaches AvatarUtils.overlapPx.
            adapter = AvatarsAdapter(
                userList,
                shouldShowPlusNumber,
                isAvatarOrderReversed,
                maxAvatars,
                overlappingMargin,
                defaultAvatarResId,
                avatarSize
            )
        }

    /**
     * Has no effect; the border color is ignored.
     */
    fun setBorderColor(@ColorInt borderColor: Int) {
    }

    private var shouldShowPlusNumber: Boolean
    private val isAvatarOrderReversed: Boolean
    private val maxAvatars: Int
    private val overlappingMargin: Int
    /**
     * The initializer is overwritten in init, which falls back to the same size_32 when the
     * attribute is missing.
     */
    private var avatarSize: String = "size_32"
    private val defaultAvatarResId: Int

    init {
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            StyleableIds.multiplayer_commons_AvatarsShowcase,
            0, 0
        )
        // Each read has its own default: plus number shown, order not reversed, three avatars, the
        // library's default overlap dimension, and the no-photo drawable.
        try {
            shouldShowPlusNumber = ta.getBoolean(
                StyleableIds.multiplayer_commons_AvatarsShowcase_multiplayer_commons_should_show_plus_number,
                true
            )
            isAvatarOrderReversed = ta.getBoolean(
                StyleableIds.multiplayer_commons_AvatarsShowcase_multiplayer_commons_is_avatar_display_order_reversed,
                false
            )
            maxAvatars = ta.getInt(
                StyleableIds.multiplayer_commons_AvatarsShowcase_multiplayer_commons_max_avatars_to_showcase,
                3
            )
            overlappingMargin = ta.getDimensionPixelSize(
                StyleableIds.multiplayer_commons_AvatarsShowcase_multiplayer_commons_avatar_overlapping_margin,
                resources.getDimensionPixelSize(DimenResources.multiplayer_commons_default_overlapping)
            )
            avatarSize = ta.getString(StyleableIds.multiplayer_commons_AvatarsShowcase_multiplayer_commons_avatar_size)
                ?: "size_32"
            defaultAvatarResId = ta.getResourceId(
                StyleableIds.multiplayer_commons_AvatarsShowcase_multiplayer_commons_default_avatar,
                DrawableResources.multiplayer_commons_avatar_no_photo
            )
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            ta.recycle()
        }
    }
}
