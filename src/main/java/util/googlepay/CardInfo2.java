/*
 * Holds one card's wallet data: a token, its reference id, the OEM pay type, a card status flag, a
 * device id and per-wallet digitization statuses kept as an int, a String and a Boolean. Each
 * accessor stores or returns its field while folding the static counter and offset into new
 * values. Several accessors throw an unchecked exception when the parity of the value they compute
 * falls one way. Because counter and offset are static, every instance and every earlier call
 * changes what the next accessor computes and whether it throws.
 */
package util.googlepay;

import com.bbpos.bbdevice.Y2;
import com.galtador.tpcsdk.model.OEMPayType;

public class CardInfo2 {
    /**
     * Shared by every instance. Each accessor reads one of these two and writes one or both.
     */
    public static int counter;
    public static int offset = 1;
    public boolean cardStatus;
    public int gpayDigitizationStatus;
    public String hPayDeviceId;
    public Boolean hpayDigitizationStatus;
    public OEMPayType oemPayType;
    public String spayDigitizationStatus;
    public com.galtador.tpcsdk.model.l token;
    public String tokenReferenceId;

    public void setToken(com.galtador.tpcsdk.model.l token) {
        int state = counter;
        int low = state & 0xf;
        // With counter 0, low is 0, so next is ((0|15)&~0)+0 = 15 and offset becomes 15.
        int next = (((state | 0xf) & ~low) + (low << 1)) % 128;
        offset = next;
        this.token = token;
        // ((a|b)<<1)-(a^b) equals a+b, so mixed is next+0x66-1, that is next+101. From next 15
        // this gives 116, which is even, so the setter returns normally. An odd sum makes throw
        // null raise a NullPointerException after the field is already set.
        int mixed = ((next | 0x66) << 1) - (next ^ 0x66) - 1;
        counter = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
    }

    public com.galtador.tpcsdk.model.l getToken() {
        // This getter never throws. It sets counter to offset+83, then sets offset to that value
        // plus 0x61, both mod 128. (doubled^negated)+((doubled&negated)<<1) is just
        // doubled+negated.
        int state = (offset + 83) % 128;
        counter = state;
        com.galtador.tpcsdk.model.l token = this.token;
        int flipped = state ^ 0x61;
        int doubled = (state & 0x61 | flipped) << 1;
        int negated = -flipped;
        offset = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
        return token;
    }

    public void setOemPayType(OEMPayType oemPayType) {
        int state = offset;
        int common = state & 0x49;
        int rest = (state | 0x49) & ~common;
        int carried = -(-(common << 1));
        // rest is state^0x49 and carried is (state&0x49)<<1, so mixed equals state+73. For offset
        // 15 that is 88, which is even, so no throw follows.
        int mixed = (rest ^ carried) + ((rest & carried) << 1);
        counter = mixed % 128;
        int parity = mixed % 2;
        this.oemPayType = oemPayType;
        if (parity != 0) {
            throw null;
        }
    }

    public OEMPayType getOemPayType() {
        int state = counter;
        OEMPayType oemPayType = this.oemPayType;
        int flipped = state ^ 0x11;
        int carried = -(-((state & 0x11) << 1));
        // Adds 0x11 the same carry-based way, so offset becomes counter+17 mod 128. This getter
        // has no parity check.
        offset = ((flipped ^ carried) + ((carried & flipped) << 1)) % 128;
        return oemPayType;
    }

    public void setTokenReferenceId(String tokenReferenceId) {
        int state = offset;
        int next = Y2.C((state | 0x16) << 1, state ^ 0x16, 1, 128);
        counter = next;
        this.tokenReferenceId = tokenReferenceId;
        int common = next & 0x4f;
        int merged = next ^ 0x4f | common;
        offset = ((common & merged) + (common | merged)) % 128;
    }

    public String getTokenReferenceId() {
        int state = counter;
        int next = Y2.C(state & 0x2f, ~-(-(state | 0x2f)), 1, 128);
        offset = next;
        String tokenReferenceId = this.tokenReferenceId;
        int merged = next | 0x51;
        int doubled = merged << 1;
        int negated = -(~(next & 0x51) & merged);
        counter = ((doubled & negated) + (negated | doubled)) % 128;
        return tokenReferenceId;
    }

    public void setGpayDigitizationStatus(int gpayDigitizationStatus) {
        int state = counter;
        int common = state & 0x2f;
        // common plus (state^0x2f|common) is (a&b)+(a|b), which equals state+47.
        int mixed = common + (state ^ 0x2f | common);
        offset = mixed % 128;
        int parity = mixed % 2;
        this.gpayDigitizationStatus = gpayDigitizationStatus;
        // An even sum reaches 52/0, which throws ArithmeticException after the field is stored.
        // Otherwise the offset written above is replaced by the original counter+45.
        if (parity == 0) {
            int trap = 52 / 0;
        }
        state += 45;
        offset = state % 128;
    }

