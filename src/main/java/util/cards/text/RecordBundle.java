package util.cards.text;

import util.aid.tlv.CardProfile;
import util.aid.tlv.CardRecord;
import util.h.xy.cache.Traced;

public class RecordBundle {
    // Control-flow state shared by all instances.
    public static int counter;
    public static int checksum = 1;
    public CardRecord R = null;
    public CardProfile[] C2 = null;
    public CardProfile[] C3 = null;
    public CardProfile[] C4 = null;

    // Returns the stored array itself, not a copy.
    public CardProfile[] getItemsC() {
        int current = counter;
        int low = (current + 125) % 128;
        checksum = low;
        CardProfile[] items = this.C3;
        if (items == null) {
            counter = ((low & 0x47) + (low | 0x47)) % 128;
            return null;
        }
        int next = (current & 0x29) + (current | 0x29);
        checksum = next % 128;
        if (next % 2 == 0) {
            int crash = 30 / 0;
        }
        return items;
    }

    @Traced
    public CardProfile[] getItemsD() {
        int current = counter;
        int low = ((current ^ 1) + ((current & 1) << 1)) % 128;
        checksum = low;
        CardProfile[] items = this.C4;
        if (items == null) {
            int next = ((low | 0xf) << 1) - (low ^ 0xf);
            counter = next % 128;
            if (next % 2 != 0) {
                int crash = 53 / 0;
            }
            return null;
        }
        CardProfile[] copy = (CardProfile[]) items.clone();
        int check = checksum;
        int next = (check ^ 0x57) + ((check & 0x57) << 1);
        counter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return copy;
    }

    @Traced
    public CardProfile[] emptyItems() {
        int current = counter;
        checksum = (current + 63) % 128;
        int next = (current ^ 0xb) + ((current & 0xb) << 1);
        checksum = next % 128;
        if (next % 2 == 0) {
            int crash = 31 / 0;
        }

        return null;
    }

    @Traced
    public void setItemsD(CardProfile[] items) {
        int current = counter;
        checksum = ((current ^ 0x49) + ((current & 0x49) << 1)) % 128;
        this.C4 = (CardProfile[]) items.clone();
        checksum = (counter + 11) % 128;
    }

    public void setHeader(CardRecord header) {
        int next = counter + 107;
        int low = next % 128;
        checksum = low;
        if (next % 2 == 0) {
            this.R = header;
            throw null;
        }
        this.R = header;
        int step = ((low | 5) << 1) - (low ^ 5);
        counter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @Traced
    public void setItemsB(CardProfile[] items) {
        int next = checksum + 29;
        counter = next % 128;
        if (next % 2 != 0) {
            this.C2 = (CardProfile[]) items.clone();
            throw null;
        }
        this.C2 = (CardProfile[]) items.clone();
        counter = (checksum + 95) % 128;
    }

    public void setItemsC(CardProfile[] items) {
        int current = counter;
        int next = (current & 0x67) + (current | 0x67);
        checksum = next % 128;
        if (next % 2 == 0) {
            this.C3 = (CardProfile[]) items.clone();
            int crash = 14 / 0;
        } else {
            this.C3 = (CardProfile[]) items.clone();
        }
    }

    @Traced
    public CardProfile[] getItemsB() {
        System.identityHashCode(this);
        System.identityHashCode(this);
        CardProfile[] items = this.C2;
        if (items == null) {
            int next = counter + 123;
            checksum = next % 128;
            if (next % 2 == 0) {
                int crash = 31 / 0;
            }
            return null;
        }
        CardProfile[] copy = (CardProfile[]) items.clone();
        int current = counter;
        int next = (current & 0x77) + (current | 0x77);
        checksum = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return copy;
    }

    public CardRecord getHeader() {
        int low = (checksum + 51) % 128;
        counter = low;
        CardRecord localItem = this.R;
        checksum = ((low & 0x65) + (low | 0x65)) % 128;
        return localItem;
    }
}
