/*
 * Holds the state tied to one card: a CardProfile, a java.security.Signature and an alias string,
 * each set and read through plain accessors with no checks.
 */
package util.card2;

import java.security.Signature;

import util.biometric.auth.CardProfile;

public class CardContext {

    /**
     * All three fields are public and start as null, so callers can read or write them directly
     * and must handle null until a setter runs.
     */
    public CardProfile profile = null;
    public Signature signature = null;
    public String alias = null;

    public Signature getSignature() {
        Signature returnvaluethis = this.signature;
        return returnvaluethis;
    }

    public CardProfile getProfile() {
        CardProfile returnvaluethis = this.profile;
        return returnvaluethis;
    }

    public void setSignature(Signature signature) {
        this.signature = signature;
    }

    public void setProfile(CardProfile profile) {
        this.profile = profile;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAlias() {
        String returnvaluethis = this.alias;
        return returnvaluethis;
    }

}
