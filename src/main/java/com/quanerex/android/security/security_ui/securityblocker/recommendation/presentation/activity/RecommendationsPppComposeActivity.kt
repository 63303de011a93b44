/*
 * Renders the recommendations screen with Compose in place of its parent's view layout. When
 * inflateLayout runs, the parent's fallback check is written into the view model's UI state. The
 * activity is then handed to RecommendationsComposeContent. The parent's view-setup and
 * click-listener hooks are left empty because Compose owns both.
 */
package com.quanerex.android.security.security_ui.securityblocker.recommendation.presentation.activity

import androidx.activity.compose.setContent
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.security.security_ui.presentation.recommendation.RecommendationsPppActivity
import com.quanerex.android.security.security_ui.securityblocker.recommendation.presentation.viewmodel.RecommendationsViewModel
import kotlinx.coroutines.flow.update

class RecommendationsPppComposeActivity : RecommendationsPppActivity() {

    /**
     * Created on first access, which happens inside inflateLayout, so the provider is not called
     * before the activity inflates its content.
     */
    private val viewModel: RecommendationsViewModel by lazy { RecommendationsViewModelProvider.get(this) }

    override fun inflateLayout() {
        // The fallback flag is stored before setContent so the first composition already reads the
        // right value. update applies the copy atomically on the state flow.
        val isFallback = isFallbackScenario()
        viewModel.uiState.update { state -> state.copy(isFallback = isFallback) }
        setContent {
            RecommendationsComposeContent(this)
        }
    }

    override fun setupViews() {
        // Views handled by Compose
    }

    override fun setupClickListeners() {
        // Click listeners handled by Compose
    }

    override fun createMigrationBehaviour(): RestylingMigrationActivityBehaviour {
        return RestylingMigrationActivityBehaviour(
            RestylingMigrationActivityBehaviour.b.b_2()
        )
    }

    companion object {
        const val defaultCode: Int = 0
    }

}
