/*
 * Holds every argument of UnifiedDashboardSearchMlaScreen, including the two flags words, so the
 * screen can be called again later with only a composer. Each invoke passes the fourteen stored
 * screen arguments in constructor order, then the composer. Both flags words go through
 * ComposeChangedFlags.updateChangedFlags before being passed.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mla.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.LifecycleEventObserver
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags
import kotlin.Unit
import kotlin.jvm.functions.Function4

/**
 * lifecycleEffect and queryScrollEffect are kept as raw Function4 values and forwarded with no
 * calls made on them here.
 */
internal class SearchMlaEffectsLambda(
    private val state: State<SearchState>,
    private val header: Function3<SearchState, Composer, Int, Unit>,
    private val contactsPermissionCard: Function3<Boolean, Composer, Int, Unit>,
    private val contacts: Function7<ColumnScope, SearchState, LazyListState, Boolean, Boolean, Composer, Int, Unit>,
    private val loadingScreen: Function2<Composer, Int, Unit>,
    private val hideKeyboardScrollEffect: Function3<LazyListState, Composer, Int, Unit>,
    private val lifecycleEffect: Function4,
    private val queryFilterEffect: Function2<Composer, Int, Unit>,
    private val queryScrollEffect: Function4,
    private val deeplinkEffect: Function2<Composer, Int, Unit>,
    private val successSnackBarEffect: Function3<SearchState, Composer, Int, Unit>,
    private val errorSnackBarEffect: Function3<SearchState, Composer, Int, Unit>,
    private val onCheckContactsPermission: Function0<LifecycleEventObserver>,
    private val onBack: Function0<Unit>,
    private val changed: Int,
    private val changed1: Int
) : Function2<Composer, Int, Unit> {
    // Restarts the screen composable with the captured arguments
    override fun invoke(composer: Composer, ignored: Int) {
        // Only the first flags word gets bit 0 set before updateChangedFlags. For example, changed
        // = 0x10 becomes 0x11, while changed1 goes through updateChangedFlags as stored.
        UnifiedDashboardSearchMlaScreen(
            state,
            header,
            contactsPermissionCard,
            contacts,
            loadingScreen,
            hideKeyboardScrollEffect,
            lifecycleEffect,
            queryFilterEffect,
            queryScrollEffect,
            deeplinkEffect,
            successSnackBarEffect,
            errorSnackBarEffect,
            onCheckContactsPermission,
            onBack,
            composer,
            ComposeChangedFlags.updateChangedFlags(changed or 1),
            ComposeChangedFlags.updateChangedFlags(changed1)
        )
    }
}
