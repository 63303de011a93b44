package com.quanerex.android.meliuser.registration.ui.activity.orchestrator

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircular
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme

/**
 * globalThemeLambda reads progressIndicatorLambda, which is declared after it. This works only
 * because the read happens inside the lambda body at composition time, after the object is
 * initialised. Reading it eagerly during initialisation would see null.
 */
object OrchestratorComposableSingletons {

  /**
   * [Composable] that applies [GlobalTheme] with its default settings around a loading UI.
   */
  val globalThemeLambda: @Composable () -> Unit = {
    GlobalTheme(content = progressIndicatorLambda)
  }

  /** Large circular progress indicator centered on the whole available space. */
  val progressIndicatorLambda: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
      AndesProgressIndicatorCircular(
          size = AndesProgressIndicatorCircularSize.large())
    }
  }
}
