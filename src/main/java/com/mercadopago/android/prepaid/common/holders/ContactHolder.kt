/*
 * Binds one contact into a list row: the avatar, the name and phone lines, and a click handler.
 * bind casts the incoming item to Contact and hands it to bindContact, which rebinds the row
 * views, fills the text, picks an avatar and attaches a ContactClickListener built from this
 * holder, the contact and the shared throttle state. clear resets the text and image through the
 * binding stored by bindContact, so a contact must be bound before clear is called.
 */
package com.mercadopago.android.prepaid.common.holders

import android.graphics.drawable.Drawable
import android.view.View
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.singleplayer.prepaid.PrepaidDrawables
import com.quanerex.android.singleplayer.prepaid.databinding.PrepaidContactRowBinding
import com.mercadopago.android.prepaid.common.dto.Contact
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener
import com.mercadopago.android.prepaid.common.util.PlaceholderDrawableCallback
import androidx.core.view.isVisible

class ContactHolder(private val clickManager: ThrottledClickListener.ThrottleState, itemView: View) :
    BaseViewHolder(itemView) {
    /**
     * Set through setListener, and null until a listener is supplied.
     */
    var clickListener: ObjectCallback? = null
    /**
     * Assigned only in bindContact, so calling clear before any bind throws because the lateinit
     * is still unset.
     */
    private lateinit var binding: PrepaidContactRowBinding

    override fun clear() {
        with(binding) {
            nameText.text = ""
            phoneText.text = ""
            image.setImageDrawable(null)
        }
    }

    override fun bind(data: Any?) {
        bindContact(data as Contact)
    }

    override fun setListener(listener: ObjectCallback) {
        clickListener = listener
    }

    fun bindContact(contact: Contact) {
        binding = PrepaidContactRowBinding.bind(itemView)
        with(binding) {
            // The placeholder is set first, so the row shows an avatar even when there is no photo
            // URL.
            image.setImageDrawable(contact.getAvatarPlaceholder())
            // When the name is just the phone number, the row shows the number once, in the name
            // line, and hides the second line.
            if (contact.isNameDifferentFromPhone) {
                nameText.text = contact.name
                phoneText.text = contact.phoneNumber
                phoneText.isVisible = true
            } else {
                nameText.text = contact.phoneNumber
                phoneText.isVisible = false
            }
            val uri = contact.imageUri
            // A contact with no photo and initials of "#" gets the generic default avatar in place
            // of the placeholder.
            if (uri.isNullOrEmpty() && "#".equals(
                    contact.initials,
                    ignoreCase = true
                )
            ) {
                image.setImageResource(PrepaidDrawables.prepaid_contacts_default_avatar)
            }
            // Photo loading runs only for a non-empty URI. The error drawable is the same
            // placeholder, so a failed load falls back to it.
            if (!contact.imageUri.isNullOrEmpty()) {
                val url = contact.imageUri
                val errorDrawable: Drawable = contact.getAvatarPlaceholder()
                val context = image.context
                // Loads the contact photo cropped to a circle.
                if (!url.isNullOrEmpty()) {
                    val imageOptions = CanvasImageOptions().withCircle(true)
                    val canvasOptions = CanvasOptions.Builder().withCustomization(imageOptions).build()
                    CanvasManager.getInstance().loadImage(
                        context,
                        url,
                        image,
                        canvasOptions,
                        PlaceholderDrawableCallback(image, errorDrawable)
                    )
                } else {
                    image.setImageResource(PrepaidDrawables.prepaid_no_connection_satellite)
                }
            }
            // The listener is replaced on every bind, so a recycled row does not keep the previous
            // contact.
            itemView.setOnClickListener(ContactClickListener(this@ContactHolder, contact, clickManager))
        }
    }
}
