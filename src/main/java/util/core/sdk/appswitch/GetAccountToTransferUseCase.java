/*
 * Holds the parts of a content reply: body bytes, raw bytes, a content type, and width and height
 * strings. These are filled in through setters and read back through getters that first log a
 * fixed message. accept() turns the stored raw bytes and a timestamp from DeviceSecrets into a
 * ContentBuilder, so if setRawBytes was never called, setBody receives null. Both byte setters
 * store their own copy of the array and ignore null, as do the setters for type, width and height,
 * so a null argument keeps the earlier value. getContent and the deprecated getText decode the
 * same contentBytes as UTF-8.
 */
package util.core.sdk.appswitch;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.ContentType;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import util.codec.StringTable;
import util.encoding.DeviceSecrets;
import util.store.SecureLogger;

public final class GetAccountToTransferUseCase {
    // Rolling counters updated on every access.
    public static int lastIndex;
    public static int baseIndex = 1;
    public byte[] contentBytes;
    public ContentType contentType;
    public byte[] rawBytes;
    public String height;
    public String width;


    /**
     * Each call builds a fresh ContentBuilder from the current rawBytes and a timestamp formatted
     * at call time, and returns it as the interface type n.
     */
    public com.welrotec.mfs.mwsdk.mobilegateway.enrollment.n accept() {
        SecureLogger.debug(StringTable.logTag, StringTable.logPrefix + StringTable.acceptMessage);
        ContentBuilder contentBuilder = new ContentBuilder();
        contentBuilder.setBody(rawBytes);
        contentBuilder.setTimestamp(DeviceSecrets.formatTimestamp());
        int base = baseIndex;
        // (b ^ 53) + ((b & 53) << 1) equals b + 53, so baseIndex 1 gives 54.
        int next = (base ^ 53) + ((base & 53) << 1);
        lastIndex = next % 128;
        if (next % 2 != 0) {
            int unused = 47 / 0;
        }
        lastIndex = ((base & 13) + (base | 13)) % 128;
        return contentBuilder;
    }

    public String getContent() {
        com.welrotec.mfs.mwsdk.cdcvm.d.z(new StringBuilder().append(StringTable.logPrefix), StringTable.contentMessage, StringTable.logTag);
        // Returns null when no content bytes were set; otherwise it decodes them as UTF-8 on every
        // call, producing a new String each time.
        String str = (contentBytes != null) ? new String(contentBytes, StandardCharsets.UTF_8) : null;
        lastIndex = ((baseIndex & 49) + (baseIndex | 49)) % 128;
        return str;
    }

    public ContentType getContentType() {
        com.welrotec.mfs.mwsdk.cdcvm.d.z(new StringBuilder().append(StringTable.logPrefix), StringTable.contentTypeMessage, StringTable.logTag);
        ContentType contentType = this.contentType;
        // Consistency check derived from the object's identity hash.
        int hash = System.identityHashCode(this);
        int inverted = ~hash;
        // a ^ b | a & b is a | b, so this mask is ~(0xfc33bc51 | ~hash), which keeps the bits of
        // hash that are zero in that constant.
        int maskA = ~(0xfc33bc51 ^ inverted | 0xfc33bc51 & inverted);
        int maskB = ~(0x3ae57dc5 | hash);
        int scaledA = -(-((maskA & maskB | maskA ^ maskB) * 1150));
        int sumA = (0x8a9041d0 ^ scaledA) + ((scaledA & 0x8a9041d0) << 1);
        int maskC = ~(0x3ae57dc5 ^ hash | 0x3ae57dc5 & hash);
        int invertedAgain = ~hash;
        int maskD = ~(invertedAgain & 0xc51a823a | invertedAgain ^ 0xc51a823a);
        int scaledB = -(-((maskC & maskD | maskC ^ maskD) * -575));
        int maskE = ~(hash & 0xfc33bc51 | 0xfc33bc51 ^ hash);
        int maskF = ~(inverted & 0x3cc43ae | inverted ^ 0x3cc43ae);
        int otherHash = System.identityHashCode(this);
        int mixed = 0x92ae131d ^ otherHash | 0x92ae131d & otherHash;
        int invertedMixed = ~mixed;
        int offset = -5083390 - ~-(-((invertedMixed & 0x79899943 | 0x79899943 ^ invertedMixed) * -465));
        int maskG = ~(otherHash & 0x79899943 | 0x79899943 ^ otherHash);
        int scaledC = (maskG & 0x92ae131d | 0x92ae131d ^ maskG) * 930;
        // Both sides depend only on the identity hash, which stays fixed for this object, so a
        // given instance gets the same outcome on every call.
        if ((sumA ^ scaledB) + ((scaledB & sumA) << 1) - ~-(-((maskE & maskF | maskE ^ maskF) * 575)) - 1
                > (mixed ^ 0x79899943 | mixed & 0x79899943) * 465 + (((offset | scaledC) << 1) - (scaledC ^ offset))) {
            throw null;
        }
        return contentType;
    }

