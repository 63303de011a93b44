package com.quanerex.android.flox.engine.flox_models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.flox.engine.flox_models.forms.FormRootData;
import com.quanerex.android.flox.engine.styling.Style;
import com.quanerex.android.flox.engine.view_builders.AppendListener;
import com.quanerex.android.flox.engine.view_builders.DefaultAppendListener;
import com.quanerex.android.flox.engine.view_builders.DefaultReloadListener;
import com.quanerex.android.flox.engine.view_builders.ReloadListener;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wrapper model class for any flox specific data type (viewmodels).
 *
 * @param <D> the type of supplement data for this brick.
 */
public final class FloxBrick<D> implements Identifiable, Serializable {

    public static final String READ_OBJECT_DATA = "READ_OBJECT_DATA";

    private static final long serialVersionUID = 1551570035289302402L;

    private String id;

    private String uiType;

    private String compositionStrategy;

    private final List<FloxBrick> bricks;

    private Style style;

    /**
     * Weak, so a child does not keep its parent alive. It is transient, so readObject restores it
     * on the children after reading.
     */
    public transient WeakReference parent;

    private FormRootData form;

    /**
     * Transient: writeObject stores its value separately and readObject rebuilds the LiveData
     * around it.
     */
    @SuppressWarnings("unchecked")
    public transient MutableLiveData liveData;

    @SuppressWarnings("unchecked")
    public transient MutableLiveData overlayLiveData;

    public transient AppendListener appendListener;

    public transient ReloadListener childrenReloadListener;

    public transient ReloadListener reloadListener;

    /**
     * Constructs a new {@link FloxBrick}.
     *
     * @param builder The Builder instance of the brick.
     */
    public FloxBrick(final FloxBrickBuilder builder) {
        id = builder.id;
        uiType = builder.uiType;
        compositionStrategy = null;
        style = builder.style;
        // Both LiveData are always created here. A null LiveData arises only when readObject fails
        // before rebuilding it.
        overlayLiveData = new MutableLiveData();
        // The data is given to the LiveData's constructor, which needs no main thread: bricks are
        // also built off it, when a request's answer is parsed.
        liveData = builder.data != null ? new MutableLiveData(builder.data) : new MutableLiveData();
        // A supplied list is used directly, not copied, so the builder's list becomes this brick's
        // child list.
        bricks = builder.bricks != null ? builder.bricks : new ArrayList<>();
        childrenReloadListener = builder.childrenReloadListener;
        reloadListener = builder.reloadListener;
        appendListener = builder.appendListener;

        for (FloxBrick brick: bricks) {
            brick.setParent(this);
        }
    }

    /**
     * Constructor used for serialization.
     */
    public FloxBrick() {
        // Java deserialization does not call this constructor; readObject sets the listeners and
        // LiveData itself.
        bricks = new ArrayList<>();
        childrenReloadListener = DefaultReloadListener.getInstance();
        reloadListener = DefaultReloadListener.getInstance();
        appendListener = DefaultAppendListener.getInstance();
    }

