package com.bugsnag.android;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Represents the information collected about a given request.
 *
 * The class has the ability to be serialized to JSON and usually looks like:
 *
 * <pre>{@code
 * {
 *   "httpMethod": "GET",
 *   "httpVersion": "HTTP/1.1",
 *   "url": "https://api.example/echo",
 *   "body": "",
 *   "bodyLength": 171,
 *   "headers": { },
 *   "params": {}
 * }
 * }</pre>
 *
 * By default this drops query parameters into the "params" option and keeps the url minimal.
 */
public final class Request extends AbstractHttpEntity implements JsonStream.Streamable {

    /**
     * Query parameters are kept in insertion order. A key repeated in a URL keeps only the first
     * value that Uri returns, so "a=1&a=2" stores a=1.
     */
    private final Map<String, String> params;
    private String url;
    private String httpMethod;
    private String httpVersion;

    /**
     * Creates an Operation with the provided parameters. In order for the
     * request to be valid, you need to provide an HTTP method and URL. This
     * will set the version to null
     *
     * @param httpMethod the method type, i.e. GET, POST, DELETE
     * @param url        the url that the request was made to
     */
    public Request(String httpMethod, String url) {
        this(null, httpMethod, url);
    }

    /**
     * Creates an Operation with the provided parameters. In order for the
     * request to be valid, you need to provide an HTTP method and URL.
     *
     * @param httpMethod the method type, i.e. GET, POST, DELETE
     * @param url        the url that the request was made to
     * @param version    the HTTP protocol of the request, i.e. HTTP/1.1
     */
    public Request(String version, String httpMethod, String url) {
        // params must exist before setUrl runs, because setUrl clears and fills it.
        params = new LinkedHashMap<>();
        this.httpMethod = httpMethod;
        this.httpVersion = version;

        setUrl(url);
    }

    private void tryUrlWithQueryString(@NonNull String url) {
        Uri uri = Uri.parse(url);
        params.clear();
        for (final String key : uri.getQueryParameterNames()) {
            params.put(key, uri.getQueryParameter(key));
        }
        this.url = uri.buildUpon().clearQuery().build().toString();
    }

    /**
     * Add a query parameter to the operation.
     *
     * Note that if the name is null then this operation will be ignored,
     * but a null or blank value will be kept
     *
     * @param name the name of the query parameter
     * @param value the value of the URL request parameter
     */
    public void addQueryParameter(@NonNull String name, String value) {
        // A null value is kept and serialized alongside the other params.
        if (name != null) {
            params.put(name, value);
        }
    }

    /**
     * Returns the HTTP method of the request, i.e. GET, POST, PATCH
     *
     * @return String   HTTP method
     */
    public String getHttpMethod() {
        return httpMethod;
    }

    /**
     * Returns the version of the operation, i.e. "HTTP/1.1"
     *
     * @return the version of the HTTP connection, may be null
     */
    public String getHttpVersion() {
        return httpVersion;
    }

    /**
     * Fetches a query parameter in the operation, i.e. "/repositories?name=foo"
     * if the name="name", then this will return "foo", but if null is passed or
     * the name doesn't exist in the URL then this returns null.
     *
     * @param name the name of the query parameter
     * @return the value or null if not set
     */
    public String getQueryParameter(@NonNull String name) {
        return params.get(name);
    }

    /**
     * Retrieves all the query parameter names found in the operation,
     * i.e. "/repositories?foo=baz&baz=foo" will return a list of "foo" and "baz".
     *
     * @return a set of query parameter names
     */
    @NonNull
    public Set<String> getQueryParameterNames() {
        return Collections.unmodifiableSet(params.keySet());
    }

    /**
     * Return the URL of the operation, excluding the query parameters.
     *
     * @return the url
     */
    public String getUrl() {
        return url;
    }

    /**
     * Removes a given query parameter from the URL
     *
     * @param name the name of the query parameter
     */
    public void removeQueryParameter(@NonNull String name) {
        params.remove(name);
    }

    /**
     * Set the HTTP method of the request
     *
     * @param httpMethod method (GET, POST, DELETE, etc)
     */
    public void setHttpMethod(String httpMethod) {
        this.httpMethod = httpMethod;
    }

    /**
     * Set the HTTP version of the request
     *
     * @param httpVersion the HTTP version of the request
     */
    public void setHttpVersion(String httpVersion) {
        this.httpVersion = httpVersion;
    }

    /**
     * Sets the URL of the request. This will parse the query parameters
     * from the URL and store them as {@link #getQueryParameterNames()}.
     *
     * If the params of the Url cannot be parsed correctly then it will be truncated to
     * remove them. If a null string is passed it will clear the query parameters as well.
     *
     * @param url the URL of the request
     */
    public void setUrl(String url) {
        if (url != null) {
            int queryParamsStart = url.indexOf('?');
            // The check needs a '?' at index 1 or later. A URL with no '?' is stored as given, or
            // one starting with '?', and the params from an earlier URL stay.
            if (queryParamsStart > 0) {
                try {
                    tryUrlWithQueryString(url);
                } catch (RuntimeException rte) {
                    // If parsing throws any RuntimeException, the URL falls back to the text
                    // before the first '?'. For example, "/a?b" becomes "/a".
                    this.url = url.substring(0, queryParamsStart);
                }
            } else {
                this.url = url;
            }
        } else {
            // A null URL gives an empty url and no query parameters.
            this.url = "";
            params.clear();
        }
    }

    @Override
    public void toStream(@NotNull JsonStream stream) throws IOException {
        stream.beginObject();

        stream.name("httpMethod").value(httpMethod);
        stream.name("httpVersion").value(httpVersion);
        stream.name("url").value(url);
        stream.name("body").value(getBody());

        // The length is written only when it is known. When it is unknown, the key is left out
        // instead of written as -1.
        long bodyLength = getBodyLength();
        if (bodyLength >= 0) {
            stream.name("bodyLength").value(bodyLength);
        }

        stream.name("headers").value(headers, true);
        stream.name("params").value(params, true);

        stream.endObject();
    }
}
