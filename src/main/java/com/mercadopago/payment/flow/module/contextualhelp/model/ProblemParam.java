/*
 * Gson-annotated model that serializes the site id as "site_id" and a string map as "context".
 * Callers fill the map through getContextProblem. toString labels the object ContextProblem and
 * shows only the site id.
 */
package com.mercadopago.payment.flow.module.contextualhelp.model;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.HashMap;

@Model
public class ProblemParam {

    @SerializedName("site_id")
    private String siteId;

    @SerializedName("context")
    private final HashMap<String, String> contextProblem = new HashMap<>();

    public HashMap<String, String> getContextProblem() {
        return contextProblem;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    @Override
    public String toString() {
        return "ContextProblem{" +
                "siteId='" + siteId + '\'' +
                '}';
    }
}
