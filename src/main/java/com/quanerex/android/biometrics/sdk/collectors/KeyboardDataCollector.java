package com.quanerex.android.biometrics.sdk.collectors;

import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.quanerex.android.biometrics.sdk.concurrency.CollectorLatch;
import com.quanerex.android.biometrics.sdk.domain.KeyboardData;
import com.quanerex.android.biometrics.sdk.domain.Track;
import com.quanerex.android.biometrics.sdk.interfaces.Cancellable;
import com.quanerex.android.biometrics.sdk.utils.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Class responsible of collecting the data related with the usage of the element's keyboard.
 */
public class KeyboardDataCollector implements View.OnKeyListener, Cancellable, Serializable, Callable<Track> {

    /**
     * Key codes typed into every EditText under the given view are recorded into the track as
     * [action, elapsed time, key code] lists, keyed by field id.
     */
    private static final long serialVersionUID = 1L;

    private Map<String, Boolean> ignoreFields;
    private List<EditText> fields;
    private Track track;
    private CollectorLatch lock;

    /**
     * KeyboardDataCollector's constructor.
     *
     * @param track        Track where the data will be added
     * @param view         View that will be traversed (depth-first) in order to find edit texts
     * @param ignoreFields Map of fields for which the key code must not be saved
     */
    public KeyboardDataCollector(Track track, ViewGroup view, Map<String, Boolean> ignoreFields) {
        this.track = track;

        // The container is created up front so onKey can append without a null check; an existing
        // container is kept and appended to.
        if (track.getKeyboardData() == null) {
            track.setKeyboardData(new KeyboardData());
        }

        this.ignoreFields = ignoreFields;

        // A null map is replaced by an empty one, so key codes are then recorded for every field.
        if (this.ignoreFields == null) {
            this.ignoreFields = new HashMap<String, Boolean>();
        }

        // getFormInputs never returns null, so the listener and the latch are always set up, even
        // when no EditText is found.
        fields = getFormInputs(view);

        if (fields != null) {
            for (EditText field : fields) {
                if (field == null) {
                    continue;
                }

                // A View holds a single OnKeyListener, so this replaces any key listener already
                // set on the field.
                field.setOnKeyListener(this);
            }

            this.lock = new CollectorLatch(1);
        }
    }

    /**
     * Traverses a View, looking for EditText instances.
     *
     * @param view View that will be traversed (depth-first) in order to find edit texts
     * @return List of EditText fields found in the View
     */
    static List<EditText> getFormInputs(ViewGroup view) {
        List<EditText> fields = new ArrayList<EditText>();

        if (view == null) {
            return fields;
        }

        for (int i = 0; i < view.getChildCount(); i++) {
            View field = view.getChildAt(i);

            if (field == null) {
                continue;
            }

            // A nested group is searched before its later siblings, keeping depth-first order. An
            // EditText is never a ViewGroup, so the else branch is enough.
            if (field instanceof ViewGroup) {
                fields.addAll(getFormInputs((ViewGroup) field));
            } else if (field instanceof EditText) {
                fields.add((EditText) field);
            }
        }

        return fields;
    }

    /**
     * Tries to get the id of a View.
     *
     * @param view View to get the id from
     * @return Id of the View
     */
    public static String getFieldId(View view) {
        if (view == null) {
            return null;
        }

        String viewId;
        try {
            // getResourceName throws NotFoundException for an id without a resource name,
            // including View.NO_ID. Such views get a null id, and onKey records nothing for them.
            viewId = view.getResources().getResourceName(view.getId());
        } catch (Resources.NotFoundException e) {
            // The view has no resource name for its id
            return null;
        }
        // A name like "app:id/email" splits into "app:id" and "email", giving "email"; a name with
        // no slash is returned whole.
        String[] idParts = viewId.split("/");

        //Will return the part on the right side of the "/"
        return idParts.length == 1 ? idParts[0] : idParts[idParts.length - 1];
    }

    /*
     * (non-Javadoc)
     * @see java.util.concurrent.Callable#call()
     */
    @Override
    public Track call() throws Exception {
        // The same track object is returned, and onKey keeps appending to it after this call.
        if (lock != null) {
            lock.release();
        }

        return track;
    }

    /*
     * (non-Javadoc)
     * @see android.view.View.OnKeyListener#onKey(android.view.View, int, android.view.KeyEvent)
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (track == null) {
            return false;
        }

        // Stored action codes are 1 for key down and 0 for key up; any other action, such as
        // ACTION_MULTIPLE, is dropped below.
        long actionType = keyEvent.getAction() == KeyEvent.ACTION_DOWN ? 1 : -1;

        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            actionType = 0;
            view.performClick();
        }

        // Ignores the unknown action type
        if (actionType <= -1) {
            return false;
        }

        String fieldId = getFieldId(view);

        if (fieldId == null) {
            return false;
        }

        long now = DateUtils.now();
        // Time is relative to the track start: with a start of 1000 and a current time of 1250,
        // the stored value is 250.
        now -= track.getStartTime();

        // An ignored field records [action, elapsed] so the timing is kept; any other field
        // records [action, elapsed, keyCode].
        List<Long> keyEventData = new ArrayList<Long>();
        keyEventData.add(actionType);
        keyEventData.add(now);

        Boolean ignoreField = ignoreFields.get(fieldId);

        if (ignoreField == null || !ignoreField) {
            keyEventData.add((long) keyCode);
        }

        track.getKeyboardData().addEvent(fieldId, keyEventData);

        // Returning false leaves the key event unconsumed, so the field still handles the key as
        // usual.
        return false;
    }

    /*
     * (non-Javadoc)
     * @see com.quanerex.android.biometrics.sdk.interfaces.Cancellable#doCancel()
     */
    @Override
    public void doCancel() {
        if (lock != null) {
            lock.cancel();
        }
    }

}