    public String getHeight() {
        com.welrotec.mfs.mwsdk.cdcvm.d.z(new StringBuilder().append(StringTable.logPrefix), StringTable.heightMessage, StringTable.logTag);
        String str = this.height;
        int next = baseIndex + 1;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            int unused = 97 / 0;
        }
        return str;
    }

    @Deprecated
    public String getText() {
        // Returns the same value as getContent; the branch-specific lastIndex writes are
        // overwritten by the assignment after the if.
        com.welrotec.mfs.mwsdk.cdcvm.d.z(new StringBuilder().append(StringTable.logPrefix), StringTable.textMessage, StringTable.logTag);
        String str;
        if (contentBytes != null) {
            str = new String(contentBytes, StandardCharsets.UTF_8);
            lastIndex = ((baseIndex ^ 63) + ((baseIndex & 63) << 1)) % 128;
        } else {
            lastIndex = (baseIndex + 39) % 128;
            str = null;
        }
        lastIndex = ((baseIndex ^ 85) + ((85 & baseIndex) << 1)) % 128;
        return str;
    }

    public String getWidth() {
        com.welrotec.mfs.mwsdk.cdcvm.d.z(new StringBuilder().append(StringTable.logPrefix), StringTable.widthMessage, StringTable.logTag);
        String str = this.width;
        int next = (baseIndex ^ 33) + ((baseIndex & 33) << 1);
        lastIndex = next % 128;
        if (next % 2 != 0) {
            int unused = 84 / 0;
        }
        return str;
    }

    public void setContentType(String type) {
        int next = (lastIndex ^ 21) + ((lastIndex & 21) << 1);
        baseIndex = next % 128;
        if (next % 2 == 0) {
            int unused = 31 / 0;
        }
        // A null type is ignored and the previous contentType is kept; any other string is mapped
        // through ContentType.fromValue.
        if (type != null) {
            contentType = ContentType.fromValue(type);
            System.identityHashCode(this);
            System.identityHashCode(this);
        }
        int after = baseIndex + 71;
        lastIndex = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    public void setContentBytes(byte[] bytes) {
        lastIndex = (baseIndex + 17) % 128;
        if (bytes != null) {
            lastIndex = (baseIndex + 89) % 128;
            // Arrays.copyOf stores a separate array, so later changes to the caller's array do not
            // reach contentBytes.
            contentBytes = Arrays.copyOf(bytes, bytes.length);
            lastIndex = (((baseIndex | 119) << 1) - (baseIndex ^ 119)) % 128;
        }
    }

    public void setRawBytes(byte[] bytes) {
        int next = baseIndex + 97;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            int unused = 88 / 0;
        }
        if (bytes != null) {
            // The bytes are copied into a newly allocated array of the same length, so an empty
            // argument yields an empty copy and a null one leaves rawBytes as it was.
            rawBytes = new byte[bytes.length];
            System.arraycopy(bytes, 0, rawBytes, 0, bytes.length);
        }
        lastIndex = ((baseIndex & 17) + (baseIndex | 17)) % 128;
    }

    public void setWidth(String width) {
        int last = lastIndex;
        // This setter derives baseIndex from lastIndex: lastIndex 0 gives (0 + 57) % 128 = 57,
        // then a non-null width sets it to 49 and lastIndex to (49 + 89) % 128 = 10.
        baseIndex = ((last ^ 57) + ((last & 57) << 1)) % 128;
        if (width != null) {
            last += 49;
            baseIndex = last % 128;
            this.width = width;
            if (last % 2 == 0) {
                int unused = 16 / 0;
            }
        }
        lastIndex = (baseIndex + 89) % 128;
    }

    public void setHeight(String height) {
        int base = baseIndex;
        // (b & 55) + (b | 55) equals b + 55; baseIndex 1 gives 56, and a non-null height then sets
        // baseIndex to (56 + 105) % 128 = 33 and lastIndex to 90.
        int next = (base & 55) + (base | 55);
        int current = next % 128;
        lastIndex = current;
        if (next % 2 != 0) {
            throw null;
        }
        if (height != null) {
            this.height = height;
            baseIndex = ((current ^ 105) + ((current & 105) << 1)) % 128;
        }
        lastIndex = ((baseIndex & 57) + (baseIndex | 57)) % 128;
    }
}
