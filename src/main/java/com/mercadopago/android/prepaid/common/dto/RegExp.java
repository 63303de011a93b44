/*
 * Carries one validation rule: a regular expression, which Gson reads from the JSON key "regexp",
 * a segment flag, a suffix, an error text and a list of event names. It is Parcelable, so the
 * Parcel constructor must read the fields in exactly the order writeToParcel writes them:
 * expression, segment, suffix, error, events.
 */
package com.mercadopago.android.prepaid.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.ArrayList;

@Model
public class RegExp implements Parcelable {
    /**
     * Android uses this creator to rebuild instances from a Parcel and to size arrays of them.
     */
    public static final Parcelable.Creator<RegExp> CREATOR = new Parcelable.Creator<RegExp>() {
        @Override
        public RegExp createFromParcel(Parcel in) {
            return new RegExp(in);
        }

        @Override
        public RegExp[] newArray(int size) {
            return new RegExp[size];
        }
    };
    /**
     * Regular expression.
     */
    @SerializedName("regexp")
    private final String expression;
    private final boolean segment;
    private final String suffix;
    private final String error;
    private final ArrayList<String> events;

    public RegExp(Parcel in) {
        expression = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        segment = in.readByte() != 0;
        suffix = in.readString();
        error = in.readString();
        // createStringArrayList returns a new list rather than filling an existing one, so events
        // needs no initial value before this read.
        events = in.createStringArrayList();
    }

    public String getError() {
        return error;
    }

    public ArrayList<String> getEvents() {
        return events;
    }

    public String getExpression() {
        return expression;
    }

    public String getSuffix() {
        return suffix;
    }

    public boolean isSegment() {
        return segment;
    }

    @Override
    public String toString() {
        return "RegExp {"
            + "expression=" + expression
            + ", segment='" + segment + "'"
            + ", suffix='" + suffix + "'"
            + ", error='" + error + "'"
            + ", events='" + events + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.expression);
        dest.writeByte((byte) (segment ? 1 : 0));
        dest.writeString(this.suffix);
        dest.writeString(this.error);
        dest.writeStringList(this.events);
    }

    /**
     * Full constructor.
     */
    public RegExp(final String expression, final boolean segment, final String suffix,
        final String error, final ArrayList<String> events) {
        this.expression = expression;
        this.segment = segment;
        this.suffix = suffix;
        this.error = error;
        this.events = events;
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are carried in the parcel.
        return 0;
    }
}
