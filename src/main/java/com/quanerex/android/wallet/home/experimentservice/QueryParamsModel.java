/*
 * Holds an experiment name and a default deeplink; the constructor takes the name first and the
 * deeplink second.
 */
package com.quanerex.android.wallet.home.experimentservice;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class QueryParamsModel {
    public String defaultDeeplink;
    public String experimentName;

    public QueryParamsModel(String str, String str2) {
        this.experimentName = str;
        this.defaultDeeplink = str2;
    }
}
