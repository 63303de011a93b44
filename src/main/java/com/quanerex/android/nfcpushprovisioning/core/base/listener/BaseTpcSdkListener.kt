package com.quanerex.android.nfcpushprovisioning.core.base.listener

import com.quanerex.android.nfcpushprovisioning.core.base.model.OperationResult
import com.quanerex.android.nfcpushprovisioning.core.base.model.TPCSDKErrorType
import com.quanerex.android.nfcpushprovisioning.core.base.wrapper.ErrorTypeMapper.toErrorType
import com.galtador.tpcsdk.manager.exception.TPCSDKException
import com.galtador.tpcsdk.model.k

/**
 * A base class for handling callbacks from the TPC SDK.
 *
 * This class provides implementations for the start, success and failure events
 * and delegates the handling of these events to abstract methods that must
 * be implemented by subclasses.
 */
abstract class BaseTpcSdkListener : com.galtador.tpcsdk.manager.listener.b {

    companion object {}

    /**
     * Called when the SDK starts processing a request.
     *
     * Delegates the handling of the start event to the abstract method [onStarted].
     */
    override fun onStart() {
        onStarted()
    }

    /**
     * Called when the SDK successfully processes a request.
     *
     * Converts the [k] into an [OperationResult.Success] and
     * delegates the handling to the abstract method [onSuccessEvent].
     *
     * @param resultProvider The result provided by the SDK.
     */
    override fun b(resultProvider: k?) {
        // Success is reported even when resultProvider is null. Its payload is then null, so
        // onSuccessEvent implementations have to handle a null result.
        onSuccessEvent(OperationResult.Success(resultProvider?.result))
    }

    /**
     * Called when an error occurs during processing.
     *
     * Converts the [TPCSDKException] into an [OperationResult.Failure] and
     * delegates the handling to the abstract method [onErrorEvent].
     *
     * @param e The exception representing the failure.
     */
    override fun c(e: TPCSDKException?) {
        // A Failure is always delivered, even when e is null. A null exception or a null
        // exceptionType falls back to TPCSDKErrorType.UNKNOWN, and errorMessage is then null too.
        onErrorEvent(
            OperationResult.Failure(
                errorType = e?.exceptionType?.let {
                    // Only a non-null exceptionType reaches the mapper, so a null type never gets
                    // to ErrorTypeMapper.
                    it.toErrorType()
                } ?: TPCSDKErrorType.UNKNOWN,
                message = e?.message
            )
        )
    }

    /**
     * Abstract method to handle the start of SDK processing.
     *
     * Must be implemented by subclasses to define custom behavior.
     */
    abstract fun onStarted()

    /**
     * Abstract method to handle the success of SDK processing.
     *
     * Must be implemented by subclasses to define custom behavior.
     *
     * @param success The [OperationResult.Success] representing the result.
     */
    abstract fun onSuccessEvent(success: OperationResult.Success)

    /**
     * Abstract method to handle the failure of SDK processing.
     *
     * Must be implemented by subclasses to define custom behavior.
     *
     * @param failure The [OperationResult.Failure] representing the failure details.
     */
    abstract fun onErrorEvent(failure: OperationResult.Failure)
}
