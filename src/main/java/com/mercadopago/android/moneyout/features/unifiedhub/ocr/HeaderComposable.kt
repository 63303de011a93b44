/*
 * Draws the scanner's top bar inside FujiView: a back-arrow button and a flashlight toggle at
 * opposite ends of a full-width row. The flashlight icon and all accessibility labels come from
 * the configuration model, with nulls shown as empty strings. The back button calls
 * activity.onBack(). The flashlight button flips local Compose state and passes the new value to
 * activity.setFlashlight, so the button's look and the activity's flashlight stay in step only
 * through these clicks.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonBackgroundType
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.FujiButtonType
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.view.FujiView
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.domain.models.CardScannerConfigurationModel

class HeaderComposable(
    private val activity: CardScannerMP3Activity,
    private val model: CardScannerConfigurationModel
) {
    @Composable
    fun Content() {
        FujiView {
            // Seeded once from activity.animating and kept across recompositions by remember, so
            // later changes to activity.animating are not picked up, and toggling here never
            // writes back to it. When true, the button uses the INVERSE background and the "off"
            // label. When false, it uses COMPLEX and the "on" label, so the label names the state
            // a tap switches to.
            var flashlightEnabled by remember { mutableStateOf(activity.animating) }
            // SpaceBetween pushes the back button to the start edge and the flashlight button to
            // the end edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Cancelar botón (flecha izquierda)
                FujiButton.Action(
                    FujiButtonProperties.Action(
                        fujiButtonType = FujiButtonType.Icon(
                            FujiImageSource.Icon.ArrowLeft(),
                            accessibilityLabel = model.iconBackAccessibility.orEmpty()
                        ),
                        fujiButtonBackgroundType = FujiButtonBackgroundType.COMPLEX,
                        onClick = {
                            activity.onBack()
                        }
                    )
                )

                // Flashlight botón (flash on/off)
                FujiButton.Action(
                    FujiButtonProperties.Action(
                        fujiButtonType = FujiButtonType.Icon(
                            FujiImageSource.Icon.Custom(
                                iconValue = model.iconFlashlightValue.orEmpty(),
                            ),
                            accessibilityLabel = if (!flashlightEnabled)
                                model.iconFlashlightOnAccessibility.orEmpty()
                            else
                                model.iconFlashlightOffAccessibility.orEmpty()
                        ),
                        fujiButtonBackgroundType = if (flashlightEnabled)
                            FujiButtonBackgroundType.INVERSE
                        else
                            FujiButtonBackgroundType.COMPLEX,
                        onClick = {
                            flashlightEnabled = !flashlightEnabled
                            activity.setFlashlight(flashlightEnabled)
                        }
                    )
                )
            }
        }
    }
}
