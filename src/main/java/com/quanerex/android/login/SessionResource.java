/*
 * Gson model of a session: scopes, a set of access tokens, and a device profile whose only field
 * is an id. They are read from the keys scopes, access_tokens and device_profile.
 */
package com.quanerex.android.login;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.login.api.data.Resource;

import java.io.Serializable;
import java.util.Set;

@Model
public class SessionResource extends Resource implements Serializable {

    @SerializedName("scopes")
    public Set<String> scopes;

    @SerializedName("access_tokens")
    public Set<AccessTokenResource> accessTokens;

    @SerializedName("device_profile")
    public DeviceProfile deviceProfile;

    @Model
    public static class DeviceProfile {
        @SerializedName("id")
        public String id;
    }

}
