/*
 * Public, mutable holder of a screen list and a looping flag, both set by the constructor; the
 * list reference is kept as passed, so the caller and this object share it.
 */
package com.quanerex.android.instore.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.List;

@Model
public class ScreensInfo implements Serializable {

    private static final long serialVersionUID = 7373984972572555692L;

    public List<Screen> screens;

    public boolean looping;

    public ScreensInfo(final List<Screen> screens, final boolean looping) {
        this.screens = screens;
        this.looping = looping;
    }

    @Override
    public String toString() {
        return "ScreensInfo{" +
            "screens=" + screens +
            ", looping=" + looping +
            '}';
    }
}
