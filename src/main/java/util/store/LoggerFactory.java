/*
 * Creates a util.sdk.core.nativeapi.SecureLogger from the given configuration, and getLogger casts
 * the result back to that concrete type.
 */
package util.store;

import com.galtador.welrotec.securelog.c;

public final class LoggerFactory {

    public static com.galtador.welrotec.securelog.a createLogger(final c cfg) {
        return new util.sdk.core.nativeapi.SecureLogger(cfg);
    }
}
