/*
 * A Behaviour that makes an attached context follow the site's current locale, by wrapping the
 * base context with LocaleContextWrapper and the locale from SiteManager. It keeps no fields of
 * its own, so parceling writes nothing and the Parcel constructor only hands the parcel to the
 * superclass.
 */
package com.quanerex.android.locale;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quanerex.android.commons.core.behaviour.Behaviour;
import com.quanerex.android.commons.site.SiteManager;

public class LocaleBehaviour extends Behaviour {

    public static final Parcelable.Creator<LocaleBehaviour> CREATOR = new Parcelable.Creator<LocaleBehaviour>() {
        @Override
        public LocaleBehaviour createFromParcel(Parcel parcel) {
            return new LocaleBehaviour(parcel);
        }

        @Override
        public LocaleBehaviour[] newArray(int size) {
            return new LocaleBehaviour[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

    }

    public LocaleBehaviour() {
        super();
    }

    public LocaleBehaviour(Parcel in) {
        super(in);
    }

    @NonNull
    @Override
    public Context attachBaseContext(@NonNull Context base) {
        // The locale is read from SiteManager on each call, so each newly attached context gets
        // the locale current at that moment.
        return LocaleContextWrapper.wrap(base, SiteManager.getInstance().getLocale());
    }

}
