/*
 * Models a failed API call as an immutable, parcelable value. Static factories classify each
 * failure. httpError turns a failed retrofit response into kind HTTP: it parses the body into an
 * ErrorMessage and keeps the raw text when the body cannot be parsed. networkError and
 * unexpectedError wrap a throwable, and getApiError parses the body straight into this class. All
 * body parsing goes through one lazily built, shared Gson with custom deserializers registered,
 * and the Parcel constructor reads fields in the order writeToParcel writes them.
 */
package com.mercadopago.payment.flow.fcu.core.utils.rx;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mercadopago.entities_fcu.data.EncryptionKey;
import com.mercadopago.payment.flow.fcu.core.log.MposLogger;
import com.mercadopago.payment.flow.fcu.core.utils.json.ErrorMessageDeserializer;
import com.mercadopago.payment.flow.fcu.core.utils.json.MasterKeyResponseDeserializer;
import com.mercadopago.payment.flow.fcu.core.vo.Cause;
import com.mercadopago.payment.flow.fcu.core.vo.ErrorMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

@SuppressWarnings("unused")
public class PointApiError implements Parcelable {
    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor, whose read
     * order must match writeToParcel.
     */
    public static final Creator<PointApiError> CREATOR = new Creator<PointApiError>() {
        @Override
        public PointApiError createFromParcel(Parcel in) {
            return new PointApiError(in);
        }

        @Override
        public PointApiError[] newArray(int size) {
            return new PointApiError[size];
        }
    };
    @Nullable
    public final String message;
    @Nullable
    public final String error;
    @Nullable
    public final Integer status;
    @Nullable
    public final List<Cause> cause;
    public final Kind kind;
    @Nullable
    public final ErrorMessage errorMessage;
    @Nullable
    public final String jsonBody;
    @Nullable
    public final String requestId;
    /**
     * Shared parser for every static parse helper, created on first use by getGson.
     */
    private static Gson gson;

    /**
     * Constructs a PointApiError
     *
     * @param errorMessage  the {@link ErrorMessage} that represents the error body
     * @param message       the optional detailed error message
     * @param error         the optional error label
     * @param status        the optional status code
     * @param cause         the optional list of cause associated to the error
     * @param kind          the kind of error
     */
    public PointApiError(final @Nullable String jsonBody, final @Nullable ErrorMessage errorMessage, final @Nullable String message, final @Nullable String error, final @Nullable Integer status, final @Nullable List<Cause> cause, final Kind kind, final @Nullable String requestId) {
        this.message = message;
        this.errorMessage = errorMessage;
        this.error = error;
        this.status = status;
        this.cause = cause;
        this.kind = kind;
        this.jsonBody = jsonBody;
        this.requestId = requestId;
    }

