package com.quanerex.android.da_management.homediagonal.presentation.adapter.component.transferreceive

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanerex.android.da_management.homediagonal.LayoutIds
import com.quanerex.android.da_management.homediagonal.commons.adapter.ItemActionListener
import com.quanerex.android.da_management.homediagonal.commons.adapter.ViewDelegate
import com.quanerex.android.da_management.homediagonal.components.receive.PixHomeTransferReceiveUI
import com.quanerex.android.da_management.homediagonal.databinding.ReceiveComponentBinding
import com.quanerex.android.da_management.homediagonal.domain.model.HomeItemModel
import com.quanerex.android.da_management.homediagonal.domain.model.TransferReceiveUi

/**
 * ViewDelegate responsible for rendering the TransferReceive component.
 *
 * @property onItemClickListener Optional listener for handling user interactions. Will be
 *   set on both the main view component and its nested adapter
 */
class TransferReceiveAdapter(private val onItemClickListener: ItemActionListener? = null) :
    ViewDelegate<HomeItemModel, RecyclerView.ViewHolder>(TransferReceiveUi::class.java) {

    /**
     * Creates a new ViewHolder containing the inflated TransferReceive component view.
     *
     * @param parent The parent ViewGroup where the view will be added
     * @return A new [ViewHolder] instance
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflates with attachToRoot false because RecyclerView attaches item views itself.
        // Passing parent still lets the root's layout params resolve against it.
        return ViewHolder(
            ReceiveComponentBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(
                        LayoutIds.da_management_receive_component_item,
                        parent,
                        false
                    )
            )
        )
    }

    /**
     * Binds the data and listeners to the TransferReceive Component.
     *
     * Uses the component's own accessibility text as the content description.
     *
     * Sets the click listener on both the main PixHomeTransferReceiveView
     * and its internal adapter.
     *
     * @param model The data model containing transfer receive information and component ID
     * @param viewHolder The ViewHolder containing the view to populate
     */
    override fun bind(
        model: HomeItemModel,
        viewHolder: RecyclerView.ViewHolder
    ) {
        // Throws ClassCastException for any other model. This delegate is registered for
        // TransferReceiveUi, so only those models should arrive here.
        val transferReceiveUi = model as TransferReceiveUi
        val bindingViewHolder = viewHolder as ViewHolder

        val uiData = transferReceiveUi.props

        // Set from props before setup, on every bind, so a recycled view does not keep the
        // previous item's description.
        bindingViewHolder.binding.rootView.contentDescription = uiData.accessibilityText

        with(bindingViewHolder.binding) {
            // A null componentId leaves the view id untouched. A recycled view can therefore keep
            // the id set by an earlier bind.
            val id = transferReceiveUi.componentId?.toInt()
            id?.let { rootView.id = it }
            rootView.setup(
                PixHomeTransferReceiveUI(
                    title = uiData.title,
                    mainKey = uiData.mainKey,
                    description = uiData.description,
                    badge = uiData.badge,
                    actions = uiData.actions,
                    action = uiData.action
                )
            )

            // The same listener goes to both the view and its nested receiveAdapter, so actions
            // from the nested items reach it too. With no listener, neither is set.
            onItemClickListener?.let { l ->
                rootView.setAdapterListener(l)
                rootView.receiveAdapter.setAdapterListener(l)
            }
        }
    }

    /**
     * ViewHolder for the TransferReceive component.
     *
     * @property binding The view binding instance for this component
     */
    inner class ViewHolder(
        val binding: ReceiveComponentBinding
    ) : RecyclerView.ViewHolder(binding.rootView)
}
