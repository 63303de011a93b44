/*
 * Gson-mapped body of a landing request, holding the rule list, a wordings map and the congrats
 * section. Only wordings is guarded against null on read; rules and congrats come back null when
 * the JSON lacks them.
 */
package com.quanerex.android.profileengine.peui.core.dto;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Model that represents the landing response.
 */
public class LandingResponse {

    @SerializedName("rules")
    private List<Rule> rules;

    @SerializedName("wordings")
    private Map<String, String> wordings;

    @SerializedName("congrats")
    private Congrats congrats;

    public Congrats getCongrats() {
        return congrats;
    }

    public void setCongrats(Congrats congrats) {
        this.congrats = congrats;
    }

    /**
     * A missing map yields a fresh empty HashMap that is not stored, so entries put into it are
     * lost and each call returns a different instance.
     */
    public Map<String, String> getWordings()
    {
        return wordings != null ? wordings : new HashMap<String, String>();
    }

    public void setWordings(Map<String, String> wordings) {
        this.wordings = wordings;
    }

    public List<Rule> getRules() {
        return rules;
    }

    public void setRules(List<Rule> rules) {
        this.rules = rules;
    }

}
