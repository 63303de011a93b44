/*
 * One Function1 class whose behaviour is picked by kind. The first constructor always sets
 * CONTENT, and the second takes ACTION_CLICK or ACTION_COMPLETION. A click launches the sheet
 * coroutine, then attaches to that job a new ACTION_COMPLETION handler whose target is the clicked
 * action. When the job ends, that handler launches the follow-up coroutine. The fields target,
 * stateOrHandler and stateOrLabel hold different types for each kind, so each branch casts them.
 */
package com.quanerex.android.portable_widget.compose.ui.bottomsheet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetState
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.dtos.v2.SectionData
import com.quanerex.android.portable_widget.ui_v3.BottomSheetFujiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared bottom sheet handler. [ACTION_CLICK] runs the sheet state coroutine and continues with
 * [ACTION_COMPLETION] once it completes; [CONTENT] fills the lazy column with one item per section.
 */
class BottomSheetEventHandler : Function1<Any?, Unit> {

    private val kind: Int
    /**
     * Holds a FujiBottomSheetState for ACTION_CLICK, the clicked ActionData for ACTION_COMPLETION,
     * or the possibly null sections map for CONTENT.
     */
    private val target: Any?
    private val scope: CoroutineScope
    private val viewModel: BottomSheetFujiViewModel
    /**
     * Holds the loading MutableState for the action kinds, or the per-section (ActionData) -> Unit
     * callback for CONTENT.
     */
    private val stateOrHandler: Any?
    private val onAction: () -> Unit
    /**
     * Holds the sheet MutableState for the action kinds, or the label String for CONTENT.
     */
    private val stateOrLabel: Any?

    constructor(
        sections: Map<String, SectionData>?,
        scope: CoroutineScope,
        viewModel: BottomSheetFujiViewModel,
        onSectionAction: (ActionData) -> Unit,
        onAction: () -> Unit,
        label: String
    ) {
        this.kind = CONTENT
        this.target = sections
        this.scope = scope
        this.viewModel = viewModel
        this.stateOrHandler = onSectionAction
        this.onAction = onAction
        this.stateOrLabel = label
    }

    constructor(
        scope: CoroutineScope,
        target: Any?,
        onAction: () -> Unit,
        loadingState: MutableState<*>,
        fujiSheetState: MutableState<*>,
        viewModel: BottomSheetFujiViewModel,
        kind: Int
    ) {
        this.kind = kind
        this.scope = scope
        this.target = target
        this.onAction = onAction
        this.stateOrHandler = loadingState
        this.stateOrLabel = fujiSheetState
        this.viewModel = viewModel
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) {
        when (kind) {
            ACTION_CLICK -> {
                val action = input as ActionData
                // invokeOnCompletion runs the handler however this job ends, including
                // cancellation or failure, and passes it the Throwable or null as input.
                scope.launch(block = BottomSheetScreenCoroutine1(target as FujiBottomSheetState))
                    .invokeOnCompletion(
                        BottomSheetEventHandler(
                            scope, action, onAction,
                            stateOrHandler as MutableState<*>, stateOrLabel as MutableState<*>,
                            viewModel, ACTION_COMPLETION
                        )
                    )
            }

            // The completion input is ignored here. The action comes from target, which the click
            // branch set when it built this instance.
            ACTION_COMPLETION -> scope.launch(
                block = BottomSheetScreenCoroutine2(
                    target as ActionData, onAction,
                    stateOrHandler as MutableState<*>, stateOrLabel as MutableState<*>, viewModel
                )
            )

            else -> {
                // A null sections map adds no items. Otherwise the entries are copied to a list
                // and each gets one item, so two sections yield two items.
                val listScope = input as LazyListScope
                (target as Map<String, SectionData>?)?.entries?.toList()?.forEach { (key, sectionData) ->
                    val onSectionAction = stateOrHandler as (ActionData) -> Unit
                    val label = stateOrLabel as String
                    listScope.item {
                        BottomSheetContentItem(
                            sectionData, key, scope, viewModel,
                            onSectionAction, onAction, label
                        )
                    }
                }
            }
        }
    }

    companion object {
        const val ACTION_CLICK      = 0
        const val ACTION_COMPLETION = 1
        const val CONTENT           = 2
    }
}
