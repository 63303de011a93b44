/*
 * Holds a process-wide set of boolean feature flags, stored in SharedPreferences as JSON and read
 * through isEnabled lookups. init creates the single instance on its first call and loads on every
 * call; getInstance throws until then. load reads the JSON, or when it is absent migrates once
 * from a private file of the same name, writing its contents to preferences and deleting it.
 * updateFeatures replaces the flags only when the new map is non-empty and different, then saves
 * and posts updateEvent. Reads and writes of the flags go through synchronized methods.
 */
package com.quanerex.android.commons.gatekeeper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.commons.events.EventDispatcher;
import com.quanerex.android.commons.serialization.SerializationManager;
import com.quanerex.android.commons.serialization.annotations.Model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class GateKeeper {
    /**
     * Only the application context is kept (see the constructor), so the static field does not
     * hold an activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static GateKeeper instance;

    /**
     * One shared event object posted on every flag change.
     */
    public static final UpdateEvent updateEvent = new UpdateEvent();

    private final Context context;

    private Data data;

    GateKeeper(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized static void init(Context context) {
        if (instance == null) {
            instance = new GateKeeper(context);
        }
        // Runs on every init call, so a repeated init rereads the stored flags into the existing
        // instance.
        instance.load();
    }

    public static GateKeeper getInstance() {
        if (!isInitialized()) {
            throw new IllegalStateException("instance for GateKeeper is null, did you call init?");
        }
        return instance;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public synchronized void updateFeatures(Map<String, Boolean> features) {
        // Null or empty maps are ignored, so stored flags are never cleared this way. With stored
        // {a=true}, a new {a=true} does nothing, while {a=false} replaces, saves and posts.
        if (features != null && !features.keySet().isEmpty() &&
                (data == null || !data.getFeatures().equals(features))) {
            data = new Data(features);
            saveToPreferences();
            postChange();
        }
    }

    public synchronized void load() {
        SharedPreferences preferences = context.getSharedPreferences("GATE_KEEPER", Context.MODE_PRIVATE);
        String raw = preferences.getString("GATEKEEPER_PREF", null);
        // An absent or empty string triggers migration; if that yields null, data stays null and
        // every lookup returns its default.
        data = TextUtils.isEmpty(raw) ?
                migrateLegacyFile() :
                (Data) SerializationManager.getInstance().fromJson(raw, Data.class);
    }

    @SuppressFBWarnings(justification = "Can happen, ignore it", value = "REC_CATCH_EXCEPTION")
    private synchronized Data migrateLegacyFile() {
        FileInputStream fis = null;
        InputStreamReader reader = null;
        Data data = null;
        try {
            // Any exception, including a missing file, is swallowed; the method then returns null
            // unless parsing had already succeeded.
            fis = context.openFileInput("GATE_KEEPER");
            reader = new InputStreamReader(fis, "UTF-8");
            data = (Data) SerializationManager.getInstance().fromReader(reader, Data.class);
            // the preferences are written from the field, so it must hold the migrated data
            this.data = data;
            saveToPreferences();
            // The file is deleted only after the save, so a failure earlier leaves it for the next
            // load.
            context.deleteFile("GATE_KEEPER");
        } catch (Exception ignored) {
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                // Close failures are reported to CrashTracker, not thrown.
                final TrackableException exception = new TrackableException("Error closing input stream when reading gatekeeper file", e);
                CrashTracker.trackException(exception);
            }
        }
        return data;
    }

    private synchronized void saveToPreferences() {
        try {
            // Serialization errors are reported and not thrown, so updateFeatures still posts its
            // event.
            final String jsonString = SerializationManager.getInstance().toJson(data);
            SharedPreferences prefs = context.getSharedPreferences("GATE_KEEPER", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("GATEKEEPER_PREF", jsonString);
            // apply writes in the background and does not report failures to the caller.
            editor.apply();
        } catch (RuntimeException ex) {
            final TrackableException exception = new TrackableException("Error serializing gatekeeper preferences", ex);
            CrashTracker.trackException(exception);
        }
    }

    public boolean isEnabled(String key) {
        return isEnabledOrDefault(key, false);
    }

    public synchronized boolean isEnabledOrDefault(String key, boolean defaultValue) {
        // Returns the default when there is no data, the key is null or empty, or the key is
        // absent; a stored false is returned as false. With {x=false}, ("x", true) gives false and
        // ("y", true) gives true.
        return data != null && !TextUtils.isEmpty(key) && data.getFeatures().get(key) != null
                ? data.getFeatures().get(key)
                : defaultValue;
    }

    public void postChange() {
        EventDispatcher.getInstance().post(updateEvent);
    }

    /**
     * Serializable and parcelable model wrapping the flag map; the no-argument constructor serves
     * deserialization.
     */
    @Model
    static class Data implements Parcelable {
        private Map<String, Boolean> features;

        public Data() {
        }


        public Data(Map<String, Boolean> features) {
            this.features = features;
        }

        protected Data(Parcel in) {
            // The map is created here because readMap fills an existing map, using Data's class
            // loader.
            features = new HashMap<>();
            in.readMap(features, Data.class.getClassLoader());
        }

        public Map<String, Boolean> getFeatures() {
            return features;
        }

        @Override
        public int hashCode() {
            if (features == null) {
                return super.hashCode();
            }
            // Follows the map's hash, so Data objects with equal maps hash alike.
            return features.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Data)) {
                return false;
            }
            Map<String, Boolean> otherFeatures = ((Data) obj).getFeatures();
            // Two Data are equal when both maps are null, or both are present and equal by
            // Map.equals.
            return (features == null && otherFeatures == null)
                    || (features != null && otherFeatures != null && features.equals(otherFeatures));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeMap(features);
        }

        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @SuppressFBWarnings(justification = "Parcelable implementation", value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY")
            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
