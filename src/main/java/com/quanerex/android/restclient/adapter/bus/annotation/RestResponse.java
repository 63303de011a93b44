package com.quanerex.android.restclient.adapter.bus.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This is a tag attributed to annotated method to receive HTTP response from a Asynchronous Call.
 * {@link AsynchronousCall} annotated method can be a receiver from a HTTP call.
 *
 * The method takes exactly one parameter, which will be an instance of
 * {@link com.quanerex.android.restclient.adapter.bus.entity.RequestException}
 * or a {@link retrofit2.Response}
 * <p>
 *     Example:
 *     <br />
 *     {@code
 *          @RestResponse
 *          public void error(RequestException e) {
 *              // any action
 *          }
 *     }
 *     <hr>
 *     or also
 *     <br />
 *     {@code
 *          @RestResponse
 *          public void error(Response<MyPojo> response) {
 *              // any action
 *          }
 *     }
 * </p>
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RestResponse {

    /**
     * A identifier number to identify the response requester
     *
     * @return the identifier numbers
     */
    int[] identifier() default 0;
}
