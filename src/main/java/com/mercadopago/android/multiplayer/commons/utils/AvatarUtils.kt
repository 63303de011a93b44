/*
 * Positions and fills the avatars of an overlapping avatar row. Callers set the shared
 * maxVisibleItems and overlapPx first, then call applyOverlapMargin and loadAvatar for each index.
 * Both fields start at 0, so the applyMargin mode never overlaps and the other mode gives a zero
 * margin. Image loading goes through one lazily created handler that every call shares.
 */
package com.mercadopago.android.multiplayer.commons.utils

import android.view.ViewGroup
import android.widget.FrameLayout
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.model.Avatar
import com.mercadopago.android.multiplayer.commons.utils.imageloader.AvatarImageHandler
import kotlin.math.roundToInt

object AvatarUtils {

    /**
     * Held on a singleton, so one value applies to every row, and the last write wins.
     */
    var maxVisibleItems: Int = 0
    var overlapPx: Int = 0

    private val avatarLoader by lazy {
        AvatarImageHandler()
    }

    fun applyOverlapMargin(
        index: Int,
        applyMargin: Boolean,
        layout: FrameLayout?,
        users: List<User>
    ) {
        // Every avatar but the last visible one (or the first one) overlaps its neighbour
        val shouldApplyOverlap = if (applyMargin) {
            // With 5 users and maxVisibleItems 3, indices 0 and 1 get the margin and index 2 does
            // not.
            index < users.size - 1 && index < maxVisibleItems - 1
        } else {
            index != 0
        }
        if (shouldApplyOverlap) {
            val margin = -overlapPx.toFloat()
            // A null layout is skipped. Otherwise its params must be MarginLayoutParams, or the
            // cast throws.
            layout?.let {
                (it.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = margin.roundToInt()
            }
        }
    }

    @JvmStatic
    fun loadAvatar(
        avatar: AndesThumbnail,
        data: List<User>,
        index: Int,
        size: Int,
        color: String
    ) {
        // An out-of-range index gives a null user, so the avatar is built with no picture and with
        // initials from null names.
        val user = data.getOrNull(index)
        val image = user?.avatarUrl
        val initials = InitialsUtils.getCombinedInitials(user?.firstName, user?.lastName)

        val avatarDto = Avatar(
            picture = image,
            size = size,
            color = color,
            avatarInitials = initials
        )

        avatarLoader.load(avatarDto, avatar)
    }
}
