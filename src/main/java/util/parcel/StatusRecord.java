package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.bbpos.bbdevice.Y2;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

import util.crypto.core.CipherIndexState;

public final class StatusRecord extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator<StatusRecord> CREATOR;
    private static char[] key;
    private static char modulus;
    private static int seed = 1;
    private static int state;
    int id;
    int status;

    static {
        initStatics();
        CREATOR = new StatusRecordCreator();
        int i = seed + 67;
        state = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public StatusRecord(int id, int status) {
        this.id = id;
        this.status = status;
    }

    // Decodes an obfuscated string pairwise through the key table.
    private static String decode(int length, String data, byte padIndex) {
        char[] dataChars = data != null ? data.toCharArray() : null;
        synchronized (CipherIndexState.lock) {
            char[] localKey = key;
            char localModulus = modulus;
            char[] resultChars = new char[length];
            if (length % 2 != 0) {
                length--;
                // Subtract padIndex from the unpaired last character
                resultChars[length] = (char) (dataChars[length] - padIndex);
            }
            if (length > 1) {
                CipherIndexState.index = 0;
                while (CipherIndexState.index < length) {
                    CipherIndexState.first = dataChars[CipherIndexState.index];
                    CipherIndexState.second = dataChars[CipherIndexState.index + 1];
                    if (CipherIndexState.first == CipherIndexState.second) {
                        resultChars[CipherIndexState.index] = (char) (CipherIndexState.first - padIndex);
                        resultChars[CipherIndexState.index + 1] = (char) (CipherIndexState.second - padIndex);
                    } else {
                        CipherIndexState.row1 = CipherIndexState.first / localModulus;
                        CipherIndexState.col1 = CipherIndexState.first % localModulus;
                        CipherIndexState.row2 = CipherIndexState.second / localModulus;
                        CipherIndexState.col2 = CipherIndexState.second % localModulus;
                        if (CipherIndexState.col1 == CipherIndexState.col2) {
                            CipherIndexState.row1 = Y2.d(CipherIndexState.row1, localModulus, 1, localModulus);
                            CipherIndexState.row2 = Y2.d(CipherIndexState.row2, localModulus, 1, localModulus);
                            int keyIndex1 = (CipherIndexState.row1 * localModulus) + CipherIndexState.col1;
                            int keyIndex2 = (CipherIndexState.row2 * localModulus) + CipherIndexState.col2;
                            resultChars[CipherIndexState.index] = localKey[keyIndex1];
                            resultChars[CipherIndexState.index + 1] = localKey[keyIndex2];
                        } else if (CipherIndexState.row1 == CipherIndexState.row2) {
                            CipherIndexState.col1 = Y2.d(CipherIndexState.col1, localModulus, 1, localModulus);
                            CipherIndexState.col2 = Y2.d(CipherIndexState.col2, localModulus, 1, localModulus);
                            int keyIndex1 = (CipherIndexState.row1 * localModulus) + CipherIndexState.col1;
                            int keyIndex2 = (CipherIndexState.row2 * localModulus) + CipherIndexState.col2;
                            resultChars[CipherIndexState.index] = localKey[keyIndex1];
                            resultChars[CipherIndexState.index + 1] = localKey[keyIndex2];
                        } else {
                            int keyIndex1 = (CipherIndexState.row1 * localModulus) + CipherIndexState.col2;
                            int keyIndex2 = (CipherIndexState.row2 * localModulus) + CipherIndexState.col1;
                            resultChars[CipherIndexState.index] = localKey[keyIndex1];
                            resultChars[CipherIndexState.index + 1] = localKey[keyIndex2];
                        }
                    }
                    CipherIndexState.index += 2;
                }
            }
            return new String(resultChars);
        }
    }

    public final boolean equals(Object obj) {
        if (obj instanceof StatusRecord) {
            int i = (state + 17) % 128;
            seed = i;
            StatusRecord other = (StatusRecord) obj;
            if (this.id == other.id) {
                i += 17;
                state = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                if (this.status == other.status) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        int i = (state + 101) % 128;
        seed = i;
        if (i % 2 == 0) {
            Object[] objArr = new Object[4];
            objArr[1] = this.id;
            objArr[1] = this.status;
            return Arrays.hashCode(objArr);
        }
        Object[] objArr2 = new Object[2];
        objArr2[0] = this.id;
        objArr2[1] = this.status;
        return Arrays.hashCode(objArr2);
    }

    public final String toString() {
        state = (seed + 25) % 128;
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        int maxKeyCode = 29 + (KeyEvent.getMaxKeyCode() >> 16);
        String name = decode((ViewConfiguration.getFadingEdgeLength() >> 16) + 4, "\u0001\0\u0003\u0002", (byte) maxKeyCode);
        helper.add(name.intern(), this.id);
        helper.add("status", this.status);
        String result = helper.toString();
        seed = (state + 101) % 128;
        return result;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        state = (seed + 13) % 128;
        int p = SafeParcelWriter.o(20293, parcel);
        int idValue = this.id;
        SafeParcelWriter.q(1, parcel, 4);
        parcel.writeInt(idValue);
        int statusValue = this.status;
        SafeParcelWriter.q(2, parcel, 4);
        parcel.writeInt(statusValue);
        SafeParcelWriter.p(p, parcel);
        int next = seed + 15;
        state = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public static void initStatics() {
        modulus = (char) 2;
        key = new char[]{'\u0074', '\u0079', '\u0070', '\u0065'};
    }
}
