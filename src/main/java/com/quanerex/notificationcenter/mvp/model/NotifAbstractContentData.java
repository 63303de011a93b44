/*
 * Base model for the typed content of a notification, with the title, actions, thumbnails and date
 * detail that every content kind shares. A static map ties each type string to a concrete
 * subclass, which lets NotifDto choose the class to parse content into. The shared fields are
 * written and read in a fixed parcel order that subclasses build on.
 */
package com.quanerex.notificationcenter.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.notificationcenter.mvp.model.bulletlist.NotifBulletListContentData;
import com.quanerex.notificationcenter.mvp.model.picture.NotifPictureContentData;
import com.quanerex.notificationcenter.mvp.model.purchase.NotifOrderContentData;
import com.quanerex.notificationcenter.mvp.model.standard.NotifStandardContentData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@Model
public abstract class NotifAbstractContentData implements Parcelable {

    /**
     * Filled once in the static block; lookups of any type string other than the four keys return
     * null.
     */
    private static final Map<String, Class<? extends NotifAbstractContentData>> STRING_CLASS_HASH_MAP = new HashMap<>();

    static {
        STRING_CLASS_HASH_MAP.put("standard", NotifStandardContentData.class);
        STRING_CLASS_HASH_MAP.put("bullet_list", NotifBulletListContentData.class);
        STRING_CLASS_HASH_MAP.put("picture", NotifPictureContentData.class);
        STRING_CLASS_HASH_MAP.put("order", NotifOrderContentData.class);
    }

    protected List<Action> actions = new ArrayList<>();
    protected NotifCenterLabel title;
    private List<String> thumbnails;
    private String thumbnail;
    private String dateDetail;

    public NotifAbstractContentData() {
    }

    /**
     * Example: "picture" gives NotifPictureContentData, while "video" or null gives null.
     */
    public static Class<? extends NotifAbstractContentData> getConcreteClass(final String type) {
        return STRING_CLASS_HASH_MAP.get(type);
    }

    /**
     * Encodes the action count after an asterisk: two actions give "*2", and none gives "*0".
     */
    public String encodeAdditionalParams() {
        return "*" + getActions().size();
    }

    public List<Action> getActions() {
        return actions;
    }

    public String getDateDetail() {
        return dateDetail;
    }

    /**
     * Example: thumbnail "a" with thumbnails null gives ["a"], and thumbnail "a" with ["a","b"]
     * leaves ["a","b"]. In both cases thumbnail becomes null, so later calls return the list as it
     * is.
     */
    public List<String> getThumbnails() {
        // Merges the single thumbnail into the list once, skipping duplicates
        if (!TextUtils.isEmpty(thumbnail)) {
            if (thumbnails == null) {
                thumbnails = new LinkedList<>();
                thumbnails.add(thumbnail);
            } else if (!thumbnails.contains(thumbnail)) {
                thumbnails.add(thumbnail);
            }
            thumbnail = null;
        }
        return thumbnails;
    }

    public NotifCenterLabel getTitle() {
        return title;
    }

    public void setActions(final List<Action> actions) {
        this.actions = actions;
    }

    public void setDateDetail(final String dateDetail) {
        this.dateDetail = dateDetail;
    }

    public void setThumbnails(final List<String> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public void setTitle(final NotifCenterLabel title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeList(this.actions);
        dest.writeParcelable(this.title, flags);
        dest.writeStringList(this.thumbnails);
        dest.writeString(this.dateDetail);
    }

    /**
     * Reads in the write order actions, title, thumbnails, dateDetail. A subclass that adds parcel
     * fields must write them after super.writeToParcel so that its reads, which follow this
     * constructor, line up.
     */
    public NotifAbstractContentData(final Parcel in) {
        this.actions = new ArrayList<>();
        in.readList(this.actions, Action.class.getClassLoader());
        this.title = in.readParcelable(Action.class.getClassLoader());
        this.thumbnails = in.createStringArrayList();
        this.dateDetail = in.readString();
    }

}
