/*
 * Renders the scanner screen: a header with a back action and an optional FAQ icon, and a
 * non-modal bottom sheet built from the first input section in the state. The sheet body is
 * composed twice, once off-screen by rememberContentHeightDp to learn its height and once inside
 * the sheet, and that height sets how far the collapsed sheet peeks. A counter and the last
 * applied minimum height, updated after composition, decide when the sheet is rebuilt in exit mode
 * and when onReadyToCollapse fires. Taps on the paste button and on the text field share one click
 * throttle and report SectionAction values to the caller.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.compose

import android.view.View

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheet
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetProperties
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetState
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetStateValue
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetType
import com.quanerex.android.mp3.components.bottomsheet.rememberFujiBottomSheetState
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.header.FujiHeaderAction
import com.quanerex.android.mp3.components.header.FujiHeaderBackground
import com.quanerex.android.mp3.components.header.FujiHeaderHierarchy
import com.quanerex.android.mp3.components.header.FujiHeaderProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.textfield.FujiTextField
import com.quanerex.android.mp3.components.textfield.FujiTextFieldProperties
import com.quanerex.android.mp3.components.textfield.simple.FujiTextFieldContentType
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BottomSheetTitle
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.SectionsBottomSheet
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.Section
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.SectionAction
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener

/**
 * The sheet appears only once the measured content height is above zero, so the first composition,
 * which runs before any measure pass has written a height, shows no sheet.
 */
@Composable
fun ScannerScreen(
    fujiViewState: FujiViewState<UnifiedScannerState>,
    viewUnderneath: View? = null,
    onBackClick: () -> Unit = {},
    onFaqClick: (Button) -> Unit = {},
    onPasteAction: ((SectionAction) -> Unit)? = null,
    pasteFromClipboard: (() -> String?)? = null,
    onStubButtonClick: () -> Unit = {},
    onReadyToCollapse: () -> Unit = {},
) {
    // Only a Ready state carries a FAQ button, so the other states leave the header with the back
    // action alone.
    val faqButton = (fujiViewState as? FujiViewState.Ready<UnifiedScannerState>)?.state?.faqButton
    // The FAQ action is added only when the button image has a placeholder and its type equals
    // "odr"; otherwise actions is null and the header gets an empty list.
    val actions = faqButton?.let { button ->
        button.image?.placeholder
            ?.takeIf { button.image?.type == "odr" }
            ?.let { icon ->
                listOf(
                    FujiHeaderAction(
                        FujiImageSource.Icon.Custom(icon),
                        button.label,
                        FujiHeaderAction.DisplayMode.ICON,
                        { onFaqClick(button) },
                    ),
                )
            }
    }
    // Lets touches through to the view below the screen, when there is one
    val modifier = viewUnderneath?.let { Modifier.clickThrough(it) } ?: Modifier
    FujiView(
        fujiViewState,
        FujiHeaderProperties(
            FujiHeaderHierarchy.L1(FujiHeaderAction.back(onBackClick)),
            actions = actions ?: emptyList(),
            background = FujiHeaderBackground.COMPLEX,
        ),
        modifier,
    ) { paddingValues, state ->
        val section = state.bottomSheet?.sections
            ?.firstOrNull { it is Section.InputSection } as? Section.InputSection
        // It is remembered, so both tap handlers share one throttle across recompositions instead
        // of getting a fresh one each time.
        val throttle = remember { DebouncedClickListener.ClickThrottle() }
        // The same lambda is measured by rememberContentHeightDp and shown in the sheet, so the
        // peek height matches what the sheet draws.
        val composeSheet: @Composable () -> Unit = {
            ScannerSheetContent(
                section = section,
                onPasteAction = onPasteAction,
                pasteFromClipboard = pasteFromClipboard,
                onStubButtonClick = onStubButtonClick,
                clickThrottle = throttle,
            )
        }

        val sheetContentHeightDp = rememberContentHeightDp(composeSheet)
        // With no InputSection the Column is empty and measures 0, so no sheet is composed.
        val hasSheet = sheetContentHeightDp > zeroHeight
        // When full collapse is allowed the peek drops to zero; otherwise the whole content plus
        // handleHeight stays visible, e.g. 120dp of content gives a 156dp peek.
        val sheetMinCollapsedPeek =
            if (state.allowFullCollapse) zeroHeight else sheetContentHeightDp + handleHeight
        // This counter grows each time a new peek height is applied; it keys both the exit sheet
        // and the collapse effect, so a return to zero after another value counts as a new event.
        val returnDrawerKey = remember { mutableStateOf(0) }
        // It stays null until the first SideEffect runs, so exitReady is false on the first
        // composition even when the peek is already zero.
        var appliedMinHeight by remember { mutableStateOf<Dp?>(null) }
        // This runs after a successful composition, and writing appliedMinHeight causes another
        // composition, so exit mode begins one pass after the peek becomes zero.
        SideEffect {
            if (appliedMinHeight != sheetMinCollapsedPeek) {
                appliedMinHeight = sheetMinCollapsedPeek
                returnDrawerKey.value++
            }
        }

        // It fires onReadyToCollapse once for each change of these keys while full collapse is
        // allowed and a zero peek has been applied.
        LaunchedEffect(state.allowFullCollapse, appliedMinHeight, returnDrawerKey.value) {
            if (state.allowFullCollapse && appliedMinHeight == zeroHeight) {
                onReadyToCollapse()
            }
        }

        val exitReady = state.allowFullCollapse && appliedMinHeight == zeroHeight
        // A new key recreates the sheet state with the matching initial value
        val contentKey = if (exitReady) {
            "exit-${returnDrawerKey.value}"
        } else {
            "normal"
        }
        if (hasSheet) {
            key(contentKey) {
                // In exit mode the sheet starts EXPANDED, so a following collapse() moves it from
                // open down to the zero peek; in normal mode it starts COLLAPSED at the content
                // peek.
                val localSheetState: FujiBottomSheetState = rememberFujiBottomSheetState(
                    if (exitReady) FujiBottomSheetStateValue.EXPANDED else FujiBottomSheetStateValue.COLLAPSED,
                )
                // In exit mode a collapsed state collapses the sheet, and any state that is not
                // collapsed expands it; a collapsed state outside exit mode leaves the sheet state
                // unchanged.
                LaunchedEffect(exitReady, state.collapsed, sheetMinCollapsedPeek) {
                    if (exitReady && state.collapsed) {
                        localSheetState.collapse()
                    } else if (!state.collapsed) {
                        localSheetState.expand()
                    }
                }

                // Dismiss requests are ignored, so the sheet goes away only when hasSheet becomes
                // false.
                FujiBottomSheet(
                    FujiBottomSheetProperties(
                        type = FujiBottomSheetType.NoModal(),
                        state = localSheetState,
                        onDismissRequest = { },
                        sheetMinCollapsedPeekingHeight = sheetMinCollapsedPeek,
                    ),
                    composeSheet,
                )
            }
        }
    }
}

