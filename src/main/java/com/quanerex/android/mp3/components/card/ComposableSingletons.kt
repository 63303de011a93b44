/*
 * Holds prebuilt composable lambdas that show a sample of each card type. The three BoxScope
 * lambdas each draw one label with the same body typography and primary text color. The plain
 * lambda stacks three FujiCard calls in a Column spaced 16 dp apart and hands each card its
 * matching label lambda. Because the lambdas are vals inside an object, each is created once and
 * the same instance is reused every time the column composes.
 */
package com.quanerex.android.mp3.components.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties

object ComposableSingletons {
    // Sample content for each card type, stacked in a column.
    object FujiCardKt {
        /**
         * The BoxScope receiver makes this fit FujiCard's content parameter. softWrap set to true
         * lets the label break onto more lines when the card is narrow.
         */
        internal val lambda1 : @Composable BoxScope.() -> Unit = { 
            FujiText(
                FujiTextProperties(
                    text = "Elevated Card",
                    style = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                    color = FujiColorToken.TEXT_PRIMARY,
                    softWrap = true,
                )
            )
        }
        
        
        /**
         * This label is used by the Secondary card sample.
         */
        internal val lambda2 : @Composable BoxScope.() -> Unit = { 
            FujiText(
                FujiTextProperties(
                    text = "Secondary Card",
                    style = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                    color = FujiColorToken.TEXT_PRIMARY,
                    softWrap = true,
                )
            )
        }
        
        
        /**
         * This label is used by the Outlined card sample.
         */
        internal val lambda3 : @Composable BoxScope.() -> Unit = { 
            FujiText(
                FujiTextProperties(
                    text = "Outlined Card",
                    style = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                    color = FujiColorToken.TEXT_PRIMARY,
                    softWrap = true,
                )
            )
        }
        
        
        /**
         * This lambda has no receiver, so it can be called from any composable scope, unlike the
         * card content lambdas.
         */
        internal val lambda4 : @Composable () -> Unit = {
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // fullWidth keeps its default of true and onClick stays null, so only the type
                // differs between the three cards.
                FujiCard(
                    properties = FujiCardProperties(
                        type = FujiCardType.Elevated,
                    ),
                    content = lambda1,
                )
                // Secondary() is built anew on each composition, and its background defaults to a
                // Color with a null color.
                FujiCard(
                    properties = FujiCardProperties(
                        type = FujiCardType.Secondary(),
                    ),
                    content = lambda2,
                )
                FujiCard(
                    properties = FujiCardProperties(
                        type = FujiCardType.Outlined,
                    ),
                    content = lambda3,
                )
            }
        }
        
        
    }
    
}
