/*
 * Renders a modal header as a top-aligned column of list rows, one for each configured header row.
 * Each row can show a grayscale thumbnail, a title and a description. The prioritizeTitle flag
 * swaps the two text styles between title and description. A null list renders an empty column.
 */
package com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.quanerex.android.andes.components.listrow.AndesListRow
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnail
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailContentType
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration

@Composable
internal fun GenericModalHeaderRows(
    headerRows: List<ModalConfiguration.HeaderRow>?
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // Emits one AndesListRow per header row in list order. A null or empty list adds no rows.
        headerRows?.map { headerRow ->
            AndesListRow(
                withDivider = false,
                paddingHorizontal = AndesListRowPaddingHorizontal.none(),
                leftContent = if (headerRow.asset != null) {
                    {
                        // The thumbnail is built only when asset is non-null. Otherwise
                        // leftContent is null and the row has no left slot. The image is drawn in
                        // grayscale and scaled to fit within the large state size.
                        AndesThumbnail(
                            contentType = AndesThumbnailContentType.ValueThree,
                            size = AndesThumbnailSize.large(),
                            content = {
                                CanvasImage(
                                    imageRef = headerRow.asset?.name ?: "",
                                    modifier = Modifier.size(AndesTheme.sizes.state.large),
                                    isGrayscale = true,
                                    contentScale = ContentScale.Fit
                                )
                            }
                        )
                    }
                } else null,
                description = {
                    AndesText(
                        text = headerRow.description ?: "",
                        textStyle = if (headerRow.prioritizeTitle == true) {
                            // prioritizeTitle is nullable, and only an explicit true matches, so
                            // null behaves like false. When it is true, the description takes the
                            // body style and the title takes the flagged style.
                            AndesTheme.typography.body.medium.regular
                        } else {
                            AndesTheme.typography.flagged.large.regular
                        }
                    )
                },
                centerContent = {
                    AndesText(
                        text = headerRow.title ?: "",
                        textStyle = if (headerRow.prioritizeTitle == true) {
                            AndesTheme.typography.flagged.large.regular
                        } else {
                            // This is the mirror of the description branch. Without priority the
                            // title uses the body style while the description takes the flagged
                            // style.
                            AndesTheme.typography.body.medium.regular
                        }
                    )
                }
            )
        }
    }
}
