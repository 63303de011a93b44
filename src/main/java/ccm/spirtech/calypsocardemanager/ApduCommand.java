/*
 * Builds a byte array in APDU command layout from hex strings or raw bytes: four header bytes
 * (class, instruction, P1, P2), a length byte at index 4, then any data bytes. The array-wrapping
 * constructors take a whole array as is, so a card response can also be held here. For such a
 * response, isStatusIn reads the last two bytes as a status word, and toHex renders the bytes as
 * hex.
 */
package ccm.spirtech.calypsocardemanager;

import com.gallavik.toolbox.spirtechmodule.utils.HexUtils;

public class ApduCommand {

    public final byte[] bytes;

    /**
     * Only a five-byte array is allocated, and byte 4 is forced to zero after the header hex is
     * parsed.
     */
    public ApduCommand(final String hex) {
        this.bytes = new byte[5];

        HexUtils.parseHexInto(0, this.bytes, hex);
        this.bytes[4] = 0;
    }

    public ApduCommand(final String header, final String data) {
        // The length is half the hex digit count, so "A1B2C3" gives 3 data bytes and an 8-byte
        // array. The byte cast keeps only the low eight bits of that count.
        final int length = data.length() / 2;
        this.bytes = new byte[5 + length];

        HexUtils.parseHexInto(0, this.bytes, header);
        this.bytes[4] = (byte) length;
        HexUtils.parseHexInto(5, this.bytes, data);
    }

    /**
     * The array is sized from the given length, not from the hex, so the two must agree.
     */
    public ApduCommand(final String header, final byte length, final String data) {
        this.bytes = new byte[5 + length];

        HexUtils.parseHexInto(0, this.bytes, header);
        this.bytes[4] = length;
        HexUtils.parseHexInto(5, this.bytes, data);
    }

    public ApduCommand(final byte cla, final byte ins, final byte p1, final byte p2, final byte lc) {
        this.bytes = new byte[5];

        this.bytes[0] = cla;
        this.bytes[1] = ins;
        this.bytes[2] = p1;
        this.bytes[3] = p2;
        this.bytes[4] = lc;
    }

    /**
     * When data is null, the lc data bytes stay zero.
     */
    public ApduCommand(final byte cla, final byte ins, final byte p1, final byte p2, final byte lc, final String data) {
        this.bytes = new byte[5 + lc];

        this.bytes[0] = cla;
        this.bytes[1] = ins;
        this.bytes[2] = p1;
        this.bytes[3] = p2;
        this.bytes[4] = lc;

        if (data != null) {
            HexUtils.parseHexInto(5, this.bytes, data);
        }
    }

    /**
     * Exactly lc bytes are copied, so a non-null data array must hold at least lc bytes.
     */
    public ApduCommand(final byte cla, final byte ins, final byte p1, final byte p2, final byte lc, final byte[] data) {
        this.bytes = new byte[5 + lc];

        this.bytes[0] = cla;
        this.bytes[1] = ins;
        this.bytes[2] = p1;
        this.bytes[3] = p2;
        this.bytes[4] = lc;

        if (data != null) {
            System.arraycopy(data, 0, this.bytes, 5, lc);
        }
    }

    /**
     * The length comes from the hex, as in the two-string form, so "0102" gives length 2 and a
     * 7-byte array.
     */
    public ApduCommand(final byte cla, final byte ins, final byte p1, final byte p2, final String data) {
        final byte dataLength = (byte) (data.length() / 2);
        this.bytes = new byte[5 + dataLength];

        this.bytes[0] = cla;
        this.bytes[1] = ins;
        this.bytes[2] = p1;
        this.bytes[3] = p2;
        this.bytes[4] = dataLength;

        HexUtils.parseHexInto(5, this.bytes, data);
    }

    /**
     * The three data bytes go to indexes 5 to 7, so lc must be at least 3 for the array to hold
     * them.
     */
    public ApduCommand(final byte cla, final byte ins, final byte p1, final byte p2, final byte lc, final byte data1, final byte data2, final byte data3) {
        this.bytes = new byte[5 + lc];

        this.bytes[0] = cla;
        this.bytes[1] = ins;
        this.bytes[2] = p1;
        this.bytes[3] = p2;
        this.bytes[4] = lc;
        this.bytes[5] = data1;
        this.bytes[6] = data2;
        this.bytes[7] = data3;
    }

    /**
     * The given array is kept itself, not copied, so later changes to it show through here.
     */
    public ApduCommand(final byte [] bytes) {
        this.bytes = bytes;
    }

    /**
     * The Integer argument is never read, and the varargs array is stored as is.
     */
    public ApduCommand(final Integer toto, final byte ... data) {
        this.bytes = data;
    }

    /**
     * Returns true when the unsigned big-endian status word equals any of the codes. It returns
     * false for arrays shorter than two bytes or when no codes are given.
     */
    public final boolean isStatusIn(final int ... codes) {
        boolean returnValue = false;

        if (this.bytes.length >= 2) {
            // Masking stops sign extension, so bytes 0x90 and 0x00 (-112 and 0) give 0x9000 rather
            // than a negative number.
            final int statusWord = ((this.bytes[this.bytes.length - 2] & 0xFF) << 8) + (this.bytes[this.bytes.length - 1] & 0xFF);

            for (int pos = 0; pos < codes.length; pos++) {
                if (statusWord == codes[pos]) {
                    returnValue = true;
                    break;
                }
            }
        }

        return returnValue;
    }

    public final String toHex() {
        return HexUtils.toHexRange(0, this.bytes.length, this.bytes);
    }
}
