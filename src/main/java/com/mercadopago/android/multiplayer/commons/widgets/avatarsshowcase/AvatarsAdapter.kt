/*
 * Adapter that shows up to maxAvatars avatars in a row, loading each through AvatarUtils and
 * applying its overlap margin. In reversed mode, once the list exceeds maxAvatars, one edge slot
 * shows a count of hidden users instead. Binding writes into the views held by the binding field,
 * which each onCreateViewHolder call replaces.
 */
package com.mercadopago.android.multiplayer.commons.widgets.avatarsshowcase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.multiplayer.commons.LayoutResources
import com.mercadopago.android.multiplayer.commons.databinding.MultipleUsersContainerBinding
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.model.Avatar
import com.mercadopago.android.multiplayer.commons.utils.AvatarUtils

internal class AvatarsAdapter(
    val usersList: List<User>,
    private val isReversed: Boolean,
    private val isPlusAtStart: Boolean,
    private val maxAvatars: Int,
    private val thumbnailSize: Int,
    private val placeholderResId: Int,
    private val avatarSize: String,
) : RecyclerView.Adapter<AvatarsAdapter.AvatarViewHolder>() {

    private lateinit var binding: MultipleUsersContainerBinding

    override fun getItemCount(): Int {
        // Equals the smaller of the list size and maxAvatars: with maxAvatars 3, two users give 2
        // and five users give 3.
        return if (usersList.size <= maxAvatars - 1) usersList.size else maxAvatars
    }

    override fun onBindViewHolder(viewHolder: AvatarViewHolder, position: Int) {
        val container = binding.imageContainer
        val thumbnail = binding.multipleUsersImages
        // These AvatarUtils fields are shared state set on every bind; the count label below reads
        // maxVisibleItems back.
        AvatarUtils.maxVisibleItems = maxAvatars
        AvatarUtils.overlapPx = thumbnailSize

        if (isReversed) {
            // Real avatars fill every slot when all users fit, and otherwise every slot except the
            // edge one: position 0 if isPlusAtStart, else maxAvatars - 1. With 5 users and
            // maxAvatars 3, the edge slot reads 3+.
            if (usersList.size <= maxAvatars || (if (isPlusAtStart) position != 0 else position != maxAvatars - 1)) {
                if (position < maxAvatars) {
                    AvatarUtils.loadAvatar(thumbnail, usersList, position, placeholderResId, avatarSize)
                }
            } else {
                // The edge slot shows how many users are not displayed.
                AvatarUtils.avatarLoader.load(
                    Avatar(
                        decoration = (usersList.size - AvatarUtils.maxVisibleItems + 1).toString() + "+",
                        sizeName = avatarSize
                    ),
                    thumbnail
                )
            }
            AvatarUtils.applyOverlapMargin(position, isPlusAtStart, container, usersList)
        } else {
            // Without reversal no count slot is drawn, and position is below maxAvatars here
            // because getItemCount caps the count.
            if (position < maxAvatars) {
                AvatarUtils.loadAvatar(thumbnail, usersList, position, placeholderResId, avatarSize)
                AvatarUtils.applyOverlapMargin(position, isPlusAtStart, container, usersList)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AvatarViewHolder {
        val vh: AvatarViewHolder

        binding = MultipleUsersContainerBinding.bind(
            LayoutInflater.from(viewGroup.context)
                .inflate(
                    LayoutResources.multiplayer_commons_multiple_users_container,
                    viewGroup,
                    false
                )
        )

        vh = AvatarViewHolder(binding)
        return vh
    }

    internal inner class AvatarViewHolder(binding: MultipleUsersContainerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
