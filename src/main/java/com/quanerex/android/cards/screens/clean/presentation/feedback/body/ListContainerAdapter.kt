/*
 * Binds a fixed list of items to a RecyclerView, one row per item. Each row shows the item's text
 * rendered from HTML and passes the item's icon to OdrAssetLoader for the row's image view.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback.body

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.acquisition.commons.odr.OdrAssetLoader
import com.quanerex.android.cards.screens.R
import com.quanerex.android.cards.screens.databinding.CardsScreenFeedbackListContainerItemBinding

internal class ListContainerAdapter(
    private val items: List<ListContainerItem>
) : RecyclerView.Adapter<ListContainerAdapter.ListItemViewHolder>() {

    class ListItemViewHolder(internal val binding: CardsScreenFeedbackListContainerItemBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself. Passing
        // the parent still lets the row's layout params be resolved against it.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.cards_screen_feedback_list_container_item,
                parent,
                false
            )
        val binding = CardsScreenFeedbackListContainerItemBinding.bind(itemView)

        return ListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            // Legacy HTML mode turns tags in the text into styled spans instead of showing them
            // literally.
            titleTextView.text = HtmlCompat.fromHtml(item.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val icon = item.icon
            // A new BodyNoticeLogger is created on every bind and handed to the loader with the
            // row's image view.
            OdrAssetLoader.loadIcon(icon, BodyNoticeLogger(), iconImageView)
        }
    }
}
