/*
 * A ConstraintLayout that inflates the contacts empty-state layout and switches between two
 * screens: one for no contacts at all and one for no contacts matching a query. Each screen setter
 * replaces the title, the subtitle and the image. setupRedirectButton attaches the action for the
 * layout's button.
 */
package com.quanerex.android.accountrelationships.contactsV2

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.accountrelationships.LayoutIds
import com.quanerex.android.accountrelationships.StringIds
import com.quanerex.android.accountrelationships.commons.utils.CanvasImageLoader
import com.quanerex.android.accountrelationships.databinding.ContactsEmptyViewV2Binding

internal class ARContactsEmptyView(context: Context) : ConstraintLayout(context) {
    private val binding: ContactsEmptyViewV2Binding
    private val imageLoader = CanvasImageLoader()

    init {
        val view = LayoutInflater
            .from(context)
            .inflate(LayoutIds.accountrelationships_contacts_empty_view_v2, this, false)
        addView(view)
        // The binding is assigned during init, so it is ready before any setter runs.
        binding = ContactsEmptyViewV2Binding.bind(view)
    }

    private fun setImage(imageName: String) {
        // The image name is passed to CanvasImageLoader unchanged, together with the target view.
        imageLoader.loadImage(binding.contactsEmptyViewV2Image, context, imageName)
    }

    internal fun setNoContactsEmptyStateScreen() {
        val title = context.getString(StringIds.accountrelationships_contacts_empty_state_title)
        val subtitle = context.getString(StringIds.accountrelationships_contacts_empty_view_v2_empty_state_subtitle)
        binding.emptyViewV2Title.text = title
        binding.emptyViewV2Subtitle.text = subtitle
        setImage("rec_accountrelationships_contacts_v2_empty_state_legacy")
    }

    internal fun setNoContactsMatchesQueryScreen() {
        val title = context.getString(StringIds.accountrelationships_contacts_empty_view_v2_no_matches_title)
        val subtitle = context.getString(StringIds.accountrelationships_contacts_empty_view_v2_no_matches_subtitle)
        binding.emptyViewV2Title.text = title
        binding.emptyViewV2Subtitle.text = subtitle
        setImage("rec_accountrelationships_contacts_v2_empty_state_no_matches")
    }

    internal fun setupRedirectButton(onButtonClicked: () -> Unit) {
        // setOnClickListener replaces any earlier listener, so only the most recent callback runs.
        binding.emptyViewV2Button.setOnClickListener {
            onButtonClicked()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
