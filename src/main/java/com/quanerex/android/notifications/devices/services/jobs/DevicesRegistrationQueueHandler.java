/*
 * Keeps the ordered list of pending device actions in memory and mirrors it to shared preferences.
 * The single instance loads the stored list once when it is built. Every add or remove that
 * changes the list serializes the whole list to a string under one key. Public methods are
 * synchronized on the instance, so the processor and the registration service see a consistent
 * list.
 */
package com.quanerex.android.notifications.devices.services.jobs;

import android.content.Context;

import com.quanerex.android.commons.serialization.Serializer;
import com.quanerex.android.commons.serialization.SerializerFactory;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DevicesRegistrationQueueHandler {

    private final Serializer parser = SerializerFactory.getSerializer();
    private static DevicesRegistrationQueueHandler instance;
    private List<DeviceAction> actions = null;
    private DevicesRegistrationPreferenceHelper helper = null;
    private static final String SUBS_ACTIONS_QUEUE = "SUBS_ACTIONS_QUEUE";

    private DevicesRegistrationQueueHandler(Context context) {
        this.helper = DevicesRegistrationPreferenceHelper.getInstance(context);
        this.initActions();
    }

    @SuppressFBWarnings(
            value={"LI_LAZY_INIT_STATIC"},
            justification="...")
    public static DevicesRegistrationQueueHandler getInstance(Context context) {
        if (instance == null) {
            instance = new DevicesRegistrationQueueHandler(context);
        }

        return instance;
    }

    public synchronized void addNewAction(DeviceAction action) {
        // Duplicates, as judged by DeviceAction.equals, are ignored and nothing is written.
        if (!this.actions.contains(action)) {
            this.actions.add(action);
            this.saveActions(this.actions);
        }
    }

    @SuppressFBWarnings(
            value={"DLS_DEAD_LOCAL_STORE"},
            justification="working parcelable implementation")
    public synchronized void remove(DeviceAction action) {
        boolean removeAct = this.actions.remove(action);
        if (removeAct) {
            this.saveActions(this.actions);
        }
    }

    public synchronized boolean arePendingActions() {
        return !this.actions.isEmpty();
    }

    /**
     * Returns the first action without removing it, so the same action comes back until remove is
     * called.
     */
    public synchronized DeviceAction head() {
        return this.actions.isEmpty()?null:this.actions.get(0);
    }

    public synchronized void processLater(DeviceAction action) {
        // Nothing is reordered: the action keeps its place, and the list is rewritten only when
        // the action is still queued and marked dirty.
        if (this.actions.contains(action) && action.isDirty()) {
            this.saveActions(this.actions);
        }

    }

    private void saveActions(List<DeviceAction> actionQueue) {
        String outString = parser.serialize(actionQueue);
        this.helper.savePreference(SUBS_ACTIONS_QUEUE, outString);
    }

    @SuppressFBWarnings(
            value={"DM_DEFAULT_ENCODING","MDM_STRING_BYTES_ENCODING"},
            justification="...")
    public synchronized void initActions() {
        // Replaces the in-memory list with what is stored, discarding unsaved state; when no
        // string is stored, the queue starts empty.
        this.actions = new ArrayList<DeviceAction>();
        String outString = helper.getPreference(SUBS_ACTIONS_QUEUE, null);

        if (outString != null){
            DeviceAction[] actionsQueue = (DeviceAction[]) parser.deserialize(outString,DeviceAction[].class);
            Collections.addAll(this.actions, actionsQueue);
        }
    }
}