    /**
     * Restores transient state in the order writeObject wrote it: fields, then data, then overlay.
     * Java deserialization runs no FloxBrick constructor, so every transient field starts null.
     */
    private void readObject(final ObjectInputStream ois) throws IOException, ClassNotFoundException {
        // OptionalDataException subclasses IOException, so its catch must stay above the
        // IOException one. In both cases the brick keeps only what was restored before the
        // failure.
        try {
            ois.defaultReadObject();
            // Parent links are weak and transient, so they are set again on each direct child.
            // Each child's own readObject handles its own children.
            if (bricks != null) {
                for (FloxBrick brick : bricks) {
                    brick.setParent(this);
                }
            }
            // setValue requires the main thread, so this brick can only be deserialized there.
            // Otherwise IllegalStateException propagates uncaught.
            final Object storedData = ois.readObject();
            liveData = new MutableLiveData<>();
            liveData.setValue(storedData);
            final FloxBrick storedOverlay = (FloxBrick) ois.readObject();
            overlayLiveData = new MutableLiveData<>();
            overlayLiveData.setValue(storedOverlay);
            childrenReloadListener = DefaultReloadListener.getInstance();
            reloadListener = DefaultReloadListener.getInstance();
            appendListener = DefaultAppendListener.getInstance();
        } catch (final OptionalDataException exception) {
            // Missing optional data in the stream is ignored.
            exception.getMessage();
        } catch (final IOException exception) {
            // Other read failures are logged with the brick's id and type and not rethrown. Fields
            // not yet restored, including the listeners, stay null.
            final Map<String, Object> properties = new HashMap<>();
            properties.put("brick_ui_type", uiType);
            properties.put("brick_id", id);
            properties.put("error_message", exception.getMessage());
            AppMonitoring.logs.e("Deserialization of brick failed", properties);
        }
    }

    /**
     * Writes the default fields, then the data value, then the overlay, and readObject reads them
     * back in this order. Data and overlay must be Serializable; a failure is logged here and not
     * rethrown.
     */
    private void writeObject(final ObjectOutputStream oos) throws IOException {
        try {
            oos.defaultWriteObject();
            oos.writeObject(liveData == null ? null : liveData.getValue());
            oos.writeObject(overlayLiveData != null ? overlayLiveData.getValue() : null);
        } catch (final IOException exception) {
            // Log an AppMonitoring event if the brick data cannot be serialized
            final Map<String, Object> properties = new HashMap<>();
            properties.put("brick_ui_type", uiType);
            properties.put("brick_id", id);
            properties.put("error_message", exception.getMessage());
            AppMonitoring.logs.e("Serialization of brick failed", properties);
        }
    }

    /**
     * Adds the given bricks as children, replacing the descendants that have the same id.
     *
     * @param children the list of {@link FloxBrick} to be added
     */
    public void addChildren(final List<FloxBrick> children) {
        // Only bricks added as new children are collected for the append listener; replaced ones
        // notify through reload listeners instead.
        final ArrayList<FloxBrick> appended = new ArrayList<>();

        for (final FloxBrick brick : children) {
            // The id match searches all descendants, not only the direct children.
            final FloxBrick descendant = getDescendant(brick.getId());
            if (descendant == null) {
                brick.setParent(this);
                bricks.add(brick);
                appended.add(brick);
            } else {
                replaceChildBrick(descendant, brick);
            }
        }
        // Called even when nothing was appended. Throws NullPointerException once cleanListeners
        // has cleared the listener.
        getAppendListener().onAppend(appended);
    }

    /**
     * Nullifies all listener's references from the brick.
     * Used for clearing references in order to avoid memory leaks.
     */
    public void cleanListeners() {
        // After this, addChildren fails until a new append listener is set, and replaceChildBrick
        // skips the cleared reload notifications.
        childrenReloadListener = null;
        reloadListener = null;
        appendListener = null;
    }

    /**
     * Compares the current instance with the specified object to detect equality between them.
     *
     * @param other the specified object
     * @return true if the instance is equal to the others object, false otherwise
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        final FloxBrick that = (FloxBrick)other;
        final EqualsBuilder builder = new EqualsBuilder();
        // Identity is the id alone: two bricks with the same id are equal whatever their data, and
        // indexOf in replaceChildBrick relies on this. Two bricks with null ids are equal.
        builder.append(id, that.id);
        return builder.isEquals();
    }

    /**
     * Gets the {@link AppendListener}.
     *
     * @return the {@link AppendListener} from the brick.
     */
    public AppendListener getAppendListener() {
        return appendListener;
    }

    /**
     * Gets the list of {@link FloxBrick}.
     *
     * @return the list of {@link FloxBrick}
     */
    public List<FloxBrick> getBricks() {
        // Returns a copy, so callers cannot change the child list through it; addChildren and
        // replaceChildBrick change it.
        if (bricks == null) {
            return new ArrayList<>();
        }

        return new ArrayList<>(bricks);
    }

