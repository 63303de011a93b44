package util.cards.text;

import java.util.LinkedHashMap;
import java.util.TreeMap;

public class DataStore {
    // Control-flow state shared by all instances.
    public static int counter;
    public static int checksum = 95 % 128;

    public TreeMap T1 = null;
    public TreeMap T2 = null;
    public TreeMap T3 = null;
    public TreeMap T4 = null;
    public LinkedHashMap L = null;


    public DataStore() {
        this.T1 = new TreeMap();
        this.T3 = new TreeMap();
        this.T2 = new TreeMap();
        this.T4 = new TreeMap();
        this.L = new LinkedHashMap();
        checksum = (counter + 9) % 128;
    }

    public final LinkedHashMap getOrderedMap() {
        int next = checksum + 27;
        counter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }

        return this.L;
    }

    public final TreeMap getSecondMap() {
        int current = counter;
        int low = ((current & 0x6b) + (current | 0x6b)) % 128;
        checksum = low;
        TreeMap map = this.T2;
        counter = (((low | 0x51) << 1) - (low ^ 0x51)) % 128;

        return map;
    }

    public final TreeMap getThirdMap() {
        int current = checksum;
        TreeMap map = this.T3;
        counter = (current + 33) % 128;

        return map;
    }

    public final void clear() {
        int current = checksum;
        counter = ((current & 0x6f) + (current | 0x6f)) % 128;
        this.T1.clear();
        this.T3.clear();
        this.T2.clear();
        this.T4.clear();
        this.L.clear();
        this.T1 = null;
        this.T3 = null;
        this.T2 = null;
        this.T4 = null;
        this.L = null;
        int check = counter;
        int next = (check & 0x4b) + (check | 0x4b);
        checksum = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final TreeMap getFirstMap() {
        int current = counter;
        int next = (current ^ 0x29) + ((current & 0x29) << 1);
        int low = next % 128;
        checksum = low;
        if (next % 2 == 0) {
            throw null;
        }
        TreeMap map = this.T1;
        low += 21;
        counter = low % 128;

        return map;
    }

    public final TreeMap getFourthMap() {
        int current = checksum;
        int next = (current & 0x21) + (current | 0x21);
        int low = next % 128;
        counter = low;
        if (next % 2 != 0) {
            throw null;
        }
        TreeMap map = this.T4;
        low += 115;
        checksum = low % 128;
        if (low % 2 == 0) {
            int crash = 48 / 0;
        }

        return map;
    }
}
