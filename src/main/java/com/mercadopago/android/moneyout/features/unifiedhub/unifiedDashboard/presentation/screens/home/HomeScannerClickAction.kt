/*
 * Handles a click on the scanner control by opening the scanner deep link with a shared-element
 * transition and sending tracking events. The anchor view and touch offset come from Compose
 * state. The OCR header data comes from a DashboardHomeState for case 0 and from a SearchState for
 * any other case. Each click builds a SafeIntent, adds the permission and FAQ deep links and the
 * animation start point as extras, and launches it through the result launcher with
 * scene-transition options. It then reports a scanner_clicked event through onEvent.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.core.app.ActivityOptionsCompat
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toTrackWithExtras
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.UnifiedDashboardActivity
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState

/**
 * caseId fixes what homeState must hold: 0 expects DashboardHomeState and any other value expects
 * SearchState. A mismatch throws ClassCastException on the first click.
 */
internal class HomeScannerClickAction(
    private val viewState: MutableState<View?>,
    private val homeState: State<*>,
    private val context: Context,
    private val transitionLauncher: ManagedActivityResultLauncher<Intent, *>,
    private val onEvent: (Track) -> Unit,
    private val offsetState: MutableState<Offset>,
    private val caseId: Int
) : Function0<Unit> {
    override fun invoke() {
        when (caseId) {
            0 -> {
                // If the anchor view is not yet set or the state has no OCR data, the click
                // returns before launching or tracking anything.
                val viewInstance = viewState.value ?: return
                val headerOcr = (homeState.value as DashboardHomeState).ocr ?: return
                viewInstance.run {
                    // A missing deeplink does not stop the click, because it is passed to
                    // SafeIntent as a null Uri.
                    SafeIntent(context, headerOcr.deeplink?.let { Uri.parse(it) }).apply {
                        putExtra(
                            "permission_deeplink",
                            (homeState.value as DashboardHomeState).ocr?.permissionDeeplink
                        )
                        putExtra(
                            "faqs_deeplink",
                            (homeState.value as DashboardHomeState).ocr?.faqDeeplink
                        )
                        // The current offset is split into separate X and Y float extras, named as
                        // the animation's initial position.
                        putExtra(
                            "EXTRA_ANIMATION_INITIAL_POSITION_X",
                            offsetState.value.x
                        )
                        putExtra(
                            "EXTRA_ANIMATION_INITIAL_POSITION_Y",
                            offsetState.value.y
                        )
                    }.let {
                        // The context must be the UnifiedDashboardActivity itself, because a
                        // wrapping context would fail this cast.
                        val activity = context as UnifiedDashboardActivity
                        // Inside run, this is the anchor view, so the view is paired with the
                        // shared_element transition name.
                        val options =
                            ActivityOptionsCompat.makeSceneTransitionAnimation(
                                activity,
                                androidx.core.util.Pair(this, "shared_element")
                            )
                        transitionLauncher.launch(
                            it,
                            options
                        )
                    }
                }
                // The event is sent only after both early returns have been passed, and on the
                // home path it reports textfield_focus as false.
                onEvent(TrackBuilders.createEventTrack("/money_out/transfers/unified_input/home/scanner_clicked", hashMapOf("textfield_focus" to "false")))
            }

            else -> {
                val viewInstance = viewState.value ?: return
                // The search path reads its OCR data from SearchState instead, and it uses
                // headerOcr directly for the extras.
                val headerOcr = (homeState.value as SearchState).ocr ?: return
                viewInstance.run {
                    SafeIntent(context, headerOcr.deeplink?.let { Uri.parse(it) }).apply {
                        putExtra("permission_deeplink", headerOcr.permissionDeeplink)
                        putExtra("faqs_deeplink", headerOcr.faqDeeplink)
                        putExtra(
                            "EXTRA_ANIMATION_INITIAL_POSITION_X",
                            offsetState.value.x
                        )
                        putExtra(
                            "EXTRA_ANIMATION_INITIAL_POSITION_Y",
                            offsetState.value.y
                        )
                    }.let {
                        val activity = context as UnifiedDashboardActivity
                        val options =
                            ActivityOptionsCompat.makeSceneTransitionAnimation(
                                activity,
                                androidx.core.util.Pair(this, "shared_element")
                            )
                        transitionLauncher.launch(
                            it,
                            options
                        )
                    }
                }
                // On the search path textfield_focus is reported as true.
                onEvent(TrackBuilders.createEventTrack("/money_out/transfers/unified_input/home/scanner_clicked", hashMapOf("textfield_focus" to "true")))
                // When the OCR data carries its own track, it is sent as a second event with the
                // same textfield_focus extra added.
                headerOcr.track?.run {
                    onEvent(this.toTrackWithExtras(mapOf("textfield_focus" to "true")))
                }
            }
        }
    }
}
