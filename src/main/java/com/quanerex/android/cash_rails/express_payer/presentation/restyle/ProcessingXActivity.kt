/*
 * Runs a processing screen. It reads the "data" and "reference_id" query parameters from the
 * launching Intent's URI and sends them to the view model as a load event. It then collects the
 * view model's effects through ProcessingXStateCollector and renders ProcessingXContent, with the
 * view model and the composable sharing one store instance.
 */
package com.quanerex.android.cash_rails.express_payer.presentation.restyle

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils
import kotlinx.coroutines.launch

internal class ProcessingXActivity : ComponentActivity() {

    private val store = ProcessingXStore()
    private val viewModelLazy = lazy { ProcessingXViewModel(store) }
    private val viewModel: ProcessingXViewModel by viewModelLazy
    private val trackerLazy = lazy { TrackUtils() }
    /**
     * Not private, like trackMapper, because ProcessingXStateCollector uses both to send Track
     * effects.
     */
    val tracker: TrackUtils by trackerLazy
    val trackMapper: TrackAttrsMapper = TrackAttrsMapper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pull data from the activity's Intent URI
        viewModel.onEvent(
            ProcessingXUiEvent.LoadUiEvent(
                data = intent.data?.getQueryParameter("data"),
                referenceId = intent.data?.getQueryParameter("reference_id")
            )
        )

        // The collection runs in lifecycleScope, so it ends when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.events.collect(ProcessingXStateCollector(this@ProcessingXActivity))
        }

        setContent {
            ProcessingXContent(store, viewModel)
        }
    }
}
