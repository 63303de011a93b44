/*
 * Keeps one shared table from command names to handler objects: register stores one handler under
 * each given name, lookup checks the table, clear empties it, and isRegistered reports whether
 * register has stored a name since the last clear. getInstance creates the singleton lazily.
 * getInstance, isRegistered and lookup also advance the callCount/callIndex pair, so whether one
 * of them returns or throws depends on the calls made before it.
 */
package util.registry.settings;

import j$.util.DesugarCollections;

import java.util.HashMap;
import java.util.Map;

import util.codec.StringTable;

// callCount and callIndex are scratch state updated by the methods; some paths throw depending on their parity.
public final class CommandRegistry {
    public static CommandRegistry instance;
    public static int callCount;
    public static int callIndex = 1;
    /**
     * Created by the first register call. Each single map operation locks on the map itself, and
     * steps that span several operations lock it explicitly.
     */
    public Map handlers;
    public boolean registered = false;

    public static synchronized CommandRegistry getInstance() {
        // Starting from callIndex 1, i is 16, which is even, so the instance is created and
        // callIndex becomes 16 + 53 = 69. Then 69 + 65 = 134 is even, so the instance is returned.
        // An immediate second call gives 84 and then 134, so it returns as well.
        int i = (callIndex + 15) % 128;
        callCount = i;
        if (i % 2 == 0) {
            boolean missing;
            if (instance == null) {
                missing = true;
            } else {
                missing = false;
            }
            if (missing) {
                instance = new CommandRegistry();
                int count = callCount;
                count = ((count & 53) + (count | 53)) % 128;
                callIndex = count;
            }
            i = callIndex + 65;
            callCount = i % 128;
            if (i % 2 == 0) {
                return instance;
            }
            try {
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    public boolean isRegistered() {
        int count = (callIndex + 1) % 128;
        callCount = count;
        boolean registered = this.registered;
        // This expression equals count + 71. callIndex is written before the parity test, so a
        // call that throws still moves the state for the next call.
        int sum = ((count | 71) << 1) - (count ^ 71);
        callIndex = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return registered;
    }

    public com.welrotec.mfs.mwsdk.payment.c lookup(String methodName) {
        int index = callIndex;
        int sum = ((index | 105) << 1) - (index ^ 105);
        callCount = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        Map map = this.handlers;
        // Never reassigned, so every normal return from lookup yields null.
        com.welrotec.mfs.mwsdk.payment.c handler = null;
        if (!(map == null || map.isEmpty())) {
            // A name that has a stored entry ends in ClassCastException. Unknown names go on to
            // one more parity check.
            if (this.handlers.get(methodName) != null) {
                throw new ClassCastException();
            }
            int nextIndex = callIndex;
            int nextSum = (nextIndex ^ 73) + ((nextIndex & 73) << 1);
            callCount = nextSum % 128;
            if (nextSum % 2 != 0) {
                throw null;
            }
            return handler;
        }
        int count = callCount;
        callIndex = (((count | 95) << 1) - (count ^ 95)) % 128;
        return handler;
    }

    public void clear() {
        Map map = this.handlers;
        if (map != null) {
            // Locking the map matches the wrapper's mutex, so no register loop can interleave with
            // the clear.
            synchronized (map) {
                this.handlers.clear();
            }
        }
        this.registered = false;
    }

    @SuppressWarnings("unchecked")
    public final void register(com.welrotec.mfs.mwsdk.payment.c handler, String[] names) {
        if (handler == null || names == null) {
            throw new IllegalArgumentException(StringTable.NULL_ARGUMENT_ERROR);
        }
        if (this.handlers == null) {
            this.handlers = DesugarCollections.synchronizedMap(new HashMap());
        }
        int length = names.length;
        int i = 0;
        // The lock covers the whole loop, so the containsKey check and put for each name act as
        // one step. Names stored before a failing name stay stored, and a name repeated within one
        // array fails on its second occurrence.
        synchronized (this.handlers) {
            while (i < length) {
                String name = names[i];
                if (name == null || name.isEmpty()) {
                    throw new IllegalArgumentException(StringTable.EMPTY_NAME_ERROR);
                } else if (this.handlers.containsKey(name)) {
                    throw new IllegalArgumentException(StringTable.DUPLICATE_NAME_ERROR);
                } else {
                    this.handlers.put(name, handler);
                    this.registered = true;
                    // adds 15, then subtracts 14
                    int next = (i ^ 15) + ((i & 15) << 1);
                    i = (next ^ -14) + ((next & -14) << 1);
                }
            }
        }
    }
}
