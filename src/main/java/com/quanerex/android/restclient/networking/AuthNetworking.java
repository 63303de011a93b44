/*
 * Sends auth requests (post, put, delete) for a full URL string by splitting it into a
 * protocol-and-host base, a path and one query value. Each call first builds an AuthRepository for
 * that base through HttpManager and stores it in the shared proxy field. It then passes the path
 * without its leading slash, and the text after the first '=' in the query, to the matching
 * repository method. The response status and content bytes become a NetworkingResponse, and a
 * RequestException is rethrown as a NetworkingException wrapping its cause's cause.
 */
package com.quanerex.android.restclient.networking;

import com.quanerex.android.authentication.core.NetworkingException;
import com.quanerex.android.authentication.core.NetworkingResponse;
import com.quanerex.android.authentication.interfaces.NetworkingInterface;
import com.quanerex.android.networking.HttpManager;
import com.quanerex.android.networking.Response;
import com.quanerex.android.networking.exception.RequestException;

import java.net.MalformedURLException;
import java.net.URL;

public class AuthNetworking implements NetworkingInterface {

    /**
     * Overwritten by buildRepository and again by each request method, so it refers to the
     * repository of the latest call.
     */
    private AuthRepository proxy;

    @Override
    public NetworkingResponse post(final String url, byte[] body) throws NetworkingException {
        final RepositoryHolder repHolder = buildRepository(url);
        // A malformed URL makes buildRepository return null, which is reported here as a
        // NetworkingException wrapping a NullPointerException.
        if (repHolder == null) {
            throw new NetworkingException(new NullPointerException());
        }
        try {
            proxy = repHolder.getRep();
            Response response = proxy.createAuth(repHolder.getUrl().getPath().replaceFirst("/", ""),
                    repHolder.getUrl().getQuery() != null ? repHolder.getUrl().getQuery().split("=")[1] : null, body);
            return new NetworkingResponse(response.getStatusCode(), response.getContent().getBytes());
        } catch (final RequestException e) {
            throw new NetworkingException((Exception)e.getCause().getCause());
        }

    }

    @Override
    public NetworkingResponse put(final String url, byte[] body) throws NetworkingException {
        final RepositoryHolder repHolder = buildRepository(url);
        if (repHolder == null) {
            throw new NetworkingException(new NullPointerException());
        }
        try {
            proxy = repHolder.getRep();
            Response response = proxy.modifyAuth(repHolder.getUrl().getPath().replaceFirst("/", ""),
                    repHolder.getUrl().getQuery().split("=")[1], body);
            return new NetworkingResponse(response.getStatusCode(), response.getContent().getBytes());
        } catch (final RequestException e) {
            throw new NetworkingException((Exception)e.getCause().getCause());
        }

    }

    @Override
    public NetworkingResponse delete(String url) throws NetworkingException {
        final RepositoryHolder repHolder = buildRepository(url);
        if (repHolder == null) {
            throw new NetworkingException(new NullPointerException());
        }
        try {
            proxy = repHolder.getRep();
            Response response = proxy.deleteAuth(repHolder.getUrl().getPath().replaceFirst("/", ""),
                    repHolder.getUrl().getQuery().split("=")[1]);
            return new NetworkingResponse(response.getStatusCode(), response.getContent().getBytes());
        } catch (final RequestException e) {
            throw new NetworkingException((Exception)e.getCause().getCause());
        }
    }

    private RepositoryHolder buildRepository(final String url) {
        RepositoryHolder repHolder = null;
        try {
            URL authURL = new URL(url);
            proxy = HttpManager.getInstance().
                    create(authURL.getProtocol() + "://" + authURL.getHost(), AuthRepository.class);

            repHolder = new RepositoryHolder(proxy, authURL);
        } catch (MalformedURLException e) {

        }
        return repHolder;
    }

    private class RepositoryHolder {
        private final AuthRepository rep;
        private final URL url;

        public RepositoryHolder(final AuthRepository rep, final URL url) {
            this.rep = rep;
            this.url = url;
        }

        public URL getUrl() {
            return url;
        }

        public AuthRepository getRep() {
            return rep;
        }
    }
}