    /**
     * Gets the box's children {@link ReloadListener}.
     *
     * @return the box's children {@link ReloadListener}.
     */
    public ReloadListener getChildrenReloadListener() {
        return childrenReloadListener;
    }

    /**
     * Gets the composition strategy.
     *
     * @return the composition strategy
     */
    public String getCompositionStrategy() {
        return compositionStrategy;
    }

    /**
     * Gets data for the current brick.
     *
     * @return the data.
     */
    @SuppressWarnings("unchecked")
    public D getData() {
        // Unchecked cast: a value of another type fails with ClassCastException where the caller
        // uses it.
        return liveData == null ? null : (D) liveData.getValue();
    }

    /**
     * Gets the descendant of a brick by looking at all its children and all of their children,
     * Recursively.
     *
     * @param descendantId the descendant id.
     * @return The descendant brick.
     */
    public FloxBrick getDescendant(final String descendantId) {
        // Pre-order depth-first: each child is checked, then its subtree, before the next child,
        // and the first match wins. This brick's own id is not compared, and a null id returns
        // null.
        FloxBrick descendant = null;
        if (bricks != null && descendantId != null) {
            for (final FloxBrick brick : bricks) {
                if (descendantId.equals(brick.getId())) {
                    descendant = brick;
                    break;
                } else {
                    final FloxBrick deepDescendant = brick.getDescendant(descendantId);
                    if (deepDescendant != null) {
                        descendant = deepDescendant;
                        break;
                    }
                }
            }
        }

        return descendant;
    }

