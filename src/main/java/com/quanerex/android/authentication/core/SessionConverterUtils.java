/*
 * Converts sessions in both directions between this package's Session type and the Session type of
 * the parent authentication package, field by field. Each direction copies the user, site, device,
 * token, name, email and scope values. It also rebuilds the access token envelope list by wrapping
 * each envelope's token, package and signature in the other package's envelope type.
 */
package com.quanerex.android.authentication.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SessionConverterUtils {
    public static com.quanerex.android.authentication.Session convertFromCoreSession(Session session) {
        String userId = session.getUserId();
        String nickname = session.getNickname();
        String siteId = session.getSiteId();
        String deviceProfileId = session.getDeviceProfileId();
        String accessToken = session.getAccessToken();
        String firstName = session.getFirstName();
        String lastName = session.getLastName();
        String email = session.getEmail();
        Set<String> scopes = session.getScopes();
        List<AccessTokenEnvelope> accessTokenEnvelopes = session.getAccessTokenEnvelopes();
        ArrayList arrayList = new ArrayList();
        // Envelopes are copied in list order, so position i of the new list matches position i of
        // the source.
        for (AccessTokenEnvelope accessTokenEnvelope : accessTokenEnvelopes) {
            arrayList.add(new com.quanerex.android.authentication.AccessTokenEnvelope(accessTokenEnvelope.getAccessToken(), accessTokenEnvelope.getApplicationPackage(), accessTokenEnvelope.getApplicationSignature()));
        }
        // The parent package's Session takes two more arguments than the core one, and both are
        // passed as null here.
        return new com.quanerex.android.authentication.Session(userId, nickname, siteId, deviceProfileId, accessToken, firstName, lastName, email, scopes, arrayList, null, null);
    }

    public static Session convertToCoreSession(com.quanerex.android.authentication.Session session) {
        // A null session maps straight to null.
        if (session == null) {
            return null;
        }
        String userId = session.getUserId();
        String nickname = session.getNickname();
        String siteId = session.getSiteId();
        String deviceProfileId = session.getDeviceProfileId();
        String accessToken = session.getAccessToken();
        String firstName = session.getFirstName();
        String lastName = session.getLastName();
        String email = session.getEmail();
        Set<String> scopes = session.getScopes();
        List<com.quanerex.android.authentication.AccessTokenEnvelope> accessTokenEnvelopes = session.getAccessTokenEnvelopes();
        ArrayList arrayList = new ArrayList();
        for (com.quanerex.android.authentication.AccessTokenEnvelope accessTokenEnvelope : accessTokenEnvelopes) {
            arrayList.add(new AccessTokenEnvelope(accessTokenEnvelope.getAccessToken(), accessTokenEnvelope.getApplicationPackage(), accessTokenEnvelope.getApplicationSignature()));
        }
        // The core constructor takes the access token first, then userId, siteId and nickname, an
        // order unlike the reads above, so swapping arguments here would silently mix up string
        // fields.
        return new Session(accessToken, userId, siteId, nickname, deviceProfileId, firstName, lastName, email, scopes, arrayList);
    }
}
