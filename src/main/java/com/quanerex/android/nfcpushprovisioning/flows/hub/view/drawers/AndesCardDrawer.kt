/*
 * Builds one AndesCard from hub content items by turning each recognised item into a row or switch
 * view and stacking the views with separator lines. Every created view gets the shared
 * CommandExecutor and the caller's viewStateCommand. Interact data is mapped to ButtonModel by the
 * private extension. A field remembers the last row view's id so that switch items can link to it.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.view.drawers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.nfcpushprovisioning.flows.R
import com.quanerex.android.nfcpushprovisioning.flows.command.CommandExecutor
import com.quanerex.android.nfcpushprovisioning.flows.commonviews.ButtonModel
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.content.HubContentDataValuesModel
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.content.HubContentInteractModel
import com.quanerex.android.nfcpushprovisioning.flows.hub.view.component.AndesCardWalletView
import com.quanerex.android.nfcpushprovisioning.flows.hub.view.component.CardContainer
import com.quanerex.android.nfcpushprovisioning.flows.hub.view.component.SwitchWalletView
import com.quanerex.android.nfcpushprovisioning.flows.hub.view.component.dto.AndesCardRowModel
import com.quanerex.android.nfcpushprovisioning.flows.hub.view.component.dto.AndesCardSwitchModel

internal class AndesCardDrawer(
    private val context: Context,
    private val invoker: CommandExecutor
) {
    /**
     * Id of the latest row view built by this instance. It persists across createCardsView calls
     * and stays 0 until a row is built.
     */
    private var lastCardViewId = 0

    fun createCardsView(
        model: ArrayList<HubContentDataValuesModel>,
        viewStateCommand: MutableLiveData<Any>
    ): AndesCard {
        val list = arrayListOf<View>()
        val cardContainer = CardContainer(context)
        for (item in model) {
            // Items with an unknown type or a null row model yield null and are skipped, so they
            // add neither a view nor a separator.
            val view: View? = when (item.type) {
                "cards_andes_row" -> {
                    item.hubContentDataRowModel?.let { rowModel ->
                        AndesCardWalletView(context = context, commandInvoker = invoker).apply {
                            bindData(
                                AndesCardRowModel(
                                    icon = rowModel.icon,
                                    title = rowModel.title,
                                    highlight = rowModel.highlight,
                                    interact = rowModel.interact?.toButtonModel()
                                ), viewStateCommand
                            )
                            // Recorded after bindData so the next switch item can refer to this
                            // row.
                            lastCardViewId = this.id
                        }
                    }
                }
                "cards_andes_switch" -> {
                    // Switch rows carry no title, only the subtitle, and are linked to the id of
                    // the last row built before them.
                    item.hubContentDataRowModel?.let {
                        SwitchWalletView(context, null, invoker).apply {
                            bindData(
                                AndesCardSwitchModel(
                                    title = null,
                                    subtitle = it.subtitle,
                                    interact = it.interact?.toButtonModel(),
                                    linkedTo = lastCardViewId
                                ), viewStateCommand
                            )
                        }
                    }
                }
                else -> null
            }
            view?.let { list.add(it) }
        }
        val parent = cardContainer.container
        list.forEach {
            // The first view goes in bare, and every later one is preceded by a separator. Three
            // views therefore give five children: row, line, row, line, row.
            if (parent.childCount == 0) {
                parent.addView(it)
            } else {
                // Separator line between consecutive rows
                val line = LayoutInflater.from(cardContainer.context).inflate(
                    R.layout.nfc_push_provisioning_flows_hub_andes_card_line_row, null, false
                )
                parent.addView(line)
                parent.addView(it)
            }
        }

        // The filled container becomes the content of the container's card, which is returned.
        return cardContainer.card.apply {
            addView(parent)
        }
    }

    companion object {
        /**
         * Maps the interact model to ButtonModel positionally, passing null as the fourth
         * argument.
         */
        private fun HubContentInteractModel.toButtonModel() =
            ButtonModel(type, data.title, data.interact, null, data.highlight, data.subtitle, data.enabled,
                data.visible, id)
    }
}
