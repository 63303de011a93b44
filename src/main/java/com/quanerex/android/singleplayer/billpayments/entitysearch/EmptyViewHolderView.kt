/*
 * Binds a HomeEmptyState into an Andes empty-state illustration inside a RecyclerView row. Each
 * optional part is applied only when present: a placeholder image loaded remotely, an HTML title
 * and description, and an action button. The button's clicks go to DispatchingClickListener with
 * this holder, the button and code 23.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch

import android.view.View
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.emptystate.AndesEmptyStateIllustration
import com.quanerex.android.andesui.emptystate.size.AndesEmptyStateIllustrationSize
import com.quanerex.android.security.security_ui.securitysettings.ml.DispatchingClickListener
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.home.dto.HomeEmptyState
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import androidx.core.text.HtmlCompat

internal class EmptyViewHolderView(val view: View, val listener: SearchResultListener? = null) : AbstractEntityViewHolder(view) {

    override fun bind(item: Any?) {
        // Throws ClassCastException for any item that is not a HomeEmptyState, including null.
        val emptyState = item as HomeEmptyState
        with(illustration) {
            setSize(AndesEmptyStateIllustrationSize.LARGE)
            emptyState.image?.let { image ->
                // The placeholder is loaded remotely
                setAssetDrawableAsync {
                    // The image's placeholder field is used as the resource name and is fetched
                    // with the REMOTE provider type when the drawable is requested asynchronously.
                    ResourceProvider.create(context).apply {
                        resourceName = image.placeholder
                    }.build().run {
                        providerType = ProviderType.REMOTE
                        this.execute()
                    }
                }
            }
            // Flag 0 selects the legacy HTML parsing mode.
            emptyState.title?.let { setTitle(HtmlCompat.fromHtml(it, 0)) }
            emptyState.description?.let { setDescription(HtmlCompat.fromHtml(it, 0)) }
            emptyState.button?.let { button ->
                setAction(AndesButton(context).apply {
                    text = button.label
                    hierarchy = button.andesStyle
                    setOnClickListener(DispatchingClickListener(this@EmptyViewHolderView, button, 23))
                })
            }
        }
    }
    /**
     * Declared after bind, but it is initialized during construction, before bind can be called.
     */
    private val illustration = itemView.findViewById<AndesEmptyStateIllustration>(R.id.empty_list_andes_empty_state)
}
