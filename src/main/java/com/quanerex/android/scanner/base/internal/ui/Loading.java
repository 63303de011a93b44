/*
 * A Message with no text and no content description, holding only a display time and a displayed
 * flag, that can be written to and rebuilt from a Parcel. shouldAnimate and showSpinner defer to
 * the MessageDefaults helpers, passing this message.
 */
package com.quanerex.android.scanner.base.internal.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.quanerex.android.scanner.base.ui.Message;
import com.quanerex.android.scanner.base.ui.MessageDefaults;

/**
 *****************************************************************************
 * The Loading class is a message without text or content description that
 * is displayed for a given time.
 *****************************************************************************
 */
public class Loading implements Message {

    /**
     * Stored as given; nothing converts the seconds-named constructor argument.
     */
    private final int displayTime;
    private boolean displayed;

    public Loading(final int displayTimeSeconds) {
        this.displayTime = displayTimeSeconds;
        this.displayed = false;
    }

    /**
     * Reads in the same order writeToParcel writes: the int time, then the flag as a byte, where
     * any non-zero value means true.
     */
    public Loading(Parcel in) {
        displayTime = in.readInt();
        displayed = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(displayTime);
        // The boolean goes out as byte 1 or 0 to match the read in the Parcel constructor.
        dest.writeByte((byte) (displayed ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this to rebuild instances; newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<Loading> CREATOR = new Parcelable.Creator<Loading>() {
        @Override
        public Loading createFromParcel(Parcel in) {
            return new Loading(in);
        }

        @Override
        public Loading[] newArray(int size) {
            return new Loading[size];
        }
    };

    @Nullable
    @Override
    public CharSequence getMessage() {
        // Always null, so callers get no text or description to show for this message.
        return null;
    }

    @Nullable
    @Override
    public String getContentDescription() {
        return null;
    }

    @Override
    public int getDisplayTime() {
        return displayTime;
    }

    @Override
    public boolean isDisplayed() {
        return displayed;
    }

    @Override
    public void setDisplayed(boolean displayed) {
        this.displayed = displayed;
    }

    @Override
    public boolean shouldAnimate() {
        return MessageDefaults.defaultShouldAnimate(this);
    }

    @Override
    public boolean showSpinner() {
        return MessageDefaults.defaultShowSpinner(this);
    }
}
