/*
 * Read-only contract for an authenticated session. It exposes the user, scopes, tokens, linked
 * accounts and relations, the session version and device-signing data through getters only.
 */
package com.quanerex.android.accountrelationships.commons.session.data;

import com.quanerex.android.accountrelationships.commons.devicesigning.data.ARDeviceSeed;

import java.util.List;

public interface SessionData {

    ARUserResource getUser();

    List getScopes();

    String getRefreshToken();

    String getAccessToken();

    List getAccounts();

    List getRelations();

    UASDSessionVersion getVersion();

    ARDeviceSeed getDeviceSeed();

    String getDeviceId();

    String getToken();
}
