/*
 * Shows a receive card in one of three layouts picked from the PixHomeTransferReceiveUI given to
 * setup: a key with a horizontal list of actions, a single tappable indication, or a contingency
 * message. Every layout fills the same linkable header through setupLinkableTitle. Taps on the
 * whole card go to the ItemActionListener held in adapter. The binding is inflated lazily, so the
 * view has no children until setup first runs.
 */
package com.quanerex.android.da_management.homediagonal.components.receive

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.homediagonal.commons.adapter.ItemActionListener
import com.quanerex.android.da_management.homediagonal.components.contention.PixHomeDiagonalContentionUI
import com.quanerex.android.da_management.homediagonal.components.linkabletext.PixHomeTransferLinkableTitleConfigurationModel
import com.quanerex.android.da_management.homediagonal.components.receive.adapter.ActionAdapter
import com.quanerex.android.da_management.homediagonal.components.utils.RemoteDrawableLoader
import com.quanerex.android.da_management.homediagonal.databinding.PixHomeTransferReceiveViewBinding
import com.quanerex.android.da_management.homediagonal.domain.model.ActionUi

class PixHomeTransferReceiveView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    internal val binding: PixHomeTransferReceiveViewBinding by lazy {
        PixHomeTransferReceiveViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Receives taps on the whole card and is read at tap time, so it can be assigned after setup;
     * the RecyclerView's adapter is receiveAdapter instead.
     */
    var adapter: ItemActionListener? = null

    private val receiveAdapter = ActionAdapter()

    fun setup(data: PixHomeTransferReceiveUI) {
        setState(data)
    }

    /**
     * Example: mainKey "k" with one action picks the receive state; an empty mainKey or empty list
     * with a non-null action picks the indication state; with no action either, the contention
     * state.
     */
    private fun setState(data: PixHomeTransferReceiveUI) {
        val actions = data.actions
        if (!data.mainKey.isNullOrEmpty() && !actions.isNullOrEmpty()) {
            setupReceiveState(data, actions)
            return
        }
        val action = data.action
        if (action != null) {
            setupEmptyIndicationState(data, action)
        } else {
            setupContentionState(data)
        }
    }

    /**
     * Views here are only made visible when their value exists and are never hidden, so a null
     * description keeps the visibility set by the layout or an earlier call.
     */
    private fun setupEmptyIndicationState(data: PixHomeTransferReceiveUI, action: ActionUi) {
        binding.run {
            setupLinkableTitle(this@PixHomeTransferReceiveView, data.title.orEmpty())

            // The header icon is loaded only when the action's type carries an icon URL.
            val iconUrl = action.type?.iconUrl
            if (iconUrl != null) {
                binding.headerIcon.run {
                    RemoteDrawableLoader.getDrawableFromRemote(this@PixHomeTransferReceiveView.context, iconUrl) { drawable ->
                        setImageDrawable(drawable)
                    }
                }
            }

            binding.description.run {
                data.description?.let {
                    visibility = View.VISIBLE
                    text = it
                }
            }

            // A null actionUrl is reported as an empty string.
            setOnClickListener { adapter?.onClick(action.actionUrl.orEmpty()) }
        }
    }

    private fun setupContentionState(data: PixHomeTransferReceiveUI) {
        binding.run {
            setupLinkableTitle(this@PixHomeTransferReceiveView, data.title.orEmpty())
            // The description goes to the contingency view even when it is null.
            receiveContingencyView.visibility = View.VISIBLE
            receiveContingencyView.setupComponent(PixHomeDiagonalContentionUI(data.description))
        }
    }

    /**
     * Subtitle, description and badge icon follow the same rule: shown only when present, never
     * hidden.
     */
    private fun setupReceiveState(data: PixHomeTransferReceiveUI, actions: List<ActionUi>) {
        binding.run {
            setupLinkableTitle(this@PixHomeTransferReceiveView, data.title.orEmpty())
            binding.subtitle.run {
                data.mainKey?.let {
                    visibility = View.VISIBLE
                    text = it
                }
            }

            with(binding) {
                description.run {
                    data.description?.let {
                        visibility = View.VISIBLE
                        text = it
                    }
                }
            }

            binding.icon.run {
                data.badge?.let {
                    visibility = View.VISIBLE
                    RemoteDrawableLoader.getDrawableFromRemote(this@PixHomeTransferReceiveView.context, it) { drawable ->
                        setImageDrawable(drawable)
                    }
                }
            }

            binding.receiveActions.run {
                visibility = View.VISIBLE
                // Inside this run block, adapter resolves to the RecyclerView's own property, not
                // to this view's ItemActionListener field.
                adapter = receiveAdapter
                // A new horizontal layout manager is set each time this state is built.
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                receiveAdapter.submitList(actions)
            }
            // Here adapter is the ItemActionListener again; the URL comes from data.action, so
            // without a single action the listener gets an empty string.
            setOnClickListener { adapter?.onClick(data.action?.actionUrl.orEmpty()) }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Lives in the companion, so it takes the view explicitly to reach its internal binding;
         * the header's second configuration value is always null.
         */
        private fun setupLinkableTitle(view: PixHomeTransferReceiveView, titleText: String) {
            with(view) {
                binding.header.run {
                    visibility = View.VISIBLE
                    PixHomeTransferLinkableTitleConfigurationModel(titleText, null)
                        .also { setupComponent(it) }
                }
            }
        }
    }
}
