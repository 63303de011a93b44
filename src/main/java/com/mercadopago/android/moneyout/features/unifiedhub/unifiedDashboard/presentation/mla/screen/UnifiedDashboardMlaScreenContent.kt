/*
 * Calls UnifiedDashboardMlaContent again with every argument it captured, so the whole content can
 * be rerun later as a plain function of Composer and Int. The Int passed in is ignored. Both flag
 * words come from the captured changed and changed1 values, and each goes through
 * updateChangedFlags; the first has its lowest bit forced on.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mla.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState
import com.mercadopago.selling.utils.extensions.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * Each field before the two flag words mirrors one parameter of UnifiedDashboardMlaContent, in the
 * same order as the call below.
 */
internal class UnifiedDashboardMlaScreenContent(
    @JvmField val state: State<UnifiedDashboardState>,
    @JvmField val header: Function3<UnifiedDashboardState, Composer, Int, Unit>,
    @JvmField val statusScreen: Function3<UnifiedDashboardState, Composer, Int, Unit>,
    @JvmField val emptyFavoritesScreen: Function3<UnifiedDashboardState, Composer, Int, Unit>,
    @JvmField val contacts: Function4<ColumnScope, UnifiedDashboardState, Composer, Int, Unit>,
    @JvmField val coachmark: Function3<UnifiedDashboardState, Composer, Int, Unit>,
    @JvmField val loadDashboardDataEffect: Function2<Composer, Int, Unit>,
    @JvmField val permissionEffect: Function2<Composer, Int, Unit>,
    @JvmField val successSnackBarEffect: Function3<UnifiedDashboardState, Composer, Int, Unit>,
    @JvmField val errorSnackBarEffect: Function3<UnifiedDashboardState, Composer, Int, Unit>,
    @JvmField val clipboardEventsEffect: Function2<Composer, Int, Unit>,
    @JvmField val onErrorResponse: Function1<Exception, Unit>,
    @JvmField val onBack: Function0<Unit>,
    @JvmField val onTrackWithFragment: Function1<String, Unit>,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Example: changed = 6 becomes 7 and changed = 7 stays 7, so the lowest bit is set
        // whatever was captured; changed1 is passed on without that bit added.
        val updateChangedFlags = updateChangedFlags(this.changed or 1)
        val updateChangedFlags2 = updateChangedFlags(this.changed1)
        UnifiedDashboardMlaContent(this.state, this.header, this.statusScreen, this.emptyFavoritesScreen, this.contacts, this.coachmark, this.loadDashboardDataEffect, this.permissionEffect, this.successSnackBarEffect, this.errorSnackBarEffect, this.clipboardEventsEffect, this.onErrorResponse, this.onBack, this.onTrackWithFragment, composer, updateChangedFlags, updateChangedFlags2)
    }
}
