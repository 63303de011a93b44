/*
 * Computes an int status for a profile from hex-encoded status bytes in its first and second
 * sections, with 1 meaning success and 0 or -2 otherwise. processProfile reads a context value
 * from the header to choose which sections to check. checkFirstRecord and checkSecondRecord pull
 * the hex string from the root set by parseRoot and decode it, and validateStatus compares the
 * masks that decodeFlags derives from two of those bytes. flagValue and flagCounter are static and
 * shared by all instances, and most calls update them with additions reduced mod 128, written in
 * the same bit forms as in ProfileBase.
 */
package util.card.profile;

import com.bbpos.bbdevice.Y2;

import org.json.JSONException;

import util.codec2.BinaryCodec;
import util.sdk.core.json.FieldKeys;
import util.sdk.core.json.ObjectKeys;
import util.sdk.core.strings.JsonKeys;
import util.codec.StringTable;

public class ProfileProcessor extends ProfileBase {
    public static int flagCounter;

    public static int flagValue = Y2.C(0, -44, 1, 128);


    public ProfileProcessor(String source) {
        super(source);
    }

    /**
     * Maps chosen bits of one byte to a small mask: getBit 4 adds 4, getBit 2 adds 2, and when bit
     * 2 is clear getBit 3 adds 2 instead. Bit 5 sets the value 1 only when flagCounter + 55 is
     * odd. For a byte with only bits 4 and 3 set, the result is 6.
     */
    public static int decodeFlags(byte b) {
        flagValue = (((flagCounter | 97) << 1) - (flagCounter ^ 97)) % 128;

        int flags = 0;

        if (BinaryCodec.getBit(b, 5) == 1) {
            flagValue = (((flagCounter | 55) << 1) - (flagCounter ^ 55)) % 128;
            flags = (0 | 1) & (flagValue % 2 != 0 ? 1 : 0);
            flagValue = ((flagCounter & 29) + (flagCounter | 29)) % 128;
        }

        if (BinaryCodec.getBit(b, 4) == 1) {
            flags |= 4;
        }
        if (BinaryCodec.getBit(b, 2) == 1) {
            flags |= 2;
        }
        else{
            flagCounter = (((flagValue | 79) << 1) - (flagValue ^ 79)) % 128;
            if (BinaryCodec.getBit(b, 3) == 1) {
                flags |= 2;
            }

        }
        flagValue = ((flagCounter & 1) + (flagCounter | 1)) % 128;

        return flags;
    }

    /**
     * Decodes two bytes of the status array and requires their masks to match. When flagCounter +
     * 111 is even it compares bytes 1 and 5, otherwise bytes 0 and 2, so the array needs at least
     * six or three bytes, or indexing throws ArrayIndexOutOfBoundsException. With flagCounter 0,
     * flagValue becomes 111, which is odd, so bytes 0 and 2 are used.
     */
    public static int validateStatus(byte[] bytes) {
        int flag1;
        int flag2;
        flagValue = (flagCounter + 111) % 128;

        if (flagValue % 2 == 0) {

            flag1 = decodeFlags(bytes[1]);
            flag2 = decodeFlags(bytes[5]);
            if (flag1 != flag2){
                flagCounter = (flagValue + 53) % 128;
                return -2;
            }
        } else {

            flag1 = decodeFlags(bytes[0]);
            flag2 = decodeFlags(bytes[2]);

            if (flag1 != flag2) {
                flagCounter = (flagValue + 53)%128;
                return -2;
            }
        }

        // The matching mask then decides the result: 0 gives -2, masks 3 or 7 give 1, any other
        // mask with the low bit set gives 1, masks 4 and 6 give 1, and only mask 2 reaches 0.
        if (flag1 == 0) {
            flagCounter = (((flagValue | 35) << 1) - (flagValue ^ 35)) % 128;
            flagValue = ((flagCounter & 101) + (flagCounter | 101)) % 128;
            return -2;
        }
        if ((flag1 & 3) == 3) {
            flagCounter = ((flagValue ^ 33) + ((flagValue & 33)<<1))%128;


            flagValue = ((flagCounter ^ 125) + ((flagCounter & 125)<<1))%128;
            if(flagValue % 2 == 0)
            {
                int i = 81/0;
            }
            return 1;
        }
        if ((flag1 & 1) != 1) {
            flagCounter = ((flagValue & 65) + (flagValue | 65))%128;




            if ((flag1 & 4) != 4) {
                flagCounter = (flagValue + 117) % 128;


                return 0;
            }
        }
        return 1;
    }

