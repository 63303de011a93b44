package util.config.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.q;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.a;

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

        if ((other instanceof ConfigParcel) && (q.a(first, (((ConfigParcel) other)).first)) && (q.a(second, (((ConfigParcel) other)).second)) && (q.a(third, (((ConfigParcel) other)).third)) && (Arrays.equals(names, (((ConfigParcel) other)).names))) {
            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { Integer.valueOf(first), Integer.valueOf(second), Integer.valueOf(third), Integer.valueOf(Arrays.hashCode(names)) });
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = a.o(20293, dest);
        int value = first;
        a.q(1, dest, 4);
        dest.writeInt(value);
        value = second;
        a.q(2, dest, 4);
        dest.writeInt(value);
        value = third;
        a.q(3, dest, 4);
        dest.writeInt(value);
        a.k(dest, 5, names, false);
        a.p(header, dest);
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
