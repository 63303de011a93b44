/*
 * Gson model of an access token: the JSON keys token and application fill the token string and its
 * nested ApplicationResource. The class is Serializable.
 */
package com.quanerex.android.login;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.login.api.data.Resource;

import java.io.Serializable;

@Model
public class AccessTokenResource extends Resource implements Serializable {

    @SerializedName("token")
    public String token;

    @SerializedName("application")
    public ApplicationResource application;
}
