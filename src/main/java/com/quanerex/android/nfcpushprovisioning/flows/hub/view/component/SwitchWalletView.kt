/*
 * Renders a wallet row as one switch whose text is the row title, and hands its status changes to
 * SwitchWalletListener. The listener is attached once in init. When a change happens it reads
 * invoker, binding, viewStateCommand, count and buttonModel from this view, which is why they are
 * public. bindData must set them before the user toggles the switch. The view sizes itself for a
 * LinearLayout parent.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.nfcpushprovisioning.flows.LayoutIds
import com.quanerex.android.nfcpushprovisioning.flows.command.CommandExecutor
import com.quanerex.android.nfcpushprovisioning.flows.command.base.dto.CommandResult
import com.quanerex.android.nfcpushprovisioning.flows.commonviews.ButtonModel
import com.quanerex.android.nfcpushprovisioning.flows.databinding.CardsSwitchBinding
import com.quanerex.android.nfcpushprovisioning.flows.hub.view.component.dto.AndesCardSwitchModel

class SwitchWalletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val invoker: CommandExecutor
) : ConstraintLayout(context, attrs) {

    val binding: CardsSwitchBinding = CardsSwitchBinding.bind(
        LayoutInflater.from(context).inflate(
            LayoutIds.nfc_push_provisioning_flows_cards_switch_view,
            this,
            false
        ).apply(::addView)
    )

    var viewStateCommand: MutableLiveData<CommandResult>? = null
    /**
     * The wallet id from the last bindData. The listener sends it along with the view ids.
     */
    var count: Int? = null
    var buttonModel: ButtonModel? = null

    init {
        if (id == NO_ID) {
            id = generateViewId()
        }

        binding.switchWallet.setOnStatusChangeListener(SwitchWalletListener(this))
        // Full width and content height, set as LinearLayout params for a LinearLayout parent.
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun setSwitchWallet(switchWallet: ButtonModel?) {
        buttonModel = switchWallet
        if (switchWallet != null) {
            // A null checked flag counts as unchecked.
            binding.switchWallet.setStatus(
                if (switchWallet.checked == true) {
                    AndesSwitchStatus.CHECKED
                } else {
                    AndesSwitchStatus.UNCHECKED
                }
            )
            buttonModel?.let { buttonmodel ->
                buttonmodel.visible?.let { visible ->
                    binding.switchWallet.visibility = if (visible) View.VISIBLE else View.GONE
                }
            }
            // The enabled flag is applied only when non-null, so a null flag keeps the switch's
            // current enabled state.
            buttonModel?.let { buttonModel ->
                buttonModel.enabled?.let { enablemodel ->
                    binding.switchWallet.isEnabled = enablemodel
                }
            }
            binding.switchWallet.visibility = View.VISIBLE
        } else {
            binding.switchWallet.visibility = View.GONE
        }
    }

    /**
     * The title goes into the switch's own text, and a null title hides the switch. bindData calls
     * setSwitchWallet next, so a non-null switch model makes the switch visible again.
     */
    private fun setTitle(title: String?) {
        if (title != null) {
            binding.switchWallet.text = title
            binding.switchWallet.visibility = View.VISIBLE
        } else {
            binding.switchWallet.visibility = View.GONE
        }
    }

    fun bindData(
        andesCardSwitchModel: AndesCardSwitchModel,
        viewStateCommand: MutableLiveData<CommandResult>
    ) {
        // Stored first, because the listener reads this LiveData at change time.
        this.viewStateCommand = viewStateCommand

        setTitle(andesCardSwitchModel.title)
        setSwitchWallet(andesCardSwitchModel.switchWallet)
        // The listener reads this when the status changes, not at bind time.
        count = andesCardSwitchModel.walletId
    }
}
