/*
 * Fills in an error builder with tracking data and a retry callback, acting as a function so it
 * can be passed wherever a (BaseErrorBuilder) -> Unit configurator is expected. It changes the
 * builder in place: the builder's own ErrorCodeContext gets the error code and status, and the
 * retry action goes into the builder's listener field.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler

class ErrorTrackingConfigurator constructor(
    private val errorCodes: ErrorCodes,
    private val traceableError: TraceableError,
    private val tag: String,
    private val snackbarText: String,
    private val retryAction: (() -> Unit)?
) : Function1<BaseErrorBuilder, Unit> {
    override fun invoke(builderObj: BaseErrorBuilder) {
        // Only the two known builder types are handled; any other subclass passes through
        // unchanged.
        when (builderObj) {
            is ErrorViewBuilder -> {
                builderObj.errorCodeContext.also {
                    it.errorValue = errorCodes.value
                    it.statusCode = traceableError.statusCode
                    it.screen = tag
                    it.detail = snackbarText
                }
                builderObj.retryListener = retryAction
            }
            is CustomErrorSnackbarBuilder -> {
                builderObj.errorCodeContext.also {
                    it.errorValue = errorCodes.value
                    it.statusCode = traceableError.statusCode
                    // For snackbars the screen is always the literal "SearchActivity" and the tag
                    // goes into detail instead, unlike the view case.
                    it.screen = "SearchActivity"
                    it.detail = tag
                }
                // ErrorSnackbarConfig is replaced via copy rather than mutated, so the second copy
                // below must start from this updated config to keep the message.
                builderObj.errorSnackbarConfig = builderObj.errorSnackbarConfig.copy(
                    message = snackbarText
                )
                builderObj.snackbarAction = retryAction
                builderObj.errorSnackbarConfig = builderObj.errorSnackbarConfig.copy(retryListener = retryAction?.let { action -> { action() } })
            }
        }
    }
}
