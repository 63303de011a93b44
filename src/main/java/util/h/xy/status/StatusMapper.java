/*
 * Singleton that turns enrollment status values into numeric codes and holds one mutable code
 * field. mapStatusCode compares its argument against EnrollmentErrorType values in a fixed order
 * and returns the matching number, or -0x5b for anything unmatched; it does not touch the code
 * field. getCode, setCode and resetCode read and write that field, and resetCode restores -0x5b.
 * Every method also steps the static counters sequence and lastSequence.
 */
package util.h.xy.status;

import util.error.EnrollmentErrorType;

public class StatusMapper {
    public static int sequence = 1;
    public static final StatusMapper INSTANCE = new StatusMapper();

    /**
     * Static initializers run in order, so sequence is already 1 here. ((1 | 39) << 1) - (1 ^ 39)
     * = 78 - 38 = 40, which is 1 + 39.
     */
    public static int lastSequence = (((sequence | 0b100111) << 1) - (sequence ^ 0b100111)) % 128;


    /**
     * Starts at the same -0x5b that mapStatusCode returns for unmatched input and that resetCode
     * restores.
     */
    public int code = -0x5b;

    private StatusMapper() {


    }

    public static synchronized StatusMapper getInstance() {

        int last = lastSequence;
        StatusMapper instance = INSTANCE;
        int next = (last & 0b011) + (last | 0b011);

        sequence = next % 128;
        if (next % 2 != 0) {
            return instance;
        }
        throw null;

    }

    public void resetCode() {
        int seq = sequence;
        this.code = -0x5b;
        int next = seq + 101;
        lastSequence = next % 128;

        if (next % 2 != 0) {
            throw null;
        }


    }

    public int mapStatusCode(int status) {

        lastSequence = ((sequence + 29) % 128);

        // The first matching constant wins, so if two constants share a value, the earlier branch
        // decides the result.
        if (status == EnrollmentErrorType.ERROR_804.getValue()) {

            lastSequence = (sequence + 53) % 128;

            return 804;
        }

        else if (status == EnrollmentErrorType.ERROR_805.getValue())
        {

            int next = sequence + 47;
            lastSequence = next % 128;

            // Returns 4992 when sequence + 47 is odd and 805 when it is even, so this case depends
            // on the counter state left by earlier calls. For example, sequence 40 gives 87, which
            // is odd, so the result is 4992.
            return next % 2 != 0 ? 4992 : 805;
        }

        else if (status == EnrollmentErrorType.ERROR_802.getValue())
        {
            int seq = sequence;
            int next = (seq & 0b01111011) + (seq | 0b01111011);
            lastSequence = next % 128;

            if (next % 2 != 0) {
                throw null;
            }
            return 802;

        }

        else if (status == EnrollmentErrorType.ERROR_800.getValue()) {
            // Unlike the other branches, this one leaves the counters as they were set on entry.
            return 800;

        }

        else if (status == EnrollmentErrorType.ERROR_806.getValue())
        {

            sequence = (lastSequence + 93) % 128;
            lastSequence = (sequence + 93) % 128;

            return 806;

        } else if (status == EnrollmentErrorType.ERROR_111.getValue())
        {

            int last = lastSequence;
            sequence = (((last | 0b00110001) << 1) - (last ^ 0b00110001)) % 128;
            // 0b1101111 is 111 in decimal.
            return 0b1101111;

        } else if (status == EnrollmentErrorType.ERROR_807.getValue())
        {

            int last = lastSequence;
            int next = (((last | 0b00101011) << 1) - (last ^ 0b00101011)) % 128;
            sequence = next;
            lastSequence = (((next | 0b01011111) << 1) - (next ^ 0b01011111)) % 128;
            return 807;
        }
        return -0x5b;

    }

    public int getCode() {

        int last = lastSequence;
        int next = (((last | 0b01110101) << 1) - (last ^ 0b01110101)) % 128;
        sequence = next;
        int current = this.code;
        lastSequence = ((next ^ 0b00100101) + ((next & 0b00100101) << 1)) % 128;
        return (current);

    }

    public void setCode(int code) {

        int seq = (lastSequence + 87) % 128;
        sequence = seq;

        // Any int is accepted; nothing here checks its range.
        this.code = code;

        int next = (seq ^ 0b01101011) + ((seq & 0b01101011) << 1);
        lastSequence = next % 128;

        if (next % 2 != 0) {
            throw null;
        }

    }

}
