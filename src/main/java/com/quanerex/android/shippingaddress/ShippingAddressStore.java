package com.quanerex.android.shippingaddress;

import android.content.Context;
import android.content.SharedPreferences;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.commons.core.preferences.TaskRunnable;
import com.quanerex.android.local.storage.catalog.TeamId;
import com.quanerex.android.remedies.activities.SwitchRunnable;
import com.quanerex.android.shippingaddress.state.LoggedInAddressState;
import com.quanerex.android.shippingaddress.state.LoggedOutAddressState;
import com.quanerex.android.shippingaddress.state.ShippingAddressState;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Purpose: - Manage data flow for the shipping address mainly stored in SharedPreferences.
 * - Retrieve data in a synchronous-asynchronous operations mode.
 * - Cleanup data in a asynchronous mode.
 */
public class ShippingAddressStore implements ShippingAddress {

    // Data section
    /**
     * The storage team id.
     */
    public static final TeamId TEAM_ID = new TeamId("XPRODFE");

    /**
     * The state of the shipping address.
     */
    public ShippingAddressState state;

    /**
     * The executor used to launch tasks on the queue.
     */
    public final ExecutorService executor;

    /**
     * Current shipping address store context.
     */
    public final Context context;

    /**
     * Shared preferences of the required file that contains shipping address info.
     */
    public SharedPreferences preferences;

    /**
     * Creates the store and loads the preferences file in the background.
     *
     * @param context the current context
     */
    public ShippingAddressStore(final Context context) {
        super();
        this.context = context;
        // One thread runs queued tasks in submission order, so a task queued earlier always
        // finishes before a later one starts.
        executor = Executors.newSingleThreadExecutor();
        // Queued first, so the file is opened before any save or clear task on this executor runs.
        executor.execute(new ShippingAddressCleanupTask(this, 0));
    }

    /**
     * Access to the file holding shipping address preferences.
     *
     * @return the shared preferences from file holding shipping address info
     */
    public final SharedPreferences getPreferences() {
        if (preferences == null) {
            // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
            preferences = context.getSharedPreferences("current_location", 0);
        }
        return preferences;
    }

    /**
     * Update current state of the shipping address logic, depending on the user login status.
     *
     * @param shouldCleanAddress whether to first queue a task for the state that does not match the login status
     */
    public final void updateState(final boolean shouldCleanAddress) {
        if (shouldCleanAddress) {
            // Queues work for the state the user is not in: the logged-out state when logged in,
            // and the logged-in state otherwise.
            if (AuthenticationFacade.isUserLogged()) {
                executor.execute(new SwitchRunnable(this, new LoggedOutAddressState(), 7));
            } else {
                executor.execute(new SwitchRunnable(this, new LoggedInAddressState(), 8));
            }
        }
        // Login status is read again and state is replaced on every call, so it matches the status
        // at this moment.
        state = AuthenticationFacade.isUserLogged()
                ? new LoggedInAddressState()
                : new LoggedOutAddressState();
    }

    @Override
    public final void clear() {
        // Runs after tasks already queued, so earlier saves are written before the file is
        // cleared.
        final ShippingAddressCleanupTask shippingAddressCleanupTask = new ShippingAddressCleanupTask(this, 1);
        executor.execute(shippingAddressCleanupTask);
    }

    @Override
    public final String getDescriptionField() {
        // Refreshes state first, so the field name matches the current login status.
        updateState(true);
        return state.getDescriptionField();
    }

    @Override
    public final String getZipCodeField() {
        updateState(true);
        return state.getZipCodeField();
    }

    @Override
    public final String isInferredField() {
        updateState(true);
        return state.isInferredField();
    }

    @Override
    public final boolean retrieveIsInferred() {
        updateState(true);
        // Stays false when the call throws or yields null, matching the documented default.
        boolean isInferred = false;
        try {
            // Type 3 reaches the inferred-flag branch of the call task.
            final Boolean inferred = (Boolean) TimedExecutor.instance.callWithTimeout(new ShippingAddressCallTask(this, 3));
            if (inferred != null) {
                isInferred = inferred;
            }
        } catch (Exception ignored) {
        }
        return isInferred;
    }

    @Override
    public final String retrieveShippingAddressDescription() {
        updateState(true);
        try {
            // Any exception, including a failed cast of the result, is swallowed and null is
            // returned.
            final Object result = TimedExecutor.instance.callWithTimeout(new ShippingAddressCallTask(this, 2));
            return (String) result;
        } catch (Exception ignored) {
        }
        return null;
    }

    @Override
    public final String retrieveShippingAddressRawLocation() {
        updateState(true);
        try {
            final Object result = TimedExecutor.instance.callWithTimeout(new ShippingAddressCallTask(this, 1));
            return (String) result;
        } catch (Exception ignored) {
        }
        return null;
    }

    @Override
    public final String retrieveShippingAddressZipCode() {
        updateState(true);
        try {
            final Object result = TimedExecutor.instance.callWithTimeout(new ShippingAddressCallTask(this, 0));
            return (String) result;
        } catch (Exception ignored) {
        }
        return null;
    }

    @Override
    public final void saveShippingAddress(String description, String rawLocation) {
        // False means no task for the other state is queued ahead of this save; the state captured
        // here is the one the save uses.
        updateState(false);
        final androidx.camera.camera2.internal.compat.c runnableDispatcher =
                new androidx.camera.camera2.internal.compat.c(13, this, state, description, rawLocation);
        executor.execute(runnableDispatcher);
    }

    @Override
    public final void saveShippingAddress(ShippingAddressDto shippingAddressDto) {
        // Same as the string overload: no extra task is queued, and the current state is captured
        // at submission.
        updateState(false);
        final TaskRunnable taskRunnable = new TaskRunnable(27, this, state,
                shippingAddressDto);
        executor.execute(taskRunnable);
    }

}
