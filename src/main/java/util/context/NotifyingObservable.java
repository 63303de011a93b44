/*
 * Observable that also keeps one direct listener. notifyListener calls that listener's onChanged
 * first, then marks the object changed and notifies the registered java.util.Observer instances.
 * setListener replaces any earlier listener and clearListener drops it. The static counters
 * sequence and lastSequence are stepped on each call.
 */
package util.context;

import com.bbpos.bbdevice.Y2;

import java.util.Observable;

public class NotifyingObservable extends Observable {
    public static int sequence = 1;
    public static int lastSequence = Y2.C(1, -112, 1, 128);
    /**
     * Single slot: a second setListener overwrites the first listener instead of adding to it.
     */
    public ObservableListener listener;

    public void clearListener() {

        int last = lastSequence;
        int next = ((last | 0b00101011) << 1) - (last ^ 0b00101011);
        sequence = next % 128;

        if (next % 2 == 0) {
           listener = null;
           // throws ArithmeticException
           int i = 40 / 0;
        }
        else {
           listener = null;
        }

        int check = (last ^ 0b01000001) + ((last & 0b01000001) << 1);
        sequence = check % 128;
        if (check % 2 == 0) {
           throw null;
        }

    }

    public void setListener(ObservableListener listener) {

        int last = lastSequence;
        int next = last + 103;
        sequence = next % 128;

        if (next % 2 == 0) {
            this.listener = listener;

            throw null;
        }
        this.listener = listener;

        sequence = (((last | 0b01101001) << 1) - (last ^ 0b01101001)) % 128;

    }

    public void notifyListener() {

        int seq = sequence;
        int next = (seq & 0b01010101) + (seq | 0b01010101);
        lastSequence = next % 128;

        if (next % 2 != 0) {
            throw null;
        }

        ObservableListener l = this.listener;
        // With no listener set, only the Observer notification below runs.
        if (l != null) {

            seq += 53;
            lastSequence = seq % 128;
            if (seq % 2 != 0) {
                l.onChanged(this);
                // throws ArithmeticException
                int i = 6 / 0;
            }
            else {
                l.onChanged(this);
            }
        }

        // notifyObservers does nothing unless setChanged was called first, and this pair runs
        // whether or not a listener is set.
        setChanged();
        notifyObservers();

        int last = lastSequence;
        int check = (last ^ 0b01011111) + ((last & 0b01011111) << 1);
        sequence = check % 128;
        if (check % 2 == 0) {
            throw null;
        }

    }
}
