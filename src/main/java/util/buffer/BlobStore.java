/*
 * Twelve byte-array fields are each written through a setter that stores its own copy, and read
 * through a getter that returns a fresh copy, so the caller and the object never share an array
 * after a call. Setters turn null or zero-length input into a new empty array, so a field is
 * non-null once its setter has assigned it. Each accessor also updates at least one of two static
 * int counters shared by every instance, using only their current values and constants.
 */
package util.buffer;

/**
 * Holds byte array fields and hands out copies of them. The static counters
 * only drive control-flow obfuscation and carry no data.
 */
public final class BlobStore extends PacketBuffer {

    /**
     * Shared by all instances and never reset by them; most methods add a constant to one of guard
     * or mark and store the sum modulo 128 into the other.
     */
    public static int guard;
    /**
     * Starts at 1 while guard starts at 0; both are public, and Java's % keeps the sign of its
     * left operand, so a negative value stored here gives negative remainders.
     */
    public static int mark = 1;
    /**
     * Each array field below stays null until its setter runs; the getters clone the field without
     * a null check, so reading one first throws NullPointerException.
     */
    public byte[] key;
    public byte[] salt;
    public byte[] payload;
    public byte[] padding;
    public byte[] checksum;
    public byte[] header2;
    public byte[] nonce;
    public byte[] iv;
    public byte[] footer2;
    public byte[] tag2;
    public byte[] digest;
    public byte[] signature;

    public void setIv(byte[] value) {
        int current = guard;
        // (a & b) + (a | b) equals a + b, so with guard at 0 this gives 0 + 107 = 107, and mark
        // becomes 107.
        int step = (current & 0x6b) + (current | 0x6b);
        mark = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (value != null) {
            // ((a | b) << 1) - (a ^ b) is another form of a + b; from current 0 it yields 45.
            int branch = ((current | 0x2d) << 1) - (current ^ 0x2d);
            mark = branch % 128;
            if (branch % 2 == 0) {
                int length = value.length;
                int trap = 12 / 0;
                if (length == 0) {
                    this.iv = new byte[0];
                    // Adds 0x67 (103) to the saved guard; from 0, mark becomes 103.
                    mark = ((current ^ 0x67) + ((current & 0x67) << 1)) % 128;
                } else {
                    // clone copies the bytes, so later writes to the caller's array do not reach
                    // iv.
                    this.iv = value.clone();
                }
            } else if (value.length == 0) {
                this.iv = new byte[0];
                mark = ((current ^ 0x67) + ((current & 0x67) << 1)) % 128;
            } else {
                this.iv = value.clone();
            }
        } else {
            // Null input stores a new empty array instead of null, so a later getIv has something
            // to clone.
            this.iv = new byte[0];
            mark = ((current ^ 0x67) + ((current & 0x67) << 1)) % 128;
        }
        int latest = guard;
        // Reads guard again instead of reusing current, so a change made to guard in the meantime
        // shows up here.
        int tail = ((latest | 0x67) << 1) - (latest ^ 0x67);
        mark = tail % 128;
        if (tail % 2 == 0) {
            throw null;
        }
    }

    public byte[] getTag2() {
        int current = guard;
        // ((a | 1) << 1) - (a ^ 1) is a + 1, so from guard 0, mark becomes 1.
        int step = ((current | 1) << 1) - (current ^ 1);
        mark = step % 128;
        int parity = step % 2;
        // Read once into a local so both branches clone the same reference.
        byte[] tag2 = this.tag2;
        byte[] result;
        if (parity == 0) {
            result = tag2.clone();
            int trap = 58 / 0;
        } else {
            result = tag2.clone();
        }
        int tail = guard + 75;
        mark = tail % 128;
        if (tail % 2 == 0) {
            throw null;
        }
        return result;
    }

    public byte[] getIv() {
        int current = mark;
        // Unlike setIv, this reads mark and writes guard; from mark 1 it gives 1 + 0x6b = 108.
        guard = (((current | 0x6b) << 1) - (current ^ 0x6b)) % 128;
        byte[] result = this.iv.clone();
        int latest = mark;
        int tail = (latest & 0x41) + (latest | 0x41);
        guard = tail % 128;
        if (tail % 2 != 0) {
            int trap = 34 / 0;
        }
        return result;
    }

