package util.http;

import org.json.JSONException;

import util.codec.StringTable;
import util.network.http.HttpTransport;

/**
 * Runs one job on the dispatcher's pool. It retries until the status no longer asks for a retry or
 * the count runs out.
 */
public final class FetchTask implements Runnable {

    public final RequestDispatcher dispatcher;
    public final RequestJob job;

    public FetchTask(RequestDispatcher dispatcher, RequestJob job) {
        this.dispatcher = dispatcher;
        this.job = job;
    }

    @Override
    public final void run() {
        GatewayRequest request = job.getRequest();
        ResponseListener callback = job.getCallback();
        HttpTransport transport = HttpTransport.create();

        HttpResponse response;
        ResponseException exception;
        // Used as a retry count. With 3, the request is sent up to 4 times, with 3 sleeps between.
        int retry = dispatcher.getConnectTimeout();
        // Used as the pause in milliseconds before each retry.
        int delay = dispatcher.getReadTimeout();
        boolean validation;
        do {
            response = null;
            exception = null;
            // True means try again. Error codes 4 and 5 leave this value as it is.
            validation = true;
            try {
                response = transport.execute(request);
                try {
                    validation = dispatcher.isResponseValid(response);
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
                    if (exception.getStatusCode() > 499 &&
                            exception.getStatusCode() < 600 ||
                            exception.getErrorCode() == 2 &&
                            exception.getStatusCode() != 400) {
                        validation = true;
                    } else {
                        validation = false;
                    }
                }
            }
            // Once retries run out, the last outcome is delivered even if its status still asked
            // for a retry.
            if (retry > 0 && validation) {
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    e.getMessage();
                }
                retry = retry - 1;
            } else {
                if (exception != null) {
                    // finish() runs before either callback, and a run never calls both.
                    request.finish();
                    callback.onError(exception);
                } else {
                    request.finish();
                    callback.onResponse(response);
                }
                break;
            }
        } while (true);
    }
}
