/*
 * Lists the closed set of results a command can produce: nothing, a success or hub success
 * carrying a HubSuccessDTO, error actions to run, or a group of switch ids. A when over it can
 * cover every case.
 */
package com.quanerex.android.nfcpushprovisioning.flows.command.base.dto

import com.quanerex.android.nfcpushprovisioning.flows.actions.base.Action
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubSuccessDTO

sealed class CommandResult {

    object EmptyResult : CommandResult()
    class SuccessResult(val successActions: HubSuccessDTO?) : CommandResult()
    class HubSuccessResult(val successActions: HubSuccessDTO?) : CommandResult()
    class ErrorResult(val errorActions: List<Action>?) : CommandResult()
    class SwitchIdsResult(val switchId: Int?, val andesCardSwitchId: Int?, val andesCardWalletId: Int?) : CommandResult()
}
