/*
 * Renders a profile card inside a delegate-based RecyclerView adapter. When the first payload is a
 * known ProfileCardChange, bind updates only that field; otherwise it redraws the whole card. Each
 * view holder owns a one-slot shared flow and a coroutine job. A full bind restarts a
 * main-dispatcher collector that passes like-state changes from the LikeButton listener to the
 * like callback, together with that model's track. Edit clicks call the edit callback directly,
 * and recycling cancels the collector.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import androidx.core.view.isVisible
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadImage
import com.mercadopago.android.digital_accounts_components.extensions.showTextAndIconInBadge
import com.mercadopago.android.digital_accounts_components.extensions.showTextInBadge
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.isVisible
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.digital_accounts_components.utils.setVisibleOrGone
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegateAdapterItem
import com.mercadopago.android.moneyout.commons.uicomponents.LikeButton
import com.mercadopago.android.moneyout.databinding.ProfileInformationBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.profile.ProfileCardType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The two callbacks are handed to every view holder created by this delegate, and each call
 * carries the track of the model that was last fully bound.
 */
class ProfileCardDelegate(
    private val onLikedAction: (isChecked: Boolean, track: Track?) -> Unit,
    private val onEditAction: (editDeeplink: String, track: Track?) -> Unit
) : DelegateAdapterItem<ProfileCardType, ProfileCardDelegate.ProfileCardItemViewHolder>(ProfileCardType::class.java) {

    override fun bind(model: ProfileCardType, viewHolder: ProfileCardItemViewHolder, payloads: ArrayList<Any>) {
        // Only the first payload is checked. An empty list, or a first payload that is not a
        // ProfileCardChange, casts to null and triggers a full bind.
        when (payloads.firstOrNull() as? ProfileCardType.ProfileCardChange) {
            is ProfileCardType.ProfileCardChange.PictureChanged -> {
                viewHolder.bindAvatar(model.pictureValue, model.pictureType, model.pictureNameInitials)
            }
            is ProfileCardType.ProfileCardChange.TitleChanged -> {
                viewHolder.binding.title.setTextOrHide(model.title)
            }
            is ProfileCardType.ProfileCardChange.SubtitleChanged -> {
                viewHolder.binding.subtitle.setTextOrHide(model.subtitle)
            }
            null -> { // full bind when there is no known payload
                // Without this cancel, every rebind would add another collector holding an older
                // model, so one tap would fire the like callback several times with stale tracks.
                viewHolder.job?.cancel()
                viewHolder.job = CoroutineScope(Dispatchers.Main).launch {
                    // The collector captures this model. Partial payload binds do not restart it,
                    // so it keeps reporting the track from the last full bind.
                    viewHolder.eventFlow.collect { isChecked ->
                        viewHolder.onLikeAction(isChecked, model.track)
                    }
                }
                with(viewHolder.binding) {
                    actionLikeIcon.apply {
                        // Only an isFavorite of exactly true gets the selected text; both false
                        // and null get the unselected text.
                        contentDescription = if (model.isFavorite == true) {
                            model.accessibility.selectedFavoriteText
                        } else {
                            model.accessibility.unselectedFavoriteText
                        }
                        // A null isFavorite removes the button from the layout (gone), while false
                        // keeps it visible in the unliked state.
                        setVisibleOrGone(model.isFavorite != null)
                        likeButtonImage = "like_icon_selected_blue"
                        unLikeButtonImage = "like_icon_unselected_blue"
                        // The icon is loaded here from the same isLiked value that is then
                        // assigned to liked, so the image and the state match on first display.
                        val isLiked = model.isFavorite ?: false
                        if (isLiked) {
                            ImageLoaderProvider.create().withName(likeButtonImage).into(binding.likeIcon)
                        } else {
                            ImageLoaderProvider.create().withName(unLikeButtonImage).into(binding.likeIcon)
                        }
                        liked = isLiked
                        // tryEmit never suspends. If the flow's single extra buffer slot is
                        // already full, it returns false and that state change is dropped.
                        setOnStateChangedListener(LikeButton.OnLikeListener { isChecked ->
                            viewHolder.eventFlow.tryEmit(isChecked)
                        })
                    }
                    actionEditIcon.apply {
                        // The button is hidden for a null, empty or blank deeplink. The click
                        // handler still checks for null before calling the edit callback.
                        setVisibleOrGone(!model.editDeeplink.isNullOrBlank())
                        this.setOnDemandImage("edit_profile_action", {})
                        setOnClickListener {
                            model.editDeeplink?.let { viewHolder.onEditAction(it, model.track) }
                        }
                    }

                    title.setTextOrHide(model.title)
                    subtitle.setTextOrHide(model.subtitle)
                    nickname.setTextOrHide(model.description)
                    viewHolder.bindAvatar(
                        model.pictureValue,
                        model.pictureType,
                        model.pictureNameInitials
                    )

                    // The badge has to be filled in before the padding below is computed, because
                    // the padding reads the badge's visibility. For example, on a density of 2.0
                    // the top padding is 12 px with a badge and 32 px without one.
                    if (model.badgeIcon == null) {
                        badge.showTextInBadge(model.badgeText)
                    } else {
                        badge.showTextAndIconInBadge(
                            viewHolder.context,
                            model.badgeText,
                            model.badgeIcon
                        )
                    }

                    // Top padding in dp: smaller when the badge is shown
                    contentContainer.setPadding(
                        contentContainer.paddingLeft,
                        ((if (!badge.isVisible()) 16 else 6) * viewHolder.context.resources.displayMetrics.density).toInt(),
                        contentContainer.paddingRight,
                        contentContainer.paddingBottom
                    )
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): ProfileCardItemViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val binding = ProfileInformationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileCardItemViewHolder(
            binding,
            parent.context,
            { isChecked, track -> onLikedAction(isChecked, track) },
            { editDeeplink, track -> onEditAction(editDeeplink, track) }
        )
    }

    override fun onViewRecycled(viewHolder: ProfileCardItemViewHolder) {
        super.onViewRecycled(viewHolder)
        // Stops the flow collector so a recycled holder no longer sends like events for the model
        // it showed before.
        viewHolder.job?.cancel()
    }

    /**
     * As an inner class, each holder keeps a reference to its delegate.
     */
    inner class ProfileCardItemViewHolder(
        val binding: ProfileInformationBinding,
        val context: Context,
        val onLikeAction: (isChecked: Boolean, track: Track?) -> Unit,
        val onEditAction: (editDeeplink: String, track: Track?) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        var job: Job? = null
        /**
         * The flow has no replay, so a new collector does not receive taps made before it started;
         * the one buffer slot lets tryEmit succeed without suspending.
         */
        val eventFlow: MutableSharedFlow<Boolean> = MutableSharedFlow(extraBufferCapacity = 1)

        /**
         * A null url shows the initials. URL loads the image from the network, and RESOURCE loads
         * a named on-demand image. A null or any other image type falls back to the initials even
         * when a url is present.
         */
        fun bindAvatar(url: String?, imageType: ImageType?, nameInitials: String?) {
            if (url == null) {
                binding.profileImage.isVisible = false
                binding.profileInitials.text = nameInitials
                binding.profileInitials.isVisible = true
            } else {
                binding.profileInitials.isVisible = false
                binding.profileImage.isVisible = true
                when (imageType) {
                    ImageType.URL -> {
                        binding.profileImage.loadImage(context, url)
                    }
                    ImageType.RESOURCE -> {
                        ImageLoaderProvider.create().withName(url).into(binding.profileImage)
                    }
                    else -> {
                        binding.profileImage.isVisible = false
                        binding.profileInitials.text = nameInitials
                        binding.profileInitials.isVisible = true
                    }
                }
            }
        }
    }
}
