/*
 * Draws the report form inside a constraint layout scope: a header pinned to the top, a send
 * button pinned to the bottom, and a scrollable column of options stretched between them. The
 * caller owns all state, including selected options, comment text, character count and the
 * keyboard, last-option and send flags, and passes it in. This code reads those states and writes
 * only the selection list, comment and count in response to user input. Selecting the last option
 * reveals a comment field that requests focus on appearing. On send, the selected options go back
 * in the order of the section's options, with the comment when the field is shown and null
 * otherwise.
 */
package com.quanerex.android.cash_rails.report.presentation.composables.content

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.quanerex.android.andes.components.header.AndesHeaderScrollBehavior
import com.quanerex.android.andes.components.header.AndesHeaderStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.cash_rails.commons.utils.CashRailsSpacing
import com.quanerex.android.cash_rails.report.presentation.report.model.getreport.ReportOption
import com.quanerex.android.cash_rails.report.presentation.report.model.getreport.ReportSection
import com.quanerex.android.cash_rails.ui_component.composable.header.HeaderCompose
import com.quanerex.android.cash_rails.ui_component.composable.header.model.HeaderButtonAttrs
import com.quanerex.android.cash_rails.ui_component.composable.header.model.HeaderComposeAttrs

/**
 * Holds no mutable state of its own: every value it changes belongs to the caller, so a new
 * instance with the same arguments renders the same form.
 */
internal class ConstraintLayoutReportFormContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val scrollBehavior: AndesHeaderScrollBehavior,
    private val scrollState: ScrollState,
    private val getReport: ReportSection,
    private val firstQuestion: ReportOption?,
    private val onSaveReport: (List<ReportOption>, String?) -> Unit,
    private val onBack: () -> Unit,
    private val isKeyboardOpen: State<Boolean>,
    private val selectedOptions: SnapshotStateList<ReportOption>,
    private val isLastOptionSelected: State<Boolean>,
    private val countState: MutableIntState,
    private val textFieldFocusRequester: FocusRequester,
    private val additionalComment: MutableState<String>,
    private val isSendEnabled: State<Boolean>
) {
    /**
     * The suppressed warnings allow access to members of the layout scope that are otherwise not
     * visible from this module, such as the helper hash code read below.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @Composable
    operator fun invoke() {
        // Helper constraints are tracked so the layout can be notified when they change
        val previousHelpersHashCode = scope.helpersHashCode
        // Clears the scope before references are created again, so each composition declares its
        // constraints anew; the hash read above still reflects the previous pass.
        scope.reset()
        with(scope) {
            // Three references tie the header, the content column and the send button together,
            // and the constraints below link them to one another.
            val (headerRef, contentRef, buttonRef) = createRefs()
            // A null first question yields an empty header title instead of failing.
            val title = firstQuestion?.title.orEmpty()

            Box(
                modifier = Modifier
                    .constrainAs(headerRef) {
                        top.linkTo(parent.top)
                    }
                    .fillMaxWidth()
                    .background(AndesTheme.colors.background.primary)
            ) {
                HeaderCompose(
                    scrollState,
                    HeaderComposeAttrs(
                        title = title,
                        leadingButton = HeaderButtonAttrs(
                            label = "Back"
                        ),
                        null
                    ),
                    AndesHeaderStyle.Default,
                    onBack = onBack
                )
            }

            // Nested scroll sits before verticalScroll, so scroll deltas from this column reach
            // the header's scroll behavior, which shares the same scroll state.
            Column(
                modifier = Modifier
                    .constrainAs(contentRef) {
                        top.linkTo(headerRef.bottom)
                        bottom.linkTo(buttonRef.top)
                        // Fill-to-constraints gives the column exactly the height between the
                        // header bottom and the button top, so long content scrolls instead of
                        // pushing the button off screen.
                        height = Dimension.fillToConstraints
                    }
                    .nestedScroll(scrollBehavior.nestedScrollConnection)
                    .verticalScroll(scrollState)
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .padding(
                        start = AndesTheme.dimensions.spacing.standard,
                        top = AndesTheme.dimensions.spacing.standard,
                        end = AndesTheme.dimensions.spacing.standard,
                        bottom = if (isKeyboardOpen.value) {
                            CashRailsSpacing.bottomSpacing
                        } else {
                            AndesTheme.dimensions.spacing.standard
                        }
                    )
                    .background(AndesTheme.colors.background.primary)
            ) {
                // Report options list
                ReportOptionsList(
                    options = getReport.options,
                    selectedOptions = selectedOptions,
                    onOptionClick = { option: ReportOption, isChecked: Boolean ->
                        if (isChecked) selectedOptions.add(option) else selectedOptions.remove(option)
                    }
                )

                // Additional text field, shown when the last option is selected
                if (isLastOptionSelected.value) {
                    // The comment field appears only if the section's buttons define it; missing
                    // buttons or a missing field hide it even when the last option is selected.
                    val additionalTextField = getReport.buttons?.additionalTextField
                    if (additionalTextField != null) {
                        Spacer(modifier = Modifier.height(AndesTheme.dimensions.spacing.standard))
                        // Each edit stores the text and its length together, so the counter
                        // matches the comment; typing "abc" sets the count to 3.
                        ReportAdditionalTextField(
                            additionalTextField = additionalTextField,
                            text = additionalComment.value,
                            onTextChange = {
                                additionalComment.value = it
                                countState.intValue = it.length
                            },
                            characterCount = countState.intValue,
                            focusRequester = textFieldFocusRequester
                        )
                        // Keyed on the field attributes, so focus is requested when the field
                        // enters composition and again only if those attributes change.
                        RequestTextFieldFocus(textFieldFocusRequester, additionalTextField)
                        // While the keyboard is open, this spacer adds room below the field, on
                        // top of the spacer that always follows.
                        if (isKeyboardOpen.value) {
                            Spacer(modifier = Modifier.height(CashRailsSpacing.bottomSpacing))
                        }
                    }
                }
                // This trailing spacer is always present, so the last content can scroll past the
                // edge where the send button is pinned.
                Spacer(modifier = Modifier.height(CashRailsSpacing.bottomSpacing))
            }

            // Send button
            ReportSendButton(
                modifier = Modifier.constrainAs(buttonRef) {
                    // Only the bottom is constrained here; the content column links its own bottom
                    // to this button's top.
                    bottom.linkTo(parent.bottom)
                },
                attrs = getReport.buttons?.sendButton,
                enabled = isSendEnabled.value,
                onClick = {
                    val answers = getReport.options.filter { it in selectedOptions }
                    val comment = if (isLastOptionSelected.value) additionalComment.value else null
                    onSaveReport(answers, comment)
                }
            )
        }
        // A changed hash means this pass produced different helper constraints, so the caller's
        // callback runs; equal hashes skip it.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
