/*
 * Holds an action's label, target and style, which are fixed at construction, plus a tracking map
 * and a required-action list that stay reassignable. An instance is filled either from a Builder,
 * whose package-private fields can be set only by code in this package, or from a Parcel produced
 * by writeToParcel. Both sides of the Parcel exchange must use one field order, and the tracking
 * map travels as JSON text rather than as a map object.
 */
package com.quanerex.android.instore.buyerqr.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.buyerqr.utils.JsonMapUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Model class that represents an action.
 */
@Model
public class Action implements Parcelable, Serializable {

    /**
     * Action builder.
     */
    public static class Builder {

        String label;
        String target;
        String style;
        Map<String, Object> trackInfo;
        List<String> requiredActions;
    }

    private static final long serialVersionUID = 5879362590689309471L;

    public final String label;

    public final String target;

    public final String style;

    public Map<String, Object> trackInfo;

    public List<String> requiredActions;

    /**
     * Takes the builder's list and map references as they are, so any later change made to those
     * same collection objects also shows up in this action.
     */
    public Action(Action.Builder builder) {
        label = builder.label;
        target = builder.target;
        style = builder.style;
        requiredActions = builder.requiredActions;
        trackInfo = builder.trackInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(target);
        dest.writeString(style);
        dest.writeStringList(requiredActions);
        // A null map is written as an empty string, so the slot is always present and every later
        // read stays aligned.
        dest.writeString(trackInfo == null ? "" : new JSONObject(trackInfo).toString());
    }

    public static final Creator<Action> CREATOR = new Creator<Action>() {
        @Override
        public Action createFromParcel(Parcel source) {
            return new Action(source);
        }

        @Override
        public Action[] newArray(int size) {
            return new Action[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel wrote; reordering either side shifts every
     * following read onto the wrong field.
     */
    public Action(Parcel in) {
        label = in.readString();
        target = in.readString();
        style = in.readString();
        requiredActions = in.createStringArrayList();
        trackInfo = JsonMapUtils.parseMap(in.readString());
    }
}
