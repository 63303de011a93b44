/*
 * Maps a list row size to a text style for row titles, in a loud and a quiet variant. Each factory
 * wraps a size-to-style lambda in Implementation, and callers invoke textStyle with the row's size
 * when drawing. The factories are composable so the lambda can be remembered.
 */
package com.quanerex.android.fuji.fintechui.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.andes.components.text.AndesTextStyle

internal sealed class FintechListRowTitleHierarchy {

    /**
     * Takes the row size and returns the style to render the title with.
     */
    internal abstract val textStyle: (FintechListRowSize) -> AndesTextStyle

    /**
     * Data class equality compares the lambda by reference, so it is equal only for the same
     * lambda instance.
     */
    data class Implementation(override val textStyle: (FintechListRowSize) -> AndesTextStyle) : FintechListRowTitleHierarchy()

    companion object {

        /**
         * remember keeps one lambda instance per call site across recompositions, so repeated
         * calls there yield equal Implementation values.
         */
        @Composable
        fun loud(): FintechListRowTitleHierarchy = Implementation(
            remember {
                { size: FintechListRowSize ->
                    when (size) {
                        // LARGE and MEDIUM share the bigger size; any other size falls to the else
                        // branch.
                        FintechListRowSize.LARGE,
                        FintechListRowSize.MEDIUM,
                        -> {
                            TextStyle(
                                TextFont.SemiBold,
                                FontSize.Size300,
                            )
                        }

                        else -> {
                            // Smaller sizes keep the semibold weight and only drop the font size.
                            TextStyle(
                                TextFont.SemiBold,
                                FontSize.Size100,
                            )
                        }
                    }
                }
            },
        )

        /**
         * Same size mapping as loud, but with the regular font weight and a middle size for large
         * and medium rows.
         */
        @Composable
        fun quiet(): FintechListRowTitleHierarchy = Implementation(
            remember {
                { size: FintechListRowSize ->
                    when (size) {
                        FintechListRowSize.LARGE,
                        FintechListRowSize.MEDIUM,
                        -> {
                            TextStyle(
                                TextFont.Regular,
                                FontSize.Size200,
                            )
                        }

                        else -> {
                            TextStyle(
                                TextFont.Regular,
                                FontSize.Size100,
                            )
                        }
                    }
                }
            },
        )
    }
}
