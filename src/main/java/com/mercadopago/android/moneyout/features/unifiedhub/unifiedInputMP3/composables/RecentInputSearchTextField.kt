/*
 * Renders a search input for recent entries: a top-arranged Column holds BaseSearchInputTextField.
 * That field receives the title, value, subtitle, error state and textFieldState, along with the
 * search, input-click and OCR callbacks. The caller's accountDataContent slot is invoked
 * afterwards, and three previews render prepared lambdas inside FujiView.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.mp3.components.textfield.FujiTextFieldState
import com.quanerex.android.mp3.components.view.FujiView
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.base.BaseSearchInputTextField

/**
 * Holds no state of its own: text, textFieldState, enabled and error flags all come from the
 * caller, and user actions come back only through the callbacks passed down.
 */
@Composable
fun RecentInputSearchTextField(
    modifier: Modifier = Modifier,
    title: String,
    onOcrClicked: () -> Unit,
    label: String?,
    supportingText: String?,
    errorMessage: String?,
    onSetAndSearch: (newValue: String) -> Unit,
    subtitle: String? = "",
    value: String?,
    onInputClicked: () -> Unit,
    enabled: Boolean,
    showError: Boolean,
    textFieldState: FujiTextFieldState,
    accountDataContent: @Composable () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = modifier
    ) {
        // subtitle defaults to an empty string rather than null when the caller omits it, and it
        // is forwarded unchanged either way.
        BaseSearchInputTextField(
            title = title,
            label = null,
            supportingText = null,
            value = value,
            errorMessage = errorMessage,
            onSetAndSearch = onSetAndSearch,
            subtitle = subtitle,
            onInputClicked = onInputClicked,
            onOcrClicked = onOcrClicked,
            enabled = enabled,
            showError = showError,
            textFieldState = textFieldState
        )
    }
    // Account data is emitted after the column, not inside it
    accountDataContent()
}

/**
 * Each preview is picked up by Compose tooling and wraps a lambda from
 * RecentInputSearchTextFieldPreviews in FujiView.
 */
@Preview(showBackground = true)
@Composable
private fun RecentInputSearchTextFieldPreview() {
    FujiView(RecentInputSearchTextFieldPreviews.defaultStatePreviewLambda)
}

@Preview(showBackground = true)
@Composable
private fun RecentInputSearchTextFieldWithAccountPreview() {
    FujiView(RecentInputSearchTextFieldPreviews.bankLinkPreviewLambda)
}

@Preview(showBackground = true)
@Composable
private fun RecentInputSearchTextFieldErrorMessagePreview() {
    FujiView(RecentInputSearchTextFieldPreviews.errorStatePreviewLambda)
}
