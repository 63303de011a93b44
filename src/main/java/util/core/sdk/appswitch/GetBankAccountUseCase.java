/*
 * Stores a start date and an end date as plain strings for an implementation of interface p, and
 * logs a fixed message on each read. Its setters assign unconditionally, so passing null clears a
 * date, unlike the width and height setters of GetAccountToTransferUseCase.
 */
package util.core.sdk.appswitch;

import util.codec.StringTable;

public final class GetBankAccountUseCase implements com.welrotec.mfs.mwsdk.mobilegateway.enrollment.p {
    // Rolling counters updated on every access.
    public static int lastIndex;
    public static int baseIndex = 1;
    public String startDate;
    public String endDate;

    public String getEndDate() {
        com.welrotec.mfs.mwsdk.cdcvm.d.z(new StringBuilder().append(StringTable.logPrefixCap), StringTable.endDateMessage, StringTable.logTag);
        String str = endDate;
        // Consistency check derived from the object's identity hash.
        int hash = System.identityHashCode(this);
        int maskA = ~(0xfda5cfe ^ hash | 0xfda5cfe & hash);
        int scaledA = (maskA & 0x1cd404da | 0x1cd404da ^ maskA) * 56;
        int sumA = (0x6688fa98 & scaledA) + (scaledA | 0x6688fa98) - 123447352;
        int inverted = ~hash;
        int maskB = ~(inverted & 0x1cd404da | inverted ^ 0x1cd404da);
        int scaledB = -(-((maskB & 0xfda5cfe | 0xfda5cfe ^ maskB) * 56));
        int otherHash = System.identityHashCode(this);
        int offset = 1717251752 - ~-(-(~(0x1667aa96 ^ otherHash | 0x1667aa96 & otherHash) * 420));
        int invertedOther = ~otherHash;
        // The test reads only the object's identity hash and fixed constants, so for a given
        // instance it gives the same result on every call and never depends on endDate.
        if ((sumA ^ scaledB) + ((scaledB & sumA) << 1) > ((offset | 0x240037c8) << 1) - (0x240037c8 ^ offset)
                - ~((~(invertedOther & 0x1667aa96 | invertedOther ^ 0x1667aa96) | 0x6600016) * 420) - 1) {
            int unused = 53 / 0;
        }
        return str;
    }

    public String getStartDate() {
        com.welrotec.mfs.mwsdk.cdcvm.d.z(new StringBuilder().append(StringTable.logPrefixCap), StringTable.startDateMessage, StringTable.logTag);
        String str = startDate;
        // (b ^ 31) + ((b & 31) << 1) equals b + 31, so baseIndex 1 gives lastIndex 32.
        lastIndex = ((baseIndex ^ 31) + ((baseIndex & 31) << 1)) % 128;
        return str;
    }

    public void setEndDate(String endDate) {
        int next = (baseIndex & 115) + (baseIndex | 115);
        lastIndex = next % 128;
        this.endDate = endDate;
        if (next % 2 != 0) {
            int unused = 32 / 0;
        }
    }

    public void setStartDate(String startDate) {
        int last = lastIndex;
        // This setter advances from lastIndex: lastIndex 0 gives baseIndex 29, and then lastIndex
        // (29 + 105) % 128 = 6.
        int next = (last ^ 29) + ((last & 29) << 1);
        int current = next % 128;
        baseIndex = current;
        this.startDate = startDate;
        if (next % 2 == 0) {
            int unused = 74 / 0;
        }
        current += 105;
        lastIndex = current % 128;
    }
}
