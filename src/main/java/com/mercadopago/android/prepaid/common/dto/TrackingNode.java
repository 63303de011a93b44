/*
 * Parcelable tracking configuration holding target clients, a category, an action, an error code
 * and string extra data, which TrackableFactory reads to build events and views. The Parcel
 * constructor must read values in the order writeToParcel writes them: clients, category, action,
 * error code, extra data.
 */
package com.mercadopago.android.prepaid.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Model
public class TrackingNode implements Parcelable {

    public static final Parcelable.Creator<TrackingNode> CREATOR = new Parcelable.Creator<TrackingNode>() {
        @Override
        public TrackingNode createFromParcel(Parcel source) {
            return new TrackingNode(source);
        }

        @Override
        public TrackingNode[] newArray(int size) {
            return new TrackingNode[size];
        }
    };
    /**
     * The initial empty list is replaced by both constructors, so clients holds whatever list the
     * public constructor was given.
     */
    private List<String> clients = new ArrayList<>();
    private final String category;
    private final String action;
    private final String errorCode;
    private final Map<String, String> extraData;

    public TrackingNode(
        final List<String> clients,
        final String category,
        final String action,
        final String errorCode,
        final Map<String, String> extraData) {
        this.clients = clients;
        this.category = category;
        this.action = action;
        this.errorCode = errorCode;
        this.extraData = extraData;
    }

    public String getAction() {
        return action;
    }

    public String getCategory() {
        return category;
    }

    public List<String> getClients() {
        return clients;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public Map<String, String> getExtraData() {
        return extraData;
    }

    @Override
    public String toString() {
        return "TrackingNode{" +
            "clients=" + clients +
            ", category='" + category + '\'' +
            ", action='" + action + '\'' +
            ", errorCode='" + errorCode + '\'' +
            ", extraData='" + extraData + '\'' +
            '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(clients);
        dest.writeString(category);
        dest.writeString(action);
        dest.writeString(errorCode);
        // writeMap stores each key and value with its type, so readMap can restore them with the
        // given class loader.
        dest.writeMap(extraData);
    }

    private TrackingNode(Parcel in) {
        // readStringList and readMap fill existing containers, so both are created before reading;
        // after unparcelling they are an ArrayList and a HashMap, whatever types were written.
        clients = new ArrayList<>();
        in.readStringList(clients);
        category = in.readString();
        action = in.readString();
        errorCode = in.readString();
        extraData = new HashMap<>();
        in.readMap(extraData, Map.class.getClassLoader());
    }
}
