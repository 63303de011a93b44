/*
 * Maps an integer id to a value, acting as a no-argument function that returns Any. Many listed
 * ids, and any id not listed, yield Unit. The others either build a new object on each call, call
 * a provider on UnifiedRepositoriesModule, UnifiedServiceModule, CompositeTrackHandler or
 * LabelLinkData, or, for id 28, fire a tracking event. Callers must cast the result to the type
 * they expect for their id.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount.useCase

import androidx.compose.runtime.mutableStateOf
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.transferscheckout.commons.utils.QueryUtils
import com.mercadopago.android.digital_accounts_components.track_handler.impl.CompositeTrackHandler
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.LabelLinkData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedRepositoriesModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedServiceModule
import java.text.SimpleDateFormat
import java.util.Locale

// Provedor compartilhado: cada id devolve a dependência ou o valor padrão correspondente
class ScreenDependencyFactory(val id: Int) : () -> Any {

    /**
     * Constructed values such as QueryUtils, the SimpleDateFormat, TransferSessionRepository and
     * the mutableStateOf holders are new instances per call, so two invocations with the same id
     * do not share them.
     */
    override fun invoke(): Any = when (id) {
        0 -> QueryUtils()
        1 -> Unit
        2 -> SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        3 -> CompositeTrackHandler.instance.create()
        4 -> Unit
        5 -> Unit
        6 -> Unit
        7 -> Unit
        8 -> Unit
        9 -> RecyclerView.n()
        10 -> CompositeTrackHandler.instance.create()
        11 -> Unit
        12 -> Unit
        13 -> Unit
        // Ids 14 and 15 start a Compose state at false; id 18 starts one at true.
        14 -> mutableStateOf(false)
        15 -> mutableStateOf(false)
        16 -> LabelLinkData.createDefault()
        17 -> Unit
        18 -> mutableStateOf(true)
        19 -> UnifiedRepositoriesModule.provideDashboardRepository()
        20 -> UnifiedRepositoriesModule.provideRecentContactsRepository()
        21 -> UnifiedRepositoriesModule.provideSessionRepository()
        22 -> UnifiedServiceModule.provideDashboardService()
        23 -> UnifiedServiceModule.provideContactsService()
        24 -> TransferSessionRepository()
        25 -> mapOf(
            OptionType.PROJECT to "money-out-android",
            OptionType.CONTEXT to "context"
        )
        26 -> arrayOf(Permission.AccessFineLocation)
        27 -> Unit
        // Invoking id 28 sends the phone contact track event every time and returns Unit, so it
        // acts as a side effect rather than a provided value.
        28 -> {
            TrackBuilders.track("/money_out/transfers/unified_input/home/phone_contact", null)
            Unit
        }
        else -> Unit
    }
}
