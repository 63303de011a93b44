package util.card;

import com.welrotec.mfs.mwsdk.dcm.h;
import com.welrotec.mfs.mwsdk.utils.async.b;

/**
 * This class is used to determine if the token needs replenishment for the given
 * digitalizedCardId
 */
public class ReplenishmentChecker {
    /**
     * Creates ReplenishmentChecker instance
     */
    public ReplenishmentChecker() {
    }

    public static int guardIndex;

    public static int guardState = 1;

    static {
        int current = guardState;
        guardIndex = ((current ^ 0x49) + ((current & 0x49) << 1)) % 128;
    }

    /**
     * This method determine if the digitalizedCardId needs Replenishment
     *
     * @param digitalizedCardId the digitalizedCardId specific to underlying card for which the state will be determined
     * @return true if the card needs replenishment, false otherwise or if the status could not be fetched
     */
    public boolean isReplenishmentNeeded(String digitalizedCardId) {
        guardIndex = (guardState + 95) % 128;

        b mwsdkStatus =
                ProvisioningErrors.fetchAsync(digitalizedCardId);
        if (mwsdkStatus.isSuccessful()) {
            guardState = (guardIndex + 53) % 128;

            boolean retVal = ((h) mwsdkStatus.getResult()).needsReplenishment();
            guardState = (guardIndex + 69) % 128;
            return retVal;
        }

        int current = guardIndex;
        guardState = (((current | 0x65) << 1) - (current ^ 0x65)) % 128;
        return false;
    }
}