    public int getGpayDigitizationStatus() {
        int state = offset;
        // 2(a|b)-(a^b) is a+b, so this computes offset+35 and throws before returning when that
        // value is odd.
        int mixed = ((state | 0x23) << 1) - (state ^ 0x23);
        counter = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
        return this.gpayDigitizationStatus;
    }

    public void setSpayDigitizationStatus(String spayDigitizationStatus) {
        int state = offset;
        this.spayDigitizationStatus = spayDigitizationStatus;
        // The flipped bits minus ~(common<<1) minus one reduce to state+53.
        int mixed = (state & ~0x35 | ~state & 0x35) - ~((state & 0x35) << 1) - 1;
        counter = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
    }

    public String getSpayDigitizationStatus() {
        int state = counter;
        int common = state & 0x31;
        int merged = -(-(state ^ 0x31 | common));
        int mixed = (common & merged) + (merged | common);
        offset = mixed % 128;
        // offset becomes counter+49, and an even result throws, which is the opposite parity from
        // most setters' checks.
        if (mixed % 2 == 0) {
            throw null;
        }
        return this.spayDigitizationStatus;
    }

    public void setCardStatus(boolean cardStatus) {
        int state = offset;
        int common = state & 0x47;
        int merged = state ^ 0x47 | common;
        // 2*(state|0x47) minus (state^0x47) is state+71. An odd result divides by zero after the
        // flag is stored.
        int mixed = ((common | merged) << 1) - (merged ^ common);
        counter = mixed % 128;
        int parity = mixed % 2;
        this.cardStatus = cardStatus;
        if (parity != 0) {
            int trap = 73 / 0;
        }
    }

    public boolean getCardStatus() {
        int state = counter;
        int common = state & 0x6d;
        // Both operands reduce to state+109. With counter 0, offset becomes 109, which is odd, so
        // no throw.
        int mixed = ((state ^ 0x6d | common) << 1) - ((state | 0x6d) & ~common);
        int next = mixed % 128;
        offset = next;
        if (mixed % 2 == 0) {
            throw null;
        }
        boolean cardStatus = this.cardStatus;
        // Continuing that example, counter becomes (109+61)%128 = 42.
        int low = next & 0x3d;
        counter = (low + (next ^ 0x3d | low)) % 128;
        return cardStatus;
    }

    public void setHPayDeviceId(String hPayDeviceId) {
        int sum = offset + 68;
        // ~sum + 2*sum is sum-1, so counter becomes offset+67.
        int mixed = ~sum + (sum << 1);
        counter = mixed % 128;
        int parity = mixed % 2;
        this.hPayDeviceId = hPayDeviceId;
        if (parity != 0) {
            int trap = 62 / 0;
        }
    }

    public String getHPayDeviceId() {
        int state = counter;
        int next = state + 105;
        offset = next % 128;
        // Both checks add an odd number (105, then 65) to the same counter. An even counter
        // therefore passes both, and an odd counter throws at the first.
        if (next % 2 == 0) {
            throw null;
        }
        String hPayDeviceId = this.hPayDeviceId;
        state += 65;
        offset = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return hPayDeviceId;
    }

    public void setHpayDigitizationStatus(Boolean hpayDigitizationStatus) {
        int state = counter;
        int flipped = state & ~0x6f | ~state & 0x6f;
        int carried = -(-((state & 0x6f) << 1));
        // mixed is counter+111. An even value throws after the Boolean is stored, so counter is
        // updated to offset+67 only on the odd path.
        int mixed = (flipped ^ carried) + ((carried & flipped) << 1);
        int next = mixed % 128;
        offset = next;
        int parity = mixed % 2;
        this.hpayDigitizationStatus = hpayDigitizationStatus;
        if (parity == 0) {
            throw null;
        }
        int flippedNext = next & ~0x43 | ~next & 0x43;
        int carriedNext = -(-((next & 0x43) << 1));
        counter = ((flippedNext & carriedNext) + (flippedNext | carriedNext)) % 128;
    }

    public Boolean getHpayDigitizationStatus() {
        int state = counter;
        // (a^b)+((a&b)<<1)-1 is counter+41. Taking mod 128 keeps the parity, so whenever this
        // first check passes, next is odd and next+57 is even, and the second check passes too.
        int mixed = (state ^ 0x2a) + ((state & 0x2a) << 1) - 1;
        int next = mixed % 128;
        offset = next;
        if (mixed % 2 == 0) {
            throw null;
        }
        Boolean hpayDigitizationStatus = this.hpayDigitizationStatus;
        int low = next & 0x39;
        int result = low + (next ^ 0x39 | low);
        counter = result % 128;
        if (result % 2 != 0) {
            throw null;
        }
        return hpayDigitizationStatus;
    }
}
