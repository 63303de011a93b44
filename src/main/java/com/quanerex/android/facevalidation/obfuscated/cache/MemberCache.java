/*
 * Declares a one-slot Member array and, when the class is initialized, looks up a zero-argument
 * method named "ChallengeResult" through MethodLookup and calls it once. It uses a cached entry
 * when MethodLookup.find returns one and resolves the method otherwise.
 */
package com.quanerex.android.facevalidation.obfuscated.cache;

import android.text.TextUtils;

import com.quanerex.android.facevalidation.obfuscated.lookup.MethodLookup;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

public class MemberCache {
    /**
     * Length comes from ChallengeResult(), which returns 1.
     */
    public static Member[] members = new Member[ChallengeResult()];

    // Resolves a method reflectively (or takes it from the cache) and invokes it;
    // any failure is rethrown unchecked.
    static {
        try {
            try {
                Object cached = MethodLookup.find(-1150624167);
                ((Method) (cached == null
                        ? MethodLookup.resolve(12851 - TextUtils.indexOf("", "", 0),
                        (char) (21693 - TextUtils.indexOf("", '0')), 97 - TextUtils.indexOf("", "", 0, 0), -1665376959,
                        false, "ChallengeResult", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable th) {
                // Method.invoke wraps anything the called method throws in
                // InvocationTargetException, so the cause is rethrown when present and the
                // throwable itself otherwise.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable thrown) {
            // A throwable leaving a static initializer fails class initialization: the JVM reports
            // an Error as is and wraps anything else in ExceptionInInitializerError.
            throw sneakyThrow(thrown);
        }
    }

    private static int ChallengeResult() {
        return 1;
    }

    /**
     * T is inferred as an unchecked type at the call site, so a checked throwable passes without a
     * throws clause; the return type lets callers write throw sneakyThrow(x).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
