package com.google.firebase.perf.config;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.button.size.AndesButtonSize;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Stand-in for a minified class that the shrinker parked in Firebase Performance's package
 * (Firebase Performance is not served by Maven Central). It is a small working replacement holding
 * only the members the app calls, each written from its callers: shared helpers that the shrinker
 * had pulled out of the app's own code (inflaters, parcel and preference writes, a constraint set,
 * an error log line, small string builders).
 */
public final class u {

    private static final String TAG = "App";

    private u() {
    }

    /** Checks the parent handed to an adapter or view builder and returns an inflater for its context. */
    public static LayoutInflater c(View parent, String name) {
        Intrinsics.checkNotNullParameter(parent, name);
        return LayoutInflater.from(parent.getContext());
    }

    /** Stores a string under the key, as an edit applied in the background. */
    public static void q(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Writes the presence flag, then the boolean as an int (nonzero is true). */
    public static void r(Parcel dest, int flag, boolean value) {
        dest.writeInt(flag);
        dest.writeInt(value ? 1 : 0);
    }

    /** Writes the presence flag, then the int value. */
    public static void s(Parcel dest, int flag, int value) {
        dest.writeInt(flag);
        dest.writeInt(value);
    }

    /** Writes the list's size and returns an iterator over its elements, which the caller writes. */
    public static Iterator p(List list, Parcel dest) {
        dest.writeInt(list.size());
        return list.iterator();
    }

    /** A constraint set holding the layout's current constraints. */
    public static ConstraintSet e(ConstraintLayout layout) {
        ConstraintSet set = new ConstraintSet();
        set.clone(layout);
        return set;
    }

    /** Logs an error message. */
    public static void y(String message) {
        Log.e(TAG, message);
    }

    /** Checks a Retrofit callback's arguments and tells whether the response is successful. */
    public static boolean D(Call call, String callName, Response response, String responseName) {
        Intrinsics.checkNotNullParameter(call, callName);
        Intrinsics.checkNotNullParameter(response, responseName);
        return response.isSuccessful();
    }

    /** Builds prefix + first + middle + second + suffix. */
    public static String n(Object first, String prefix, String middle, Object second, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends a boolean, a label, another boolean and the next label. */
    public static void B(StringBuilder sb, boolean first, String label, boolean second, String nextLabel) {
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(nextLabel);
    }

    /** Sets the button's size from its name. */
    public static void v(AndesButtonSize.Companion companion, String size, AndesButton button) {
        button.setSize(companion.fromString(size));
    }
}
