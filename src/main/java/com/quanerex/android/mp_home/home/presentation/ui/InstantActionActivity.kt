/*
 * Shows the instant action screen edge to edge with transparent system bars. It reads screen
 * parameters and event data from the launching intent and hands them to the view model as a
 * DataReceived event. It then renders InstantActionView from the view model's UI state and routes
 * user events back through handleEvent. When the state reports it is closed, the activity
 * finishes.
 */
package com.quanerex.android.mp_home.home.presentation.ui

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.quanerex.android.instore.presentation.shellbox.exitpoint.IntentExtras
import com.quanerex.android.mp_home.home.data.remote.model.instantaction.ActionHomeCongrats
import com.quanerex.android.mp_home.home.presentation.instantaction.InstantActionsEvent
import com.quanerex.android.mp_home.home.presentation.instantaction.InstantActionsViewModel
import org.koin.android.ext.android.getKoin

class InstantActionActivity : ComponentActivity() {

    /**
     * Resolved from Koin on first access, which is the handleEvent call in onCreate.
     */
    private val viewModel: InstantActionsViewModel by lazy {
        getKoin().get<InstantActionsViewModel>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        // Turning off light appearance makes the system bar icons light, to suit content drawn
        // behind the transparent bars.
        window.decorView.let { decorView ->
            WindowInsetsControllerCompat(window, decorView).apply {
                isAppearanceLightStatusBars = false
                isAppearanceLightNavigationBars = false
            }
        }
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.navigationBarColor = android.graphics.Color.TRANSPARENT

        // Missing extras fall back to an empty string, a zero delay or false, so
        // ActionHomeCongrats is always built, even from a bare intent.
        val webViewPath = intent.getStringExtra("webViewPath") ?: ""
        val closeButtonDelay = intent.getLongExtra("closeButtonDelay", 0)
        val screenId = intent.getStringExtra("screenId") ?: ""
        val isMeliPlus = intent.getBooleanExtra("isMeliPlus", false)
        val actionHomeCongrats = ActionHomeCongrats(
            webViewPath = webViewPath,
            closeButtonDelay = closeButtonDelay,
            screenId = screenId,
            isMeliPlus = isMeliPlus,
        )
        // On API 33 and above, the data comes from IntentExtras.getSerializable, and below that
        // from the eventData extra. A missing or non-Map value becomes an empty map.
        val eventData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            IntentExtras.getSerializable(intent) as? Map<*, *>
        } else {
            intent.getSerializableExtra("eventData") as? Map<*, *>
        } ?: emptyMap<Any, Any>()
        viewModel.handleEvent(
            InstantActionsEvent.DataReceived(
                actionHomeCongrats = actionHomeCongrats,
                eventData = eventData,
            ),
        )

        setContent {
            val state by viewModel.uiState.collectAsState()
            // Keyed on isOpen, the effect runs on first composition and again whenever the flag
            // changes, so a closed state finishes the activity right away.
            LaunchedEffect(state.isOpen) {
                finishIfClosed(state = state)
            }

            InstantActionView(
                state = state,
                event = viewModel::handleEvent,
            )
        }
    }

    companion object {
        const val defaultResultCode = Activity.RESULT_CANCELED
    }
}
