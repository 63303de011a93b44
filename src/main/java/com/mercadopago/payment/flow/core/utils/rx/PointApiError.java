/*
 * Turns a failed API call into one Parcelable error value, classed as HTTP, NETWORK or UNEXPECTED
 * by the factory that built it. fromResponse reads the error body once and tries to parse it into
 * an ErrorMessage through a Gson built lazily and shared by every call. It also takes the request
 * id from the response headers. The other two factories keep only the throwable's message. Every
 * field is final, so a value is fixed once built, and the Parcel constructor must read fields in
 * the same order that writeToParcel writes them.
 */
package com.mercadopago.payment.flow.core.utils.rx;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mercadopago.payment.flow.core.utils.json.ErrorMessageDeserializer;
import com.mercadopago.payment.flow.core.utils.json.MasterKeyResponseDeserializer;
import com.mercadopago.payment.flow.core.vo.Cause;
import com.mercadopago.payment.flow.core.vo.ErrorMessage;
import com.mercadopago.payment.flow.core.vo.security.MasterKey;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class PointApiError implements Parcelable {

    public enum Kind {
        /**
         * An I/O error, for instance a connectivity problem.
         */
        NETWORK,
        /**
         * The server answered with an error response.
         */
        HTTP,
        /**
         * Any other failure.
         */
        UNEXPECTED
    }

    /**
     * Holds the body text in only two cases set by fromResponse: the body parsed to an
     * ErrorMessage that reports itself empty, or parsing threw. In every other case it is null.
     */
    public final String rawBody;

    public final ErrorMessage errorMessage;

    public final String message;

    public final String error;

    /**
     * Boxed so the NETWORK and UNEXPECTED factories can leave it null; HTTP errors carry the
     * response code.
     */
    public final Integer status;

    /**
     * None of the factories here fill this, so it is null unless the public constructor or a
     * Parcel supplies it.
     */
    public final List<Cause> cause;

    public final Kind kind;

    /**
     * Set only by fromResponse, from the x-request-id header.
     */
    public final String requestId;

    public static PointApiError fromResponse(Response<?> response) {
        String bodyRaw = null;
        try {
            // If reading fails with an IOException, bodyRaw stays null, parseBody then returns
            // null, and errorMessage stays null without reaching the catch below.
            bodyRaw = response.errorBody().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ErrorMessage errorMessage = null;
        String unparsedBody = null;
        try {
            // A body that Gson cannot map to ErrorMessage throws here, and the catch keeps the
            // text instead of a parsed value.
            errorMessage = parseBody(ErrorMessage.class, bodyRaw);
        } catch (Exception e) {
            // keep the body when it could not be parsed
            unparsedBody = bodyRaw;
        }

        // Example: if the body parses to an ErrorMessage whose isEmpty() is true, rawBody gets the
        // full text. If it parses to a non-empty message, rawBody is null because unparsedBody was
        // never set. If parsing fails, rawBody is the text and errorMessage is null.
        String rawBody = errorMessage != null && errorMessage.isEmpty() ? bodyRaw : unparsedBody;

        String requestId = null;
        try {
            // Only the first header value is used. Any failure, such as an absent header making
            // get return null, is caught and printed and leaves requestId null.
            requestId = (String) response.headers().toMultimap().get("x-request-id").get(0);
        }catch (Exception e){
            e.printStackTrace();
        }

        // message and error both take the parsed message, or an empty string when nothing parsed;
        // cause is null from this factory.
        PointApiError apiError = new PointApiError(
                rawBody,
                errorMessage,
                errorMessage == null ? "" : errorMessage.getMessage(),
                errorMessage == null ? "" : errorMessage.getMessage(),
                response == null ? null : response.code(),
                null,
                Kind.HTTP,
                requestId);

        return apiError;
    }

    /**
     * Only the exception's message survives, with no status, body or request id.
     */
    public static PointApiError fromNetworkError(IOException e) {
        return new PointApiError(
                null,
                null,
                e.getMessage(),
                null,
                null,
                null,
                Kind.NETWORK,
                null
        );
    }

    /**
     * Same shape as fromNetworkError but tagged UNEXPECTED, for any throwable that is not an I/O
     * failure.
     */
    public static PointApiError fromUnexpectedError(Throwable e) {
        return new PointApiError(
                null,
                null,
                e.getMessage(),
                null,
                null,
                null,
                Kind.UNEXPECTED,
                null
        );
    }

    public PointApiError(
            String bodyRaw,
            ErrorMessage errorMessage,
            String message,
            String error,
            Integer status,
            List cause,
            Kind kind,
            String requestId
    ) {
        this.message = message;
        this.errorMessage = errorMessage;
        this.error = error;
        this.status = status;
        this.cause = cause;
        this.kind = kind;
        this.rawBody = bodyRaw;
        this.requestId = requestId;
    }

    @Override
    public String toString() {
        return "ApiError{" +
               "message='" + message + '\'' +
               ", error='" + error + '\'' +
               ", status=" + status +
               ", cause=" + cause +
               ", kind=" + kind +
               '}';
    }



    /**
     * Returns null for a null body without calling Gson. A Gson parse error propagates to the
     * caller as an unchecked exception, which fromResponse catches.
     */
    public static <T> T parseBody(Class<T> clazz, String bodyRaw) throws IOException {
        if (bodyRaw == null) {
            return null;
        }
        return getGson().fromJson(bodyRaw, clazz);
    }

    private static Gson gson = null;

    /**
     * Built on first use and reused afterwards. The underscore naming policy maps snake_case JSON
     * keys such as error_type onto camelCase fields, and dates are read with the given ISO-style
     * pattern.
     */
    private static Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    .b()
                    .a(MasterKey.class, new MasterKeyResponseDeserializer())
                    .a(ErrorMessage.class, new ErrorMessageDeserializer())
                    .create();
        }
        return gson;
    }


    //region Parcelable

    protected PointApiError(Parcel in) {
        // Reads must follow the write order exactly: message, error, status, cause, kind,
        // errorMessage, rawBody, requestId. Reordering either side shifts every later field.
        message = in.readString();
        error = in.readString();
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        cause = in.createTypedArrayList(Cause.CREATOR);
        kind = (Kind) in.readValue(Kind.class.getClassLoader());
        errorMessage = in.readParcelable(ErrorMessage.class.getClassLoader());
        rawBody = in.readString();
        requestId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(error);
        // writeValue is used for the boxed status and for the enum, so a null in either is written
        // and read back as null.
        dest.writeValue(status);
        dest.writeTypedList(cause);
        dest.writeValue(kind);
        dest.writeParcelable(errorMessage, flags);
        dest.writeString(rawBody);
        dest.writeString(requestId);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<PointApiError> CREATOR = new Parcelable.Creator<PointApiError>() {
        @Override
        public PointApiError createFromParcel(Parcel in) {
            return new PointApiError(in);
        }

        @Override
        public PointApiError[] newArray(int size) {
            return new PointApiError[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        // Compares field by field with null-safe checks; kind is compared with != because each
        // enum constant has a single instance.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PointApiError that = (PointApiError) o;

        if (message != null ? !message.equals(that.message) : that.message != null)
            return false;
        if (error != null ? !error.equals(that.error) : that.error != null)
            return false;
        if (status != null ? !status.equals(that.status) : that.status != null)
            return false;
        if (cause != null ? !cause.equals(that.cause) : that.cause != null)
            return false;
        if (kind != that.kind)
            return false;
        if (errorMessage != null ? !errorMessage.equals(that.errorMessage) : that.errorMessage != null)
            return false;
        return rawBody != null ? rawBody.equals(that.rawBody) : that.rawBody == null;

    }

    @Override
    public int hashCode() {
        // Folds the fields with the usual multiplier of 31, using 0 for any null field.
        int result = message != null ? message.hashCode() : 0;
        result = 31 * result + (error != null ? error.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (cause != null ? cause.hashCode() : 0);
        result = 31 * result + (kind != null ? kind.hashCode() : 0);
        result = 31 * result + (errorMessage != null ? errorMessage.hashCode() : 0);
        result = 31 * result + (rawBody != null ? rawBody.hashCode() : 0);
        result = 31 * result + (requestId != null ? requestId.hashCode() : 0);
        return result;
    }

    //endregion
}
