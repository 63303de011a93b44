/*
 * Draws the scanner screen's header in Compose: a full-width column with 16dp padding on every
 * side, holding a single icon-only close button. A tap runs an AmountChangeListener built from the
 * header data, the activity and the integer 8, so the button's behaviour lives in that listener.
 */
package com.quanerex.android.da_management.features.scanner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanerex.android.da_management.features.mlb.pix.limits.periods.presentation.AmountChangeListener
import com.quanerex.android.da_management.features.scanner.dto.ScannerHeaderDto
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonBackgroundType
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.FujiButtonType
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.view.FujiView

class ScannerHeaderContent(
    private val header: ScannerHeaderDto,
    private val activity: PixScannerMP3Activity
) {

    /**
     * Declared as an invoke operator, so an instance is called like a composable function, e.g.
     * content() inside another composable.
     */
    @Composable
    operator fun invoke() {
        FujiView {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                    // The contentDescription is the only label for this icon-only button, and
                    // accessibility services announce it.
                    FujiButton.Action(
                        properties = FujiButtonProperties.Action(
                            type = FujiButtonType.Icon(
                                source = FujiImageSource.Icon.Close(),
                                contentDescription = "Fechar"
                            ),
                            backgroundType = FujiButtonBackgroundType.COMPLEX,
                            onClick = remember(header, activity) {
                                AmountChangeListener(header, activity, 8)
                            }
                        )
                    )
                }
            }
        }
    }
