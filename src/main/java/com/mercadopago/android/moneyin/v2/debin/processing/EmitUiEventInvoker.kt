package com.mercadopago.android.moneyin.v2.debin.processing

/**
 * Emits a Ui Event to invoke the retry checkStatus call.
 */
internal class EmitUiEventInvoker(
    private val activity: DebinV2ProcessingActivity
): () -> Unit {
    /**
     * Reads payinId when invoked, so the retry uses the activity's current value.
     */
    override fun invoke() {
        val uiEvent = UiEvent.RetryCheckStatusUiEvent(activity.payinId)
        activity.viewModel.processUiEvent(uiEvent)
    }
}
