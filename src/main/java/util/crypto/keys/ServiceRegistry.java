/*
 * Hands out one shared instance each of a session key provider, a secure storage and a record
 * cache, creating each one lazily on its first request. The getters are synchronized on the class
 * and also update the shared mode and state counters, which getKeyProvider reads before it
 * returns.
 */
package util.crypto.keys;

/**
 * Singleton registry for Storage.
 */
public abstract class ServiceRegistry  {

    public static SessionKeyProviderImpl keyStore;
    public static StorageImpl cipherInstance;
    public static CacheManager recordStore;
    /**
     * Every getter rewrites these two counters, so the value one getter sees depends on which
     * getters ran before it.
     */
    public static int mode = 1, state;


    /**
     * The class lock keeps two threads from both seeing keyStore as null and creating two
     * instances through this method.
     */
    public static synchronized SessionKeyProvider getKeyProvider()
            throws CryptoException {
        // (mode | 119) + (mode & 119) equals mode + 119, so the starting mode of 1 gives a state
        // of 120.
        state = (mode | 119) + (mode & 119);
        state %= 128;
        if (0 == (state % 2)) {
            if (null == keyStore) {
                keyStore = new SessionKeyProviderImpl();
                mode = (state + 113) % 128;
            }
            state = ((((((( mode | 71) << 1) - (mode ^ 71))))) % 128);
            return keyStore;
        } else {
            throw null;
        }
    }


    /**
     * Returns the StorageImpl through its SecureStorage interface and builds it only on the first
     * call.
     */
    public static synchronized SecureStorage getStorage()
            throws CryptoException {
        state = mode + 65;
        state %= 128;
        if (null == cipherInstance) {
            cipherInstance = new StorageImpl();
            mode = (state + 75) % 128;
        }
        state = (((((( mode + 99)))) % 128));
        return cipherInstance;
    }


    /**
     * Returns the CacheManager typed as a DataSource and creates it on first use under the class
     * lock.
     */
    public static synchronized DataSource getRecordStore()
            throws CryptoException {
        mode = (((((( state + 61)))) % 128));
        if (null == recordStore) {
            recordStore = new CacheManager();
        }
        state = (((((( ((mode ^ 11) + ((mode & 11) << 1)))))) % 128));
        return recordStore;
    }

}
