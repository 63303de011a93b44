/*
 * Turns a Retrofit response into its body. It returns null for a null response, and for any
 * non-2xx status (for example 404) it throws a RequestException carrying the status code and error
 * body.
 */
package com.quanerex.android.home.core.utils.retrofit;

import retrofit2.Response;

public final class RetrofitResponseUnwrapper {

    public static final RetrofitResponseUnwrapper instance = new RetrofitResponseUnwrapper();

    private RetrofitResponseUnwrapper() { }

    public static Object unwrapResponse(Response response) {
        if (response == null) {
            return null;
        }
        if (!response.isSuccessful()) {
            // rethrow never returns; the outer throw only satisfies the compiler, which needs a
            // return or throw on this path.
            throw rethrow(new RequestException(response.code(), response.errorBody()));
        }
        return response.body();
    }

    // Lets a checked exception escape without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and the original exception propagates
        // unchanged.
        throw (T) thrown;
    }
}
