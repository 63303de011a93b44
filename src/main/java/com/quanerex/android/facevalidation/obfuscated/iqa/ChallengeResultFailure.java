/*
 * Immutable pair of an int index and a float confidence. Its accessors, equals, hashCode and
 * toString each pack their arguments into an array and route through the static valueOf
 * dispatcher. The dispatcher turns selector constants and four keys drawn from
 * DispatchKey$toString.next() into an opcode, then runs the matching case: index read, confidence
 * read, field comparison, hash or text form. Each case also rewrites at least one of the two
 * shared static counters, state and stateSlot.
 */
package com.quanerex.android.facevalidation.obfuscated.iqa;

import com.datadog.android.core.internal.data.upload.l;
import com.quanerex.android.facevalidation.obfuscated.keys.DispatchKey$toString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChallengeResultFailure {
    /**
     * Compared first in equals and multiplied by 31 in hashCode.
     */
    private final int index;
    /**
     * Compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. Hashing through
     * floatToIntBits keeps hashCode consistent with that comparison.
     */
    private final float confidence;

    public ChallengeResultFailure(int index, float confidence) {
        this.index = index;
        this.confidence = confidence;
    }

    public final float values() {
        Object[] args = {this};
        // Keys are drawn in the order A, B, C, then a fourth inside the call, and are passed in a
        // permuted order. The dispatcher weights each parameter differently, so reordering the
        // draws or the arguments changes the opcode.
        int keyA = DispatchKey$toString.next();
        int keyB = DispatchKey$toString.next();
        int keyC = DispatchKey$toString.next();
        // The cast to Float requires the dispatch to reach the confidence case; a String or
        // Integer result would throw ClassCastException here.
        return ((Float) valueOf(keyB, args, 1837105689, keyA, -1837105687, DispatchKey$toString.next(), keyC)).floatValue();
    }

    public final int valueOf() {
        Object[] args = {this};
        int keyA = DispatchKey$toString.next();
        int keyB = DispatchKey$toString.next();
        int keyC = DispatchKey$toString.next();
        // The cast to Integer requires the dispatch to reach the index case.
        return ((Integer) valueOf(keyB, args, 1608341780, keyA, -1608341779, DispatchKey$toString.next(), keyC)).intValue();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        Object[] args = {this, other};
        int keyA = DispatchKey$toString.next();
        int keyB = DispatchKey$toString.next();
        int keyC = DispatchKey$toString.next();
        return (Boolean) valueOf(keyB, args, -758080416, keyA, 758080419, DispatchKey$toString.next(), keyC);
    }

    @Override
    public final int hashCode() {
        Object[] args = {this};
        int keyA = DispatchKey$toString.next();
        int keyB = DispatchKey$toString.next();
        int keyC = DispatchKey$toString.next();
        return ((Integer) valueOf(keyB, args, -1999765065, keyA, 1999765069, DispatchKey$toString.next(), keyC)).intValue();
    }

    @Override
    @NotNull
    public final String toString() {
        Object[] args = {this};
        int keyA = DispatchKey$toString.next();
        int keyB = DispatchKey$toString.next();
        int keyC = DispatchKey$toString.next();
        return (String) valueOf(keyB, args, 1512645040, keyA, -1512645040, DispatchKey$toString.next(), keyC);
    }

    // Decodes the requested operation from the keys and runs it.
    public static Object valueOf(int seedA, Object[] args, int selectorA, int seedB, int selectorB, int seedC, int seedD) {
        int notSelectorB = ~selectorB;
        int maskA = notSelectorB | selectorA;
        int maskB = ~maskA | ~(notSelectorB | seedB);
        int maskC = ~(~seedB | (notSelectorB | ~selectorA)) | ~(selectorB | selectorA);
        // mixed combines seedC, seedD and the selector sum through l.c. l.A then reduces mixed,
        // the seeds and the weighted masks to the opcode, so the case taken depends on every
        // argument.
        int mixed = l.c(seedC, 162607451, -540997959 * seedD + (selectorB + selectorA + seedA));
        int opcode = l.A(mixed, 159186944,
                seedC * -2026639707 + (seedD * -329950905 + (seedA * 228155391
                + (maskC * 274 + (maskA * -274 + (maskB * 274 + (selectorA * 228155665 + (selectorB * 228155117 + 240245784))))))),
                -1451425792,
                377683968 * mixed + (483393536 * seedC + (-672137216 * seedD + (-1620049920 * seedA + (-1007206674 * maskC
                + (1007206674 * maskA + (maskB * -1007206674 + (1667710703 * selectorA + (-612843245 * selectorB + 1723858944)))))))));
        Object result;

        // Only opcodes 1 to 4 have their own case. Any other value falls to the text form and
        // returns a String instead of failing.
        switch (opcode) {
            case 1:
                result = readIndex(args);
                break;
            case 2: {
                ChallengeResultFailure self = (ChallengeResultFailure) args[0];
                int current = stateSlot;
                int low = current & 0x5f;
                state = l.d(~low & (current | 0x5f), ~(low << 1), 1, 128);
                float value = self.confidence;
                int shared = current & 0x5b;
                int either = current ^ 0x5b | shared;
                // Because (a & k) + (a | k) equals a + k, this is (stateSlot + 0x5b) % 128,
                // replacing the value written just above; a stateSlot of 10 gives 101.
                state = ((shared ^ either) + ((either & shared) << 1)) % 128;
                result = value;
                break;
            }
            case 3:
                result = compareFields(args);
                break;
            case 4: {
                ChallengeResultFailure self = (ChallengeResultFailure) args[0];
                int current = state;
                int shared = current & 0x43;
                int either = current ^ 0x43 | shared;
                // Reduces to (state + 0x43) % 128; from the initial state of 1 this gives 68.
                stateSlot = (((shared | either) << 1) - (either ^ shared)) % 128;
                int indexPart = self.index * 31;
                // The double negation leaves the raw float bits unchanged.
                int confidencePart = -(-Float.floatToIntBits(self.confidence));
                int next = stateSlot;
                int low = next & 0xb;
                int doubled = (next ^ 0xb | low) << 1;
                int negated = -((next | 0xb) & ~low);
                // Reduces to (stateSlot + 11) % 128.
                state = ((doubled & negated) + (negated | doubled)) % 128;
                // XOR plus the doubled AND is plain int addition, so the hash is index * 31 +
                // floatToIntBits(confidence), wrapping on overflow. For example, index 2 with
                // confidence 1.0f gives 62 + 1065353216 = 1065353278.
                result = (indexPart ^ confidencePart) + ((confidencePart & indexPart) << 1);
                break;
            }
            default: {
                ChallengeResultFailure self = (ChallengeResultFailure) args[0];
                int current = stateSlot;
                // Same as (stateSlot + 0x53) % 128; the end of this case overwrites it.
                state = ((current & ~0x53 | ~current & 0x53) + ((current & 0x53) << 1)) % 128;
                // Both fields appear in the text, for example FVIqaImageLabel(index=2,
                // confidence=1.0).
                result = "FVIqaImageLabel(index=" + self.index + ", confidence=" + self.confidence + ")";
                int after = stateSlot;
                int doubled = (after ^ 0x49 | after & 0x49) << 1;
                int negated = -(~after & 0x49 | after & ~0x49);
                // Reduces to (stateSlot + 0x49) % 128, using the slot value read after the string
                // was built.
                state = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
                break;
            }
        }

        return result;
    }

    /**
     * Returns the index boxed as an Integer, updating stateSlot before state.
     */
    private static Object readIndex(Object[] args) {
        ChallengeResultFailure self = (ChallengeResultFailure) args[0];
        int shifted = state + 122;
        // ~x + 2x equals x - 1, so mixed is state + 121; from the initial state of 1 this gives
        // 122, which is stored in stateSlot.
        int mixed = ~shifted + (shifted << 1);
        int next = mixed % 128;
        stateSlot = next;
        int parity = mixed % 2;
        int result = self.index;
        if (parity != 0) {
            int trap = 44 / 0;
        }
        // -2 - ~y equals y - 1, and y is next + 64, so next = 122 gives 185 % 128 = 57.
        state = (-2 - ~(((next | 0x40) << 1) - (next ^ 0x40))) % 128;
        return result;
    }

    /**
     * Identical references give true. Anything that is not a ChallengeResultFailure, null included
     * because instanceof rejects it, gives false. Otherwise index and confidence must both match.
     */
    private static Object compareFields(Object[] args) {
        ChallengeResultFailure self = (ChallengeResultFailure) args[0];
        Object other = args[1];
        int current = stateSlot;
        int either = current | 0x23;
        int doubled = either << 1;
        int negated = -(either & ~(current & 0x23));
        // Reduces to (stateSlot + 0x23) % 128; a stateSlot of 0 stores 35.
        int next = ((doubled & negated) + (negated | doubled)) % 128;
        state = next;
        if (self == other) {
            int shared = next & 0x35;
            int diff = ~shared & (next | 0x35);
            int carry = shared << 1;
            // This is next + 0x35 modulo 128, so 35 becomes 88.
            stateSlot = ((diff ^ carry) + ((carry & diff) << 1)) % 128;
            return Boolean.TRUE;
        }
        if (!(other instanceof ChallengeResultFailure)) {
            int shared = current & 0x6b;
            int combined = current ^ 0x6b | shared;
            // Uses the slot value read on entry: (current + 0x6b) % 128.
            state = ((shared ^ combined) + ((shared & combined) << 1)) % 128;
            return Boolean.FALSE;
        }
        ChallengeResultFailure rhs = (ChallengeResultFailure) other;
        if (self.index != rhs.index) {
            // (n & k) + (n | k) - 1 is n + 55 for k = 0x38, so a next of 35 gives 90.
            int sum = (next & 0x38) + (next | 0x38) - 1;
            stateSlot = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
            return Boolean.FALSE;
        }
        if (Float.compare(self.confidence, rhs.confidence) != 0) {
            int latest = stateSlot;
            state = l.z(latest ^ 0x5e, (latest & 0x5e) << 1, 1, 128);
            return false;
        }
        int latest = stateSlot;
        int shared = latest & 0x7b;
        int diff = (latest | 0x7b) & ~shared;
        int carry = shared << 1;
        // (diff & carry) + (diff | carry) is diff + carry, so state becomes (stateSlot + 0x7b) %
        // 128.
        state = ((diff & carry) + (diff | carry)) % 128;
        return Boolean.TRUE;
    }

    /**
     * Counters shared by all instances and rewritten on each dispatch; stateSlot starts at 0 and
     * state at 1.
     */
    private static int stateSlot;
    private static int state = 1;
}
