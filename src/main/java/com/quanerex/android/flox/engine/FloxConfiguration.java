/*
 * Serializable registry a Flox setup is configured through. It maps brick keys to Activity and
 * Fragment classes, keeps name-to-class maps for brick and event data types, and owns one
 * BrickViewFactory, BrickComposeFactory and EventDispatcher created with the object. Getters hand
 * out the live maps and factories, so callers register into them directly. An action bar delegate,
 * a screen orientation and a deprecated module name are further optional settings.
 */
package com.quanerex.android.flox.engine;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.flox.compose.factory.BrickComposeFactory;
import com.quanerex.android.flox.engine.flox_models.ScreenOrientation;
import com.quanerex.android.flox.engine.performers.ActionBarDelegate;
import com.quanerex.android.flox.engine.performers.DefaultActionBarDelegate;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@Model
public final class FloxConfiguration implements Serializable {

    private static final long serialVersionUID = 4582807014533232119L;
    /**
     * Keys are the strings looked up by getActivityClassForBrick. Registering the same key again
     * replaces the class, unlike BrickViewFactory, which throws.
     */
    private final Map<String, Class<? extends Activity>> supportedActivities = new HashMap();
    private final Map<String, Class<? extends Fragment>> supportedFragments = new HashMap();
    private final BrickViewFactory brickViewFactory = new BrickViewFactory();
    private final BrickComposeFactory brickComposeFactory = new BrickComposeFactory();
    private final EventDispatcher eventDispatcher = new EventDispatcher();
    /**
     * Returned as-is by the getters, so entries are added by writing into the returned maps; this
     * class has no register methods for data types.
     */
    private final Map<String, Class<?>> eventDataTypes = new HashMap();
    private final Map<String, Class<?>> brickDataTypes = new HashMap();
    /**
     * Starts as a DefaultActionBarDelegate and becomes null only through
     * setActionBarDelegate(null), which is why the getter is marked Nullable.
     */
    private ActionBarDelegate actionBarDelegate = new DefaultActionBarDelegate();
    @Nullable
    private ScreenOrientation screenOrientation;
    @Nullable
    @Deprecated
    private String floxModule;

    @Nullable
    public ActionBarDelegate getActionBarDelegate() {
        return this.actionBarDelegate;
    }

    /**
     * Returns null when no activity was registered for the key.
     */
    @Nullable
    public Class<? extends Activity> getActivityClassForBrick(String str) {
        return this.supportedActivities.get(str);
    }

    /**
     * The returned map is the internal one, so changes made through it affect later lookups.
     */
    public Map<String, Class<? extends Activity>> getActivityClasses() {
        return this.supportedActivities;
    }

    @NonNull
    public BrickComposeFactory getBrickComposeFactory() {
        return this.brickComposeFactory;
    }

    @NonNull
    public BrickViewFactory getBrickViewFactory() {
        return this.brickViewFactory;
    }

    @NonNull
    public EventDispatcher getEventDispatcher() {
        return this.eventDispatcher;
    }

    @Nullable
    @Deprecated
    public String getFloxModule() {
        return this.floxModule;
    }

    @Nullable
    public Class<? extends Fragment> getFragmentClassForBrick(String str) {
        return this.supportedFragments.get(str);
    }

    public Map<String, Class<? extends Fragment>> getFragmentClasses() {
        return this.supportedFragments;
    }

    @Nullable
    public ScreenOrientation getScreenOrientation() {
        return this.screenOrientation;
    }

    @NonNull
    public Map<String, Class<?>> getSupportedBrickDataTypes() {
        return this.brickDataTypes;
    }

    @NonNull
    public Map<String, Class<?>> getSupportedEventDataTypes() {
        return this.eventDataTypes;
    }

    public void registerActivity(String str, @NonNull Class<? extends Activity> cls) {
        this.supportedActivities.put(str, cls);
    }

    public void registerFragment(String str, @NonNull Class<? extends Fragment> cls) {
        this.supportedFragments.put(str, cls);
    }

    public void setActionBarDelegate(@Nullable ActionBarDelegate actionBarDelegate2) {
        this.actionBarDelegate = actionBarDelegate2;
    }

    @Deprecated
    public void setFloxModule(@Nullable String str) {
        this.floxModule = str;
    }

    /**
     * Null clears the orientation, and getScreenOrientation then returns null.
     */
    public void setScreenOrientation(@Nullable ScreenOrientation screenOrientation2) {
        this.screenOrientation = screenOrientation2;
    }
}
