/*
 * A custom view that renders a congrats panel. It inflates its layout into itself and sets the
 * title and description text. The icon is loaded into the image view from a coroutine, and the
 * optional button is bound to the command invoker. Callers set commandInvoker, then call setPanel.
 */
package com.quanerex.android.nfcpushprovisioning.flows.congrats.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.quanerex.android.nfcpushprovisioning.flows.R
import com.quanerex.android.nfcpushprovisioning.flows.command.CommandExecutor
import com.quanerex.android.nfcpushprovisioning.flows.congrats.dto.CongratsPanel
import com.quanerex.android.nfcpushprovisioning.flows.databinding.CongratsPanelBinding
import com.quanerex.android.nfcpushprovisioning.flows.extensions.bindButton
import com.quanerex.android.nfcpushprovisioning.flows.extensions.loadOdr

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class CongratsFeedbackBody @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)
) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with this view as root attaches the layout's children here, and bind then reads
     * them from that tree.
     */
    private val binding = CongratsPanelBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.nfc_push_provisioning_flows_congrats_feedback_body, this)
    )


    /**
     * Must be set before setPanel, because bindButton receives its current value then; a null
     * value is passed through as null.
     */
    internal var commandInvoker: CommandExecutor? = null

    private fun setBodyDescription(congratsDescription: String?) {
        binding.congratsDescription.text = congratsDescription
    }

    private fun setBodyTitle(congratsTitle: String?) {
        binding.congratsTitle.text = congratsTitle
    }

    internal fun setPanel(model: CongratsPanel) {

        setBodyTitle(model.title)
        setBodyDescription(model.description)
        with(binding.congratsImage) {

            val resourceId = model.icon
            // The launch returns at once, so the title and description show before the image is
            // loaded.
            scope.launch {
                loadOdr(resourceId)
            }
        }
        // When the model has no button, the button panel is left untouched.
        model.button?.run {
            with(binding.congratsButtonPanel) {
                bindButton(this@run, commandInvoker)
            }
        }
    }
}
