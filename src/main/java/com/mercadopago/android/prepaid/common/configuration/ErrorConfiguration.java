/*
 * Describes an error screen: title, text, an image given by remote name, local id or URL, button
 * text, deep link, error code and detail. The default and code-based constructors fill the text
 * fields from string resources through the coordinator's context and point the button at a fixed
 * home deep link. The full constructor takes every value as given. The object is Parcelable, and
 * its fields are read back in the same order they are written.
 */
package com.mercadopago.android.prepaid.common.configuration;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.singleplayer.prepaid.PrepaidStringIds;

public class ErrorConfiguration implements Parcelable {
    public static final Parcelable.Creator<ErrorConfiguration> CREATOR = new Parcelable.Creator<ErrorConfiguration>() {
        @Override
        public ErrorConfiguration createFromParcel(Parcel source) {
            return new ErrorConfiguration(source);
        }

        @Override
        public ErrorConfiguration[] newArray(int size) {
            return new ErrorConfiguration[size];
        }
    };
    private String title;
    private String text;
    private String imageRemoteResourceName;
    private Integer imageLocalResourceId;
    private String imageResourceUrl;
    private String buttonText;
    private String deepLink;
    /**
     * Boxed so that a missing value can pass through a Parcel; writeValue and readValue keep null
     * as null.
     */
    private Integer errorCode;
    private String detail;

    /**
     * The coordinator's context must be set beforehand, since setGenericErrorValues reads its
     * strings from it.
     */
    public ErrorConfiguration() {
        setGenericErrorValues();
    }

    public ErrorConfiguration(String detail, Integer errorCode) {
        // Only a non-null code other than 408 is stored. For null or 408 nothing is assigned, and
        // every field, including the title and button text, stays null.
        if (errorCode != null && errorCode != 408) {
            this.errorCode = errorCode;
            this.detail = detail;

            setGenericErrorValues();
        }
    }

    public ErrorConfiguration(String title, String text, String imageRemoteResourceName, Integer imageLocalResourceId, String imageResourceUrl, String buttonText, String deepLink, Integer errorCode, String detail) {
        this.title = title;
        this.text = text;
        this.imageRemoteResourceName = imageRemoteResourceName;
        this.imageLocalResourceId = imageLocalResourceId;
        this.imageResourceUrl = imageResourceUrl;
        this.buttonText = buttonText;
        this.deepLink = deepLink;
        this.errorCode = errorCode;
        this.detail = detail;
    }

    public ErrorConfiguration(Parcel in) {
        this.title = in.readString();
        this.text = in.readString();
        this.imageRemoteResourceName = in.readString();
        // readValue with Integer's class loader restores either the boxed value or null, matching
        // writeValue below.
        this.imageLocalResourceId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.imageResourceUrl = in.readString();
        this.buttonText = in.readString();
        this.deepLink = in.readString();
        this.errorCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.detail = in.readString();
    }

    /**
     * Fills only title, text, button text and deep link; the image fields, code and detail keep
     * whatever they already hold.
     */
    private void setGenericErrorValues() {
        Context context = PrepaidCoordinator.getInstance().context;
        this.title = context.getString(PrepaidStringIds.prepaid_something_went_wrong_message);
        this.text = context.getString(PrepaidStringIds.prepaid_try_again_later_message);
        this.buttonText = context.getString(PrepaidStringIds.prepaid_error_back_to_home);
        // The deep link is a fixed string, not a resource, so it does not change with locale.
        this.deepLink = "paymentsapp://home";
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getDetail() {
        return detail;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public Integer getImageLocalResourceId() {
        return imageLocalResourceId;
    }

    public String getImageRemoteResourceName() {
        return imageRemoteResourceName;
    }

    public String getImageResourceUrl() {
        return imageResourceUrl;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the order the Parcel constructor reads; both sides must change
        // together.
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.imageRemoteResourceName);
        dest.writeValue(this.imageLocalResourceId);
        dest.writeString(this.imageResourceUrl);
        dest.writeString(this.buttonText);
        dest.writeString(this.deepLink);
        dest.writeValue(this.errorCode);
        dest.writeString(this.detail);
    }
}
