/*
 * Gson model of the application object, mapping the JSON keys client_id, package and signature to
 * its three fields.
 */
package com.quanerex.android.login;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class ApplicationResource {

    @SerializedName("client_id")
    public Long clientId;

    @SerializedName("package")
    public String applicationPackage;

    @SerializedName("signature")
    public String applicationSignature;
}
