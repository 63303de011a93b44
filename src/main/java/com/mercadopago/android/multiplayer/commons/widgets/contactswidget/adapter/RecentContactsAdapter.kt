/*
 * Binds a list of User records into recent-contact rows for a RecyclerView. onCreateViewHolder
 * inflates each row and caches its name, thumbnail and check views. onBindViewHolder then fills
 * those views from items at the given position. A click on a row passes that user to the optional
 * listener, and the first row gets an extra left margin.
 */
package com.mercadopago.android.multiplayer.commons.widgets.contactswidget.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.mercadopago.android.multiplayer.commons.IdResources
import com.mercadopago.android.multiplayer.commons.LayoutResources
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.model.Avatar
import com.mercadopago.android.multiplayer.commons.utils.InitialsUtils
import com.mercadopago.android.multiplayer.commons.utils.imageloader.AvatarImageLoader
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.listener.ContactsWidgetListener
import kotlin.math.roundToInt

class RecentContactsAdapter(
    val context: Context,
    val listener: ContactsWidgetListener?,
    val animateItems: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by getItemCount and onBindViewHolder; assigning a new list makes no notify call on the
     * adapter.
     */
    var items: List<User> = ArrayList()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a ContactViewHolder.
        val contactViewHolder = holder as ContactViewHolder

        // When animateItems is false, any animation left on a reused row is cleared before it is
        // bound.
        if (!animateItems) {
            contactViewHolder.itemView.clearAnimation()
        }

        val user = items[position]

        if (user.id == null) {
            contactViewHolder.checkIcon.visibility = View.GONE
        }

        // Falls back to the phone number when the user has no full name.
        if (user.fullName != null) {
            contactViewHolder.nameText.text = user.fullName
        } else {
            contactViewHolder.nameText.text = user.phoneNumber
        }

        // The Avatar carries both the photo URL and the initials built from the first and last
        // name, and the loader gets it together with the thumbnail view.
        val avatar = Avatar(
            photoUrl = user.avatarUrl,
            initials = InitialsUtils.getCombinedInitials(user.firstName, user.lastName)
        )

        AvatarImageLoader.Companion.getInstance()
        AvatarImageLoader.getInstance()
            .load(avatar, contactViewHolder.thumbnail)

        contactViewHolder.itemView.setOnClickListener {
            listener?.onContactClick(user)
        }

        // Only the first row gets a left margin of 10 dp converted to pixels: at density 2.0 that
        // is 10 × 2.0 = 20 px, and at 2.625 it is 26.25, which rounds to 26 px.
        if (position == 0) {
            contactViewHolder.itemView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                val margin10 = (MARGIN_10 * context.resources.displayMetrics.density).roundToInt()
                setMargins(margin10, 0, 0, 0)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            LayoutResources.multiplayer_commons_recent_contacts_row,
            parent, false
        )
        return ContactViewHolder(view)
    }

    /**
     * Looks up its three views once when it is created, so binding does not repeat the
     * findViewById calls.
     */
    inner class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(IdResources.contact_name)
        val thumbnail: AndesThumbnail = itemView.findViewById(IdResources.contact_image)
        val checkIcon: ImageView = itemView.findViewById(IdResources.recent_photo_check)
    }

    companion object {
        private const val MARGIN_10 = 10.0f
    }
}
