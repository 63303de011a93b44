/*
 * Keeps a news id and track so that a device report can be resent once a token arrives.
 * onTokenRequired asks for an application token only if the token manager has started, and
 * otherwise does nothing. TokenRetryCallback, given this task, repeats the work of onTokenReceived
 * when the token comes back.
 */
package com.quanerex.android.notifications.services;

import com.quanerex.android.authentication.ApplicationTokenManager;
import com.quanerex.android.authentication.AuthenticationFacade;

public class TokenRefreshTask extends TokenRefreshListener {

    public final String newsId;
    public final String track;
    public final NotificationAcknowledger service;

    public TokenRefreshTask(final NotificationAcknowledger service, final String newsId, final String track){
        this.service = service;
        this.newsId = newsId;
        this.track = track;
    }

    @Override
    public void onTokenRequired() {
        if(ApplicationTokenManager.isStarted()) {
            AuthenticationFacade.requestApplicationToken(new TokenRetryCallback(this));
        }
    }

    @Override
    public void onTokenReceived(final String token) {
        // A token abc becomes Bearer abc. A null token sets the authorization to null, and the
        // report is still sent.
        String auth = token != null ? "Bearer ".concat(token) : null;
        service.authorization = auth;
        service.sendDeviceReport(newsId, track);
    }
}
