/*
 * Models a user account returned by the login API: ids, names, email, picture, site, active flag
 * and account model, plus the login transaction nested under _embedded.
 */
package com.quanerex.android.login.api.data;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class UserResource extends Resource implements Serializable {

    @Model
    public static class Embedded {
        public LoginTransactionResource login;
    }

    @SerializedName("_embedded")
    public Embedded embedded;
    /**
     * The ids are boxed Longs, so they stay null when absent, unlike active, which defaults to
     * false.
     */
    public Long id;
    public Long operatorId;
    public Long rootUserId;
    public String identifiedBy;
    public String firstName;
    public String lastName;
    public String email;
    public String pictureUrl;
    public String nickname;
    public String siteId;
    public boolean active;
    @SerializedName("account_model")
    public String accountModel;
}
