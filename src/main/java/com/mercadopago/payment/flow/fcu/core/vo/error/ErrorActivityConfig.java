/*
 * Parcelable form of ErrorConfig so an error screen configuration can travel between Android
 * components, with ERROR_CFG and the friction extras as key names. writeToParcel and the Parcel
 * constructor must handle fields in exactly the same order and types, so adding a field means
 * changing both at the same position. CREATOR lets the platform rebuild single instances and
 * arrays from a parcel.
 */
package com.mercadopago.payment.flow.fcu.core.vo.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent.Style;

import java.util.ArrayList;

public class ErrorActivityConfig extends ErrorConfig implements Parcelable {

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

    public static final String ERROR_CFG = "errorCfg";
    public static final String EXTRA_FRICTION_REASON = "EXTRA_FRICTION_REASON";
    public static final String EXTRA_FRICTION_TYPE = "EXTRA_FRICTION_TYPE";

    public ErrorActivityConfig() {
    }

    public ErrorActivityConfig(final Parcel in) {
        setKind(in.readString());
        setMainText(in.readString());
        setSubText(in.readString());
        setSubLink(in.readString());
        setButtonText(in.readString());
        // Booleans travel as single bytes, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        setRetry(in.readByte() != 0);
        setRetryActivity(in.readByte() != 0);
        setRestartFlow(in.readByte() != 0);
        setReturnToActivity(in.readString());
        setMustHideDrawer(in.readByte() != 0);
        setTitle(in.readString());
        final ArrayList<AdditionalData> additionalData = new ArrayList<>();
        // Fills a fresh list that then becomes additionalInfo, using AdditionalData's class loader
        // to restore its elements.
        in.readList(additionalData, AdditionalData.class.getClassLoader());
        setAdditionalInfo(additionalData);
        // The style is stored as its enum ordinal, so reordering Style constants changes which
        // style comes back, and an out-of-range ordinal throws ArrayIndexOutOfBoundsException.
        setDrawerConfiguration(Style.values()[in.readInt()]);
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
        dest.writeList(getAdditionalInfo());
        // A null drawer style is written as NAVIGATION's ordinal, so it reads back as NAVIGATION,
        // not null.
        dest.writeInt(drawerConfiguration != null ?  drawerConfiguration.ordinal() : Style.NAVIGATION.ordinal());
    }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are written, so the content flags are zero.
        return 0;
    }
}
