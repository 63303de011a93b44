package util.provisioning;

import java.util.Observable;
import java.util.Observer;

/**
 * Holds a State2 that starts as INITIAL and reports it through java.util.Observable, both to all
 * observers on each change and to one observer on request.
 */
public class StateHolder extends Observable {
    public static int observerSeq;
    public static int stateSeq=63%128;
    public State2 state = State2.INITIAL;

    static {
        if (63 % 2 == 0) {
            final int w = 85/0;
        }
    }

    public void setState(State2 state) {
        stateSeq = (((observerSeq&59)+(observerSeq|59))) % 128;
        this.state = state;
        // setChanged must come first, because Observable.notifyObservers skips observers unless
        // the changed flag is set.
        setChanged();
        notifyObservers(state);

        final int next = (stateSeq&75)+(stateSeq|75);
        observerSeq = next % 128;
        if (next % 2 != 0) {
            final int w = 83/0;
        }
    }

    public void notifyObserver(Observer obs) {

        observerSeq = ((stateSeq&49) + (stateSeq|49)) % 128;
        // Pushes the current state straight to this observer, without touching the changed flag.
        obs.update(this,state);
        stateSeq = (observerSeq + 119) % 128;
    }
}
