/*
 * Renders CardUi items as a card with an optional thumbnail and a container of text tags. Given an
 * AvatarChange or TextsChange payload, bindItem refreshes only that part; otherwise it rebinds
 * both. The holder keeps the parent's Context so it can inflate tag views and load images.
 * URL-type avatars are preloaded through CanvasManager with an ImageLoadCallback, and other types
 * load through ViewUtils.loadRemoteDrawable. Both paths report to a ComponentThumbnailHandler tied
 * to this holder.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.adapter.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.mercadopago.android.digital_accounts_components.LayoutResources
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.CardUi
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.ComponentChange
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.ShortcutComponentContainer
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.TextUi
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.adapter.AdapterDelegate
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.adapter.ClipboardAdapterItem
import com.mercadopago.android.digital_accounts_components.databinding.ClipboardItemCardBinding
import com.mercadopago.android.digital_accounts_components.databinding.ClipboardItemTextBinding
import com.mercadopago.android.digital_accounts_components.utils.ImageLoadCallback
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import java.security.InvalidParameterException

class CardDelegate : AdapterDelegate<CardUi>(CardUi::class.java) {
    override fun bindItem(
        item: ShortcutComponentContainer,
        holder: RecyclerView.ViewHolder,
        propsChange: ClipboardAdapterItem?
    ) {
        // The casts rely on DelegateAdapter pairing CardUi items with holders created by this
        // delegate.
        val uiModel = (item as CardUi)
        val viewHolder = holder as CardViewHolder
        when (propsChange) {
            is ComponentChange.AvatarChange -> {
                viewHolder.bindThumbnail(propsChange.avatar)
            }

            is ComponentChange.TextsChange -> {
                viewHolder.bindTags(propsChange.texts)
            }

            else -> {
                // On a full bind, both the thumbnail and the tags are redrawn from the model.
                viewHolder.bindThumbnail(uiModel.avatar)
                viewHolder.bindTags(uiModel.texts)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CardViewHolder(
            ClipboardItemCardBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    LayoutResources.da_components_clipboard_item_card,
                    parent,
                    false
                )
            ),
            parent.context
        )
    }

    /**
     * Keeps the parent's Context because tag inflation and image loading both need one long after
     * the holder is created.
     */
    class CardViewHolder(
        val binding: ClipboardItemCardBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }

        fun bindThumbnail(avatar: CardUi.Avatar2?) {
            with(binding.cardAvatar) {
                // The thumbnail is hidden unless both url and type are present. For example, an
                // avatar with a url but a null type is GONE, and so is a null avatar.
                if (avatar?.url == null || avatar.type == null) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    // The size is always SIZE_40 whatever the model says; only the shape comes
                    // from the avatar.
                    size = AndesThumbnailSize.SIZE_40
                    thumbnailShape = avatar.thumbnailShape
                    // The url is captured into a local before the lambda below checks and uses it.
                    val avatarUrl = avatar.url
                    when (avatar.type) {
                        CardUi.Type.URL -> {
                            // The second argument is 0 on this CanvasManager path and 1 on the
                            // ViewUtils path. ComponentThumbnailHandler receives it along with
                            // this holder.
                            val onSuccess = ComponentThumbnailHandler(this@CardViewHolder, 0)
                            // with(context) makes the Context, not the thumbnail view, the
                            // receiver passed as this to preloadImage.
                            with(context) {
                                // Load failures are swallowed; the thumbnail just stays empty
                                runCatching {
                                    if (avatarUrl == null) {
                                        // runCatching catches this throw, so a null url here only
                                        // skips the preload.
                                        throw InvalidParameterException("url cannot be null")
                                    }
                                    // ImageLoadCallback receives the success handler and the same
                                    // url; the third argument is passed as null.
                                    CanvasManager.getInstance().preloadImage(
                                        this,
                                        avatarUrl,
                                        null,
                                        ImageLoadCallback(
                                            onSuccess,
                                            avatarUrl
                                        )
                                    )
                                }
                            }
                        }

                        else -> {
                            // Any type other than URL takes this path, and no runCatching
                            // surrounds it.
                            ViewUtils.loadRemoteDrawable(
                                context,
                                avatarUrl,
                                ComponentThumbnailHandler(this@CardViewHolder, 1)
                            )
                        }
                    }
                }
            }
        }

        fun bindTags(item: List<TextUi>?) {
            item?.let {
                // Existing tags are removed first, so a rebind replaces them instead of appending.
                // An empty list leaves the container visible but with no children.
                binding.cardTextList.removeAllViews()
                binding.cardTextList.visibility = View.VISIBLE
                it.forEach { text ->
                    ClipboardItemTextBinding.inflate(LayoutInflater.from(context))
                        .apply {
                            // Each TextUi becomes its own inflated text view, styled from its size
                            // and font, then added to the card's container.
                            root.text = text.text
                            root.style = text.size
                            root.fontWeight = text.font
                            binding.cardTextList.addView(root)
                        }
                }
            } ?: run {
                // A null list hides the container but leaves any child views it already held.
                binding.cardTextList.visibility = View.GONE
            }
        }
    }
}
