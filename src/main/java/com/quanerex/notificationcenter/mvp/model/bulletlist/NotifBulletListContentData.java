/*
 * Holds notification content made of a list of bullets, and carries it across Android parcels.
 * Both constructors start the bullet list empty. The list is written to a parcel after the
 * parent's fields and read back in that same order. Its size is also appended to the parent's
 * encoded parameters.
 */
package com.quanerex.notificationcenter.mvp.model.bulletlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.notificationcenter.mvp.model.Bullet;
import com.quanerex.notificationcenter.mvp.model.NotifAbstractContentData;

import java.util.ArrayList;
import java.util.List;

@Model
public class NotifBulletListContentData extends NotifAbstractContentData implements Parcelable {
    public static final Parcelable.Creator<NotifBulletListContentData> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new NotifBulletListContentData(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new NotifBulletListContentData[i];
        }
    };
    private List<Bullet> bullets;

    @Override
    public String encodeAdditionalParams() {
        // Appends a comma and the bullet count to the parent's string. For example, a parent
        // result of "a" with three bullets yields "a,3".
        return new StringBuilder(super.encodeAdditionalParams()).append(",").append(getBullets().size()).toString();
    }

    public List<Bullet> getBullets() {
        return this.bullets;
    }

    public void setBullets(List<Bullet> list) {
        this.bullets = list;
    }

    public String toString() {
        return new StringBuilder("NotifBulletListContentData{bullets=").append(this.bullets).append('}').toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // This must follow the parent's fields, because the parcel constructor reads the parent
        // first and then the list, in the same sequence.
        parcel.writeList(this.bullets);
    }

    public NotifBulletListContentData(Parcel parcel) {
        super(parcel);
        this.bullets = new ArrayList();
        // Bullet's class loader is passed so that the list's elements can be rebuilt as Bullet
        // objects.
        parcel.readList(this.bullets, Bullet.class.getClassLoader());
    }

    public NotifBulletListContentData() {
        this.bullets = new ArrayList();
    }
}
