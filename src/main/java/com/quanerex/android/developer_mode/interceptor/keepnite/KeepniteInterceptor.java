/*
 * Defines a result type for an interception check with two subclasses: Intercepted, which carries
 * a boolean status, and a single shared NotIntercepted. The outer class holds nothing but these
 * nested types.
 */
package com.quanerex.android.developer_mode.interceptor.keepnite;

import org.jetbrains.annotations.NotNull;

import unnamed.ToStringHelper;

public final class KeepniteInterceptor {

    public abstract static class InterceptResult2 {

        public static final class Intercepted extends InterceptResult2 {
            public final boolean status;

            /**
             * Value equality: two Intercepted objects are equal exactly when their status flags
             * match. Any other type, including NotIntercepted, is unequal.
             */
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Intercepted)) {
                    return false;
                }
                if (status != ((Intercepted) obj).status) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                // Uses the same constants as Boolean.hashCode, 1231 for true and 1237 for false,
                // so equal objects hash alike.
                return status ? 1231 : 1237;
            }

            @NotNull
            public String toString() {
                return ToStringHelper.appendBoolean(new StringBuilder("Intercepted(status="), status, ")");
            }

            public Intercepted(boolean z) {
                this.status = z;
            }
        }

        public static final class NotIntercepted extends InterceptResult2 {
            /**
             * The private constructor limits NotIntercepted to this one instance. Since equals is
             * not overridden, comparison is by identity.
             */
            public static final NotIntercepted INSTANCE = new NotIntercepted();

            private NotIntercepted() {
            }
        }
    }
}
