package util.cipher.codec;

import com.bbpos.bbdevice.Y2;

public final class CharTable {

    public static char[] chars;
    public static long key;

    public static byte[] bytes;

    // Fills the character buffer from the encoded table and sets the key.
    public static void initialize() {
        char[] chars = new char[5843];
        Y2.y("",
                "ISO-8859-1", chars, 0, 5843);
        CharTable.chars = chars;
        CharTable.key = -8100031384635564204L;
    }

}
