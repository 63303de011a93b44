package com.quanerex.android.remedy.core.dtos

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.JsonParseException
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedy.core.networking.exceptions.NoConnectivityException
import com.quanerex.android.remedy.dtos.responses.ErrorUxDetails

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import kotlin.jvm.JvmField

import okhttp3.internal.http2.StreamResetException

import org.json.JSONObject

import retrofit2.HttpException

/**
 * Represents an error response from the remedy system.
 *
 * This class encapsulates all the information needed to display and handle errors
 * in a user-friendly way. It includes technical details like status codes and messages
 * as well as user-facing information like titles, descriptions, and action buttons.
 *
 * Implements [Parcelable] to allow passing through Android components.
 * Annotated with [Model] for serialization support.
 */
@Model
data class ErrorResponse(
    /**
     * Categorized type of the error (e.g., "network", "service", "parsing", etc.).
     * Used to determine the appropriate error handling strategy.
     */
    @JvmField val type: String?,

    /**
     * Detailed technical error message, typically from the original exception.
     */
    val message: String?,

    /**
     * HTTP status code if the error came from a service response.
     */
    val statusCode: Int?,

    /**
     * Business-specific error message, often containing details
     * meaningful to the domain logic.
     */
    @JvmField val businessMessage: String?,

    /**
     * Code indicating which screen type should be displayed for this error.
     */
    val screenStatus: Int?,

    /**
     * Business-specific error code for programmatic handling.
     * Can be used to implement specific app logic based on error codes.
     */
    val businessCode: String? = null,

    /**
     * Rich error UI details for customizing the error presentation.
     * Contains visual elements, text, and interactive components.
     */
    val errorUxDetails: ErrorUxDetails? = null
) : Parcelable {

    /**
     * Builder class for creating [ErrorResponse] instances.
     * Facilitates step-by-step construction of error objects.
     */
    class Builder {
        private var errorType: String? = null
        private var errorMessage: String? = null
        private var businessMessage: String? = null
        private var errorStatus: Int? = null
        /**
         * Starts at 0 rather than null, so a builder that never calls showNetworkError builds
         * screenStatus 0.
         */
        private var screenStatus: Int? = 0
        private var businessCode: String? = null
        private var errorUxDetails: ErrorUxDetails? = null

        /**
         * Sets the error type.
         *
         * @param type The categorized type of error
         * @return This builder instance
         */
        fun errorType(type: String) = apply { errorType = type }

        /**
         * Sets the technical error message.
         *
         * @param message The detailed error message
         * @return This builder instance
         */
        fun message(message: String?) = apply { errorMessage = message }

        /**
         * Sets the business-specific error message.
         *
         * @param message Message containing business logic details
         * @return This builder instance
         */
        fun businessMessage(message: String?) = apply { businessMessage = message }

        /**
         * Sets the HTTP status code.
         *
         * @param status The HTTP status code
         * @return This builder instance
         */
        fun status(status: Int) = apply { errorStatus = status }

        /**
         * Configures whether the error should be shown on a network error screen.
         * This affects which screen template will be used to display the error.
         *
         * @param showNetworkScreen Whether to use network error display
         * @return This builder instance
         */
        fun showNetworkError(showNetworkScreen: Boolean) = apply {
            // Reads errorStatus as it stands at this moment, so status() must be called first.
            // With showNetworkScreen false, a 404 gives screenStatus 404 and no status gives 0;
            // with true, screenStatus is null whatever the status.
            screenStatus = if (showNetworkScreen) null else errorStatus ?: 0
        }

        /**
         * Sets the business-specific error code.
         *
         * @param code The business logic error code
         * @return This builder instance
         */
        fun businessCode(code: String?) = apply { businessCode = code }

        /**
         * Sets the rich UI error details.
         *
         * @param details UI components and styling information for the error display
         * @return This builder instance
         */
        fun errorUxDetails(details: ErrorUxDetails?) = apply { errorUxDetails = details }

        /**
         * Builds and returns the constructed [ErrorResponse] instance.
         *
         * @return A new [ErrorResponse] with the configured properties
         */
        fun build() = ErrorResponse(
            errorType,
            errorMessage,
            errorStatus,
            businessMessage,
            screenStatus,
            businessCode,
            errorUxDetails
        )
    }

    /**
     * Writes the error data to a Parcel.
     * 
     * Nullable values are preceded by a 0/1 presence marker,
     * allowing safe serialization and deserialization.
     * 
     * @param dest Target parcel
     * @param flags Writing flags
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here, including each 0/1 presence marker, must match the read order in
        // CREATOR.createFromParcel exactly; changing a field on one side only misaligns every
        // later read.
        dest.run {
            writeString(type)                // Type of error (network, service, etc.)
            writeString(message)             // Technical error message
            // HTTP status code (if applicable)
            if (statusCode == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(statusCode)
            }
            writeString(businessMessage)     // Business-relevant error message
            // How the error should be displayed
            if (screenStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(screenStatus)
            }
            writeString(businessCode)        // Business logic error code
            // UI details for error display
            if (errorUxDetails == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Written inline after the marker; ErrorUxDetails.CREATOR reads it back in place,
                // so both sides must consume exactly the same values.
                errorUxDetails.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Compares the same seven fields that hashCode combines, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResponse) return false

        if (type != other.type) return false
        if (message != other.message) return false
        if (statusCode != other.statusCode) return false
        if (businessMessage != other.businessMessage) return false
        if (screenStatus != other.screenStatus) return false
        if (businessCode != other.businessCode) return false
        if (errorUxDetails != other.errorUxDetails) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver returns 0 for null, so a null type or message
        // does not throw.
        var result = type.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + (statusCode?.hashCode() ?: 0)
        result = 31 * result + (businessMessage?.hashCode() ?: 0)
        result = 31 * result + (screenStatus?.hashCode() ?: 0)
        result = 31 * result + (businessCode?.hashCode() ?: 0)
        result = 31 * result + (errorUxDetails?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Creates a standardized ErrorResponse from any throwable.
         *
         * This factory method categorizes exceptions, extracts server error details when available,
         * and determines the appropriate display method based on the error type.
         *
         * @param throwable The source exception to convert
         * @return A properly configured ErrorResponse instance
         */
        fun createError(throwable: Throwable): ErrorResponse {
            val errorType = getErrorType(throwable)
            val errorBuilder = Builder()
                .errorType(errorType)
                .message(throwable.toString())

            // Only "service" errors get an HTTP code and server details; every other type keeps
            // just its type and throwable.toString() as message.
            when (errorType) {
                "service" -> {
                    buildHttpError(throwable, errorBuilder)
                }
            }

            // Must run after buildHttpError, because showNetworkError copies the status set there:
            // "network" yields null, "service" the HTTP code, every other type 0.
            errorBuilder.showNetworkError("network" == errorType)
            return errorBuilder.build()
        }

        /**
         * Determines the error type based on the exception class.
         * Maps technical exceptions to business-oriented error categories.
         *
         * @param throwable The exception to categorize
         * @return A string constant representing the error type
         */
        @Suppress("CyclomaticComplexMethod")
        private fun getErrorType(throwable: Throwable): String {
            // The first matching branch wins, and subclasses match as their parent, so a
            // NumberFormatException is "parsing" through IllegalArgumentException.
            return when (throwable) {
                is NoConnectivityException,
                is SocketException,
                is UnknownHostException,
                is StreamResetException,
                is SSLException -> "network"

                is HttpException -> "service"

                is SocketTimeoutException -> "timeout"

                is IllegalArgumentException,
                is JsonParseException,
                is NoSuchFieldException,
                is ClassCastException,
                is IllegalAccessException -> "parsing"

                else -> "unknown"
            }
        }

        /**
         * Extracts detailed error information from an HTTP exception.
         * Parses JSON response body to get server-provided error details.
         *
         * @param throwable The HTTP exception to process
         * @param errorBuilder Builder to be populated with extracted information
         */
        @Suppress("NestedBlockDepth")
        private fun buildHttpError(throwable: Throwable, errorBuilder: Builder) {
            // Only called when getErrorType returned "service", which only HttpException produces,
            // so this cast holds for the caller in createError.
            val httpException = throwable as HttpException
            // Set before the body is read so the HTTP code survives an absent, empty or unparsable
            // body.
            errorBuilder.status(httpException.code())
            // Any failure while reading or parsing lands in the catch before the builder is
            // touched, so message, businessMessage, businessCode and errorUxDetails keep their
            // earlier values.
            try {
                // string() consumes the error body. A null response, null body or empty string
                // skips parsing, leaving message as throwable.toString().
                httpException.response()?.errorBody()?.string()?.takeIf { it.isNotEmpty() }?.let {
                    val errorJson = JSONObject(it)

                    val cause = parseCauseField(errorJson)
                    // optString yields "" for a missing key, so a body without "message" replaces
                    // throwable.toString() with "", and a missing "error" gives businessCode ""
                    // rather than null.
                    val message = errorJson.optString(KEY_MESSAGE)
                    val businessCode = errorJson.optString(KEY_ERROR)
                    val errorUxDetails = parseErrorUxDetails(errorJson)

                    errorBuilder
                        .message(message)
                        .businessMessage(cause)
                        .businessCode(businessCode)
                        .errorUxDetails(errorUxDetails)
                }
            } catch (exception: Exception) {
                // Silently ignore JSON parsing errors - we'll use fallback error info
            }
        }

        private fun parseCauseField(errorJson: JSONObject): String? {
            // A "cause" array yields null; a non-empty string yields that string; a missing or
            // empty value also yields null.
            val causeArray = errorJson.optJSONArray(KEY_CAUSE)
            return if (causeArray == null) {
                errorJson.optString(KEY_CAUSE).takeIf { it.isNotEmpty() }
            } else {
                null
            }
        }

        private fun parseErrorUxDetails(errorJson: JSONObject): ErrorUxDetails? {
            // A missing or non-object "error_ux_details" gives null. image, retry_label and
            // retry_link turn "" into null, while team, error_number, title and description keep
            // "" when absent; is_retryable defaults to false.
            return errorJson.optJSONObject(KEY_ERROR_UX_DETAILS)?.let { details ->
                ErrorUxDetails(
                    details.optString(KEY_IMAGE).takeIf { it.isNotEmpty() },
                    details.optString(KEY_TEAM),
                    details.optString(KEY_ERROR_NUMBER),
                    details.optString(KEY_TITLE),
                    details.optString(KEY_DESCRIPTION),
                    details.optBoolean(KEY_IS_RETRYABLE, false),
                    details.optString(KEY_RETRY_LABEL).takeIf { it.isNotEmpty() },
                    details.optString(KEY_RETRY_LINK).takeIf { it.isNotEmpty() }
                )
            }
        }

        // JSON keys used for parsing error responses
        private const val KEY_MESSAGE = "message"
        private const val KEY_ERROR = "error"
        private const val KEY_CAUSE = "cause"
        private const val KEY_ERROR_UX_DETAILS = "error_ux_details"
        private const val KEY_IMAGE = "image"
        private const val KEY_TEAM = "team"
        private const val KEY_ERROR_NUMBER = "error_number"
        private const val KEY_TITLE = "title"
        private const val KEY_DESCRIPTION = "description"
        private const val KEY_IS_RETRYABLE = "is_retryable"
        private const val KEY_RETRY_LABEL = "retry_label"
        private const val KEY_RETRY_LINK = "retry_link"

        /**
         * Android Parcelable CREATOR implementation.
         * Reconstructs [ErrorResponse] objects from Parcel data.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ErrorResponse> {
            override fun createFromParcel(parcel: Parcel): ErrorResponse {
                return parcel.run {
                    // Arguments are evaluated left to right, so each marker readInt runs before
                    // its value readInt, mirroring writeToParcel. A marker of 0 means no value was
                    // written, so none is read.
                    ErrorResponse(
                        readString(),                    // type
                        readString(),                    // message
                        if (readInt() == 0) null else readInt(),          // statusCode
                        readString(),                    // businessMessage
                        if (readInt() == 0) null else readInt(),          // screenStatus
                        readString(),                    // businessCode
                        if (readInt() != 0) ErrorUxDetails.CREATOR.createFromParcel(this) else null // errorUxDetails
                    )
                }
            }

            override fun newArray(size: Int): Array<ErrorResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