    /**
     * Constructs a PointApiError from an {@link ErrorBuilder}
     *
     * @param builder builder for construct the error
     */
    public PointApiError(final ErrorBuilder builder) {
        // Only kind is taken from the builder and every other field is null, which is what the
        // UNEXPECTED fallback in getApiError produces.
        this.errorMessage = null;
        this.message = null;
        this.error = null;
        this.status = null;
        this.cause = null;
        this.kind = builder.kind;
        this.jsonBody = null;
        this.requestId = null;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; reordering either side
     * shifts every later value.
     */
    public PointApiError(final Parcel in) {
        this.message = in.readString();
        this.error = in.readString();
        // readValue paired with writeValue keeps a null status null instead of turning it into 0.
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cause = in.createTypedArrayList(Cause.CREATOR);
        // Kind is written with writeValue, so it travels as a Serializable enum and is cast back
        // here.
        this.kind = (Kind) in.readValue(Kind.class.getClassLoader());
        this.errorMessage = in.readParcelable(ErrorMessage.class.getClassLoader());
        this.jsonBody = in.readString();
        this.requestId = in.readString();
    }

    /**
     * @return the error code associated to the error
     */
    public int getErrorCode() {
        // Falls back to 0 when there is no cause or the first cause has no code; only the first
        // cause is consulted.
        if (cause == null || cause.isEmpty() || cause.get(0).getCode() == null) {
            return 0;
        }

        // Example: a first cause code "2016" yields 2016; a non-numeric code makes parseInt throw
        // NumberFormatException.
        return Integer.parseInt(cause.get(0).getCode());
    }

    @Nullable
    public String getJsonBody() {
        return jsonBody;
    }

    /**
     * Error categories; networkError, httpError and unexpectedError assign NETWORK, HTTP and
     * UNEXPECTED respectively.
     */
    public enum Kind {
        NETWORK,
        HTTP,
        UNEXPECTED,
        HTTP_UNAUTHORIZED,
    }

    /**
     * Extract an error from a the response body.
     */
    public static PointApiError getApiError(final Response<?> response) {
        PointApiError error = null;

        try {
            // Parses with snake_case field names, so "request_id" fills requestId. A null
            // errorBody or malformed JSON throws and is caught below. Reading the body consumes
            // it, so the same response cannot be read again afterwards.
            error = getErrorBodyAs(PointApiError.class, response.errorBody().string());
        } catch (final Exception e) {
            MposLogger.instance.logWarning();
        }

        // Any failure, or a parse that yields null, produces a bare UNEXPECTED error, so callers
        // never receive null.
        if (error == null) {
            final ErrorBuilder builder = new ErrorBuilder();
            builder.kind = PointApiError.Kind.UNEXPECTED;
            error = new PointApiError(builder);
        }

        return error;
    }

    /**
     * Parses a pojo from a response body.
     *
     * @param converter The pojo class to parse into
     * @param errorBody The response body, may be null
     * @param <T>       The pojo class
     * @return The parsed object, or null if the body is null
     */
    public static <T> T getErrorBodyAs(final Class<T> converter, final String errorBody) throws IOException {
        // A null body short-circuits to null. Gson syntax errors surface as unchecked exceptions,
        // not the declared IOException, which is why callers catch Exception.
        if (errorBody == null) {
            return null;
        }
        return getGson().fromJson(errorBody, converter);
    }

    private static Gson getGson() {
        // Built on first use without synchronization; concurrent first calls may each build an
        // identically configured instance, and the last assignment is kept.
        if (gson == null) {
            final GsonBuilder builder = new GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    .disableHtmlEscaping();

            // The ErrorMessage adapter also applies when ErrorMessage appears as a field, such as
            // errorMessage inside this class.
            builder.registerTypeAdapter(EncryptionKey.class, new MasterKeyResponseDeserializer());
            builder.registerTypeAdapter(ErrorMessage.class, new ErrorMessageDeserializer());

            gson = builder.create();
        }

        return gson;
    }

    private static List<Cause> getNonNullCauses(final ErrorMessage error) {
        // Returns an empty list, never null, for a null message or a null cause array. Example:
        // [c1, null, c2] becomes [c1, c2].
        final List<Cause> causes = new ArrayList<>();
        if (error != null && error.getCause() != null) {
            for (final Cause cause : error.getCause()) {
                if (cause != null) {
                    causes.add(cause);
                }
            }
        }
        return causes;
    }

    public static PointApiError httpError(final Response<?> response) {
        String body = null;
        try {
            // A read failure leaves body null, which getErrorBodyAs turns into a null
            // ErrorMessage.
            body = response.errorBody().string();
        } catch (final IOException e) {
            e.printStackTrace();
        }

        ErrorMessage error;
        String jsonBody;
        try {
            // jsonBody stays null when the body parses into a non-empty ErrorMessage; it keeps the
            // raw text only when parsing throws or the result is empty.
            error = getErrorBodyAs(ErrorMessage.class, body);
            jsonBody = null;
        } catch (final Exception e) {
            // keep the raw body when it cannot be parsed
            error = null;
            jsonBody = body;
        }

        // A body that parses but carries nothing is still kept raw, so callers can inspect it.
        if (error != null && error.isEmpty()) {
            jsonBody = body;
        }

        String requestId = null;
        try {
            // A missing x-request-id header makes get return null and the chained get(0) throw,
            // and the catch leaves requestId null; toMultimap lowercases header names, so the
            // lowercase key matches any casing.
            requestId = response.headers().toMultimap().get("x-request-id").get(0);
        } catch (final Exception e) {
            e.printStackTrace();
        }

        // Defaults to an empty string when nothing parsed. The same text fills both message and
        // error, and it may be null if the parsed message had none.
        String errorMessage = "";
        if (error != null) {
            errorMessage = error.getMessage();
        }

        try {
            final List<Cause> causes = getNonNullCauses(error);
            // status comes from the HTTP code, and cause is always a non-null list here; any
            // exception while building falls back to an UNEXPECTED error carrying that exception's
            // message.
            return new PointApiError(jsonBody, error, errorMessage, errorMessage, response.code(), causes, Kind.HTTP, requestId);
        } catch (final Exception e) {
            return PointApiError.unexpectedError(e);
        }
    }

    public static PointApiError networkError(IOException e) {
        // message is the exception's message, possibly null; every field except message and kind
        // is null.
        return new PointApiError(null, null, e.getMessage(), null, null, null, Kind.NETWORK, null);
    }

    public static PointApiError unexpectedError(Throwable e) {
        return new PointApiError(null, null, e.getMessage(), null, null, null, Kind.UNEXPECTED, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PointApiError pointApiError = (PointApiError) o;

        if (message != null ? !message.equals(pointApiError.message) : pointApiError.message != null) {
            return false;
        }
        if (error != null ? !error.equals(pointApiError.error) : pointApiError.error != null) {
            return false;
        }
        if (status != null ? !status.equals(pointApiError.status) : pointApiError.status != null) {
            return false;
        }
        if (cause != null ? !cause.equals(pointApiError.cause) : pointApiError.cause != null) {
            return false;
        }
        if (kind != pointApiError.kind) {
            return false;
        }
        if (errorMessage != null ? !errorMessage.equals(pointApiError.errorMessage) : pointApiError.errorMessage != null) {
            return false;
        }
        return jsonBody != null ? jsonBody.equals(pointApiError.jsonBody) : pointApiError.jsonBody == null;
    }

    @Override
    public int hashCode() {
        int result = message != null ? message.hashCode() : 0;
        result = 31 * result + (error != null ? error.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (cause != null ? cause.hashCode() : 0);
        result = 31 * result + (kind != null ? kind.hashCode() : 0);
        result = 31 * result + (errorMessage != null ? errorMessage.hashCode() : 0);
        result = 31 * result + (jsonBody != null ? jsonBody.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only message, error, status, cause and kind appear; errorMessage, jsonBody and requestId
        // are omitted.
        return "ApiError{" +
                "message='" + message + '\'' +
                ", error='" + error + '\'' +
                ", status=" + status +
                ", cause=" + cause +
                ", kind=" + kind +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeString(this.message);
        dest.writeString(this.error);
        dest.writeValue(this.status);
        dest.writeTypedList(this.cause);
        dest.writeValue(this.kind);
        dest.writeParcelable(this.errorMessage, flag);
        dest.writeString(this.jsonBody);
        dest.writeString(this.requestId);
    }

    /**
     * Carries only the kind for the ErrorBuilder constructor.
     */
    public static class ErrorBuilder {

        public Kind kind;
    }
}
