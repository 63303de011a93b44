/*
 * Renders one hub row with an icon, title, highlight label and an optional wallet button, and
 * turns a button click into a command run. bindData stores the LiveData that receives command
 * results, then fills each part and hides those whose model value is null. The click listener
 * reads the stored button model and LiveData only when clicked, so a later bindData changes what a
 * click runs without wiring anything again. updateAndesCardRow later rewrites the texts and icon
 * in place and leaves the button as it is.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.nfcpushprovisioning.flows.LayoutIds
import com.quanerex.android.nfcpushprovisioning.flows.command.CommandExecutor
import com.quanerex.android.nfcpushprovisioning.flows.command.base.dto.CommandResult
import com.quanerex.android.nfcpushprovisioning.flows.commonviews.ButtonModel
import com.quanerex.android.nfcpushprovisioning.flows.databinding.HubWalletRowBinding
import com.quanerex.android.nfcpushprovisioning.flows.extensions.loadOdr
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.content.HubContentDataRowModel
import com.quanerex.android.nfcpushprovisioning.flows.hub.view.component.dto.AndesCardRowModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The default scope runs on the main dispatcher with a SupervisorJob, so one failed icon load does
 * not cancel later loads launched in it.
 */
internal class AndesCardWalletView @JvmOverloads constructor(
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main),
    context: Context,
    attrs: AttributeSet? = null,
    private val invoker: CommandExecutor
) : ConstraintLayout(context, attrs) {

    /**
     * The layout is inflated without attaching it and then added through addView, so it becomes a
     * child of this ConstraintLayout.
     */
    private val binding: HubWalletRowBinding = HubWalletRowBinding.bind(
        LayoutInflater.from(context).inflate(
            LayoutIds.nfc_push_provisioning_flows_hub_andes_card_wallet_row_view,
            this,
            false
        ).apply(::addView)
    )

    /**
     * Null until bindData runs, and a click before then passes null as the result target.
     */
    private var viewStateCommand: MutableLiveData<CommandResult>? = null

    private var buttonModel: ButtonModel? = null

    init {
        // An id is generated only when none is set, so an id given in XML is kept.
        if (id == NO_ID) {
            id = generateViewId()
        }
    }

    private fun setButtonVisibility(buttonModel: ButtonModel) {
        buttonModel.visible?.let { visible ->
            binding.buttonWallet.visibility = if (visible) View.VISIBLE else View.GONE
        }
        buttonModel.enabled?.let { binding.buttonWallet.isEnabled = it }
    }

    /**
     * Stores the model for the click listener, and a null model hides the button. The button is
     * first forced visible, so a model whose visible flag is null shows it. setButtonVisibility
     * then applies the visible and enabled flags when they are non-null.
     */
    private fun setButtonWallet(buttonModel: ButtonModel?) {
        this.buttonModel = buttonModel
        if (buttonModel != null) {
            binding.buttonWallet.text = buttonModel.label
            // setOnClickListener replaces any earlier listener, so repeated binds leave one
            // listener.
            binding.buttonWallet.setupListeners()
            binding.buttonWallet.visibility = View.VISIBLE
            setButtonVisibility(buttonModel)
        } else {
            binding.buttonWallet.visibility = View.GONE
        }
    }

    private fun setHighlight(highlight: String?) {
        if (highlight != null) {
            binding.highlightWallet.text = highlight
            binding.highlightWallet.visibility = View.VISIBLE
        } else {
            binding.highlightWallet.visibility = View.GONE
            // Without a highlight, the title is constrained to the icon on both sides
            binding.lblTitleWallet.updateLayoutParams<LayoutParams> {
                i = binding.imgWallet.id
                l = binding.imgWallet.id
            }
        }
    }

    private fun setIcon(icon: String?) {
        if (icon != null) {
            // The image is made visible at once while loadOdr runs in the scope, so it can show
            // empty until the load finishes.
            scope.launch {
                binding.imgWallet.loadOdr(icon)
            }
            binding.imgWallet.visibility = View.VISIBLE
        } else {
            binding.imgWallet.visibility = View.GONE
        }
    }

    private fun setTitle(title: String?) {
        if (title != null) {
            binding.lblTitleWallet.text = title
            binding.lblTitleWallet.visibility = View.VISIBLE
        } else {
            binding.lblTitleWallet.visibility = View.GONE
        }
    }

    private fun View.setupListeners() {
        this.setOnClickListener {
            // buttonModel and viewStateCommand are read at click time, not when the listener was
            // set.
            invoker.execute(buttonModel?.actions, viewStateCommand, true)
        }
    }

    fun bindData(
        andesCardRowModel: AndesCardRowModel,
        viewStateCommand: MutableLiveData<CommandResult>
    ) {
        // Stored before the setters run. Replacing it here sends the results of all later clicks
        // to the new LiveData.
        this.viewStateCommand = viewStateCommand

        setIcon(andesCardRowModel.icon)
        setTitle(andesCardRowModel.title)
        setHighlight(andesCardRowModel.highlight)
        setButtonWallet(andesCardRowModel.buttonWallet)
    }

    /**
     * Only the texts are written and their visibility is not changed, so a highlight hidden by a
     * null value in bindData stays hidden with its new text. The icon is always made visible and
     * loaded again.
     */
    fun updateAndesCardRow(hubRowContent: HubContentDataRowModel) {
        binding.lblTitleWallet.text = hubRowContent.title
        binding.highlightWallet.text = hubRowContent.highlight
        scope.launch {
            binding.imgWallet.loadOdr(hubRowContent.icon)
        }
        binding.imgWallet.visibility = View.VISIBLE
    }
}
