/*
 * Maps brick type strings to builder classes and turns FloxBrick models into bound Android views.
 * Callers register one builder class per type. Each lookup asks ClassInstantiator for an instance
 * of that class, or falls back to an EmptyBrickViewBuilder2 for unknown types. When a brick's data
 * is form data, building it also registers the brick in the Flox FormsManager validation matrix.
 * The brick's overlay LiveData is wired to an observer that swaps an overlay child in and out of
 * the built FrameLayout.
 */
package com.quanerex.android.flox.engine;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;
import com.quanerex.android.flox.engine.flox_models.forms.FormBrickValidationData;
import com.quanerex.android.flox.engine.forms.FormsManager;
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder;
import com.quanerex.android.flox.engine.view_builders.EmptyBrickViewBuilder2;
import com.quanerex.android.flox.utils.ClassInstantiator;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

public final class BrickViewFactory implements Serializable {

    @VisibleForTesting
    static final String OVERLAY_ID = "overlay_id";
    private static final long serialVersionUID = 6101038771111904339L;
    /**
     * Keyed by brick type; registerBuilder refuses to replace an existing entry.
     */
    private final Map<String, Class<? extends BrickViewBuilder>> builders = new HashMap();

    public void bind(@NonNull Flox flox, @NonNull View view, @NonNull FloxBrick brick) {
        getBrickViewBuilder(brick.getType()).bind(flox, view, brick);
    }

    public View build(@NonNull Flox flox, @NonNull String str) {
        return getBrickViewBuilder(str).build(flox);
    }

    @NonNull
    public BrickViewBuilder getBrickViewBuilder(String str) {
        if (builders.containsKey(str)) {
            return (BrickViewBuilder) ClassInstantiator.newInstance(builders.get(str));
        }
        return getUnknownBrickBuilder(str);
    }

    @NonNull
    public Observer getOverlayObserver(@NonNull final Flox flox, @NonNull final View view) {
        return new Observer<FloxBrick>() {
            @Override
            public void onChanged(FloxBrick floxBrick) {
                if (floxBrick == null && (view instanceof FrameLayout)) {
                    FrameLayout frameLayout = (FrameLayout) view;
                    frameLayout.removeView(frameLayout.findViewWithTag(OVERLAY_ID));
                } else if (view instanceof FrameLayout) {
                    View buildBrick = flox.buildBrick(floxBrick);
                    if (buildBrick != null) {
                        FrameLayout frameLayout = (FrameLayout) view;
                        frameLayout.removeView(frameLayout.findViewWithTag(OVERLAY_ID));
                        buildBrick.setTag(BrickViewFactory.OVERLAY_ID);
                        // A NestedScrollView can host only one direct child, so the overlay is
                        // added at index 0 only while it is empty; otherwise only bringToFront
                        // runs.
                        if (!(view instanceof NestedScrollView) || ((NestedScrollView) view).getChildCount() == 0) {
                            frameLayout.addView(buildBrick, 0);
                        }
                        buildBrick.bringToFront();
                    }
                }
            }
        };
    }

    @VisibleForTesting
    @NonNull
    public EmptyBrickViewBuilder2 getUnknownBrickBuilder(String str) {
        return new EmptyBrickViewBuilder2(str);
    }

    public void registerBuilder(String str, Class<? extends BrickViewBuilder> cls) {
        // A second registration for the same type throws IllegalArgumentException and keeps the
        // first class.
        if (!builders.containsKey(str)) {
            builders.put(str, cls);
            return;
        }
        throw new IllegalArgumentException("A builder was already added");
    }

    /**
     * Builds the view, runs form validation setup, then tags the view with the brick id and binds
     * it, and observes the overlay; returns null when the builder produced no view.
     */
    public View build(@NonNull Flox flox, @NonNull FloxBrick brick) {
        BrickViewBuilder brickViewBuilder = getBrickViewBuilder(brick.getType());
        LiveData overlayLiveData = brick.getOverlayLiveData();
        if (overlayLiveData != null) {
            // Drops this activity's earlier observers, so unless another owner still observes, the
            // check below attaches one observer bound to the newly built view.
            overlayLiveData.removeObservers(flox.getActivity());
        }
        View build = brickViewBuilder.build(flox, brick);
        if (brick.getData() instanceof FormBaseData) {
            FormsManager formManager = flox.getFormManager();
            FormBaseData formBaseData = (FormBaseData) brick.getData();
            // Only a non-empty form id counts; otherwise formId stays null and the brick takes no
            // part in validation.
            String formId = brick.getForm() != null && brick.getForm().getFormId() != null && !brick.getForm().getFormId().isEmpty() ? brick.getForm().getFormId() : null;
            FormBrickValidationData validation = formBaseData.getValidation() != null ? formBaseData.getValidation() : null;
            Boolean postValidationOnRender = Boolean.FALSE;
            if (validation != null && validation.getPostValidationOnRender() != null) {
                postValidationOnRender = validation.getPostValidationOnRender();
            }
            // With a form id but no validation block, the brick is registered as valid; without a
            // form id nothing is registered.
            if (validation == null || formId == null || formId.isEmpty()) {
                if (formId != null && !formId.isEmpty()) {
                    formManager.initializeBrickInValidationFormMatrix(formId, brick.getId(), true);
                }
            } else {
                // A brick without rules starts out valid
                boolean z2 = validation.getRules() == null || validation.getRules().isEmpty();
                formManager.initializeBrickInValidationFormMatrix(formId, brick.getId(), z2);
                // Example: form "f" with two rules and postValidationOnRender unset gives z2
                // false. The brick is registered as invalid, the subscriber notification is
                // skipped, and checkBrickValidation runs with false, sending any events it
                // produces to flox.performEvent.
                if (!z2) {
                    if (postValidationOnRender.booleanValue()) {
                        formManager.notifySubscribersToRunValidations(formId);
                    }
                    formManager.checkBrickValidation(event -> {
                        flox.performEvent(event);
                        return Unit.INSTANCE;
                    }, formId, brick.getId(), validation, postValidationOnRender);
                }
            }
        }
        if (build != null) {
            build.setTag(brick.getId());
            brickViewBuilder.bind(flox, build, brick);
            // The observer is attached only when overlay data exists, nothing observes it yet and
            // the view can hold children.
            if (overlayLiveData == null || overlayLiveData.hasObservers() || !(build instanceof FrameLayout)) {
                return build;
            }
            overlayLiveData.observe(flox.getActivity(), getOverlayObserver(flox, build));
            return build;
        }
        // When no view was built, bind still runs against a new View on the current context, and
        // null is returned.
        brickViewBuilder.bind(flox, new View(flox.getCurrentContext()), brick);
        return build;
    }
}
