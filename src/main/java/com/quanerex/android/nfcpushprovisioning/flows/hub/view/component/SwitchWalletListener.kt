/*
 * Reacts to a status change on a SwitchWalletView. It gives the switch a fresh view id, posts that
 * id with the row id and wallet count, and then runs the row's button actions.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.view.component

import android.view.View
import com.quanerex.android.andesui.switchandes.b
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.nfcpushprovisioning.flows.command.base.dto.CommandResult

class SwitchWalletListener(private val switchWalletView: SwitchWalletView) :
    b {
    /**
     * The new status is never read, so checked and unchecked run the same actions. postValue
     * delivers the ids to observers later on the main thread, so execute is called before they see
     * them.
     */
    override fun x3(andesSwitch: AndesSwitchStatus) {
        switchWalletView.binding.switchWallet.id = View.generateViewId()
        switchWalletView.viewStateCommand?.postValue(
            CommandResult.SwitchIdsResult(
                switchWalletView.binding.switchWallet.id,
                switchWalletView.id,
                switchWalletView.count
            )
        )
        switchWalletView.invoker.execute(
            switchWalletView.buttonModel?.actions,
            switchWalletView.viewStateCommand,
            true
        )
    }
}
