/*
 * Holds a digitalized card's state, identifier, reference and descriptor, all fixed at
 * construction, plus a token that setToken can replace later. Every method except the constructor
 * also rewrites the class-wide counters stateSeed and stateCounter modulo 128, so their values
 * depend on the order of calls across all instances.
 */
package util.aid.tlv;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;

public class CardInfo2 {
    /**
     * Shared by every instance and starting at 1, so class loading sets stateCounter to (1 + 119)
     * % 128 = 120.
     */
    public static int stateSeed = 1;
    public static int stateCounter;
    public final String cardDescriptor;
    public final String cardId;
    public final String cardRef;
    public final DigitalizedCardState state;
    public String token;

    public CardInfo2(final DigitalizedCardState state, final String digitalizedCardId,
                     final String cardRef, final String cardDescriptor) {
        this.state = state;
        this.cardId = digitalizedCardId;
        this.cardRef = cardRef;
        this.cardDescriptor = cardDescriptor;
    }

    public String getCardId() {
        stateCounter = (stateSeed + 39) % 128;
        return this.cardId;
    }

    public void setToken(final String token) {
        int counter = (stateSeed + 67) % 128;
        stateCounter = counter;
        this.token = token;
        // The counter computed here is fed back into stateSeed: from a seed of 1, the counter is
        // 68 and the new seed is (68 + 33) % 128 = 101.
        stateSeed = (counter + 33) % 128;
    }

    public String getCardRef() {
        int next = stateSeed + 23;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this.cardRef;
    }

    public DigitalizedCardState getState() {
        int seed = stateSeed;
        int next = seed + 35;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 64 / 0;
        }
        stateCounter = (seed + 47) % 128;
        return this.state;
    }

    public String getCardDescriptor() {
        stateSeed = (stateCounter + 65) % 128;
        return this.cardDescriptor;
    }

    public String getToken() {
        String current = this.token;
        int next = stateSeed + 93;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return current;
    }

    static {
        int next = stateSeed + 119;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
