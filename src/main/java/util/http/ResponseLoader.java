package util.http;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

import util.codec.StringTable;
import util.encoding.DeviceSecrets;
import util.enrollment.EnrollmentParser;
import util.enrollment.Segment;
import util.network.http.HttpTransport;

/**
 * Synchronous counterpart of RequestDispatcher. fetch blocks the caller and throws instead of
 * calling back.
 */
public final class ResponseLoader {

    public static ResponseLoader INSTANCE;
    public static ExecutorService executor;

    private ResponseLoader() {
    }

    public static synchronized ResponseLoader getInstance() {
        if (INSTANCE == null) {
            synchronized (ResponseLoader.class) {
                INSTANCE = new ResponseLoader();
                executor = Executors.newSingleThreadExecutor();
            }
        }
        return INSTANCE;
    }

    /**
     * Used by fetch as the sleep in milliseconds between attempts. Returns 10000 when the segment
     * is absent or the lookup fails. Never cached, so each call reads the segment again.
     */
    public final int getConnectTimeout() {
        try {
            Segment segment = DeviceSecrets.getSegment();
            if (segment == null) {
                System.identityHashCode(this);
                System.identityHashCode(this);
                return 10000;
            }
            return segment.getMode();
        } catch (Exception e) {
            e.getMessage();
        }
        return 10000;
    }


    /**
     * Used by fetch as the retry count. Returns 0 on any failure, which means a single attempt.
     */
    public final int getReadTimeout() {
        Segment segment = null;
        try {
            segment = DeviceSecrets.getSegment();
        } catch (Exception e) {
            e.getMessage();
        }
        if (segment != null) {
            try {
                return segment.getLength();
            }
            catch (Exception e) {
                e.getMessage();
                return 0;
            }
        }
        return 0;
    }


    /**
     * Synchronized on the loader, so concurrent callers wait, including through retry sleeps. With
     * a count of 2, the request is sent at most 3 times.
     */
    public synchronized HttpResponse fetch(GatewayRequest request) throws ResponseException {
        HttpTransport transport = HttpTransport.create();
        HttpResponse response;
        ResponseException exception;
        boolean isRetry;
        int count = getReadTimeout();
        int delay = getConnectTimeout();
        do {
            response = null;
            exception = null;
            isRetry = true;
            try {
                response = transport.execute(request);
                try {
                    isRetry = isResponseValid(response);
                } catch (JSONException e) {
                    // Parse failures go through the error path below as code 6. They are retried
                    // only under its status rules.
                    throw new ResponseException(StringTable.JSON_ERROR_PREFIX + e, 6);
                }
            } catch (ResponseException e) {
                exception = e;
                // Error codes 4 and 5 are always retried; otherwise only server errors
                // and code 2 failures other than status 400.
                if (exception.getErrorCode() != 5 &&
                        exception.getErrorCode() != 4) {
                    if ((exception.getStatusCode() > 499 && exception.getStatusCode() < 600) ||
                            exception.getErrorCode() == 2 &&
                                    exception.getStatusCode() != 400) {
                        isRetry = true;
                    } else {
                        isRetry = false;
                    }
                }
            }
            // When the count is exhausted, the last response is returned even if its status still
            // asked for a retry.
            if (count > 0 && isRetry) {
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    e.getMessage();
                }
                count = count - 1;
            } else {
                if (exception != null) {
                    // finish() runs before either throwing or returning.
                    request.finish();
                    throw exception;
                } else {
                    request.finish();
                    return response;
                }
            }
        } while (true);
    }

    public final synchronized boolean isResponseValid(HttpResponse response) throws JSONException, ResponseException {
        String status = EnrollmentParser.getInstance().readString(response);
        boolean matches = StringTable.RETRY_STATUS.equalsIgnoreCase(status);
        return matches;
    }
}
