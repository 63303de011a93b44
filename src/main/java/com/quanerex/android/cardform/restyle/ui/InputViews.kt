/*
 * Renders the card form's input pages as a horizontal pager. Each page shows its inputs in a row,
 * as plain text fields or as identification fields with a type dropdown. Only the current page is
 * enabled. The input whose index equals focusedIndex on that page takes focus after layout and
 * reports it through onEvent. Unfocused fields sit under a transparent overlay, so a tap becomes
 * an OnInputClicked event instead of editing the field. Every change, type selection and click
 * goes out as a CardFormEvent; the caller updates pages, pagerState and focusedIndex in response.
 */
package com.quanerex.android.cardform.restyle.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_face.V3
import com.quanerex.android.cardform.R
import com.quanerex.android.cardform.restyle.ui.model.IdentificationState
import com.quanerex.android.cardform.restyle.ui.model.IdentificationTypeState
import com.quanerex.android.cardform.restyle.ui.model.InputState
import com.quanerex.android.cardform.restyle.ui.model.PageState
import com.quanerex.android.cardform.restyle.viewmodel.CardFormEvent
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.modal.FujiModal
import com.quanerex.android.mp3.components.modal.FujiModalButton
import com.quanerex.android.mp3.components.modal.FujiModalPageContentType
import com.quanerex.android.mp3.components.modal.FujiModalProperties
import com.quanerex.android.mp3.components.textfield.FujiTextField
import com.quanerex.android.mp3.components.textfield.FujiTextFieldIconPosition
import com.quanerex.android.mp3.components.textfield.FujiTextFieldProperties
import com.quanerex.android.mp3.components.textfield.simple.FujiTextFieldContentType
import com.quanerex.android.mp3.components.textfield.split.FujiTextFieldDropdown
import com.quanerex.android.mp3.components.textfield.split.FujiTextFieldFloatingMenuOption
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
private fun DropDownInputView(
    model: IdentificationState,
    enabled: Boolean,
    isFocused: Boolean,
    modifier: Modifier,
    onValueChange: (String) -> Unit,
    onTypeSelected: (IdentificationTypeState) -> Unit,
    onClick: () -> Unit
) {
    // Menu expansion uses plain remember, so it resets to collapsed when the activity is
    // recreated. The selected title below uses rememberSaveable and is kept.
    val isMenuExpanded = remember { mutableStateOf(false) }
    // This is saved without a key, so it keeps its value even if model.identifications later
    // changes; it is only overwritten by onOptionSelected.
    val selectedOptionTitle = rememberSaveable {
        // Precondition: identifications must be non-empty, because first() throws
        // NoSuchElementException on an empty list.
        mutableStateOf(model.identifications.map { it.name }.first())
    }
    val options = model.identifications.map { identification ->
        FujiTextFieldFloatingMenuOption(title = identification.name)
    }

    // clipToBounds keeps the field's drawing inside the box that the overlay below covers.
    Box(modifier = modifier.clipToBounds()) {
        FujiTextField.Split(
            properties = FujiTextFieldProperties.Split(
                model.id,
                FujiTextFieldDropdown.FloatingMenu(
                    selectedOptionTitle.value,
                    items = options,
                    isExpanded = isMenuExpanded.value,
                    onOptionSelected = { option ->
                        selectedOptionTitle.value = option.title
                        isMenuExpanded.value = false
                        model.identifications
                            .firstOrNull { it.name == option.title }
                            ?.let(onTypeSelected)
                    },
                    selectedOption = FujiTextFieldFloatingMenuOption(title = selectedOptionTitle.value),
                    onExpand = { isMenuExpanded.value = !isMenuExpanded.value },
                    onCollapse = {}
                ),
                model.contentType,
                enabled,
                model.text,
                model.state,
                model.label,
                V3.b(model.errorMessage, model.helper ?: ""),
                model.length,
                model.keyboardType,
                onValueChange = onValueChange,
                keyboardActions = model.keyboardActions,
                isUpperCase = false,
                visualFormatter = model.visualFormatter
            ),
            modifier = modifier
        )
        // While the field is not focused, an invisible overlay takes the taps instead of the field.
        if (!isFocused) {
            // indication = null drops the ripple, so a tap on the overlay gives no visual
            // feedback.
            val interactionSource = remember { MutableInteractionSource() }
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(Color.Transparent)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { onClick() }
                    )
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun InputPagerView(
    pages: List<PageState>,
    pagerState: PagerState,
    focusedIndex: Int,
    onEvent: (CardFormEvent) -> Unit
) {
    // Page geometry is taken from the screen width in dp, not from the pager's measured width.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // One focus requester per input of every page.
    val focusRequesters = remember(pages) {
        pages.map { pageState ->
            List(pageState.inputs.size) { FocusRequester() }
        }
    }

    // Each side gets 8% of the width as padding and each page is 84% wide. On a 400dp screen that
    // is 32dp + 336dp + 32dp = 400dp, so neighbouring pages peek in by 32dp minus the page
    // spacing. Users can't swipe; pages change only when pagerState is driven elsewhere.
    HorizontalPager(
        state = pagerState,
        contentPadding = PaddingValues(horizontal = screenWidth * 0.16f / 2),
        pageSize = PageSize.Fixed(screenWidth * 0.84f),
        pageSpacing = FujiTheme.spacing.spacing400,
        verticalAlignment = Alignment.Top,
        userScrollEnabled = false
    ) { page ->
        val cardFields = pages[page].inputs.withIndex().toList()
        // Only the current page is enabled and forwards events. Pages shown during a scroll or
        // peeking at the sides stay inert.
        val isPageVisible = page == pagerState.currentPage

        Row(horizontalArrangement = Arrangement.Start) {
            // Every input except the last gets spacing400 end padding. With three inputs, indices
            // 0 and 1 are padded and index 2 gets spacing0.
            cardFields.forEachIndexed { index, inputField ->
                val endPadding = if (index < cardFields.lastIndex) {
                    FujiTheme.spacing.spacing400
                } else {
                    FujiTheme.spacing.spacing0
                }
                // Guards against a page or input index beyond the requester list. In that case a
                // requester from the local remember is used instead of the shared one.
                val focusRequester = if (
                    page < focusRequesters.size &&
                    inputField.index < focusRequesters[page].size
                ) {
                    focusRequesters[page][inputField.index]
                } else {
                    remember { FocusRequester() }
                }

                // focusedIndex is a single index for the whole form. Index 1 on a hidden page is
                // not focused even if focusedIndex is 1.
                val isFieldFocused = isPageVisible && inputField.index == focusedIndex
                // Keyed on isFieldFocused, so the flag resets to false each time the field gains
                // or loses focus. Focus is therefore requested once per focus change, not on every
                // layout pass.
                val hasRequestedFocus = rememberSaveable(isFieldFocused) {
                    mutableStateOf(false)
                }

                val inputFieldValue = inputField.value
                val modifier = Modifier
                    .weight(1f)
                    .padding(end = endPadding)
                    .focusRequester(focusRequester)

                // Focus is requested only once the field has been laid out, when the requester is
                // attached to it. OnInputFocused is then sent so the caller learns the focus
                // request was made.
                val inputViewModifier = modifier.onGloballyPositioned {
                    if (isFieldFocused && !hasRequestedFocus.value) {
                        focusRequester.requestFocus()
                        hasRequestedFocus.value = true
                        onEvent(CardFormEvent.OnInputFocused(inputField.index))
                    }
                }

                val onValueChange: (String) -> Unit = { text ->
                    if (isPageVisible) {
                        // The event carries the input's id, its page and its index, so the caller
                        // can find the field to update.
                        onEvent(CardFormEvent.OnValueChanged(inputFieldValue.id, page, inputField.index, text))
                    }
                }

                val onTypeSelected: (IdentificationTypeState) -> Unit = { type ->
                    if (isPageVisible) {
                        onEvent(CardFormEvent.OnIdentificationTypeSelected(page, inputField.index, type))
                    }
                }

                val onClick: () -> Unit = {
                    if (isPageVisible && !isFieldFocused) {
                        // The current focusedIndex is sent together with the tapped index, so the
                        // caller knows both the field being left and the one tapped. Taps on the
                        // already focused field send nothing.
                        onEvent(CardFormEvent.OnInputClicked(page, focusedIndex, inputField.index))
                    }
                }

                // Inputs that are neither InputState nor IdentificationState take a slot in the
                // row but render nothing.
                if (inputFieldValue is InputState) {
                    SimpleInputView(
                        model = inputFieldValue,
                        enabled = isPageVisible,
                        isFocused = isFieldFocused,
                        modifier = inputViewModifier,
                        onValueChange = onValueChange,
                        onClick = onClick
                    )
                } else if (inputFieldValue is IdentificationState) {
                    DropDownInputView(
                        model = inputFieldValue,
                        enabled = isPageVisible,
                        isFocused = isFieldFocused,
                        modifier = inputViewModifier,
                        onValueChange = onValueChange,
                        onTypeSelected = onTypeSelected,
                        onClick = onClick
                    )
                }
            }
        }
    }
}

@Composable
private fun SimpleInputView(
    model: InputState,
    enabled: Boolean,
    isFocused: Boolean,
    modifier: Modifier,
    onValueChange: (String) -> Unit,
    onClick: () -> Unit
) {
    val isDialogShowing = remember { mutableStateOf(false) }

    Box(modifier = modifier.clipToBounds()) {
        val message = model.tooltipMessage
        FujiTextField.Simple(
            properties = FujiTextFieldProperties.Simple(
                model.id,
                model.text,
                if (message.isNullOrEmpty()) {
                    FujiTextFieldContentType.TextOnly
                } else {
                    FujiTextFieldContentType.Icon(
                        icon = FujiImageSource.Icon.Help(),
                        iconPosition = FujiTextFieldIconPosition.RIGHT,
                        onClick = { isDialogShowing.value = true }
                    )
                },
                enabled,
                model.state,
                model.label,
                V3.b(model.errorMessage, model.helper ?: ""),
                model.length,
                model.keyboardType,
                onValueChange = onValueChange,
                keyboardActions = model.keyboardActions,
                isUpperCase = false,
                visualFormatter = model.visualFormatter
            )
        )

        // The modal is always composed and shown only while isDialogShowing is true. The confirm
        // button and dismissal both close it. Its title is always the security-code string, and a
        // missing tooltip gives empty body text.
        FujiModal(
            properties = FujiModalProperties(
                title = stringResource(R.string.cardform_security_code),
                pageContentType = FujiModalPageContentType.Text(model.tooltipMessage ?: ""),
                actionButton = FujiModalButton(
                    text = stringResource(R.string.cardform_understood),
                    onClick = { isDialogShowing.value = false }
                ),
                isModalOpen = isDialogShowing.value,
                onDismissRequest = { isDialogShowing.value = false }
            ),
            modifier = Modifier.align(Alignment.Center)
        )

        // While the field is not focused, an invisible overlay takes the taps instead of the field.
        if (!isFocused) {
            // Same overlay as in the dropdown field. It is composed after the modal, so it is
            // drawn on top of everything in this box.
            val interactionSource = remember { MutableInteractionSource() }
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(Color.Transparent)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { onClick() }
                    )
            )
        }
    }
}
