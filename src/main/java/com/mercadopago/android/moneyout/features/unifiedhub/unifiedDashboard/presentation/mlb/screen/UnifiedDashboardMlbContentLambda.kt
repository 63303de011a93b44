/*
 * Composable column content that picks one body from the dashboard state: loading screen, error
 * callback, status screen, empty favorites screen or contacts list. State is read through
 * currentStateDelegate on every invoke, so each recomposition re-picks the branch; dirty holds the
 * outer screen's change bits, shifted into each child's flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mlb.screen

import androidx.camera.core.impl.j3
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import com.google.android.play.core.appupdate.h
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.trackingData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.loading.LoadingScreen
import com.mercadopago.selling.utils.extensions.padded

internal class UnifiedDashboardMlbContentLambda(
  val onErrorResponse: Function1<Exception, Unit>,
  val onTrack: Function1<Track, Unit>,
  val statusScreen: Function3<UnifiedDashboardState, Composer, Int, Unit>,
  val dirty: Int,
  val emptyFavoritesScreen: Function3<UnifiedDashboardState, Composer, Int, Unit>,
  val contacts: Function4<ColumnScope, UnifiedDashboardState, Composer, Int, Unit>,
  val currentStateDelegate: State<UnifiedDashboardState>,
) : Function3<PaddingValues, Composer, Int, Unit> {
  @OptIn(InternalComposeApi::class)
  public override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
    var changedFlags = changed
    // With no bits known for padding under mask 14, the composer is asked: 4 means padding
    // changed, 2 means it is the same.
    if(changedFlags and 14 == 0) changedFlags = changedFlags or if(composer.changed(padding)) 4 else 2
    // Example: changed 18 (padding same, plus 16) under mask 91 gives 18, so a skipping composer
    // leaves the whole column untouched.
    if(changedFlags and 91 == 18 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    val modifier = padded(Modifier, padding)
    // Column(modifier, Arrangement.Top, Alignment.Start)
    composer.startReplaceableGroup(-483455358)
    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
    composer.startReplaceableGroup(-1323940314)
    val density = composer.consume(LocalDensity)
    val layoutDirection = composer.consume(LocalLayoutDirection)
    val viewConfiguration = composer.consume(LocalViewConfiguration)
    val factory = ComposeUiNode.Constructor
    val materializer = materializerOf(modifier)
    if(composer.applier !is Applier<*>) {
      h.r()
    }
    composer.startReusableNode()
    if(composer.inserting) composer.createNode(factory) else composer.useNode()
    composer.disableReusing()
    // Updater applies each setter only when the node is new or the value differs from the last
    // one.
    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(composer).set(density, ComposeUiNode.SetDensity)
    Updater<ComposeUiNode>(composer).set(layoutDirection, ComposeUiNode.SetLayoutDirection)
    j3.L(0, materializer, j3.v(composer, viewConfiguration, ComposeUiNode.SetViewConfiguration, composer), composer, 2058660585)
    val columnScope = ColumnScopeInstance
    val error = currentStateDelegate.value.error
    // Order matters: loading wins over an error, an error over the dashboard; each branch opens
    // its own keyed group so the slot layout stays consistent when the branch switches.
    if(currentStateDelegate.value.isLoading) {
      composer.startReplaceableGroup(1940668344)
      LoadingScreen(Modifier.fillMaxSize(), composer, 6, 0)
      composer.endReplaceableGroup()
    } else if(error != null) {
      // The error branch draws nothing and reports the error through onErrorResponse, which runs
      // again on every recomposition while error stays set.
      composer.startReplaceableGroup(1940668485)
      composer.endReplaceableGroup()
      onErrorResponse.invoke(error)
    } else if(currentStateDelegate.value.dashboard != null) {
      composer.startReplaceableGroup(1940668614)
      // The view event is sent whenever this branch composes, not once per screen visit.
      onTrack.invoke(Track(Track.Type.VIEW, null, "/money_out/transfers/unified_input/home", trackingData(null), listOf(Track.TrackerType.MELI_DATA), 2, null))
      if(currentStateDelegate.value.status != null) {
        composer.startReplaceableGroup(1940668791)
        // Shifting dirty right by 3 and masking 112 moves the outer bits 7–9 into bits 4–6 of this
        // call.
        statusScreen.invoke(currentStateDelegate.value, composer, dirty shr 3 and 112 or 8)
        composer.endReplaceableGroup()
      } else {
        val value = currentStateDelegate.value
        val dashboard = value.dashboard
        val favorites = dashboard?.favorites
        // Null dashboard or favorites counts as not empty, and an empty list only counts once
        // favoritesLoaded is true; otherwise contacts are shown.
        val empty = if(dashboard != null && favorites != null) favorites.isEmpty() else false
        if(empty && value.favoritesLoaded) {
          composer.startReplaceableGroup(1940668880)
          emptyFavoritesScreen.invoke(currentStateDelegate.value, composer, dirty shr 6 and 112 or 8)
          composer.endReplaceableGroup()
        } else {
          composer.startReplaceableGroup(1940668951)
          // Here the outer bits 13–15 land in bits 7–9 (mask 896), after the slots for the column
          // scope and state.
          contacts.invoke(columnScope, currentStateDelegate.value, composer, dirty shr 6 and 896 or 70)
          composer.endReplaceableGroup()
        }
      }
      composer.endReplaceableGroup()
    } else {
      // Not loading, no error and no dashboard leaves the column empty.
      composer.startReplaceableGroup(1940669039)
      composer.endReplaceableGroup()
    }
    j3.N(composer, false, true, false, false)
  }
}
