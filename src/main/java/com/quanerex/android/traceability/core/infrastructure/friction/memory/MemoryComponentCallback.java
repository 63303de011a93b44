/*
 * Receives memory-pressure callbacks for one lifecycle owner. It records whether the pressure came
 * while the owner was running or in the background, and turns that into a ScreenSnapshot of the
 * owner's class name, its lifecycle state and the recorded state. onTrimMemory and onLowMemory
 * always set the state before calling reportMemoryWarning, which returns early while no state has
 * ever been set.
 */
package com.quanerex.android.traceability.core.infrastructure.friction.memory;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.quanerex.android.traceability.core.domain.friction.memory.FrictionMemory;
import com.quanerex.android.traceability.core.domain.friction.memory.ScreenSnapshot;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class MemoryComponentCallback implements ComponentCallbacks2 {

    /**
     * Held weakly so that this callback does not keep the activity alive after it is destroyed.
     */
    public final WeakReference<LifecycleOwner> owner;
    /**
     * Lower-case name of a State value, such as "active" or "background". Stays null until a
     * recognised trim level arrives or onLowMemory runs.
     */
    public String state;

    public MemoryComponentCallback(final LifecycleOwner owner, final FrictionMemory memoryFrictionService) {
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public final void onTrimMemory(final int level) {
        // The three RUNNING levels map to active and the BACKGROUND, MODERATE and COMPLETE levels
        // map to background. Any other level, such as TRIM_MEMORY_UI_HIDDEN, leaves the previous
        // state unchanged, so the report that follows either reuses the older value or returns
        // early.
        if (level == TRIM_MEMORY_RUNNING_MODERATE || level == TRIM_MEMORY_RUNNING_LOW || level == TRIM_MEMORY_RUNNING_CRITICAL) {
            state =  State.ACTIVE.toString().toLowerCase(Locale.getDefault());
        } else if (level == TRIM_MEMORY_BACKGROUND || level == TRIM_MEMORY_MODERATE || level == TRIM_MEMORY_COMPLETE) {
            state =  State.BACKGROUND.toString().toLowerCase(Locale.getDefault());
        }

        reportMemoryWarning();
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
    }

    @Override
    public final void onLowMemory() {
        // Low memory is always recorded as background, whatever the owner's lifecycle state.
        state = State.BACKGROUND.toString().toLowerCase(Locale.getDefault());
        reportMemoryWarning();
    }

    public final void reportMemoryWarning() {
        if (TextUtils.isEmpty(state)) {
            return;
        }
        // The snapshot combines the owner's simple class name, its current lifecycle state in
        // lower case (for example "resumed") and the recorded state.
        ScreenSnapshot screenSnapshot = new ScreenSnapshot(owner.get().getClass().getSimpleName(),owner.get().getLifecycle().getCurrentState().toString().toLowerCase(Locale.getDefault()),state);
        // No friction service is kept to report the snapshot to
        throw new NullPointerException();
    }

    public enum State {ACTIVE, BACKGROUND}

    @Override
    public String toString() {
        return "memoryFrictionService: nullstateWarning: "+state+"currentLifeCycleOwner: "+owner;
    }
}