    /**
     * Runs validateStatus on the status field of the first section. On the path that compares
     * against -2, a result of -2 comes back as -2 and every other result, including 0, becomes 1.
     * A missing section or field throws JSONException.
     */
    public final int checkFirstRecord() throws JSONException {
        int flag;
        int failure;

        flagValue = (((flagCounter | 93) << 1) - (flagCounter ^ 93)) % 128;
        if (flagValue % 2 == 0){

            flag = validateStatus(BinaryCodec.hexToBytes(this.rootObject.getJSONObject(StringTable.FIRST_ENTRY).getString(
                    FieldKeys.STATUS_FIELD)));
            failure = 71;


        }
        else
        {
            flag = validateStatus(BinaryCodec.hexToBytes(this.rootObject.getJSONObject(StringTable.FIRST_ENTRY).getString(
                    FieldKeys.STATUS_FIELD)));
            failure = -2;

        }

        if (flag == failure) {
            flagValue = (flagCounter + 107) % 128;
            flagCounter = ((flagValue & 73) + (flagValue | 73)) % 128;
            if (flagCounter % 2 != 0){
                throw null;
            }
            return -2;
        }
        flagCounter = ((flagValue ^ 11) + ((flagValue & 11) << 1)) % 128;
        if(flagCounter % 2 != 0){
          int j = 65/0;
        }
        return 1;
    }

    /**
     * Reads the status field one level deeper, inside STATUS_ENTRY of the second section, and
     * returns the validateStatus result unchanged, so unlike checkFirstRecord it can return 0.
     */
    public final int checkSecondRecord() throws JSONException {
        flagCounter= (flagValue + 53) % 128;
        int flag = validateStatus(
                BinaryCodec.hexToBytes(this.rootObject.getJSONObject(StringTable.SECOND_ENTRY).getJSONObject(
                        ObjectKeys.STATUS_ENTRY).getString(
                        FieldKeys.STATUS_FIELD)));

        flagCounter = (flagValue + 11) % 128;
        return flag;
    }

    @Override
    public int processProfile() throws JSONException {

        // optString returns an empty string when the header lacks the context field, and that
        // empty value selects the second-section check.
        String executionPath = this.rootObject.getJSONObject(StringTable.HEADER).optString(
                FieldKeys.CHECK_CONTEXT_FIELD);
        if (executionPath.isEmpty()) {
            // The identity-hash arithmetic reduces to constants; the comparison is always false.
            int identityHash = System.identityHashCode(this);
            int inverted = ~(0xe15c9f6a & identityHash | 0xe15c9f6a ^ identityHash);
            int leftProduct = (inverted & 0x1e810090 | 0x1e810090 ^ inverted) * -283;
            int secondIdentityHash = System.identityHashCode(this);
            int invertedSecond = ~(0xc1bc3b22 | secondIdentityHash);
            int rightProduct = (invertedSecond & 0x10038009 | 0x10038009 ^ invertedSecond) * 104;
            int complement = ~secondIdentityHash;
            int masked = complement & 0x10979209 | complement ^ 0x10979209;
            int rightSum = (0x45c00976 & rightProduct) + (rightProduct | 0x45c00976) - ~-(-(~(masked & 0x3e43c4dd | masked ^ 0x3e43c4dd) * -104)) - 1;
            int rightTerm = (secondIdentityHash & 0x10979209 | 0x10979209 ^ secondIdentityHash) * 104;
            if ((0x385abfca ^ leftProduct) + ((leftProduct & 0x385abfca) << 1) + 1611345920
                    - ~(~(identityHash & ~0x226005 | 0xffdd9ffa ^ identityHash) * 283) - 1
                    > (rightSum ^ rightTerm) + ((rightTerm & rightSum) << 1)) {
                checkSecondRecord();
                throw null;
            }
            return checkSecondRecord();
        }

        // CHECK_SECOND checks the second section, CHECK_FIRST the first and CHECK_BOTH both; any
        // other value returns -2 without reading a section.
        if (!executionPath.equals(JsonKeys.CHECK_SECOND)) {
            if (executionPath.equals(JsonKeys.CHECK_FIRST)) {
                return checkFirstRecord();
            }
            if (!executionPath.equals(JsonKeys.CHECK_BOTH)) {
                flagCounter = (flagValue + 37) % 128;
                return -2;
            }

            flagValue = (flagCounter + 33) % 128;
            if(flagValue % 2 == 0){
                checkSecondRecord();

                checkFirstRecord();
                throw null;
            }
            else
            {

                // Both checks run, second section first, before any comparison, so a JSONException
                // from either ends the call. Equal results pass through and a mismatch gives -2:
                // second 0 with first 1 returns -2, while 1 with 1 returns 1.
                int secondStatus = checkSecondRecord();
                int firstStatus = checkFirstRecord();

                if (secondStatus == firstStatus) {
                    flagValue = ((flagCounter ^ 31) + ((flagCounter & 31)<< 1))%128;
                    if(flagValue % 2 == 0)
                    {
                        throw null;
                    }
                }
                else
                {
                    secondStatus = -2;
                    flagValue = (((flagCounter | 103) << 1) - (flagCounter ^ 103)) % 128;
                }

                flagCounter = (byte) ((((flagValue | 73) << 1) - (flagValue ^ 73)) % 128);
                return secondStatus;
            }
        }

        flagValue = ((flagCounter & 31) + (flagCounter | 31)) % 128;
        int status = checkSecondRecord();

        flagCounter = (flagValue + 65) % 128;
        return status;
    }

}
