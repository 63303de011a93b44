/*
 * Holds a name, a value and a parameter map for LocalStore operations. Its getters also update two
 * static counters shared by every instance.
 */
package util.h.xy.database;

import java.util.Map;

public final class StoreRequest {
    public static int lastAccess = 0;
    public static int counter = 1;
    public final String name;
    public final Map params;
    public final String value;

    public StoreRequest(String str, String str2, Map<String, String> map) {
        this.name = str;
        this.value = str2;
        // The map is stored as passed, not copied, so changes the caller makes later show through
        // getParams.
        this.params = map;
    }

    public String getName() {
        lastAccess = (counter + 41) % 128;
        return this.name;
    }

    public String getValue() {
        int last = lastAccess;
        int i = (last & 57) + (last | 57);
        counter = i % 128;
        if (i % 2 == 0) {
            int trap = 8 / 0;
        }
        return this.value;
    }

    public Map<String, String> getParams() {
        int i = lastAccess + 81;
        counter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.params;
    }
}
