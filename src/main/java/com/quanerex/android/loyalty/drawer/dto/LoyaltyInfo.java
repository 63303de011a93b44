/*
 * Data model that adds drawer data (read from the JSON key "drawer"), a picture URL and a
 * timestamp to the level, percentage and color fields inherited from LoyaltyDataManagerInfo.
 */
package com.quanerex.android.loyalty.drawer.dto;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.loyalty.datamanager.dto.LoyaltyDataManagerInfo;

import java.util.Date;

@Model
public class LoyaltyInfo extends LoyaltyDataManagerInfo implements Parcelable {
    @SerializedName("drawer")
    private LoyaltyDrawerData loyaltyDrawerData;
    private String pictureUrl;
    private Date timeStamp;

    public LoyaltyDrawerData getLoyaltyDrawerData() {
        return loyaltyDrawerData;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public Date getTimeStamp() {
        return timeStamp;
    }

    /**
     * True only when level is non-null and above zero and percentage is non-null: a level of 0 or
     * a null level gives false.
     */
    public boolean hasLoyaltyBasicInfo() {
        return (getLevel() != null && getLevel() > 0) && getPercentage() != null;
    }

    /**
     * Copies only level, percentage and primary color, leaving drawer data, picture URL and
     * timestamp as they were; a null argument throws NullPointerException.
     */
    public void setLoyaltyBasicInfo(final LoyaltyDataManagerInfo loyaltyDataManagerInfo) {
        setLevel(loyaltyDataManagerInfo.getLevel());
        setPercentage(loyaltyDataManagerInfo.getPercentage());
        setPrimaryColor(loyaltyDataManagerInfo.getPrimaryColor());
    }

    public void setLoyaltyDrawerData(final LoyaltyDrawerData loyaltyDrawerData) {
        this.loyaltyDrawerData = loyaltyDrawerData;
    }

    public void setPictureUrl(final String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setTimeStamp(final Date timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
