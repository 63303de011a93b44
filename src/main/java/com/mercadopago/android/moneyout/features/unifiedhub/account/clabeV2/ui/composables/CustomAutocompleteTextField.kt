/*
 * Renders a text field with a suggestion dropdown: typed text filters the given options by their
 * description, and tapping a suggestion fills the field, closes the list and reports the choice to
 * the caller. The field text and the open/closed flag are local remembered state; which option is
 * selected is owned by the caller and only drives highlighting. A non-blank error puts the field
 * into its error style.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImagePlaceholder
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.textfield.FujiTextField
import com.quanerex.android.mp3.components.textfield.FujiTextFieldProperties
import com.quanerex.android.mp3.components.textfield.FujiTextFieldState
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnail
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailSize

import kotlinx.coroutines.launch

/**
 * The selection is never stored here, so a row is highlighted only after the caller passes the
 * chosen option back as selectedOption; a preset selectedOption does not fill the field text.
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("LongMethod", "LongParameterList")
@Composable
fun AutoCompleteTextField(
    label: String,
    placeholder: String,
    options: List<DropdownOption>,
    modifier: Modifier = Modifier,
    selectedOption: DropdownOption? = null,
    onOptionSelected: (DropdownOption) -> Unit,
    error: String? = null
) {
    // Starts closed, so no suggestions show until the first keystroke; only typing opens it and
    // only tapping a row closes it.
    val expanded = remember { mutableStateOf(false) }
    // Starts empty whatever selectedOption is, so with empty text the full option list is offered.
    val searchText = remember { mutableStateOf("") }
    // The same requester is attached to the dropdown container below and triggered from
    // onValueChange, so both ends refer to this one remembered instance.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // bringIntoView is a suspend call while onValueChange is a plain callback, so it runs in a
    // scope tied to this composition and cancelled when the composable leaves.
    val scope = rememberCoroutineScope()

    // Recomputed on every recomposition; the match is a case-sensitive substring test, so text
    // "ank" keeps an option described "Bank A" but "bank" drops it.
    val filteredOptions = if (searchText.value.isNotEmpty()) {
        options.filter { it.description.contains(searchText.value) }
    } else options

    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                // The field always shows searchText, so after a tap it shows the picked option's
                // description.
                FujiTextField.Simple(
                    properties = FujiTextFieldProperties.Simple(
                        placeholder = placeholder,
                        value = searchText.value,
                        state = if (error.isNullOrBlank()) {
                            // A null, empty or whitespace-only error counts as no error.
                            FujiTextFieldState.DEFAULT
                        } else {
                            FujiTextFieldState.ERROR
                        },
                        label = label,
                        error = error,
                        onValueChange = {
                            searchText.value = it
                            expanded.value = true
                            // Keep the suggestion list visible while typing
                            scope.launch { bringIntoViewRequester.bringIntoView() }
                        },
                    )
                )
                // The container stays in the layout even while the list is hidden, so the
                // bring-into-view target always exists; the 208dp cap fits exactly four 52dp rows,
                // and longer lists scroll inside the LazyColumn.
                Column(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth()
                        .shadow(8.dp, RoundedCornerShape(20.dp))
                        .background(Color.White, RoundedCornerShape(20.dp))
                        .animateContentSize()
                        .heightIn(max = 208.dp)
                        .imePadding()
                        .bringIntoViewRequester(bringIntoViewRequester),
                    verticalArrangement = Arrangement.Top
                ) {
                    // With no matching option the list is removed even while expanded, and
                    // animateContentSize animates the height change as rows appear or vanish.
                    if (expanded.value && filteredOptions.isNotEmpty()) {
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Selection is tested with ==, so it follows DropdownOption's own
                            // equality rather than position in the list.
                            items(filteredOptions) { option ->
                                val isSelected = selectedOption == option
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(52.dp)
                                        .clickable {
                                            // Writing searchText directly does not pass through
                                            // onValueChange, so this does not reopen the list.
                                            searchText.value = option.description
                                            // Closing before the callback keeps the list shut even
                                            // if the caller recomposes with a new selection.
                                            expanded.value = false
                                            // The callback runs last, after the local text and
                                            // flag are already updated.
                                            onOptionSelected(option)
                                        }
                                ) {
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // A thin vertical bar at the row's left edge, coloured
                                        // only for the selected option and white otherwise, so it
                                        // blends into the white background.
                                        Box(
                                            modifier = Modifier
                                                .padding(start = 2.dp)
                                                .width(2.dp)
                                                .height(51.dp)
                                                .background(
                                                    if (isSelected) Color(0xFF4850E5) else Color.White,
                                                    RoundedCornerShape(100.dp)
                                                )
                                        )
                                        // Rounded background behind the thumbnail, shown whether
                                        // or not the image loads.
                                        Box(
                                            modifier = Modifier
                                                .padding(horizontal = 12.dp)
                                                .background(Color(0xFFE7E9F3), RoundedCornerShape(50))
                                        ) {
                                            // A missing icon becomes an empty URL, leaving the
                                            // transparent placeholder over the tinted background.
                                            FujiThumbnail.Simple(
                                                properties = FujiThumbnailProperties.Simple(
                                                    thumbnail = FujiThumbnailContent.Image(
                                                        source = FujiImageSource.Remote(
                                                        url = option.icon ?: "",
                                                        placeholder = FujiImagePlaceholder.Color(Color.Transparent, 100.dp)
                                                    )),
                                                    size = FujiThumbnailSize.SIZE_32,
                                                )
                                            )
                                        }
                                        // The description is also the text written into the field
                                        // when this row is tapped; its colour switches with
                                        // isSelected like the left bar.
                                        FujiText(
                                            properties = FujiTextProperties(
                                                text = option.description,
                                                typography = FujiTypographyToken.BODY_MEDIUM_STRONG,
                                                color = if (isSelected) FujiColorToken.SELECTED_TEXT_DEFAULT else FujiColorToken.TEXT_PRIMARY
                                            ),
                                            modifier = Modifier.fillMaxWidth()
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
