/*
 * Adds three event paths to the tracker: executed action, open modal and modal element selected.
 */
package com.quanerex.android.remedies.tracking

internal open class ActionTracker(
    basePath: String?,
    trackData: Map<String, Any>?
) : BaseTracker(basePath, trackData) {
    /**
     * this.basePath refers to the parent's non-null property, so a null constructor argument gives
     * "/kyc/iv/executed_action" and not "nullexecuted_action".
     */
    private val executedActionEvent = "${this.basePath}executed_action"
    private val openModalEvent = "${this.basePath}open_modal"
    private val modalElementSelectedEvent = "${this.basePath}modal_element_selected"
}
