/*
 * Calls SignatureComponent again with the arguments captured from its earlier call, so that
 * composable can be recomposed on its own with the same inputs. The stored changed flags are ORed
 * with 1 and passed through updateChangedFlags before reuse. The default flags are forwarded
 * unchanged.
 */
package com.mercadopago.android.isp.point.softpos.features.signature.presentation.ui.sign

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class SignatureComponentRestart(
    private val modifier: Modifier,
    private val signActionsBuilder: (SignActions) -> Unit,
    private val clearSignatureTrigger: Int,
    private val onClickCleanSign: () -> Unit,
    private val showSignAnimation: Boolean,
    private val isCleanButtonEnabled: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        SignatureComponent(
            modifier,
            signActionsBuilder,
            clearSignatureTrigger,
            onClickCleanSign,
            showSignAnimation,
            isCleanButtonEnabled,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
