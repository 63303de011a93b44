/*
 * Holds the user returned by the test endpoints. id maps to userId, "country_id" or "site_id" to
 * siteId, and "first_name" or "owner" to firstName. The other fields use their own names, and
 * lastName starts as "TEST".
 */
package com.quanerex.android.authentication.fake;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

/**
 * User object
 */
@Model
class UserInformation implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName(value = "id")
    Long userId;
    @SerializedName(value = "country_id", alternate = "site_id")
    String siteId;
    String nickname;
    @SerializedName(value = "first_name", alternate = "owner")
    String firstName;
    String loginAccessToken;
    String lastName = "TEST";
    String email;
}
