package com.quanerex.android.da_management.homediagonal.presentation.adapter.component.transferinput

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanerex.android.da_management.homediagonal.LayoutIds
import com.quanerex.android.da_management.homediagonal.commons.adapter.ItemActionListener
import com.quanerex.android.da_management.homediagonal.commons.adapter.ViewDelegate
import com.quanerex.android.da_management.homediagonal.components.transferinput.PixHomeTransferInputTextUI
import com.quanerex.android.da_management.homediagonal.databinding.TransferInputBinding
import com.quanerex.android.da_management.homediagonal.domain.model.HomeItemModel
import com.quanerex.android.da_management.homediagonal.domain.model.TransferInputUi

/**
 * ViewDelegate responsible for rendering the TransferInput component.
 *
 * @property onItemClickListener Optional [ItemActionListener] for handling user interactions.
 */
class TransferInputAdapter(private val onItemClickListener: ItemActionListener? = null) :
    ViewDelegate<HomeItemModel, RecyclerView.ViewHolder>(TransferInputUi::class.java) {

    /**
     * Creates a new ViewHolder containing the inflated TransferInput component view.
     *
     * @param parent The parent ViewGroup where the view will be added
     * @return A new [ViewHolder] instance
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflates with attachToRoot false because RecyclerView attaches item views itself.
        // Passing parent still lets the root's layout params resolve against it.
        return ViewHolder(
            TransferInputBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(
                        LayoutIds.da_management_transfer_input_component_item,
                        parent,
                        false
                    )
            )
        )
    }

    /**
     * Binds the data and the listener to the TransferInput Component.
     *
     * Uses the component's own accessibility text as the content description.
     *
     * @param model The data model containing transfer input information and component ID
     * @param viewHolder The ViewHolder containing the view to populate
     */
    override fun bind(
        model: HomeItemModel,
        viewHolder: RecyclerView.ViewHolder
    ) {
        // Throws ClassCastException for any other model. This delegate is registered for
        // TransferInputUi, so only those models should arrive here.
        val transferInputUi = model as TransferInputUi
        val bindingViewHolder = viewHolder as ViewHolder
        bindingViewHolder.binding.rootView.contentDescription =
            transferInputUi.props.accessibilityText
        val binding = bindingViewHolder.binding
        with(binding) {
            val uiData = transferInputUi.props
            // A null componentId leaves the view id untouched. A recycled view can therefore keep
            // the id set by an earlier bind.
            val id = transferInputUi.componentId?.toInt()
            id?.let { rootView.id = it }
            rootView.setupComponent(
                PixHomeTransferInputTextUI(
                    title = uiData.title,
                    placeHolder = uiData.placeholder,
                    action = uiData.action
                )
            )
            // With no listener, setItemListener is never called, so the view keeps whatever
            // listener it already had.
            onItemClickListener?.let { l -> rootView.setItemListener(l) }
        }
    }

    /**
     * ViewHolder for the TransferInput component.
     *
     * @property binding The view binding instance for this component
     */
    inner class ViewHolder(
        val binding: TransferInputBinding
    ) : RecyclerView.ViewHolder(binding.rootView)
}
