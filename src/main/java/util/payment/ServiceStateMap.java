/*
 * Builds a table from SDKServiceState ordinals to case numbers 1, 2 and 3, which
 * PaymentFlow.handleServiceState switches on. Ordinals of other constants stay 0 and reach a
 * switch's default branch. Each assignment catches NoSuchFieldError, so a constant missing at run
 * time leaves its slot at 0 instead of failing class initialisation.
 */
package util.payment;

import com.welrotec.mfs.mwsdk.sdkconfig.SDKServiceState;

public abstract class ServiceStateMap {
    public static final int[] $SwitchMap$com$welrotec$mfs$mwsdk$sdkconfig$SDKServiceState;
    /**
     * Counters advanced modulo 128 while the table is filled.
     */
    public static int phase;
    public static int seed;

    static {
        seed = 1;
        $SwitchMap$com$welrotec$mfs$mwsdk$sdkconfig$SDKServiceState = new int[SDKServiceState.values().length];
        try {
            $SwitchMap$com$welrotec$mfs$mwsdk$sdkconfig$SDKServiceState[SDKServiceState.STATE_NOT_INITIALIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welrotec$mfs$mwsdk$sdkconfig$SDKServiceState[SDKServiceState.STATE_INITIALIZING_IN_PROGRESS.ordinal()] = 2;
            phase = (seed + 3) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welrotec$mfs$mwsdk$sdkconfig$SDKServiceState[SDKServiceState.STATE_INITIALIZED.ordinal()] = 3;
            int current = phase;
            seed = ((current ^ 0x7d) + ((current & 0x7d) << 1)) % 128;
        } catch (NoSuchFieldError e) {
        }
        // With every constant present: seed 1, phase 4, seed (4 + 125) % 128 = 1, and finally
        // phase 78.
        phase = (seed + 77) % 128;
    }
}
