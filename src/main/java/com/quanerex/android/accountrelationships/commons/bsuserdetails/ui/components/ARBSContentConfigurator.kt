/*
 * Fills a user-details layout binding with a title, the user's name and identifier, an initials
 * thumbnail, an optional photo and a logos image. It also routes the send button to
 * onInvitationSent. The click listener reads the property only when the button is clicked, so the
 * callback can be assigned before or after bindUserDetails runs. The thumbnail and logo loaders
 * are created once per configurator and reused on every bind.
 */
package com.quanerex.android.accountrelationships.commons.bsuserdetails.ui.components

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_common.w
import com.quanerex.android.accountrelationships.R
import com.quanerex.android.accountrelationships.commons.bsuserdetails.data.model.ARBSUserDetailsData
import com.quanerex.android.accountrelationships.commons.extension.initials
import com.quanerex.android.accountrelationships.commons.utils.LogoLoader
import com.quanerex.android.accountrelationships.commons.utils.ThumbnailLoader
import com.quanerex.android.accountrelationships.databinding.UserDetailsBinding
import com.quanerex.android.andesui.thumbnail.assetType.j

internal class ARBSContentConfigurator(
    private val context: Context,
    private val binding: UserDetailsBinding
) {

    private val thumbnailLoader = ThumbnailLoader(context)
    private val logoLoader = LogoLoader()

    /**
     * Defaults to a no-op; assign it to react to the send button.
     */
    internal var onInvitationSent: () -> Unit = {}

    fun bindUserDetails(
        title: String,
        userDetailsData: ARBSUserDetailsData
    ) {
        with(binding) {
            sendButton.setOnClickListener { onInvitationSent() }
            titleText.text = title
            nameText.text = userDetailsData.name
            identifierText.text = userDetailsData.identifier
            // The initials asset is set on every bind, so it stays in place whenever the photo
            // step below is skipped.
            contactsUserDetailsThumbnail.assetType = j(initials(userDetailsData.name))
            // The photo loads only when photoUrl is non-null and the w.H check on it returns
            // non-null.
            userDetailsData.photoUrl?.takeIf { imageUrl -> w.H(imageUrl) != null }?.let {
                thumbnailLoader.load(
                    imageView = contactsUserDetailsThumbnail,
                    image = userDetailsData.photoUrl
                )
            }
            // The logos URL comes from a string resource, not from the user data, so it is the
            // same for every user.
            logoLoader.load(
                context = context,
                imageView = logosImage,
                imageUrl = context.getString(R.string.accountrelationships_contacts_user_details_logos)
            )
        }
    }
}
