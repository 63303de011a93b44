package util.payment;

import util.registry.settings.TimingConfig;

public class FlagState {
    public static int j;
    public static int k;
    public boolean active = false;
    public boolean paused = false;
    public boolean visible = false;
    public boolean locked = false;
    public boolean verified = false;
    public boolean confirmed = false;
    public boolean ready = false;
    public boolean stopped = false;
    public boolean failed = false;

    static {
        int initial = 0 - -76 - 1;
        k = initial % 128;
        if (initial % 2 == 0) {
            throw null;
        }
    }

    public void setConfirmed(boolean confirmed) {
        int current = j;
        this.confirmed = confirmed;
        int next = (current ^ 3) + ((current & 3) << 1);
        k = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public boolean isConfirmed() {
        int current = k;
        boolean result = this.confirmed;
        j = ((current ^ 0x4b) + ((current & 0x4b) << 1)) % 128;
        return result;
    }

    public void setFailed(boolean failed) {
        int hash = System.identityHashCode(this);
        int inverted = ~hash;
        int upperMask = ~(0x2c0ac6b6 | inverted) | 0x82452940;
        int lowerMask = ~(0x5db292a9 ^ inverted | 0x5db292a9 & inverted);
        int scaledMask = (upperMask & lowerMask | upperMask ^ lowerMask) * -1136;
        int combined = ~(0x2c0ac6b6 | hash) | ~(0x5db292a9 ^ hash | 0x5db292a9 & hash);
        int invertedCopy = ~hash;
        int narrowMask = ~(0xf3fd7d5f | invertedCopy);
        int leftSum = (combined & narrowMask | combined ^ narrowMask) * -568
                + (((0xda245767 | scaledMask) << 1) - (scaledMask ^ 0xda245767));
        int foldedHigh = ~(invertedCopy & 0xd3f53949 | invertedCopy ^ 0xd3f53949);
        int foldedLow = ~(inverted & 0xa24d6d56 | inverted ^ 0xa24d6d56);
        int folded = foldedLow & foldedHigh | foldedHigh ^ foldedLow;
        int residue = ~(hash & 0x7dbad6bf | 0x7dbad6bf ^ hash);
        int leftScaled = (residue & folded | folded ^ residue) * 568;
        int secondHash = System.identityHashCode(this);
        int secondInverted = ~secondHash;
        int spread = secondInverted & 0xf674f5ca | 0xf674f5ca ^ secondInverted;
        int rightScaled = ~(spread & 0x87b8dc30 | spread ^ 0x87b8dc30) * 130;
        int rightSum = (0x7dff44ef & rightScaled) + (rightScaled | 0x7dff44ef);
        int tail = ~(secondHash & 0xf7fcfdfa | 0xf7fcfdfa ^ secondHash);
        if ((leftSum ^ leftScaled) + ((leftScaled & leftSum) << 1) <= ((rightSum | 0xdcf1f2ec) << 1) - (0xdcf1f2ec ^ rightSum)
                - ~-(-((tail & 0x8630d400 | 0x8630d400 ^ tail) * 130)) - 1) {
            this.failed = failed;
            throw null;
        }
        this.failed = failed;
    }

    public boolean isActive() {
        int current = j;
        boolean result = this.active;
        k = ((current & 0xf) + (current | 0xf)) % 128;
        return result;
    }

    public boolean isReady() {
        int current = k;
        int next = ((current | 0x31) << 1) - (current ^ 0x31);
        j = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this.ready;
    }

    public void resume() {
        int current = j;
        k = ((current ^ 0x6d) + ((current & 0x6d) << 1)) % 128;
        this.stopped = false;
        ResultFactory.Bootstrap.reset();
        int after = k;
        int next = ((after | 0x39) << 1) - (after ^ 0x39);
        j = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public boolean isVisible() {
        System.identityHashCode(this);
        System.identityHashCode(this);
        boolean result = this.visible;
        k = (j + 49) % 128;
        return result;
    }

    public void setPaused(boolean paused) {
        int current = j;
        int next = current + 43;
        k = next % 128;
        if (next % 2 == 0) {
            this.paused = paused;
            throw null;
        }
        this.paused = paused;
        current += 11;
        k = current % 128;
        if (current % 2 == 0) {
            throw null;
        }
    }

    public boolean isVerified() {
        int current = k;
        int next = ((current | 0x31) << 1) - (current ^ 0x31);
        j = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this.verified;
    }

    public boolean isPaused() {
        int next = j + 103;
        int reduced = next % 128;
        k = reduced;
        boolean result;
        if (next % 2 == 0) {
            result = this.paused;
            int unused = 85 / 0;
        } else {
            result = this.paused;
        }
        reduced += 35;
        j = reduced % 128;
        if (reduced % 2 != 0) {
            throw null;
        }
        return result;
    }

    public void reset(boolean keepFailed) {
        int current = k;
        int next = ((current | 0x29) << 1) - (current ^ 0x29);
        j = next % 128;
        int after;
        if (next % 2 != 0) {
            setActive(false);
            setLocked(true);
            resume();
            setVisible(false);
            setPaused(false);
            if (!keepFailed) {
                setFailed(false);
                after = k;
                j = ((after ^ 0x33) + ((after & 0x33) << 1)) % 128;
            }
        } else {
            setActive(false);
            setLocked(false);
            resume();
            setVisible(false);
            setPaused(false);
            if (!keepFailed) {
                setFailed(false);
                after = k;
                j = ((after ^ 0x33) + ((after & 0x33) << 1)) % 128;
            }
        }
        setReady(false);
    }

    public void setVisible(boolean visible) {
        int current = k;
        int next = ((current | 0x3b) << 1) - (current ^ 0x3b);
        int reduced = next % 128;
        j = reduced;
        if (next % 2 != 0) {
            this.visible = visible;
            int unused = 24 / 0;
        } else {
            this.visible = visible;
        }
        int after = (reduced ^ 0x35) + ((reduced & 0x35) << 1);
        k = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    public boolean isFailed() {
        int current = j;
        int next = (current ^ 0x19) + ((current & 0x19) << 1);
        int reduced = next % 128;
        k = reduced;
        if (next % 2 == 0) {
            throw null;
        }
        boolean result = this.failed;
        int after = (reduced ^ 0x4d) + ((reduced & 0x4d) << 1);
        j = after % 128;
        if (after % 2 != 0) {
            int unused = 6 / 0;
        }
        return result;
    }

    public void setStopped(boolean stopped) {
        int current = j;
        int next = (current ^ 0x31) + ((current & 0x31) << 1);
        k = next % 128;
        if (next % 2 == 0) {
            this.stopped = stopped;
            throw null;
        }
        this.stopped = stopped;
    }

    public boolean isStopped() {
        int current = k;
        int reduced = j = ((current ^ 0x2b) + ((current & 0x2b) << 1)) % 128;
        boolean result = this.stopped;
        k = (reduced + 89) % 128;
        return result;
    }

    public void setActive(boolean active) {
        int current = k;
        this.active = active;
        int next = ((current | 0x7b) << 1) - (current ^ 0x7b);
        j = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public void setReady(boolean ready) {
        int current = j;
        int reduced = k = (((current | 0x69) << 1) - (current ^ 0x69)) % 128;
        this.ready = ready;
        int after = reduced + 123;
        j = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    public void setLocked(boolean locked) {
        int current = j;
        int reduced = k = (((current | 0x57) << 1) - (current ^ 0x57)) % 128;
        this.locked = locked;
        j = (reduced + 3) % 128;
    }

    public void setVerified(boolean verified) {
        int current = j;
        int reduced = ((current & 0x11) + (current | 0x11)) % 128;
        k = reduced;
        this.verified = verified;
        j = (((reduced | 0x7b) << 1) - (reduced ^ 0x7b)) % 128;
    }

    public boolean isLocked() {
        int next = j + 75;
        int reduced = next % 128;
        k = reduced;
        if (next % 2 == 0) {
            throw null;
        }
        boolean result = this.locked;
        int after = ((reduced | 0x15) << 1) - (reduced ^ 0x15);
        j = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }

    public void stop() {
        k = (j + 41) % 128;
        this.stopped = true;
        ResultFactory.Bootstrap.apply(TimingConfig.getDelayMillis());
        int current = j;
        k = (((current | 1) << 1) - (1 ^ current)) % 128;
    }
}
