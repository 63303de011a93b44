/*
 * Runs once a flow start has been attempted: when a current flox exists, it sets the started flag
 * to true and decides whether to show an error screen. An error code is derived from the current
 * context and offered first to the optional error listener. A full error view is built only if the
 * listener is absent or returns false. That view's action is a FlowStartAction holding the same
 * start arguments, so triggering it repeats the original start.
 */
package com.quanerex.android.addresses.core.presentation.flows

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.internal.mlkit_vision_common.a4
import com.quanerex.android.addresses.core.presentation.view.core.AddressesFloxContract
import com.quanerex.android.addresses.core.presentation.view.form.AddressesFormActivity
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

class FloxInitAction(
    val startedFlag: Ref.BooleanRef,
    val startPath: String,
    val activity: AppCompatActivity,
    val view: AddressesFloxContract,
    val configuration: AddressesFloxFlow.Configuration,
    val tracking: AddressesFloxFlow.Tracking?,
    val extraHeaders: List<FloxRequestParameter>,
    val extraQueryParams: List<FloxRequestParameter>,
    val onErrorListener: AddressesFloxFlow.OnErrorListener?,
    val firstLoadingCustomization: AddressesFormActivity.FirstLoadingCustomization?
) : Function0<Unit> {
    override fun invoke() {
        // With no current flox nothing runs, and the started flag keeps its previous value.
        AddressesFloxFlow.currentFlox?.let {
            this.startedFlag.element = true

            var errorCode: Int? = null

            val currentContext = it.getCurrentContext()
            // errorCode stays null unless a4.e returns true for the current context, in which case
            // it becomes 500.
            if (a4.e(currentContext)) {
                errorCode = 500
            }

            // A true result from the listener suppresses the default error screen, and the
            // listener may receive a null code.
            if (onErrorListener == null || !onErrorListener.onError(errorCode)) {
                // Show error destination
                val context = it.getCurrentContext()
                val errorView = FrameLayout(context)
                // Example: a null errorCode yields the message "Unknown error: null", while 500
                // yields "Server error".
                val exception = when (errorCode) {
                    500 -> RuntimeException("Server error")
                    else -> RuntimeException("Unknown error: $errorCode")
                }

                val errorDestinationCaller = FlowStartAction(
                    startPath,
                    activity,
                    view,
                    configuration,
                    tracking,
                    extraHeaders,
                    extraQueryParams,
                    onErrorListener,
                    firstLoadingCustomization
                )

                val errorContextBuilder = ErrorContextBuilder("ADR", 1, "AddressesFloxFlow")
                errorContextBuilder.setDetail("Error in addresses flox flow initialization")
                // A missing code is recorded as the text "null" rather than being omitted.
                errorContextBuilder.addCustomData("error_code", errorCode?.toString() ?: "null")
                errorContextBuilder.addCustomData("start_path", startPath)

                ErrorHandler.showScreenErrorFor(
                    errorView,
                    exception,
                    errorContextBuilder.build(),
                    ScreenAction("", errorDestinationCaller)
                )

                // The overlay is cleared before the error view is placed in it.
                view.clearOverlay()
                view.showOverlay(errorView)
            }
        }
    }
}
