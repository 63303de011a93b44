/*
 * Receives each AvatarResult from the remote widget flow and turns it into a UISection on the view
 * model's _state. A success that has sections is saved to the repository and reported to the
 * tracker every time. It is published only when its JSON content differs from the cached copy in
 * the shared holder. An empty result shows the empty state only when no cache was shown, and a
 * failure always shows its error.
 */
package com.quanerex.android.portable_widget.ui_v2.mainV2

import com.google.gson.JsonParser
import com.quanerex.android.portable_widget.data.AvatarResult
import com.quanerex.android.portable_widget.dtos.responses.ErrorResponse
import com.quanerex.android.portable_widget.dtos.v2.responses.WidgetV2Response
import com.quanerex.android.portable_widget.tracking.PortableWidgetTracker
import com.quanerex.android.portable_widget.ui_v2.state.UISection
import com.quanerex.android.portable_widget.utils.GsonProvider
import com.quanerex.android.portable_widget.utils.Result2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref

internal class WidgetFlowCollector(
    private val localData: Ref.ObjectRef<WidgetV2Response?>,
    private val model: PortableWidgetBottomSheetViewModel
): FlowCollector<AvatarResult> {

    override suspend fun emit(value: AvatarResult) {
        handleResult(value)
    }

    private suspend fun handleResult(state: AvatarResult) {
        when (state) {
            is AvatarResult.Success -> {
                // Null or empty sections are treated as an error built from a plain Exception, not
                // as an empty result.
                if (state.state?.sections.isNullOrEmpty()) {
                    model._state.update {
                        UISection.create(
                            Result2.Loading2,
                            Result2.Error(ErrorResponse.fromThrowable(Exception()))
                        )
                    }
                } else {
                    // Saved before the comparison, so the cache is refreshed even when the UI is
                    // left unchanged.
                    model.repository.saveWidgetV2Data(state.state as WidgetV2Response)

                    // Only refresh the UI when the remote data differs from the cached copy.
                    val json = GsonProvider.gson
                    // Parsed JSON trees are compared by content, so field order in the serialized
                    // strings does not matter. A null cache serializes to JSON null, so any
                    // response counts as different.
                    val localJsonTree =
                        JsonParser.parseString(json.toJson(localData.element))
                    val responseJsonTree =
                        JsonParser.parseString(json.toJson(state.state))

                    // localData.element is not updated here, so each later emission is still
                    // compared against the cache read at load time.
                    if (localJsonTree != responseJsonTree) {
                        model._state.update {
                            UISection.create(
                                Result2.Success(state.state?.sections?.associateBy { it.id }),
                                null
                            )
                        }
                    }

                    PortableWidgetTracker.instance.tracker.trackSections(
                        model.portableWidgetData.presenter,
                        state.state?.sections?.associateBy { it.id }
                    )
                }
            }

            is AvatarResult.EmptyResult -> {
                // When cached sections are already shown, an empty remote result leaves them in
                // place.
                if (localData.element == null) {
                    model._state.update { UISection.create(Result2.Empty, null) }
                }
            }

            is AvatarResult.Failure -> model._state.update {
                // A failure drops any shown data back to Loading2 and carries the flow's own
                // error.
                UISection.create(
                    Result2.Loading2, Result2.Error(
                        state.error
                    )
                )
            }
        }
    }
}
