package com.quanerex.android.hub.ui.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircular
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme

/**
 * Composables de loading usados pela tela de loading do registro.
 */
internal object RegistrationLoadingComposables {

    /**
     * Indicador de loading usando Andes Design System com tamanho grande.
     */
    val loadingIndicatorLambda: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The Box fills all available space and centers the large spinner, so callers need not
            // size or align it.
            AndesProgressIndicatorCircular(size = AndesProgressIndicatorCircularSize.large())
        }
    }
 

    /**
     * Indicador de loading envolvido em tema global Andes.
     */
    val themedLoadingLambda: @Composable () -> Unit = {
        GlobalTheme {
            // Reuses loadingIndicatorLambda, so both lambdas draw the same spinner and differ only
            // in the GlobalTheme wrapper.
            loadingIndicatorLambda()
        }
    }

}
