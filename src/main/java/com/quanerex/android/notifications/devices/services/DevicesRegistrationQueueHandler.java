/*
 * Keeps pending device actions in an in-memory FIFO list, mirrored to preferences as one JSON
 * array under SUBS_ACTIONS_QUEUE. The constructor reloads that array through initActions. Each
 * change rewrites the whole array and rolls the list back if serialization fails, so memory and
 * storage stay in step. A consumer reads head, works on it, then calls remove, or processLater to
 * keep it queued. All list access is synchronized on the shared instance.
 */
package com.quanerex.android.notifications.devices.services;

import android.content.Context;
import android.util.Log;

import com.quanerex.android.notifications.misc.NotificationsObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Subscriptions actions queue handler.
 */

public class DevicesRegistrationQueueHandler {

  public static final String SUBS_ACTIONS_QUEUE = "SUBS_ACTIONS_QUEUE";

  private static final String TAG = "SubscriptionsQUEUE";

  private static DevicesRegistrationQueueHandler instance = null;
  /**
   * Shared mapper that uses underscore property names and ignores unknown fields when reading the
   * stored queue.
   */
  private ObjectMapper objectMapper  = NotificationsObjectMapper.getInstance();

  private List<DeviceAction> actions = null;

  private DevicesRegistrationPreferenceHelper helper = null;

  public static DevicesRegistrationQueueHandler getInstance(final Context context) {
    if (instance == null) {
      instance = new DevicesRegistrationQueueHandler(context);
    }
    return instance;
  }

  private DevicesRegistrationQueueHandler(final Context context) {
    helper = DevicesRegistrationPreferenceHelper.getInstance(context);
    initActions();
  }

  public synchronized void addNewAction(final DeviceAction action) {
    try {
      actions.add(action);
      saveActions(actions);
    } catch (IOException e) {
      Log.e(TAG, "Problems handling subscriptions actions queue!");
      actions.remove(action);
    }
  }

  /**
   * The index is taken before removal so that a failed save can put the action back in its old
   * slot. DeviceAction does not override equals, so matching is by object identity.
   */
  public synchronized void remove(final DeviceAction action) {
    final int index = actions.indexOf(action);
    boolean removed = false;
    try {
      removed = actions.remove(action);
      if (removed) {
        saveActions(actions);
      }
    } catch (IOException e) {
      Log.e(TAG, "Problems handling subscriptions actions queue!");
      if (removed) {
        actions.add(index, action);
      }
    }
  }

  public synchronized boolean arePendingActions() {
    return actions.size() > 0;
  }

  public synchronized DeviceAction head() {
    return actions.size() > 0 ? actions.get(0) : null;
  }

  /**
   * Leaves the action at its current position. The queue is written again only when this exact
   * object is still in the list and has been marked dirty, so changes to its fields are persisted.
   */
  public synchronized void processLater(final DeviceAction action) {

    final Iterator<DeviceAction> iterator = actions.iterator();
    while (iterator.hasNext()) {
      final DeviceAction elem = iterator.next();
      if (elem.equals(action)) {
        if (action.isDirty()) {
          try {
            saveActions(actions);
          } catch (IOException e) {
            Log.e(TAG, "Actions could not be saved!");
          }
        }
        break;
      }
    }
  }

  private void saveActions(final List<DeviceAction> pendingSubPreferences)
      throws IOException {
    final String json = objectMapper.writeValueAsString(pendingSubPreferences);
    helper.savePreference(SUBS_ACTIONS_QUEUE, json);
  }

  /**
   * Replaces the list with a fresh one, then fills it from the stored JSON. If parsing fails, the
   * queue starts empty, and the stored string stays until the next save overwrites it.
   */
  public synchronized void initActions() {
    actions = new ArrayList<DeviceAction>();

    final String json = helper.getPreference(SUBS_ACTIONS_QUEUE, null);
    if (json != null) {
      try {
        final DeviceAction[] olds = objectMapper.readValue(json.getBytes(), DeviceAction[].class);
        Collections.addAll(actions, olds);
      } catch (IOException e) {
        Log.e(TAG, "Error parsing saved actions!");
      }
    }

  }
}