    public FormRootData getForm() {
        return form;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Gets the live data holding the data of the brick.
     *
     * @return the mutable live data of the brick itself.
     */
    public LiveData getLiveData() {
        return liveData;
    }

    public FloxBrick getOverlay() {
        return overlayLiveData == null ? null : (FloxBrick) overlayLiveData.getValue();
    }

    /**
     * Gets the live data holding the overlay of the brick.
     *
     * @return the mutable live data of the brick's overlay.
     */
    public LiveData getOverlayLiveData() {
        return overlayLiveData;
    }

    public FloxBrick getParent() {
        // Null when no parent was set or the parent has been garbage collected.
        return parent == null ? null : (FloxBrick) parent.get();
    }

    /**
     * Gets the brick's {@link ReloadListener}.
     *
     * @return the brick's {@link ReloadListener}.
     */
    public ReloadListener getReloadListener() {
        return reloadListener;
    }

    /**
     * Gets the brick style.
     *
     * @return the style.
     */
    public Style getStyle() {
        return style;
    }

    @Override
    public String getType() {
        return uiType;
    }

    /**
     * Overrides the hashCode.
     *
     * @return generates the hash
     */
    @Override
    public int hashCode() {
        // Hashes only the id, to match equals. With a null id the result is 17 * 37 = 629; with id
        // "a" it is 629 + 97 = 726.
        final HashCodeBuilder builder = new HashCodeBuilder(17, 37);
        builder.append(id);
        return builder.toHashCode();
    }

    /**
     * Changes the current brick's internal data safely.
     *
     * @param data the new data to post for this brick.
     */
    public void postData(final D data) {
        // postValue dispatches later on the main thread, so getData may still return the old value
        // right after this call. Several posts before dispatch deliver only the last.
        if (liveData != null) {
            // The LiveData object can be null when deserializing from a persisted state.
            liveData.postValue(data);
        }
    }

    /**
     * Replaces a child within this flox brick using the new supplied flox brick.
     *
     * @param oldChild the old child.
     * @param newChild the new child.
     */
    public void replaceChildBrick(final FloxBrick oldChild, final FloxBrick newChild) {
        // Does nothing when either brick is null or oldChild is not a direct child of this brick.
        if (oldChild != null && newChild != null) {
            // find index
            final int index = bricks.indexOf(oldChild);
            // replace child
            if (index >= 0) {
                // Removal goes by equals, that is by id, and the new child takes the same
                // position.
                bricks.remove(oldChild);
                // newChild inherits oldChild's parent link rather than being pointed at this brick
                // directly.
                newChild.setParent(oldChild.getParent());
                bricks.add(index, newChild);

                // The old child's own listener is notified first, then this brick's children
                // listener; either is skipped when null.
                ReloadListener reloadListener = oldChild.getReloadListener();
                if (reloadListener != null) {
                    reloadListener.onReload(newChild);
                }

                reloadListener = getChildrenReloadListener();
                if (reloadListener != null) {
                    reloadListener.onReload(newChild);
                }
            }
        }
    }

    /**
     * Sets an appendListener to the brick.
     *
     * @param appendListener the appendListener.
     */
    public void setAppendListener(final AppendListener appendListener) {
        this.appendListener = appendListener;
    }

    /**
     * Sets the listener used when new box's children bricks need to be added.
     *
     * @param reloadListener the {@link ReloadListener} used.
     */
    public void setChildrenReloadListener(final ReloadListener reloadListener) {
        this.childrenReloadListener = reloadListener;
    }

    public void setForm(final FormRootData form) {
        this.form = form;
    }

    /**
     * Sets the overlay for the current brick.
     *
     * @param overlay the overlay to be set.
     */
    public void setOverlay(final FloxBrick overlay) {
        // Uses postValue, so getOverlay returns the new overlay only after main-thread dispatch.
        if (overlayLiveData != null) {
            // The LiveData object can be null when deserializing from a persisted state.
            overlayLiveData.postValue(overlay);
        }
    }

    /**
     * Sets the parent for the current brick, automatically wrapped with a {@link WeakReference}.
     *
     * @param parent the parent.
     */
    public void setParent(final FloxBrick parent) {
        // setParent(null) stores a reference to null, so getParent then returns null.
        this.parent = new WeakReference<>(parent);
    }

    /**
     * Sets a {@link ReloadListener} on the brick.
     *
     * @param reloadListener the reloadListener.
     */
    public void setReloadListener(final ReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }

    /**
     * Changes the current brick's internal data safely.
     * Post its update if it is {@link Updatable}
     *
     * @param data the new data to post for this brick.
     */
    @SuppressWarnings("unchecked")
    public void updateData(final D data) {
        if (liveData != null) {
            // The LiveData object can be null when deserializing from a persisted state.
            if (liveData.getValue() != null && liveData.getValue() instanceof Updatable) {
                final Updatable thisData = (Updatable<D>) liveData.getValue();
                thisData.update(data);
                liveData.postValue(liveData.getValue());
            } else if (liveData.getValue() == null) {
                liveData.postValue(data);
            }
        }
    }

    /**
     * A Builder class for {@link FloxBrick}.
     */
    public static class FloxBrickBuilder<T> {

        public String id;

        public String uiType;

        public Style style;

        public T data;

        public List bricks;

        /**
         * The listener defaults are fixed singletons and the builder offers no way to supply
         * others; change them through the setters after create.
         */
        public final DefaultReloadListener childrenReloadListener = DefaultReloadListener.getInstance();

        public final DefaultReloadListener reloadListener = DefaultReloadListener.getInstance();

        public final DefaultAppendListener appendListener = DefaultAppendListener.getInstance();

        /**
         * Creates a new {@link FloxBrick}.
         *
         * @param id the unique id of the brick.
         * @param uiType the type of the brick.
         * @return the new FloxBrick.
         */
        @SuppressWarnings("unchecked")
        public final FloxBrick create(final String id, final String uiType) {
            // Overwrites any id and uiType already set on the builder.
            this.id = id;
            this.uiType = uiType;
            return new FloxBrick<>(this);
        }
    }
}
