package com.quanerex.android.restclient.adapter.bus.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a {@link retrofit2.http} method whose response is delivered through the event bus, like
 * {@link AsynchronousCall}: the method returns a PendingRequest and the response event carries
 * the request's identifier. The services give the identifier under different names; the first
 * one that is not 0 is used ({@link Identifier#of(BusRequest)}).
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface BusRequest {

    int value() default 0;

    int requestId() default 0;

    int id() default 0;

    int identifier() default 0;

    int code() default 0;

    /** Not an identifier: a timeout some services give; the call adapter does not apply it. */
    int timeout() default 0;

    /** Reads the identifier of a {@link BusRequest}. */
    final class Identifier {

        private Identifier() {
        }

        public static int of(final BusRequest request) {
            final int[] candidates = {
                    request.requestId(), request.id(), request.value(), request.identifier(), request.code()
            };
            for (final int candidate : candidates) {
                if (candidate != 0) {
                    return candidate;
                }
            }
            return 0;
        }
    }
}
