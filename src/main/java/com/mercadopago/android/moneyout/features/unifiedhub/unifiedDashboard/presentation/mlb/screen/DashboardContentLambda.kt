/*
 * Stores every argument of UnifiedDashboardMlbScreen so that calling it with a composer re-runs
 * that screen with the same state, slot functions, callbacks and changed flags. Nothing is
 * computed here; the object is a replay of one earlier call.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mlb.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState
import com.mercadopago.selling.utils.extensions.updateChangedFlags

/**
 * changed and changed1 are the two flag words from the earlier call, kept so the replay can hand
 * them back.
 */
internal class DashboardContentLambda(
  val state: State<UnifiedDashboardState>,
  val header: Function3<UnifiedDashboardState, Composer, Int, Unit>,
  val statusScreen: Function3<UnifiedDashboardState, Composer, Int, Unit>,
  val emptyFavoritesScreen: Function3<UnifiedDashboardState, Composer, Int, Unit>,
  val contacts: Function4<ColumnScope, UnifiedDashboardState, Composer, Int, Unit>,
  val coachmark: Function3<UnifiedDashboardState, Composer, Int, Unit>,
  val loadDashboardDataEffect: Function2<Composer, Int, Unit>,
  val permissionEffect: Function2<Composer, Int, Unit>,
  val successSnackBarEffect: Function3<UnifiedDashboardState, Composer, Int, Unit>,
  val errorSnackBarEffect: Function3<UnifiedDashboardState, Composer, Int, Unit>,
  val clipboardEventsEffect: Function2<Composer, Int, Unit>,
  val onErrorResponse: Function1<Exception, Unit>,
  val onBack: Function0<Unit>,
  val onTrack: Function1<Track, Unit>,
  val changed: Int,
  val changed1: Int,
) : Function2<Composer, Int, Unit> {
  public override fun invoke(composer: Composer, p1: Int) {
    // The incoming p1 is ignored; the saved flags are reused, with bit 1 set on the first word,
    // and both pass through updateChangedFlags before reaching the screen.
    UnifiedDashboardMlbScreen(state, header, statusScreen, emptyFavoritesScreen, contacts, coachmark, loadDashboardDataEffect, permissionEffect, successSnackBarEffect, errorSnackBarEffect, clipboardEventsEffect, onErrorResponse, onBack, onTrack, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1))
  }
}
