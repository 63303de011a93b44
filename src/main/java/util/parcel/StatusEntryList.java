/*
 * Holds an array of status entries and writes it into a parcel as one typed array, and toString
 * labels each entry's value with a string built by decrypt. The static branchCounter and
 * branchFlag are shared by all instances and are rewritten by toString and writeToParcel, so the
 * field id that writeToParcel uses depends on earlier calls. The static block sets baseKey through
 * initKeys before CREATOR is assigned.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.KeyEvent;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import util.crypto.core.IndexHolder;

public final class StatusEntryList extends AbstractSafeParcelable {

  private static long baseKey;
  // Branch state updated alongside most calls
  private static int branchCounter;
  public static final Parcelable.Creator<StatusEntryList> CREATOR;
  private static int branchFlag;
  final StatusEntry[] entries;

  static {
    branchFlag = 1;
    initKeys();
    CREATOR = new StatusEntryListCreator();
    // With branchCounter still at its default of 0, next is 111, which is odd, so the throw branch
    // is skipped and branchFlag becomes 111.
    int next = branchCounter + 111;
    branchFlag = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
  }

  public StatusEntryList(StatusEntry[] entries) {
    this.entries = entries;
  }

  // XORs each character with its index times the factor and the base key.
  private static String decrypt(String data, int factor) {
    char[] input = (char[]) (data != null ? data.toCharArray() : data);
    // IndexHolder's factor and index are shared static fields, so the lock stops two concurrent
    // decrypt calls from overwriting each other's position.
    synchronized (IndexHolder.lock) {
      IndexHolder.factor = factor;
      char[] output = new char[input.length];
      IndexHolder.index = 0;
      while (true) {
        int i = IndexHolder.index;
        if (i >= input.length) {
          return new String(output);
        }
        output[i] = (char) (int) (input[i] ^ IndexHolder.factor * i ^ baseKey);
        IndexHolder.index++;
      }
    }
  }

  @Override
  public final String toString() {
    branchFlag = (branchCounter + 17) % 128;
    Objects.ToStringHelper helper = Objects.toStringHelper(this);
    for (StatusEntry e : entries) {
      branchFlag = (branchCounter + 75) % 128;
      helper.add(
              decrypt("", (KeyEvent.getMaxKeyCode() >> 16) + 32957).intern(),
              e.value);
      helper.add("status", e.status);
    }
    return helper.toString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int next = branchCounter + 103;
    branchFlag = next % 128;
    int start;
    // Example: with branchCounter at 0, next is 103, which is odd, so the entries are written as
    // field id 1 with false. After that, after is 103 + 9 = 112 and branchCounter becomes 112.
    if (next % 2 == 0) {
      start = SafeParcelWriter.o(20293, parcel);
      SafeParcelWriter.writeTypedArray(parcel, 0, entries, flags, true);
    } else {
      start = SafeParcelWriter.o(20293, parcel);
      SafeParcelWriter.writeTypedArray(parcel, 1, entries, flags, false);
    }
    SafeParcelWriter.p(start, parcel);
    int after = branchFlag + 9;
    branchCounter = after % 128;
    if (after % 2 != 0) {
      int trap = 34 / 0;
    }
  }

  public static void initKeys() {
    baseKey = 6723900804364241492L;
  }
}
