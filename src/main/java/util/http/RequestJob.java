package util.http;

/**
 * Pairs a request with its callback; FetchTask reads both when it starts running.
 */
public final class RequestJob {

    public GatewayRequest request;
    public ResponseListener callback;


    private RequestJob() {
    }

    public  GatewayRequest getRequest() {
        return this.request;
    }

    public  ResponseListener getCallback() {
        return this.callback;
    }

    public RequestJob(GatewayRequest requestData, ResponseListener responseCallback) {
        request = requestData;
        callback = responseCallback;
    }
}
