/*
 * Error model with a message, an error string, a boxed status that may be null, a list of causes,
 * and a Kind that sorts the failure as network, HTTP or unexpected. The fields are public and
 * final, so values are fixed once through either the public all-arguments constructor or the
 * private Builder-based one.
 */
package com.quanerex.android.coupon.dtos;

import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.List;

@KeepName
@com.quanerex.android.commons.serialization.annotations.Model
public class ApiError
{
    public final String message;
    public final String error;
    public final Integer status;
    public final List<Object> cause;
    public final Kind kind;

    public enum Kind
    {
        NETWORK,
        HTTP,
        UNEXPECTED
    }

    private ApiError(Builder builder)
    {
        message = builder.message;
        error = builder.error;
        status = builder.status;
        cause = builder.cause;
        kind = builder.kind;
    }

    public ApiError(String message, String error, Integer status, List<Object> cause, Kind kind)
    {
        this.message = message;
        this.error = error;
        this.status = status;
        this.cause = cause;
        this.kind = kind;
    }

    /**
     * Wraps message and error in single quotes. A null status, cause or kind prints as the text
     * null instead of throwing.
     */
    @Override
    public String toString()
    {
        return "ApiError{" +
                "message='" + message + '\'' +
                ", error='" + error + '\'' +
                ", status=" + status +
                ", cause=" + cause +
                ", kind=" + kind +
                '}';
    }

    public static class Builder
    {
        private String message;
        private String error;
        private Integer status;
        private List<Object> cause;
        private Kind kind;
    }
}
