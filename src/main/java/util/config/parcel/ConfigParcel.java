/*
 * Carries three ints and a string array across Android parcels in the safe-parcel format.
 * writeToParcel wraps field ids 1, 2, 3 and 5 in an object header. CREATOR, a ConfigParcelCreator,
 * reads those ids back in any order and passes them to the four-argument constructor. equals and
 * hashCode both use the ints and the array contents, so two instances with equal values match even
 * when they hold different array objects.
 */
package util.config.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public final class ConfigParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConfigParcel> CREATOR;
    private int first;
    private int second;
    private int third;
    private String[] names;

    private ConfigParcel() {
        super();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Arrays.equals compares element by element and treats two null arrays as equal.
        if ((other instanceof ConfigParcel) && (Objects.equal(first, (((ConfigParcel) other)).first)) && (Objects.equal(second, (((ConfigParcel) other)).second)) && (Objects.equal(third, (((ConfigParcel) other)).third)) && (Arrays.equals(names, (((ConfigParcel) other)).names))) {
            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // The array is folded in by content through Arrays.hashCode, which keeps the hash
        // consistent with equals.
        return Arrays.hashCode(new Object[] { Integer.valueOf(first), Integer.valueOf(second), Integer.valueOf(third), Integer.valueOf(Arrays.hashCode(names)) });
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The returned position lets finishObjectHeader go back and fill in the object's length
        // once all fields are written.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        int value = first;
        SafeParcelWriter.writeInt(dest, 1, value);
        value = second;
        SafeParcelWriter.writeInt(dest, 2, value);
        value = third;
        SafeParcelWriter.writeInt(dest, 3, value);
        // With the last argument false, a null array writes no field, so the reader keeps names
        // null; id 4 is not written.
        SafeParcelWriter.writeStringArray(dest, 5, names, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }

    public ConfigParcel(int first, int second, int third, String[] names) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
        this.names = names;
    }

    public int third() {
        return third;
    }

    public String[] names() {
        return names;
    }

    public int first() {
        return first;
    }

    public int second() {
        return second;
    }

    static {
        CREATOR = new ConfigParcelCreator();
    }
}
