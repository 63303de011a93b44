package util.http;

/**
 * FetchTask calls at most one of these per job, after request.finish().
 */
public interface ResponseListener {
    void onResponse(HttpResponse response);
    void onError(ResponseException exception);
}
