/*
 * Shows an error screen for a view model built from a model the host assigns; the regular content
 * view draws nothing, so only the error state shows on screen. The model must be set before the
 * view model is first read.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.quanerex.android.mp3.common.architecture.FujiFragment
import com.quanerex.android.mp3.common.architecture.FujiViewModel
import com.quanerex.android.mp3.common.architecture.FujiViewModelFactory
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.foundations.FujiTheme
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.domain.model.UDMP3ErrorModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.UDMP3ErrorViewModel

@Suppress("LateinitUsage")
class UDMP3ErrorFragment : FujiFragment<Unit, Unit>() {
    override val screen: String = UDMP3ErrorFragment::class.java.name

    /**
     * Must be assigned before viewModel is first accessed, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: UDMP3ErrorModel

    companion object

    /**
     * The factory lambda reads model only when the view model is first created, not when the
     * fragment is constructed.
     */
    override val viewModel: FujiViewModel<Unit, Unit> by viewModels<UDMP3ErrorViewModel> {
        FujiViewModelFactory { UDMP3ErrorViewModel(model) }
    }

    @Suppress("VariableNaming")
    override val team: String = "DAT"
    /**
     * Effects are typed as Unit, so there is nothing to react to.
     */
    override fun onEffect(effect: Unit): Any {
        return Unit
    }

    @Composable
    override fun Error(error: FujiViewState.Error) {
        // An error with an action gets bottom padding; any other error uses the base class's
        // default rendering.
        if (error.data.action != null) {
            Box(modifier = Modifier.padding(bottom = FujiTheme.spacing.spacing900)) {
                FujiView(error, team, screen) { }
            }
        } else {
            super.Error(error)
        }
    }

    /**
     * State is Unit, so there is no content to render here.
     */
    @Composable
    override fun View(paddingValues: PaddingValues, state: Unit) {
    }
}
