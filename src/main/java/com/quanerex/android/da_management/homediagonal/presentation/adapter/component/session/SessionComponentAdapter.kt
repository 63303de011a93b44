/*
 * Binds SessionUi home items into a RecyclerView row whose root view is the session component.
 * createViewHolder inflates the row and keeps its binding in SessionViewHolder, and bind sets the
 * accessibility text, view id, content and click listener on that root. The props' title,
 * subtitle, feedback icon and action are repackaged as a PixHomeTransferSessionUI before being
 * handed to the view.
 */
package com.quanerex.android.da_management.homediagonal.presentation.adapter.component.session

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.homediagonal.LayoutIds
import com.quanerex.android.da_management.homediagonal.commons.adapter.ItemActionListener
import com.quanerex.android.da_management.homediagonal.commons.adapter.ViewDelegate
import com.quanerex.android.da_management.homediagonal.components.session.PixHomeTransferSessionUI
import com.quanerex.android.da_management.homediagonal.databinding.SessionComponentBinding
import com.quanerex.android.da_management.homediagonal.domain.model.HomeItemModel
import com.quanerex.android.da_management.homediagonal.domain.model.SessionUi

class SessionComponentAdapter(
    val onItemClickListener: ItemActionListener? = null,
) : ViewDelegate(SessionUi::class.java) {

    /**
     * The casts fail with ClassCastException for any other item type or holder. accessibilityText
     * is applied to the root before setupComponent, and a null componentId leaves the root's
     * existing id in place.
     */
    override fun bind(model: HomeItemModel, viewHolder: RecyclerView.ViewHolder) {
        val componentModel = model as SessionUi
        val viewHolderComponent = viewHolder as SessionViewHolder
        val accessibilityText = componentModel.props.accessibilityText
        val componentBinding = viewHolderComponent.binding
        componentBinding.root.contentDescription = accessibilityText
        val sessionComponent = componentModel.props
        val componentId = componentModel.componentId
        with(componentBinding.root) {
            componentId?.let { id -> this.id = id.toInt() }
            setupComponent(
                PixHomeTransferSessionUI(
                    title = sessionComponent.title,
                    subtitle = sessionComponent.subtitle,
                    iconFeedback = sessionComponent.iconFeedback,
                    deeplinkAction = sessionComponent.action,
                ),
            )

            // The listener is assigned only when one was passed in, so a null listener leaves any
            // itemListener already on the root untouched.
            onItemClickListener?.let { listener ->
                itemListener = listener
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val componentBinding = SessionComponentBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.da_management_session_component_item, parent, false),
        )
        return SessionViewHolder(componentBinding)
    }

    class SessionViewHolder(val binding: SessionComponentBinding) :
        RecyclerView.ViewHolder(binding.root)
}
