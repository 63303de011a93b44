/*
 * Supplies a single RecordStore, created when the class initializes, as the LocalStore;
 * getInstance returns that same object whenever it returns.
 */
package util.h.xy.database;

public abstract class StoreProvider {
    public static int initCount = 1;
    public static final RecordStore instance = new RecordStore();
    public static int state;

    static {
        // initCount starts at 1, so i is 14 and state becomes 14; 14 is even, so the branch is not
        // taken at class load.
        int i = initCount + 13;
        state = i % 128;
        if (i % 2 != 0) {
            int trap = 12 / 0;
        }
    }

    public static LocalStore getInstance() {
        int s = state;
        int i = initCount = ((s ^ 53) + ((s & 53) << 1)) % 128;
        RecordStore recordStore = instance;
        int i1 = i + 103;
        state = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return recordStore;
    }
}
