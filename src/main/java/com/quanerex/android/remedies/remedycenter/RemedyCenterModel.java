/*
 * Data holder for the remedy center status response, which Android can pass between components as
 * a Parcelable. The parcel constructor and writeToParcel must handle the fields in the same order,
 * and CREATOR rebuilds instances through the parcel constructor.
 */
package com.quanerex.android.remedies.remedycenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.commons.serialization.annotations.Model;

@KeepName
@Model
public class RemedyCenterModel implements Parcelable
{
    private Boolean show;

    private String title;

    private String message;

    private String redirectDeeplink;

    private Boolean redirectAvailable;

    private String status;

    /**
     * Empty constructor that leaves every field null.
     */
    protected RemedyCenterModel()
    {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (boolean, three strings,
     * boolean, string); reordering either side shifts every later value.
     */
    protected RemedyCenterModel(Parcel in)
    {
        // Booleans travel as ints, so any value other than 1 reads back as false.
        show = in.readInt() == 1;
        title = in.readString();
        message = in.readString();
        redirectDeeplink = in.readString();
        redirectAvailable = in.readInt() == 1;
        status = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Booleans are encoded as 1 or 0 here and decoded by comparing with 1 in the parcel
        // constructor.
        dest.writeInt(show ? 1 : 0);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(redirectDeeplink);
        dest.writeInt(redirectAvailable ? 1 : 0);
        dest.writeString(status);

    }

    public String getRedirectDeeplink()
    {
        return redirectDeeplink;
    }

    public void setRedirectDeeplink(String redirectDeeplink)
    {
        this.redirectDeeplink = redirectDeeplink;
    }

    public Boolean getRedirectAvailable()
    {
        return redirectAvailable;
    }

    public Boolean getShow()
    {
        return show;
    }

    public String getTitle()
    {
        return title;
    }

    public String getMessage()
    {
        return message;
    }

    public String getStatus()
    {
        return status;
    }

    /**
     * Android uses this to rebuild instances from a parcel; createFromParcel and newArray delegate
     * to the two helper methods below.
     */
    public static final android.os.Parcelable.Creator<RemedyCenterModel> CREATOR =
            new android.os.Parcelable.Creator<RemedyCenterModel>()
            {
        @Override
        public RemedyCenterModel createFromParcel(Parcel in)
        {
            return newModel(in);
        }

        @Override
        public RemedyCenterModel[] newArray(int size)
        {
            return newModelArray(size);
        }

        public RemedyCenterModel newModel(Parcel in) {
            return new RemedyCenterModel(in);
        }

        public RemedyCenterModel[] newModelArray(int size) {
            return new RemedyCenterModel[size];
        }
            };

    @Override
    public String toString()
    {
        return "RemedyCenterModel{" +
                "show='" + show + '\'' +
                ", title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", redirectDeeplink='" + redirectDeeplink + '\'' +
                ", redirectAvailable='" + redirectAvailable + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

}
