/*
 * Renders a modal bottom sheet that shows a captured card image above an editable card-number
 * field and a row of action buttons, all described by a server-provided sheet model.
 * CardConfirmationBottomSheet owns the typed text and the error message. It passes both down to
 * CardConfirmationScreen for display, and gives CardConfirmationButtons the current number plus a
 * setter for the error. Typing clears the error. A button press goes to onConfirmButtonPressed
 * together with that setter, onClick and onChangeState. Nothing is drawn while isVisible is false.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.composables

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheet
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetProperties
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetStateValue
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetTitleProperties
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetType
import com.quanerex.android.mp3.components.bottomsheet.rememberFujiBottomSheetState
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.textfield.FujiTextField
import com.quanerex.android.mp3.components.textfield.FujiTextFieldLength
import com.quanerex.android.mp3.components.textfield.FujiTextFieldProperties
import com.quanerex.android.mp3.components.textfield.FujiTextFieldState
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import com.quanerex.android.mp3.foundations.FujiTheme
import com.mercadopago.android.moneyout.commons.trackHandler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse

/**
 * Holds the sheet's state and wires the screen to the buttons. The remember calls have no keys, so
 * initialValue is read only on the first composition; a later initialValue does not reset what the
 * user typed. A null initialValue starts the field empty.
 */
@Composable
fun CardConfirmationBottomSheet(
    modifier: Modifier = Modifier,
    sheet: FormResponse.ImageConfirmationBottomSheet?,
    initialValue: String?,
    bitmap: Bitmap?,
    isVisible: Boolean,
    onClick: (cardNumbers: String, track: Track?) -> Unit,
    onChangeState: (Boolean) -> Unit,
) {
    // This state is only read here and never reassigned, so the sheet is always built in the
    // EXPANDED state.
    val sheetState = remember { mutableStateOf(FujiBottomSheetStateValue.EXPANDED) }
    val value = remember { mutableStateOf(initialValue ?: "") }
    // A null error means the field shows its normal helper in DEFAULT state. Any non-null text
    // replaces the helper and switches the field to ERROR.
    val error = remember { mutableStateOf<String?>(null) }

    // The state above is remembered outside this check, so the typed value and the error survive
    // hiding and re-showing the sheet while this composable stays in composition.
    if (isVisible) {
        // The sheet is built with isDismissible set to false. Its onDismiss handler reports false
        // through onChangeState, leaving the caller to flip isVisible.
        FujiBottomSheet(
            FujiBottomSheetProperties(
                type = FujiBottomSheetType.Modal(),
                title = FujiBottomSheetTitleProperties(
                    sheet?.title.orEmpty(),
                    FujiTitleHierarchy.SECONDARY_TITLE,
                    null,
                ),
                state = rememberFujiBottomSheetState(state = sheetState.value),

                isDismissible = false,
                onDismiss = { onChangeState.invoke(false) },
            ),
            content = {
                CardConfirmationScreen(
                    bitmap = bitmap,
                    value = value.value,
                    field = sheet?.cardField,
                    onValueChange = { value.value = it; error.value = null },
                    error = error.value,
                    content = {
                        CardConfirmationButtons(
                            modifier = modifier,
                            sheet = sheet,
                            cardNumbers = value.value,
                            onErrorChange = { error.value = it },
                            onClick = onClick,
                            onChangeState = onChangeState,
                        )
                    },
                )
            },
            modifier = modifier,
        )
    }
}

/**
 * Emits one full-width button per action; a null sheet or null actions list gives no buttons. The
 * hierarchy is matched by name through valueOf, which throws IllegalArgumentException when the
 * name has no matching FujiButtonSimpleHierarchy entry. Each click lambda captures cardNumbers
 * from the latest recomposition, and the parent recomposes on every edit, so the press sees the
 * current text.
 */
@Composable
fun CardConfirmationButtons(
    modifier: Modifier = Modifier,
    sheet: FormResponse.ImageConfirmationBottomSheet?,
    cardNumbers: String,
    onErrorChange: (String?) -> Unit,
    onClick: (cardNumbers: String, track: Track?) -> Unit,
    onChangeState: (Boolean) -> Unit,
) {
    sheet?.actions?.forEach { actionButton ->
        FujiButton.Simple(
            properties = FujiButtonProperties.Simple(
                text = actionButton.title ?: "",
                hierarchy = FujiButtonSimpleHierarchy.valueOf(actionButton.hierarchy.toString()),
                onClick = {
                    onConfirmButtonPressed(
                        value = cardNumbers,
                        card = sheet,
                        onErrorChange = onErrorChange,
                        onClick = onClick,
                        action = actionButton,
                        onChangeState = onChangeState,
                    )
                },
            ),
            modifier = modifier.fillMaxWidth(),
        )
    }
}

/**
 * Stateless layout. The caller supplies the value and the error, and receives edits through
 * onValueChange. It scrolls vertically, so a tall image plus the buttons still fit.
 */
@Composable
fun CardConfirmationScreen(
    bitmap: Bitmap? = null,
    value: String? = "",
    field: FormResponse.Field?,
    onValueChange: (String) -> Unit = { _ -> },
    content: @Composable ColumnScope.() -> Unit = {},
    error: String?,
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .fillMaxWidth()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
    ) {
        // The image appears only when a bitmap exists. Its height is capped at spacing4000, and
        // the typed value doubles as its content description.
        bitmap?.let {
            Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing400))
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = FujiTheme.spacing.spacing4000)
                    .padding(horizontal = FujiTheme.spacing.spacing400),
                bitmap = it.asImageBitmap(),
                contentDescription = value,
            )
        }
        // The field is composed only when the sheet defines one. CardNumberVisualFormatter is a
        // visual transformation, so it changes only what is displayed; the value passed to
        // onValueChange and later to the buttons is the raw typed text.
        field?.let {
            FujiTextField.Simple(
                properties = FujiTextFieldProperties.Simple(
                    text = value,
                    placeholder = it.placeholder.orEmpty(),
                    enabled = true,
                    label = it.label,
                    helper = error ?: it.helper,
                    state = if (error == null) FujiTextFieldState.DEFAULT else FujiTextFieldState.ERROR,
                    length = FujiTextFieldLength(16, false),
                    visualTransformation = CardNumberVisualFormatter(),
                    onValueChange = { onValueChange.invoke(it) },
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = FujiTheme.spacing.spacing400),
            )
        }
        Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing250))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = FujiTheme.spacing.spacing400,
                    end = FujiTheme.spacing.spacing400,
                    bottom = FujiTheme.spacing.spacing600,
                ),
            verticalArrangement = Arrangement.Top,
        ) {
            // The content runs in this inner column's scope, so the buttons inherit its side and
            // bottom padding.
            content.invoke(this)
        }
    }
}
