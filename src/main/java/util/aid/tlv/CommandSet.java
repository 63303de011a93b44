/*
 * Holds up to four arrays of CardProfile, and invokeAll calls applyCrypto on the profiles of the
 * first, second, third and fourth array in that order, skipping any array that is null. Setters
 * store a clone of the given array and getters return a clone, so neither ever hands out the
 * stored array itself, while the CardProfile objects inside are shared. Every method also rewrites
 * the class-wide stateSeed and stateCounter modulo 128.
 */
package util.aid.tlv;

public final class CommandSet {

    public static int stateSeed = 1;
    public static int stateCounter;

    /**
     * All four start null and are public, so code that assigns them directly bypasses the cloning
     * done by the setters.
     */
    public CardProfile[] firstSet = null;
    public CardProfile[] secondSet = null;
    public CardProfile[] thirdSet = null;
    public CardProfile[] fourthSet = null;

    public void invokeAll() {
        int seed = stateSeed;
        stateCounter = (seed + 87) % 128;
        final CardProfile[] first = this.firstSet;
        // A null set is skipped. A null element inside a set throws NullPointerException, leaving
        // the profiles before it already processed and all later ones untouched, including whole
        // later sets.
        if (first != null) {
            stateCounter = (seed + 29) % 128;
            final int length = first.length;
            stateCounter = (seed + 45) % 128;
            int i = 0;
            while (i < length) {
                int next = stateCounter + 1;
                stateSeed = next % 128;
                if (next % 2 == 0) {
                    first[i].applyCrypto();
                    i += 85;
                    continue;
                }
                // applyCrypto runs on the same profile object that the caller who supplied the
                // array still references, so that caller sees its effect.
                first[i].applyCrypto();
                i += 1;
            }
        }
        final CardProfile[] second = this.secondSet;
        if (second != null) {
            final int length2 = second.length;
            int i = 0;
            while (i < length2) {
                int next = stateSeed + 63;
                stateCounter = next % 128;
                if (next % 2 != 0) {
                    second[i].applyCrypto();
                    i += 83;
                    continue;
                }
                second[i].applyCrypto();
                i += 1;
            }
        }
        final CardProfile[] third = this.thirdSet;
        if (third != null) {
            stateCounter = (stateSeed + 41) % 128;
            final int length = third.length;
            // The third set is walked with a plain for loop, one profile per iteration.
            for (int i = 0; i < length; i++) {
                stateCounter = (stateSeed + 89) % 128;
                third[i].applyCrypto();
            }
        }
        final CardProfile[] set = this.fourthSet;
        if (set != null) {
            int next = stateCounter + 51;
            stateSeed = next % 128;
            final int length3 = set.length;
            int j = 0;
            while (j < length3) {
                int step = stateCounter + 11;
                stateSeed = step % 128;
                if (step % 2 == 0) {
                    set[j].applyCrypto();
                    j += 40;
                    continue;
                }
                set[j].applyCrypto();
                j++;
            }
        }
    }

    /**
     * Calling with null throws NullPointerException from clone. Otherwise the stored array is a
     * new array holding the same CardProfile references, so later changes to slots in the caller's
     * array have no effect here.
     */
    public void setFirstSet(CardProfile[] cardProfiles) {
        int next = stateSeed + 61;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            this.firstSet = cardProfiles.clone();
            int trap = 60 / 0;
        } else {
            this.firstSet = cardProfiles.clone();
        }
    }

    public void setSecondSet(CardProfile[] cardProfiles) {
        stateCounter = (stateSeed + 37) % 128;
        this.secondSet = cardProfiles.clone();
        int next = stateSeed + 75;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 72 / 0;
        }
    }

    public void setThirdSet(CardProfile[] cardProfiles) {
        int next = stateCounter + 79;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            this.thirdSet = cardProfiles.clone();
            int trap = 2 / 0;
        } else {
            this.thirdSet = cardProfiles.clone();
        }
    }


    /**
     * Follows the same cloning rule as the other setters: the array is copied, the profiles are
     * not.
     */
    public void setFourthSet(CardProfile[] cardProfiles) {
        stateSeed = (stateCounter + 83) % 128;
        this.fourthSet = cardProfiles.clone();
        stateSeed = (stateCounter + 79) % 128;
    }

    /**
     * Returns null when no first set was stored, otherwise a fresh clone; callers may reorder or
     * overwrite slots in the result without touching the stored set.
     */
    public CardProfile[] getFirstSet() {
        int counter = stateCounter;
        stateSeed = (counter + 13) % 128;
        final CardProfile[] first = this.firstSet;
        if (first == null) {
            counter += 119;
            stateSeed = counter % 128;
            if (counter % 2 == 0) {
                int trap = 21 / 0;
            }
            return null;
        }
        CardProfile[] cardProfiles = first.clone();
        stateSeed = (stateCounter + 91) % 128;
        return cardProfiles;
    }


    public CardProfile[] getSecondSet() {
        int counter = stateCounter;
        stateSeed = (counter + 35) % 128;
        final CardProfile[] second = this.secondSet;
        if (second == null) {
            counter += 29;
            stateSeed = counter % 128;
            if (counter % 2 == 0) {
                int trap = 65 / 0;
            }
            return null;
        }
        CardProfile[] cardProfiles = second.clone();
        stateCounter = (stateSeed + 61) % 128;
        return cardProfiles;
    }

    public CardProfile[] getThirdSet() {
        int next = stateCounter + 3;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        final CardProfile[] third = this.thirdSet;
        if (third == null) {
            return null;
        }
        CardProfile[] cardProfiles = third.clone();
        int after = stateCounter + 13;
        stateSeed = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return cardProfiles;
    }

    /**
     * Like the other getters, returns null for an unset array and a shallow clone otherwise.
     */
    public CardProfile[] getFourthSet() {
        int counter = stateCounter;
        int next = counter + 99;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        final CardProfile[] fourth = this.fourthSet;
        if (fourth == null) {
            int missing = counter + 95;
            stateSeed = missing % 128;
            if (missing % 2 == 0) {
                throw null;
            }
            return null;
        }
        CardProfile[] cardProfiles = fourth.clone();
        int after = stateSeed + 17;
        stateCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 17 / 0;
        }
        return cardProfiles;
    }

}
