/*
 * Immutable holder for one screen interaction: an id, a type, an alternative type, a title and a
 * nested ViewNode. It travels between Android components as a Parcelable. The Parcel constructor
 * and writeToParcel must keep the same field order, so any field added to one has to be added to
 * the other in the same position.
 */
package com.mercadopago.android.prepaid.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class InteractionNode implements Parcelable {

    private final String id;

    private final String type;

    private final String alternativeType;

    private final String title;

    private final ViewNode viewNode;

    public InteractionNode(final String id, final String type, final String alternativeType,
        final String title,
        final ViewNode viewNode) {
        this.id = id;
        this.type = type;
        this.alternativeType = alternativeType;
        this.title = title;
        this.viewNode = viewNode;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. If the two got out of step,
     * the values would shift, for example the stored type would end up in id.
     */
    public InteractionNode(final Parcel in) {
        id = in.readString();
        type = in.readString();
        alternativeType = in.readString();
        title = in.readString();
        // ViewNode's class loader lets the nested Parcelable be rebuilt. A null written by
        // writeParcelable reads back as null.
        viewNode = in.readParcelable(ViewNode.class.getClassLoader());
    }

    /**
     * Parcel and Android look up this static CREATOR to rebuild instances, and arrays of them,
     * from a Parcel.
     */
    public static final Creator<InteractionNode> CREATOR = new Creator<InteractionNode>() {
        @Override
        public InteractionNode createFromParcel(final Parcel in) {
            return new InteractionNode(in);
        }

        @Override
        public InteractionNode[] newArray(final int size) {
            return new InteractionNode[size];
        }
    };

    public String getAlternativeType() {
        return alternativeType;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public ViewNode getViewNode() {
        return viewNode;
    }

    @Override
    public String toString() {
        return "InteractionNode{id:" + id + ", type:" + type + ", id:" + id + ", alternativeType:" + alternativeType + ", " +
            "title:" + title + ", viewNode:" + viewNode + "}";
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(alternativeType);
        dest.writeString(title);
        dest.writeParcelable(viewNode, flags);
    }
}
