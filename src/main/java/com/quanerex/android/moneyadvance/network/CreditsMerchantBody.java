/*
 * Serializable request body sent to both money-advance endpoints, carrying a session id, a main
 * goal, a free-form map of session data and a list of navigation entries. The values are stored
 * exactly as passed with no copying, so later changes to the map or list are visible in the body.
 */
package com.quanerex.android.moneyadvance.network;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Model
public class CreditsMerchantBody implements Serializable {

    private static final long serialVersionUID = -3277436760026952937L;

    private final String sessionId;

    private final String mainGoal;

    private final Map<String, Object> sessionData;

    private final List<String> navigation;

    public CreditsMerchantBody(String sessionId, String mainGoal, Map<String, Object> sessionData, List<String> navigation) {
        this.sessionId = sessionId;
        this.mainGoal = mainGoal;
        this.sessionData = sessionData;
        this.navigation = navigation;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getMainGoal() {
        return mainGoal;
    }

    public Map<String, Object> getSessionData() {
        return sessionData;
    }

    public List<String> getNavigation() {
        return navigation;
    }
}
