package util.http;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import util.codec.StringTable;
import util.encoding.DeviceSecrets;
import util.enrollment.EnrollmentParser;
import util.enrollment.Segment;

/**
 * Process-wide dispatcher that runs each job as a FetchTask on a shared pool.
 */
public class RequestDispatcher {

    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    public static RequestDispatcher instance;
    public static ThreadPoolExecutor executor;
    // -1000 marks a value that has not been loaded yet
    public int connectTimeout = -1000;
    public int readTimeout = -1000;

    private RequestDispatcher() {
    }

    public static RequestDispatcher getInstance() {
        if (instance == null) {
            // Locks on ResponseLoader.class, so this creation and ResponseLoader's creation
            // serialize against each other.
            synchronized (ResponseLoader.class) {
                instance = new RequestDispatcher();
                // Fixed pool of twice the core count. The unbounded deque makes extra jobs wait
                // instead of being rejected.
                executor = new ThreadPoolExecutor(
                        cpuCount * 2, cpuCount * 2,
                        60,
                        TimeUnit.SECONDS,
                        new LinkedBlockingDeque<>());
            }
        }
        return instance;
    }

    /**
     * Supplies FetchTask's retry count from the segment length. A null segment or a failure
     * returns 0 without caching, so the lookup repeats on the next call.
     */
    public final int getConnectTimeout() {
        try {
            if (-1000 == this.connectTimeout) {
                Segment segment = DeviceSecrets.getSegment();
                if (segment == null) {
                    return 0;
                } else {
                    this.connectTimeout = segment.getLength();
                }
            }
        } catch (Exception e) {
            e.getMessage();
            return 0;
        }
        return this.connectTimeout;
    }

    /**
     * Supplies FetchTask's sleep in milliseconds from the segment mode. It falls back to 10000
     * without caching.
     */
    public final int getReadTimeout() {
        try {
            if (-1000 == this.readTimeout) {
                Segment segment = DeviceSecrets.getSegment();
                if (segment == null)
                    return 10000;
                System.identityHashCode(this);
                System.identityHashCode(this);
                this.readTimeout = segment.getMode();
            }
        } catch (Exception e) {
            e.getMessage();
            return 10000;
        }
        return this.readTimeout;
    }

    public void submit(RequestJob job) {
        executor.execute(new FetchTask(this, job));
    }

    /**
     * True when the parsed status equals RETRY_STATUS, ignoring case; callers treat that as a
     * reason to retry.
     */
    public final synchronized boolean isResponseValid(HttpResponse response) throws JSONException, ResponseException {
        String status = EnrollmentParser.getInstance().readString(response);
        boolean matches = StringTable.RETRY_STATUS.equalsIgnoreCase(status);
        return matches;
    }
}