    public byte[] getDigest() {
        int current = guard;
        // Sum of guard and 0x77 (119); guard 0 gives 119, and guard 10 gives 129, which stores 1.
        int step = ((current | 0x77) << 1) - (current ^ 0x77);
        mark = step % 128;
        int parity = step % 2;
        byte[] digest = this.digest;
        if (parity == 0) {
            digest.clone();
            throw null;
        }
        return digest.clone();
    }

    public void setDigest(byte[] value) {
        int current = guard;
        // (a & b) + (a | b) is guard + 73, reduced at once, so step already lies in 0 to 127 when
        // guard is non-negative.
        int step = ((current & 0x49) + (current | 0x49)) % 128;
        mark = step;
        if (value != null) {
            // Adds 11 to the reduced step; step 73 gives 84.
            int branch = step + 11;
            guard = branch % 128;
            if (branch % 2 != 0) {
                int length = value.length;
                int trap = 53 / 0;
                if (length == 0) {
                    this.digest = new byte[0];
                    guard = ((step ^ 0x29) + ((step & 0x29) << 1)) % 128;
                } else {
                    this.digest = value.clone();
                }
            } else if (value.length == 0) {
                this.digest = new byte[0];
                guard = ((step ^ 0x29) + ((step & 0x29) << 1)) % 128;
            } else {
                this.digest = value.clone();
            }
        } else {
            this.digest = new byte[0];
            guard = ((step ^ 0x29) + ((step & 0x29) << 1)) % 128;
        }
        int latest = mark;
        // Ends by rebuilding guard from mark plus 0x73 (115), whichever branch stored the field.
        guard = (((latest | 0x73) << 1) - (latest ^ 0x73)) % 128;
    }

    public byte[] getKey() {
        // guard 30 gives (30 + 107) % 128 = 9.
        mark = (guard + 107) % 128;
        byte[] result = this.key.clone();
        int tail = guard + 115;
        mark = tail % 128;
        if (tail % 2 == 0) {
            throw null;
        }
        return result;
    }

    public void setKey(byte[] value) {
        int current = mark;
        guard = ((current & 0x65) + (current | 0x65)) % 128;
        if (value != null) {
            guard = ((current ^ 0x2d) + ((current & 0x2d) << 1)) % 128;
            // An empty array is replaced by a new one instead of being stored, so key never
            // aliases the caller's array even when it holds no bytes.
            if (value.length != 0) {
                this.key = value.clone();
                int latest = guard;
                mark = ((latest ^ 0x39) + ((latest & 0x39) << 1)) % 128;
            } else {
                this.key = new byte[0];
                guard = ((current ^ 0x5d) + ((current & 0x5d) << 1)) % 128;
            }
        } else {
            this.key = new byte[0];
            guard = ((current ^ 0x5d) + ((current & 0x5d) << 1)) % 128;
        }
        int last = guard;
        mark = (((last | 0x71) << 1) - (last ^ 0x71)) % 128;
    }

    public byte[] getSignature() {
        int current = guard;
        mark = (((current | 0x7d) << 1) - (current ^ 0x7d)) % 128;
        // The copy is taken first, and guard is then derived from the mark just written: guard 0
        // gives mark 125, then guard (125 + 87) % 128 = 84.
        byte[] result = this.signature.clone();
        guard = (mark + 87) % 128;
        return result;
    }

    public void setSalt(byte[] value) {
        int current = mark;
        int step = ((current | 0x15) << 1) - (current ^ 0x15);
        guard = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // && short-circuits, so value.length is read only for non-null input; null and empty share
        // the else branch.
        if (value != null && value.length != 0) {
            this.salt = value.clone();
            int latest = mark;
            guard = (((latest | 0x1d) << 1) - (latest ^ 0x1d)) % 128;
        } else {
            this.salt = new byte[0];
            guard = (((current | 0x13) << 1) - (current ^ 0x13)) % 128;
        }
    }

