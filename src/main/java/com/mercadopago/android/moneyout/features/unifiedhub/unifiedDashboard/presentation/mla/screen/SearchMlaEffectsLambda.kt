package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mla.screen

import androidx.compose.foundation.layout.x
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.k
import androidx.compose.runtime.k2
import androidx.lifecycle.b0
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags
import kotlin.Unit
import kotlin.jvm.functions.n

/**
 * Holds every screen argument so the screen can be called again with identical inputs and the
 * flags captured at construction.
 */
internal class SearchMlaEffectsLambda(
    private val state: k2<SearchState>,
    private val header: Function3<SearchState, k, Int, Unit>,
    private val contactsPermissionCard: Function3<Boolean, k, Int, Unit>,
    private val contacts: Function7<x, SearchState, LazyListState, Boolean, Boolean, k, Int, Unit>,
    private val loadingScreen: Function2<k, Int, Unit>,
    private val hideKeyboardScrollEffect: Function3<LazyListState, k, Int, Unit>,
    private val lifecycleEffect: n,
    private val queryFilterEffect: Function2<k, Int, Unit>,
    private val queryScrollEffect: n,
    private val deeplinkEffect: Function2<k, Int, Unit>,
    private val successSnackBarEffect: Function3<SearchState, k, Int, Unit>,
    private val errorSnackBarEffect: Function3<SearchState, k, Int, Unit>,
    private val onCheckContactsPermission: Function0<b0>,
    private val onBack: Function0<Unit>,
    private val changed: Int,
    private val changed1: Int
) : Function2<k, Int, Unit> {
    // Restarts the screen composable with the captured arguments
    override fun invoke(composer: k, ignored: Int) {
        // The incoming flags argument is ignored. changed gets bit 1 set before updateChangedFlags
        // (0x10 becomes 0x11); changed1 goes through unchanged.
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
