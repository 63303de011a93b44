package util.cards.text;

import com.bbpos.bbdevice.Y2;

public class SessionToken {
    // Control-flow state shared by all instances.
    public static int counter = 1;
    public static int checksum = Y2.C(1, -108, 1, 128);
    public final String kind;
    public String title;
    public String url;
    public byte[] signature = null;
    public byte[] publicKey = null;
    public byte[] certificate = null;
    public byte[] payload = null;

    public SessionToken(String label, String source, String kind, String title, String url) {
        this.kind = kind;
        this.title = title;
        this.url = url;
    }

    public final String getUrl() {
        int current = counter;
        int next = (current & 0x55) + (current | 0x55);
        checksum = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        String ret = url;
        current += 87;
        checksum = current % 128;
        return ret;
    }

    public final void setSignature(byte[] bytes) {
        int next = counter + 93;
        checksum = next % 128;
        if (next % 2 != 0) {
            signature = (byte[]) bytes.clone();
            int crash = 95 / 0;
        } else {
            signature = (byte[]) bytes.clone();
        }
    }

    public final byte[] getCertificate() {
        int next = checksum + 69;
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        byte[] data = certificate;
        if (data == null) {
            System.identityHashCode(this);
            System.identityHashCode(this);
            return null;
        }
        byte[] ret = (byte[]) data.clone();
        counter = (checksum + 31) % 128;
        return ret;
    }

    public final byte[] getPayload() {
        int current = counter;
        checksum = (current + 99) % 128;
        byte[] data = payload;
        if (data == null) {
            current += 37;
            checksum = current % 128;
            return null;
        }
        byte[] ret = (byte[]) data.clone();
        int again = counter;
        checksum = (((again | 0xb) << 1) - (again ^ 0xb)) % 128;
        return ret;
    }

    public final byte[] getPublicKey() {
        int current = checksum;
        int next = (current & 1) + (current | 1);
        int low = next % 128;
        counter = low;
        if (next % 2 == 0) {
            throw null;
        }
        byte[] data = publicKey;
        if (data == null) {
            int step = ((low | 0x7d) << 1) - (low ^ 0x7d);
            checksum = step % 128;
            if (step % 2 != 0) {
                int crash = 6 / 0;
            }
            return null;
        }
        byte[] out = (byte[]) data.clone();
        int step = counter + 25;
        checksum = step % 128;
        if (step % 2 != 0) {
            int crash = 8 / 0;
        }
        return out;
    }

    public final String getTitle() {
        int current = counter;
        int next = ((current | 0x17) << 1) - (current ^ 0x17);
        checksum = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        String ret = title;
        int step = ((current | 0xf) << 1) - (current ^ 0xf);
        checksum = step % 128;
        if (step % 2 != 0) {
            int crash = 30 / 0;
        }
        return ret;
    }

    public final String getKind() {
        int next = counter + 121;
        checksum = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return kind;
    }

    public final int countSet() {
        int current = counter;
        int next = (current & 0x7b) + (current | 0x7b);
        int low = next % 128;
        checksum = low;
        int count = 0;
        if (signature != null) {
            count = 1;
        }

        if (publicKey != null) {
            int step = counter = ((low & 0x23) + (low | 0x23)) % 128;
            count++;
            checksum = (step + 41) % 128;
        }
        if (certificate != null) {
            count = ((count | 1) << 1) - (count ^ 1);
            int check = checksum;
            counter = ((check & 0x13) + (check | 0x13)) % 128;
        }

        if (payload != null) {
            int base = counter;
            int step = base + 119;
            checksum = step % 128;
            if (step % 2 != 0) {
                count += 52;
            } else {
                count++;
            }
            checksum = (((base | 0x77) << 1) - (base ^ 0x77)) % 128;
        }

        int last = checksum + 95;
        counter = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
        return count;
    }

    // Counts the set signature, public key and payload; the certificate is not included.
    public final int countWithoutCertificate() {
        int current = checksum;
        int next = (current ^ 0x4d) + ((current & 0x4d) << 1);
        int low = next % 128;
        counter = low;
        int count;
        if (signature != null) {
            int step = ((low | 0x71) << 1) - (low ^ 0x71);
            checksum = step % 128;
            if (step % 2 != 0) {
                count = 89;
            } else {
                count = 1;
            }
        } else {
            count = 0;
        }
        if (publicKey != null) {
            int step = (low & 0x71) + (low | 0x71);
            checksum = step % 128;
            if (step % 2 != 0) {
                count += 96;
            } else {
                count++;
            }
        }
        if (payload != null) {
            int check = checksum;
            int step = (check ^ 0x1b) + ((check & 0x1b) << 1);
            counter = step % 128;
            if (step % 2 == 0) {
                count = (count ^ 0x17) + ((count & 0x17) << 1);
            } else {
                count++;
            }
        }
        int last = counter + 55;
        checksum = last % 128;
        if (last % 2 != 0) {
            int crash = 61 / 0;
        }
        return count;
    }

    public final void setCertificate(byte[] bytes) {
        int current = counter;
        checksum = ((current ^ 0x45) + ((current & 0x45) << 1)) % 128;
        certificate = (byte[]) bytes.clone();
        int check = checksum;
        int next = (check & 5) + (check | 5);
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final void setPayload(byte[] bytes) {
        counter = (checksum + 51) % 128;
        payload = (byte[]) bytes.clone();
        int next = counter + 27;
        checksum = next % 128;
        if (next % 2 != 0) {
            int crash = 51 / 0;
        }
    }

    public final void setPublicKey(byte[] bytes) {
        int current = counter;
        checksum = ((current ^ 0xd) + ((current & 0xd) << 1)) % 128;
        publicKey = (byte[]) bytes.clone();
        int check = checksum;
        int next = ((check | 0x6f) << 1) - (check ^ 0x6f);
        counter = next % 128;
        if (next % 2 == 0) {
            int crash = 95 / 0;
        }
    }

    public final byte[] getSignature() {
        int current = counter;
        int step = (((current | 0x2f) << 1) - (current ^ 0x2f)) % 128;
        checksum = step;
        byte[] data = signature;
        if (data == null) {
            step += 25;
            int low = step % 128;
            counter = low;
            int next = (low & 0x5d) + (low | 0x5d);
            checksum = next % 128;
            if (next % 2 != 0) {
                int crash = 28 / 0;
            }
            return null;
        } else {
            return (byte[]) data.clone();
        }
    }


}
