/*
 * Lets the error settings of ErrorConfig be written to and rebuilt from an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the same twelve values in the same order,
 * and CREATOR is what the Parcelable contract calls to rebuild an instance.
 */
package com.mercadopago.payment.flow.core.vo.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;

public class ErrorActivityConfig extends ErrorConfig implements Parcelable {

    public ErrorActivityConfig() {
        super();
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them. Each boolean comes back
     * from a byte, where any nonzero value means true. The drawer style is rebuilt from its
     * ordinal, so the Style enum order must be the same on the writing and reading sides.
     */
    protected ErrorActivityConfig(final Parcel in) {
        setKind(in.readString());
        setMainText(in.readString());
        setSubText(in.readString());
        setSubLink(in.readString());
        setButtonText(in.readString());
        setRetry(in.readByte() != 0);
        setRetryActivity(in.readByte() != 0);
        setRestartFlow(in.readByte() != 0);
        setReturnToActivity(in.readString());
        setMustHideDrawer(in.readByte() != 0);
        setTitle(in.readString());
        setDrawerConfiguration(NavigationComponent.Style.values()[in.readInt()]);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(getKind());
        dest.writeString(getMainText());
        dest.writeString(getSubText());
        dest.writeString(getSubLink());
        dest.writeString(getButtonText());
        dest.writeByte((byte) (isRetry() ? 1 : 0));
        dest.writeByte((byte) (isRetryActivity() ? 1 : 0));
        dest.writeByte((byte) (isRestartFlow() ? 1 : 0));
        dest.writeString(getReturnToActivity());
        dest.writeByte((byte) (isMustHideDrawer() ? 1 : 0));
        dest.writeString(getTitle());
        // A null style is written as NAVIGATION's ordinal. After a round trip, a config that had
        // no style comes back with NAVIGATION and no longer equals the original.
        dest.writeInt((drawerConfiguration != null ? drawerConfiguration : NavigationComponent.Style.NAVIGATION).ordinal());
    }

    public static final Creator<ErrorActivityConfig> CREATOR = new Creator<ErrorActivityConfig>() {
        @Override
        public ErrorActivityConfig createFromParcel(final Parcel in) {
            return new ErrorActivityConfig(in);
        }

        @Override
        public ErrorActivityConfig[] newArray(final int size) {
            return new ErrorActivityConfig[size];
        }
    };
}
