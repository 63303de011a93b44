/*
 * Renders a data-driven form in Compose: a scrolling list of input items above an optional footer
 * of action buttons, plus previews that show it with sample data. InputFormContent skips inputs
 * hidden by either visibility flag and numbers the visible subtitles in order. It gives each
 * InputFormItem its loading and focus flags and its subtitle position. It holds no state except
 * that remembered subtitle map and forwards every user event to the caller through the callback
 * parameters.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.InputModel
import java.util.Locale

@Composable
internal fun InputFormContent(
    inputs: List<InputModel>,
    actions: List<Action>,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    loadingStates: Map<String, Boolean> = emptyMap(),
    firstEditableInputType: String? = null,
    focusIndex: Int = 0,
    onValueChange: (InputModel, String) -> Unit = { _, _ -> },
    onItemSelect: (InputModel, String) -> Unit = { _, _ -> },
    onToggle: (InputModel, Boolean) -> Unit = { _, _ -> },
    onActionClick: (InputModel) -> Unit = { },
    onFooterActionClick: (Action) -> Unit = { },
    onValidate: (InputModel) -> Unit = { },
    onCloseClick: ((InputModel) -> Unit)? = null,
    onAccessoryClick: ((InputModel) -> Unit)? = null,
) {
    // Recomputed only when inputs changes; maps each visible subtitle's type to its position among
    // visible subtitles only. For visible text A, subtitle B, hidden subtitle C and subtitle D, B
    // maps to 0 and D to 1. A null viewType never matches, and if two subtitles share a type,
    // toMap keeps the later index.
    val subtitleIndexMap = remember(inputs) {
        inputs
            .filter { it.isVisible != false && it.visibility }
            .filter { it.viewType?.lowercase(Locale.ROOT) == "subtitle".lowercase(Locale.ROOT) }
            .mapIndexed { index, input -> input.type to index }
            .toMap()
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        // With fill = false the list takes at most the height left after the footer and can be
        // shorter when its content is short, so the footer stays visible and sits right below the
        // items.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false),
        state = state,
    ) {
        // Keys must be unique inside a LazyColumn, so two inputs with the same type are not
        // allowed here. Hidden inputs still occupy a keyed slot but emit no content.
        itemsIndexed(
            inputs,
            key = { _, item -> item.type },
            contentType = { _, _ -> null }
        ) { _, input ->
            // Skip inputs hidden by either visibility flag
            if (input.isVisible != false && input.visibility) {
                // A type missing from loadingStates shows as not loading. Only the input whose
                // type equals firstEditableInputType gets focus, so a null value focuses none.
                // subtitleIndexInScreen is null for every input that is not a visible subtitle.
                InputFormItem(
                    input = input,
                    isLoading = loadingStates[input.type] ?: false,
                    shouldFocus = firstEditableInputType == input.type,
                    subtitleIndexInScreen = subtitleIndexMap[input.type],
                    onValueChange = onValueChange,
                    onItemSelect = onItemSelect,
                    onToggle = onToggle,
                    onActionClick = onActionClick,
                    onValidate = onValidate,
                    onCloseClick = onCloseClick,
                    onAccessoryClick = onAccessoryClick
                )
            }
        }
    }

        // With no actions the footer is left out completely, and the list can use the whole
        // height.
        if (actions.isNotEmpty()) {
            InputFormActionsFooter(
                actions = actions,
                onActionClick = onFooterActionClick
            )
        }
    }
}

@Preview(name = "InputForm Content - Complete Form", showBackground = true)
@Composable
private fun InputFormContentPreview_Complete() {
    GlobalTheme {
        // Each preview reads the provider's first sample set and picks the input and action lists
        // that fit its case.
        val params = InputFormDataProvider().values.first()
        PreviewContainer {
            InputFormContent(
                inputs = params.completeInputs,
                actions = params.actions
            )
        }
    }
}

@Preview(name = "InputForm Content - Multiple Actions", showBackground = true)
@Composable
private fun InputFormContentPreview_MultipleActions() {
    GlobalTheme {
        val params = InputFormDataProvider().values.first()
        PreviewContainer {
            InputFormContent(
                inputs = params.multiActionInputs,
                actions = params.multipleActions
            )
        }
    }
}

@Preview(name = "InputForm Content - No Actions", showBackground = true)
@Composable
private fun InputFormContentPreview_NoActions() {
    GlobalTheme {
        val params = InputFormDataProvider().values.first()
        PreviewContainer {
            InputFormContent(
                inputs = params.noActionInputs,
                actions = params.noActions
            )
        }
    }
}

@Preview(name = "InputForm Content - Single Field", showBackground = true)
@Composable
private fun InputFormContentPreview_SingleField() {
    GlobalTheme {
        val params = InputFormDataProvider().values.first()
        PreviewContainer {
            InputFormContent(
                inputs = params.singleTextFieldInput,
                actions = params.actions
            )
        }
    }
}