/**
 * Builds the sheet body for one input section; a null section yields an empty Column, which the
 * caller reads as height zero.
 */
@Composable
private fun ScannerSheetContent(
    section: Section.InputSection?,
    onPasteAction: ((SectionAction) -> Unit)?,
    pasteFromClipboard: (() -> String?)?,
    onStubButtonClick: () -> Unit = {},
    clickThrottle: DebouncedClickListener.ClickThrottle = DebouncedClickListener.ClickThrottle(),
) {
    Column {
        if (section != null) {
            section.label?.let { label ->
                FujiText(FujiTextProperties(label, FujiTypographyToken.HEADING_SMALL))
            }
            Spacer(Modifier.height(FujiTheme.spacing.spacing400))
            // A paste action gives the field a button content type; without one the field is text
            // only.
            val pasteContentType = section.pasteAction?.let { pasteAction ->
                FujiTextFieldContentType.Button(
                    pasteAction.pasteLabel,
                    {
                        // Both taps call onStubButtonClick first and then report their action, and
                        // each does so only when the shared throttle allows the click.
                        if (clickThrottle.canClick()) {
                            onStubButtonClick()
                            // The clipboard is read at tap time; pastedText is null when no reader
                            // is given or when it returns null, and the Paste action still carries
                            // that value.
                            val pastedText = pasteFromClipboard?.invoke()
                            onPasteAction?.invoke(SectionAction.Paste(section, pasteAction, pastedText))
                        }
                    },
                )
            }
            // The field always shows an empty value and is not edited here; a tap reports
            // SectionAction.Input so the caller handles the entry.
            FujiTextField.Simple(
                FujiTextFieldProperties.Simple(
                    "",
                    contentType = pasteContentType ?: FujiTextFieldContentType.TextOnly,
                    onClick = {
                        if (clickThrottle.canClick()) {
                            onStubButtonClick()
                            onPasteAction?.invoke(SectionAction.Input(section))
                        }
                    },
                ),
            )
            Spacer(Modifier.height(FujiTheme.spacing.spacing400))
        }
    }
}

// Measures the content off-screen and returns its height
@Composable
private fun rememberContentHeightDp(content: @Composable () -> Unit): Dp {
    val density = LocalDensity.current
    // The value starts at 0, so callers see zero height until the first measure pass writes the
    // real one.
    val contentHeightPx = remember { mutableStateOf(0) }
    SubcomposeLayout { constraints ->
        val placeables = subcompose(Unit, content).map { it.measure(constraints) }
        // Records the height of the tallest root placeable, measured with the parent constraints;
        // no placeables gives 0.
        contentHeightPx.value = placeables.maxOfOrNull { it.height } ?: 0
        // Reports a zero size and places nothing, so the measuring copy takes no room on screen.
        layout(0, 0) {}
    }
    // Pixels are converted with the current density, e.g. 300px at density 2.5 gives 120dp.
    return with(density) { contentHeightPx.value.toDp() }
}

/**
 * Previews the Ready path with a bottom sheet built from an empty list, and every callback left at
 * its default.
 */
@Preview
@Composable
fun Preview() {
    ScannerScreen(
        FujiViewState.Ready(
            UnifiedScannerState(
                bottomSheet = SectionsBottomSheet(
                    BottomSheetTitle("Insira o pix", "", null),
                    emptyList(),
                    null,
                ),
            )
        )
    )
}

private val zeroHeight = 0.dp
/**
 * This is added to the measured content height to give the collapsed peek when full collapse is
 * not allowed.
 */
private val handleHeight = 36.dp