    public byte[] getPadding() {
        int current = mark;
        guard = (((current | 0x15) << 1) - (current ^ 0x15)) % 128;
        // Returns a copy, so changes the caller makes to it do not alter padding.
        byte[] result = this.padding.clone();
        int latest = mark;
        int tail = (latest ^ 3) + ((latest & 3) << 1);
        guard = tail % 128;
        if (tail % 2 != 0) {
            throw null;
        }
        return result;
    }

    public void setHeader2(byte[] value) {
        int current = guard;
        // Adds 0x47 (71) to guard and reduces it before the null test.
        int step = ((current & 0x47) + (current | 0x47)) % 128;
        mark = step;
        if (value != null) {
            step += 75;
            guard = step % 128;
            if (step % 2 != 0) {
                int length = value.length;
                throw null;
            }
            if (value.length != 0) {
                this.header2 = value.clone();
                guard = (mark + 99) % 128;
                return;
            }
        }
        // Reached for null input and for empty input that skips the early return; both leave
        // header2 as a new empty array.
        this.header2 = new byte[0];
    }

    public byte[] getSalt() {
        int current = mark;
        int step = (current ^ 0x43) + ((current & 0x43) << 1);
        guard = step % 128;
        if (step % 2 != 0) {
            this.salt.clone();
            throw null;
        }
        // mark is reread after the first check; with mark 0 the sum is 0 + 103 = 103.
        byte[] result = this.salt.clone();
        int tail = mark + 103;
        guard = tail % 128;
        if (tail % 2 != 0) {
            throw null;
        }
        return result;
    }

    public byte[] getHeader2() {
        int current = mark;
        guard = ((current & 0x77) + (current | 0x77)) % 128;
        byte[] result = this.header2.clone();
        // mark is rebuilt from the guard just written: mark 0 gives guard 119, then mark (119 +
        // 45) % 128 = 36.
        mark = (guard + 45) % 128;
        return result;
    }

    public void setTag2(byte[] value) {
        // Stored before the null test, so mark changes even when value is null.
        mark = (guard + 51) % 128;
        if (value != null) {
            System.identityHashCode(this);
            System.identityHashCode(this);
            if (value.length != 0) {
                this.tag2 = value.clone();
                // Only the copy path changes mark again, to guard + 13.
                mark = (guard + 13) % 128;
            } else {
                this.tag2 = new byte[0];
            }
        } else {
            this.tag2 = new byte[0];
        }
        int latest = mark;
        guard = ((latest & 0x6b) + (latest | 0x6b)) % 128;
    }

    public void setFooter2(byte[] value) {
        int current = mark;
        // The sum of mark and 0x5d (93) is stored into guard before any field is touched.
        int step = ((current | 0x5d) << 1) - (current ^ 0x5d);
        guard = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        if (value != null && value.length != 0) {
            this.footer2 = value.clone();
            // guard comes from mark, not from the value of guard just computed.
            guard = (mark + 39) % 128;
        } else {
            this.footer2 = new byte[0];
        }
        int latest = guard;
        mark = ((latest ^ 0x79) + ((latest & 0x79) << 1)) % 128;
    }

    public void setChecksum(byte[] value) {
        int current = mark;
        // Written and then overwritten on the non-null path, so only null input keeps guard as
        // mark + 0x73.
        guard = ((current & 0x73) + (current | 0x73)) % 128;
        if (value != null) {
            guard = (((current | 0x61) << 1) - (current ^ 0x61)) % 128;
            if (value.length != 0) {
                this.checksum = value.clone();
                int latest = guard;
                mark = (((latest | 3) << 1) - (latest ^ 3)) % 128;
                return;
            }
        }
        // Null and empty input both fall through to here and store a new empty array.
        this.checksum = new byte[0];
    }

    public void setSignature(byte[] value) {
        int current = guard;
        // Adds 0x71 (113) to guard; from 0, mark becomes 113.
        int step = (current & 0x71) + (current | 0x71);
        mark = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (value != null && value.length != 0) {
            this.signature = value.clone();
            int latest = guard;
            mark = ((latest ^ 0x27) + ((latest & 0x27) << 1)) % 128;
        } else {
            this.signature = new byte[0];
            // Uses the guard saved on entry, current + 0x35.
            mark = (((current | 0x35) << 1) - (current ^ 0x35)) % 128;
        }
        int last = guard;
        int tail = (last ^ 0x59) + ((last & 0x59) << 1);
        mark = tail % 128;
        if (tail % 2 == 0) {
            int trap = 2 / 0;
        }
    }

