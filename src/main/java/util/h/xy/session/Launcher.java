/*
 * Singleton that resets stored state. initialize touches the record store, clears the secure
 * storage and calls checkPassword with nulls. In a finally block it then resets the saved
 * preferences and runs the integrity check, and afterwards it resets the cipher factory. A
 * KeyRegistryException from the storage steps becomes a StateException, and every throwable leaves
 * unchanged through rethrow. restart runs initialize under the instance lock, but initialize
 * itself is static and unsynchronised.
 */
package util.h.xy.session;

import util.codec.StringTable;
import util.h.xy.crypto.CipherFactory;
import util.crypto3.ConfigLocator;
import util.crypto3.SecureStorage;
import util.crypto.keys.CheckMode;
import util.h.xy.keys.KeyRegistryException;
import util.crypto.keys.ServiceRegistry;
import util.prefs.PrefsStore;

public final class Launcher {

    public static int offsetB;
    public static final Launcher instance;
    public static int offsetC;

    static {
        // offsetC is set to 1 before the instance exists and is recomputed afterwards from
        // offsetB, which is still 0 at this point, giving 101.
        offsetC = 1;
        instance = new Launcher();
        offsetC = (offsetB + 101) % 128;
    }

    private Launcher() {
    }

    public static void initialize() {
        try {
            offsetB = (offsetC + 21) % 128;
            try {
                ServiceRegistry.getStorage().getRecordStore();
                SecureStorage storage = ConfigLocator.getStorage();
                storage.clear();
                storage.checkPassword(null, null);
            } catch (KeyRegistryException cryptoError) {
                throw new StateException(StringTable.initFailed);
            } finally {
                PrefsStore.saveRaw(null);
                PrefsStore.saveValue(CheckMode.RESET);
                IntegrityChecker.getSharedInstance().verify();
            }
            offsetC = (offsetB + 79) % 128;
            // The cipher factory is reset only after the storage and preference steps complete
            // without throwing.
            CipherFactory.factory.reset();
            int next = offsetB + 111;
            offsetC = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            // rethrow never returns; its RuntimeException return type only lets this line be
            // written as a throw statement.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the single instance built in the static block.
     */
    public static Launcher getInstance() {
        int next = offsetB + 91;
        offsetC = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return instance;
    }

    /**
     * Declares StateException even though initialize passes it out undeclared, which lets callers
     * catch it as a checked exception.
     */
    public synchronized void restart() throws StateException {
        int next = offsetC + 117;
        offsetB = next % 128;
        if (next % 2 != 0) {
            initialize();
            int fault = 67 / 0;
        } else {
            initialize();
        }
        offsetB = (offsetC + 61) % 128;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
