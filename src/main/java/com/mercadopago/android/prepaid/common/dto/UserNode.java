/*
 * Parcelable user record holding an id, a public site id and a list of permission strings. The
 * Parcel constructor reads id, site id and permissions in the order writeToParcel writes them.
 */
package com.mercadopago.android.prepaid.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.ArrayList;
import java.util.List;

@Model
public class UserNode implements Parcelable {
    public static final Parcelable.Creator<UserNode> CREATOR = new Parcelable.Creator<UserNode>() {
        @Override public UserNode createFromParcel(Parcel source) {
            return new UserNode(source);
        }

        @Override public UserNode[] newArray(int size) {
            return new UserNode[size];
        }
    };
    /**
     * User id
     */
    private final String id;
    /**
     * Site id
     */
    public final String siteId;
    /**
     * Permission
     */
    private List<String> permission = new ArrayList<>();

    @Override
    public String toString() {
        return "UserNode{"
            + "id:" + id
            + ", siteId:" + siteId
            + ", permission:" + permission
            + "}";
    }

    /**
     * Stores the caller's permission list as given, replacing the field's initial empty list.
     */
    public UserNode(String id, String siteId, List<String> permission) {
        this.id = id;
        this.siteId = siteId;
        this.permission = permission;
    }

    public UserNode(Parcel in) {
        // readStringList fills an existing list, so a fresh one is set before the three reads,
        // which keep the write order.
        permission = new ArrayList<>();
        this.id = in.readString();
        this.siteId = in.readString();
        in.readStringList(this.permission);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.siteId);
        dest.writeStringList(this.permission);
    }
}
