package com.quanerex.android.mldashboard.presentation.common.utils;

import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

@SuppressWarnings({"UnusedDeclaration", "WeakerAccess"})
public final class ErrorUtils {

    private ErrorUtils() {
    }

    // Checks the error and its whole cause chain, including subclasses. SocketTimeoutException
    // extends InterruptedIOException, so a timeout also counts as cancelled here.
    public static boolean isCancelled(Throwable error) {
        return anyOf(error, InterruptedIOException.class, InterruptedException.class);
    }

    public static boolean isConnectionError(Throwable error) {
        return anyOf(error, SocketTimeoutException.class, UnknownHostException.class);
    }

    // Stops at the first type found anywhere in the cause chain. A null target yields false.
    private static boolean anyOf(Throwable target, Class... types) {
        boolean found = false;
        for (Class clazz : types) {
            int index = indexOfType(target, clazz, 0, true);
            if (index != -1) {
                found = true;
                break;
            }
        }
        return found;
    }

    private static List<Throwable> getThrowableList(Throwable throwable) {
        List<Throwable> list = new ArrayList<Throwable>();

        // The contains check ends the walk when a cause refers back to an earlier throwable, so a
        // cause cycle cannot loop forever.
        while (throwable != null && !list.contains(throwable)) {
            list.add(throwable);
            throwable = throwable.getCause();
        }

        return list;
    }

    /**
     * Builds an array of throwables from a
     * <code>Throwable</code> instance.
     * <p/>
     * This method decomposes the specified throwable into
     * an array, using the <code>Throwable.getCause()</code>
     * method to extract causes from higher level exceptions.
     * <p/>
     * The returned array contains an element for each Throwable
     * extracted from the given instance, including the root cause.
     *
     * @param throwable the throwable instance to extract
     *                  the throwables from.
     * @return an array of Throwable holding all causes
     * of the specified Throwable instance.
     */
    private static Throwable[] getThrowables(Throwable throwable) {
        List<Throwable> list = getThrowableList(throwable);
        return list.toArray(new Throwable[]{});
    }

    // Returns the index of the first throwable in the chain whose class matches, or -1. With
    // subclass true, subtypes also match. A negative fromIndex is treated as 0.
    private static int indexOfType(Throwable throwable, Class<?> type, int fromIndex, boolean subclass) {
        if (throwable == null || type == null) {
            return -1;
        }
        if (fromIndex < 0) {
            fromIndex = 0;
        }
        Throwable[] throwables = getThrowables(throwable);
        if (fromIndex >= throwables.length) {
            return -1;
        }
        if (subclass) {
            for (int i = fromIndex; i < throwables.length; i++) {
                if (type.isAssignableFrom(throwables[i].getClass())) {
                    return i;
                }
            }
        } else {
            for (int i = fromIndex; i < throwables.length; i++) {
                if (type.equals(throwables[i].getClass())) {
                    return i;
                }
            }
        }
        return -1;
    }

    // Returns 0 when the error is not an HttpException or carries no response. Otherwise it
    // returns the HTTP status, e.g. 404.
    public static int getHttpStatusCode(final Throwable error) {
        if (!(error instanceof HttpException)) {
            return 0;
        }
        final HttpException exception = (HttpException) error;
        if (exception.response() == null) {
            return 0;
        }
        return exception.code();
    }
}
