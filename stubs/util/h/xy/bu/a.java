// Stand-in for the HCE card SDK's built custom configuration (the vendor SDK is not served by any registry):
// the settings the app initializes the SDK with, as its configuration builder (payment.d.a) set them.
package util.h.xy.bu;

public final class a {
    private final int transactionNotificationsLocation;
    private final boolean loggerEnabled;
    private final int loggerConfig;
    private final long loggerVerbosityThreshold;

    public a(int transactionNotificationsLocation, boolean loggerEnabled, int loggerConfig, long loggerVerbosityThreshold) {
        this.transactionNotificationsLocation = transactionNotificationsLocation;
        this.loggerEnabled = loggerEnabled;
        this.loggerConfig = loggerConfig;
        this.loggerVerbosityThreshold = loggerVerbosityThreshold;
    }

    public int getTransactionNotificationsLocation() { return transactionNotificationsLocation; }
    public boolean isLoggerEnabled() { return loggerEnabled; }
    public int getLoggerConfig() { return loggerConfig; }
    public long getLoggerVerbosityThreshold() { return loggerVerbosityThreshold; }
}