    public void setPadding(byte[] value) {
        int current = mark;
        // mark + 0x7d (125), reduced; mark 1 gives 126, stored in guard.
        int step = ((current & 0x7d) + (current | 0x7d)) % 128;
        guard = step;
        if (value != null) {
            // step 126 gives mark (126 + 17) % 128 = 15, then guard (15 + 39) % 128 = 54 on the
            // copy path.
            mark = (step + 17) % 128;
            if (value.length != 0) {
                this.padding = value.clone();
                guard = (mark + 39) % 128;
                return;
            }
        }
        this.padding = new byte[0];
        // Runs only for null or empty input, since the copy path returns early.
        mark = ((step ^ 0x41) + ((step & 0x41) << 1)) % 128;
    }

    public void setPayload(byte[] value) {
        int current = guard;
        // Equals guard + 1 reduced modulo 128; guard 0 gives 1.
        int step = (((current | 1) << 1) - (current ^ 1)) % 128;
        mark = step;
        if (value != null) {
            // step 1 gives 106 for guard.
            step += 105;
            guard = step % 128;
            if (value.length != 0) {
                this.payload = value.clone();
            } else {
                this.payload = new byte[0];
                // Empty and null input both set mark to guard + 67; non-empty input leaves mark at
                // step until the tail update.
                mark = (guard + 67) % 128;
            }
        } else {
            this.payload = new byte[0];
            mark = (guard + 67) % 128;
        }
        int latest = guard;
        int tail = (latest ^ 0x4d) + ((latest & 0x4d) << 1);
        mark = tail % 128;
        if (tail % 2 == 0) {
            throw null;
        }
    }

    public void setNonce(byte[] value) {
        int current = mark;
        // mark 5 gives guard 128, stored as 0.
        guard = (current + 123) % 128;
        if (value != null) {
            int branch = (current ^ 0x6f) + ((current & 0x6f) << 1);
            guard = branch % 128;
            if (branch % 2 != 0) {
                int length = value.length;
                throw null;
            }
            // Checked only after the null test, so value.length is never read on a null reference.
            if (value.length != 0) {
                this.nonce = value.clone();
                int latest = guard;
                mark = ((latest ^ 0x79) + ((latest & 0x79) << 1)) % 128;
            } else {
                this.nonce = new byte[0];
            }
        } else {
            this.nonce = new byte[0];
        }
        int last = guard;
        int tail = ((last | 0x2d) << 1) - (last ^ 0x2d);
        mark = tail % 128;
        if (tail % 2 == 0) {
            throw null;
        }
    }

    public byte[] getNonce() {
        int current = mark;
        // mark 0 gives guard 27, and the following update gives mark 27 + 37 = 64.
        guard = ((current ^ 0x1b) + ((current & 0x1b) << 1)) % 128;
        byte[] result = this.nonce.clone();
        int latest = guard;
        mark = ((latest ^ 0x25) + ((latest & 0x25) << 1)) % 128;
        return result;
    }

    public byte[] getChecksum() {
        // mark 29 gives 128, which stores guard 0.
        int step = mark + 99;
        guard = step % 128;
        if (step % 2 != 0) {
            this.checksum.clone();
            throw null;
        }
        return this.checksum.clone();
    }

    public byte[] getPayload() {
        int current = mark;
        int step = ((current | 0x13) << 1) - (current ^ 0x13);
        guard = step % 128;
        int parity = step % 2;
        // Read into a local so both branches clone the same array.
        byte[] payload = this.payload;
        if (parity != 0) {
            payload.clone();
            throw null;
        }
        return payload.clone();
    }

    public byte[] getFooter2() {
        int step = mark + 119;
        guard = step % 128;
        if (step % 2 != 0) {
            this.footer2.clone();
            throw null;
        }
        // The field is cloned again here, and that copy is what the caller receives.
        byte[] result = this.footer2.clone();
        int current = mark;
        // Rereads mark, which this method does not change, so guard becomes mark + 79 modulo 128.
        guard = (((current | 0x4f) << 1) - (current ^ 0x4f)) % 128;
        return result;
    }
}
