/*
 * Mutable pair of a delay and a list of screens with plain accessors; the delay is 0 and the list
 * is null until they are set.
 */
package com.quanerex.android.instore.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.List;

@Model
public class RetryConfiguration implements Serializable {

    private static final long serialVersionUID = -5252724503994653371L;

    private long delay;

    private List<Screen> screens;

    public long getDelay() {
        return delay;
    }

    public List<Screen> getScreens() {
        return screens;
    }

    /**
     * Stores the value as given, with no range check, so zero or negative delays are kept.
     */
    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setScreens(List<Screen> screens) {
        this.screens = screens;
    }

    @Override
    public String toString() {
        return "RetryConfiguration{" +
            "delay=" + delay +
            ", screens=" + screens +
            '}';
    }
}
