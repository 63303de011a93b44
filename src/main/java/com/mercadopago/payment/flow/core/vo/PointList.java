/*
 * ArrayList of Point that can travel in a Parcel: it writes its elements as a typed list and reads
 * them back with Point.CREATOR.
 */
package com.mercadopago.payment.flow.core.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PointList extends ArrayList<Point> implements Parcelable {

    public static final Creator<PointList> CREATOR = new Creator<PointList>() {

        @Override
        public PointList createFromParcel(Parcel in) {
            return new PointList(in);
        }

        @Override
        public PointList[] newArray(int size) {
            return new PointList[size];
        }
    };

    public PointList() {

    }

    /**
     * readTypedList fills this list itself, so the new instance starts empty and receives every
     * element in the order written.
     */
    private PointList(Parcel in) {
        in.readTypedList(this, Point.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
