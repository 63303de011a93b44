/*
 * Builds a fixed-size character array through a helper call, then stores it and a constant key in
 * public static fields for other code to read after loadTables runs.
 */
package util.provisioning2;

import com.bbpos.bbdevice.Y2;

public class CharTable implements com.welrotec.mfs.mwsdk.provisioning.sdkconfig.d {

    private static final String TABLE_DATA = "";
    private static final String TABLE_CHARSET = "ISO-8859-1";
    private static final long TABLE_KEY_VALUE = -8584751720574368794L;
    private static final int TABLE_LENGTH = 1429;
    /**
     * Stays null until loadTables runs, and each call replaces it with a new array.
     */
    public static char[] charTable;
    public static long tableKey;

    // Fills the character table from the packed data and sets its key.
    public static void loadTables() {
        // Has TABLE_LENGTH (1429) entries, the same count passed to the fill call.
        char[] result = new char[TABLE_LENGTH];
        Y2.y(TABLE_DATA, TABLE_CHARSET, result, 0, TABLE_LENGTH);
        charTable = result;
        tableKey = TABLE_KEY_VALUE;
    }
}
