package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for Firebase Performance's URL-connection wrapper (Firebase Performance is not served
 * by Maven Central). It holds the members the app calls. The real wrapper only adds network timing
 * traces around a connection; with no performance monitoring here, a connection is handed back as
 * it is and a stream is opened directly.
 */
public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** Returns the connection that URL.openConnection() gave, unchanged. */
    public static Object instrument(Object connection) throws IOException {
        return connection;
    }

    /** Opens the URL's stream, as URL.openStream() does. */
    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
