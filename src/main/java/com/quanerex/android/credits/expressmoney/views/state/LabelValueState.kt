package com.quanerex.android.credits.expressmoney.views.state

/**
 * A sealed class that represents the available possible Content [state].
 */
internal sealed class LabelValueState {

    /**
     * Represents the 'List' type of the Content state.
     * @property label the state's label.
     * @property value the state's value.
     * @property detail the state's detail.
     * @property note the state's note.
     */
    internal class LabelValue(
        val label: String,
        val value: String,
        val detail: String?,
        val note: String?
    ) : LabelValueState()
}
