/*
 * Shows a full-screen form dialog: a header with a close button and a title sits above a form that
 * lists the given inputs and actions. The dialog composable keeps no form data of its own. It
 * hands the inputs, the actions, the selected index and every callback unchanged to
 * InputFormContent, and it routes the close button to onDismiss. All the callbacks except
 * onInputDismiss default to no-ops, and onInputDismiss defaults to null. Two previews show add and
 * edit modes, and each one drops the dialog from composition once any action or the close button
 * is clicked.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.header.AndesHeader
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.InputFormContent
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.InputFormModels
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.InputModel

/**
 * Full-screen input form dialog with a closable header and a scrollable form.
 */
@Composable
fun InputFormDialogX(
    modifier: Modifier = Modifier,
    title: String,
    inputs: List<InputModel>,
    actions: List<Action>,
    selectedIndex: Int = 0,
    onValueChange: (InputModel, String) -> Unit = { _, _ -> },
    onTextChange: (InputModel, String) -> Unit = { _, _ -> },
    onCheckedChange: (InputModel, Boolean) -> Unit = { _, _ -> },
    onInputClick: (InputModel) -> Unit = {},
    onInputAction: (InputModel) -> Unit = {},
    onInputDismiss: ((InputModel) -> Unit)? = null,
    onActionClick: (Action) -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // Both states are created with remember, so scroll positions survive recomposition. The lazy
    // list state drives the form's scrolling.
    val lazyListState = rememberLazyListState()
    // This scroll state goes only to AndesHeader as its first argument; nothing else in this file
    // reads it.
    val scrollState = rememberScrollState()

    // The column fills the screen and paints the theme's surface colour, so the dialog covers
    // whatever lies beneath it. The header comes first, and the form is laid out below it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AndesTheme.colors.background.surface.color),
        verticalArrangement = Arrangement.Top
    ) {
        // Header with close button and title
        AndesHeader(
            scrollState,
            actionStartComposable = {
                AndesIconButton(
                    onClick = onDismiss,
                    contentDescription = stringResource(id = R.string.andes_components_close)
                ) {
                    // The icon has no description of its own because the enclosing button already
                    // gets the localized close label, so a screen reader does not announce it
                    // twice.
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            },
            centerComposable = {
                AndesText(
                    modifier = Modifier.weight(1f),
                    text = title,
                    style = AndesTheme.typography.title.medium.regular,
                    color = AndesTheme.colors.text.primary,
                    textAlign = TextAlign.Start,
                    fontSize = 18.sp
                )
            }
        )

        // Main form content, scrollable through lazyListState
        InputFormContent(
            inputs = inputs,
            actions = actions,
            lazyListState = lazyListState,
            modifier = Modifier.fillMaxSize(),
            selectedIndex = selectedIndex,
            onValueChange = onValueChange,
            onTextChange = onTextChange,
            onCheckedChange = onCheckedChange,
            onInputClick = onInputClick,
            onActionClick = onActionClick,
            onInputAction = onInputAction,
            onInputDismiss = onInputDismiss
        )
    }
}

@Preview(name = "Input Form Dialog - Add Mode", showBackground = true)
@Composable
private fun InputFormDialogXAddMode() {
    // The state is remembered across recompositions so the preview can close itself. When it flips
    // to false, nothing is emitted.
    val openDialog = remember { mutableStateOf(true) }

    if (openDialog.value) {
        // The theme wrapper supplies the AndesTheme colours and typography that the dialog reads.
        GlobalTheme {
            // onActionClick and onDismiss both clear the flag, so clicking any action or the close
            // button closes this preview the same way.
            InputFormDialogX(
                title = "Agregar beneficiario",
                inputs = InputFormModels.createFormItems(),
                actions = InputFormModels.createSaveCancelActions(),
                onActionClick = { openDialog.value = false },
                onDismiss = { openDialog.value = false }
            )
        }
    }
}

@Preview(name = "Input Form Dialog - Edit Mode", showBackground = true)
@Composable
private fun InputFormDialogXEditMode() {
    val openDialog = remember { mutableStateOf(true) }

    if (openDialog.value) {
        GlobalTheme {
            // This preview supplies its own two actions in place of the shared save and cancel
            // set, and still passes no selectedIndex, so the default of 0 applies.
            InputFormDialogX(
                title = "Editar beneficiario #2",
                inputs = InputFormModels.createFormItems().map {
                    // Each input is copied with a pre-filled value, so the form renders as if an
                    // existing record were being edited.
                    it.copy(value = "Valor existente")
                },
                actions = listOf(
                    Action(null, "Actualizar", null, null, null, "loud", "update", null, null),
                    Action(null, "Cancelar", null, null, null, "quiet", "cancel", null, null)
                ),
                onActionClick = { openDialog.value = false },
                onDismiss = { openDialog.value = false }
            )
        }
    }
}
