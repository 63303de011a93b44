package com.quanerex.android.security_two_fa.totpinapp.qrenrollmentsuccesscomposeactivity.view

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroup
import com.quanerex.android.andes.components.buttongroup.ButtonGroupArrangement
import com.quanerex.android.andes.components.feedbackscreen.AndesFeedbackScreen
import com.quanerex.android.andes.components.feedbackscreen.FeedbackScreenColor2
import com.quanerex.android.andes.components.feedbackscreen.FeedbackScreenHierarchy
import com.quanerex.android.andes.components.fixedFooter.AndesFixedFooter
import com.quanerex.android.andes.components.text.AndesText

/**
 * A composable object that displays the success content for QR enrollment completion.
 */
object QrEnrollmentSuccessContent {

    /**
     * Displays the success screen with feedback styling.
     *
     * @param title Main message to display
     * @param buttonText Text for the primary action button
     * @param onDismiss Called when back button is pressed
     * @param onButtonClick Called when the primary action button is clicked
     */
    @Composable
    fun QrEnrollmentSuccessScreen(
        title: String,
        buttonText: String,
        onDismiss: () -> Unit,
        onButtonClick: () -> Unit
    ) {
        // Remembered so the scroll position survives recomposition. The same instance goes to both
        // the screen and the footer, so both read one scroll position. A separate state here would
        // leave the footer tracking a list that never moves.
        val scrollState = rememberScrollState()

        // Back navigation calls onDismiss, while the footer button calls only onButtonClick. The
        // two exits stay separate callbacks.
        AndesFeedbackScreen(
            onNavigateBack = onDismiss,
            title = { AndesText(title) },
            fixedFooter = { ActionButton(scrollState, buttonText, onButtonClick) },
            scrollState = scrollState,
            color = FeedbackScreenColor2.positive(),
            hierarchy = FeedbackScreenHierarchy.loud(),
        )
    }

    /**
     * Displays the primary action button inside a fixed footer.
     *
     * @param scroll Scroll state for fixed footer
     * @param buttonText Text for the button
     * @param onClick Called when the button is clicked
     */
    @Composable
    private fun ActionButton(
        scroll: ScrollState,
        buttonText: String,
        onClick: () -> Unit
    ) {
        // The footer content is empty, so it holds only the button group. The scroll argument must
        // be the screen's own state.
        AndesFixedFooter(
            content = {},
            buttons = {
                AndesButtonGroup(arrangement = ButtonGroupArrangement.FullWidth) {
                    // This is the group's only button, laid out FullWidth.
                    AndesButton(
                        onClick = onClick,
                        size = AndesButtonSize.large()
                    ) { AndesText(buttonText) }
                }
            },
            scrollState = scroll,
        )
    }
}
