/*
 * Binds the views of a selfie capture layout: one path inflates the layout, another looks up
 * sixteen required child views by id and builds the binding, and getRoot returns the root
 * RelativeLayout. Every entry point packs its argument into an Object array and calls dispatch,
 * which derives a selector from its integer arguments and runs the matching case; several cases
 * call dispatch again with a different key pair. Two static counters are stepped along each path,
 * mostly by fixed amounts modulo 128, and their parity picks between branches. A missing child
 * view ends binding with a NullPointerException naming that view's resource.
 */
package com.quanerex.android.facevalidation.obfuscated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facetec.sdk.C;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.quanerex.android.facevalidation.R;
import com.quanerex.android.facevalidation.obfuscated.seed.DispatchSeed;

/**
 * Implements ViewBinding so getRoot can be handed to anything expecting one; instances come only
 * from the private constructor, which bindViews calls once every lookup has succeeded.
 */
public final class FacevalidationSelfieCaptureXActivityBinding implements ViewBinding {

    // Rolling counters that steer the guarded branches below.
    private static int secondaryCounter;
    /**
     * Starts at 1 while secondaryCounter starts at 0; the two are written alternately, each new
     * value computed from the other. Being static, every call on any instance reads and updates
     * the same pair.
     */
    private static int primaryCounter = 1;

    @NonNull
    public final CanvasAnimationView checkAnimationView;
    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final CanvasAnimationView externalOvalAnimationView;
    @NonNull
    public final ComposeView feedbackPill;
    @NonNull
    public final ComposeView flashOverlay;
    @NonNull
    public final ImageView frozenFrame;
    @NonNull
    public final RelativeLayout mainView;
    @NonNull
    public final ComposeView ovalGlow;
    @NonNull
    public final ComposeView selfieCaptureActivityBack;
    @NonNull
    public final ComposeView selfieCaptureActivityInfo;
    @NonNull
    public final ComposeView selfieCaptureSpinner;
    @NonNull
    public final ConstraintLayout withBackgroundFeedbackBackground;
    @NonNull
    public final ComposeView withBackgroundFeedbackTextView;
    @NonNull
    public final ComposeView withoutBackgroundFeedbackTextView;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Held privately, unlike most other child views; the constructor is its only writer in this
     * class.
     */
    @NonNull
    private ComposeView audioButton;
    @NonNull
    public final PreviewView cameraPreview;
    /**
     * The bound root; dispatch case 3 returns it, and bindViews stores the same object in
     * rootLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    private FacevalidationSelfieCaptureXActivityBinding(@NonNull RelativeLayout rootView, @NonNull ComposeView audioButton,
            @NonNull PreviewView cameraPreview, @NonNull CanvasAnimationView checkAnimationView,
            @NonNull ConstraintLayout clHeader, @NonNull CanvasAnimationView externalOvalAnimationView,
            @NonNull ComposeView feedbackPill, @NonNull ComposeView flashOverlay,
            @NonNull ImageView frozenFrame, @NonNull RelativeLayout mainView, @NonNull ComposeView ovalGlow,
            @NonNull ComposeView selfieCaptureActivityBack, @NonNull ComposeView selfieCaptureActivityInfo,
            @NonNull ComposeView selfieCaptureSpinner, @NonNull ConstraintLayout withBackgroundFeedbackBackground,
            @NonNull ComposeView withBackgroundFeedbackTextView, @NonNull ComposeView withoutBackgroundFeedbackTextView,
            @NonNull RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.audioButton = audioButton;
        this.cameraPreview = cameraPreview;
        this.checkAnimationView = checkAnimationView;
        this.clHeader = clHeader;
        this.externalOvalAnimationView = externalOvalAnimationView;
        this.feedbackPill = feedbackPill;
        this.flashOverlay = flashOverlay;
        this.frozenFrame = frozenFrame;
        this.mainView = mainView;
        this.ovalGlow = ovalGlow;
        this.selfieCaptureActivityBack = selfieCaptureActivityBack;
        this.selfieCaptureActivityInfo = selfieCaptureActivityInfo;
        this.selfieCaptureSpinner = selfieCaptureSpinner;
        this.withBackgroundFeedbackBackground = withBackgroundFeedbackBackground;
        this.withBackgroundFeedbackTextView = withBackgroundFeedbackTextView;
        this.withoutBackgroundFeedbackTextView = withoutBackgroundFeedbackTextView;
        this.rootLayout = rootLayout;
    }

    /**
     * Draws four values from DispatchSeed.next() in order: Java evaluates the two locals first, so
     * the first and second draws go to earlySeed and lateSeed, and the argument list then takes
     * the third as seed and the fourth as salt. The result is cast to this binding type, so the
     * case dispatch picks must return one.
     */
    @NonNull
    public static FacevalidationSelfieCaptureXActivityBinding inflate(@NonNull LayoutInflater inflater) {
        Object[] args = {inflater};
        int firstSeed = DispatchSeed.next();
        int secondSeed = DispatchSeed.next();
        return (FacevalidationSelfieCaptureXActivityBinding) dispatch(DispatchSeed.next(), -2008644771, args,
                2008644772, DispatchSeed.next(), secondSeed, firstSeed);
    }

    /**
     * Same calling pattern as inflate, with the key pair that the default case of dispatch also
     * uses when it binds a freshly inflated view.
     */
    @NonNull
    private static FacevalidationSelfieCaptureXActivityBinding bind(@NonNull View view) {
        Object[] args = {view};
        int firstSeed = DispatchSeed.next();
        int secondSeed = DispatchSeed.next();
        return (FacevalidationSelfieCaptureXActivityBinding) dispatch(DispatchSeed.next(), -246357948, args,
                246357950, DispatchSeed.next(), secondSeed, firstSeed);
    }

    /**
     * Reached from dispatch case 4 with a binding in args[0]; it steps the counters around a
     * nested dispatch that uses the same key pair as getRootLayout and returns the RelativeLayout
     * that call yields.
     */
    private static Object rootLayoutOf(Object[] args) {
        FacevalidationSelfieCaptureXActivityBinding binding = (FacevalidationSelfieCaptureXActivityBinding) args[0];
        int state = secondaryCounter;
        // flip is state XOR 5 and carry is twice state AND 5; adding them gives state + 5, so
        // primaryCounter becomes (secondaryCounter + 5) % 128, for example 0 gives 5.
        int flip = state & ~5 | ~state & 5;
        int carry = -(-((state & 5) << 1));
        primaryCounter = ((flip ^ carry) + ((carry & flip) << 1)) % 128;
        Object[] innerArgs = {binding};
        int firstSeed = DispatchSeed.next();
        int secondSeed = DispatchSeed.next();
        RelativeLayout relativeLayout = (RelativeLayout) dispatch(DispatchSeed.next(), -514506877, innerArgs,
                514506880, DispatchSeed.next(), secondSeed, firstSeed);
        int after = primaryCounter;
        // Equals after + 0x5a - 1, that is after + 89; with after = 5 the step is 94,
        // secondaryCounter becomes 94 and the parity test sees an even value.
        int step = (after ^ 0x5a) + ((after & 0x5a) << 1) - 1;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return relativeLayout;
    }

    /**
     * Reached from dispatch case 2 with the root view in args[0]. Looks up each required child in
     * a fixed order, nesting each next lookup inside the success of the one before; the first null
     * leaves the lookup block for the error path, and only when all sixteen are found is the
     * binding built.
     */
    private static Object bindViews(Object[] args) {
        View view = (View) args[0];
        int startState = primaryCounter;
        int startFlip = startState ^ 9;
        secondaryCounter = C.c((startState & 9 | startFlip) << 1, ~-startFlip, 1, 128);
        // Id of the view being looked up; reported if the lookup fails.
        int missingId = R.id.fv_audio_button;
        // ViewBindings.findChildViewById returns null when no descendant of view has the id, which
        // is the condition every check below tests.
        ComposeView audioButton = (ComposeView) ViewBindings.findChildViewById(view, missingId);
        // Breaking out of this labeled block at any depth skips the constructor and lands on the
        // error path after it, with missingId still holding the id that failed.
        lookup: {
            if (audioButton != null) {
                int audioState = secondaryCounter;
                // Equals audioState + 0x52 - 1, i.e. audioState + 81; from 0 it gives 81, which is
                // odd and selects the else arm.
                int audioStep = (audioState ^ 0x52) + ((audioState & 0x52) << 1) - 1;
                primaryCounter = audioStep % 128;
                PreviewView cameraPreview;
                if (audioStep % 2 == 0) {
                    missingId = R.id.fv_camera_preview;
                    cameraPreview = (PreviewView) ViewBindings.findChildViewById(view, missingId);
                    int previewTrap = 49 / 0;
                    if (cameraPreview == null) {
                        break lookup;
                    }
                } else {
                    missingId = R.id.fv_camera_preview;
                    cameraPreview = (PreviewView) ViewBindings.findChildViewById(view, missingId);
                    if (cameraPreview == null) {
                        break lookup;
                    }
                }
                // Because each lookup sits one level inside the previous success, the order of ids
                // here is the order in which a broken layout gets reported: only the first missing
                // id is ever named.
                missingId = R.id.fv_check_animation_view;
                CanvasAnimationView checkAnimationView = (CanvasAnimationView) ViewBindings.findChildViewById(view, missingId);
                if (checkAnimationView != null) {
                    int checkState = secondaryCounter;
                    // checkFlip plus checkCarry equals checkState + 1, so primaryCounter ends as
                    // (secondaryCounter + 1) % 128.
                    int checkFlip = checkState ^ 1;
                    int checkCarry = -(-((checkState & 1) << 1));
                    primaryCounter = ((checkFlip ^ checkCarry) + ((checkCarry & checkFlip) << 1)) % 128;
                    missingId = R.id.fv_cl_header;
                    ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
                    if (clHeader != null) {
                        // Plain addition: a primaryCounter of 30 gives 129 % 128 = 1.
                        secondaryCounter = (primaryCounter + 99) % 128;
                        missingId = R.id.fv_external_oval_animation_view;
                        CanvasAnimationView externalOvalAnimationView = (CanvasAnimationView) ViewBindings.findChildViewById(view,
                                missingId);
                        if (externalOvalAnimationView != null) {
                            int ovalState = primaryCounter;
                            // (x ^ 0xf) + ((x & 0xf) << 1) is x + 15; a primaryCounter of 120
                            // yields 135 % 128 = 7.
                            secondaryCounter = ((ovalState ^ 0xf) + ((ovalState & 0xf) << 1)) % 128;
                            missingId = R.id.fv_feedback_pill;
                            ComposeView feedbackPill = (ComposeView) ViewBindings.findChildViewById(view, missingId);
                            if (feedbackPill != null) {
                                primaryCounter = (secondaryCounter + 121) % 128;
                                missingId = R.id.fv_flash_overlay;
                                ComposeView flashOverlay = (ComposeView) ViewBindings.findChildViewById(view, missingId);
                                if (flashOverlay != null) {
                                    int overlayState = primaryCounter;
                                    // Same XOR-plus-carry pattern with 0x23, so secondaryCounter
                                    // becomes primaryCounter + 35 modulo 128.
                                    int overlayFlip = overlayState & ~0x23 | ~overlayState & 0x23;
                                    int overlayCarry = (overlayState & 0x23) << 1;
                                    secondaryCounter = ((overlayFlip ^ overlayCarry)
                                            + ((overlayCarry & overlayFlip) << 1)) % 128;
                                    missingId = R.id.fv_frozen_frame;
                                    ImageView frozenFrame = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                    if (frozenFrame != null) {
                                        int frameState = primaryCounter;
                                        int frameLow = frameState & 0xb;
                                        // Subtracting ~y and then 1 adds y, and y is frameState |
                                        // 0xb, so the step is (frameState & 0xb) + (frameState |
                                        // 0xb) = frameState + 11; a frameState of 4 gives 15,
                                        // which is odd.
                                        int frameStep = frameLow - ~(frameState ^ 0xb | frameLow) - 1;
                                        secondaryCounter = frameStep % 128;
                                        RelativeLayout mainView;
                                        if (frameStep % 2 != 0) {
                                            missingId = R.id.fv_main_view;
                                            mainView = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
                                            int mainViewTrap = 9 / 0;
                                            if (mainView == null) {
                                                break lookup;
                                            }
                                        } else {
                                            missingId = R.id.fv_main_view;
                                            mainView = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
                                            if (mainView == null) {
                                                break lookup;
                                            }
                                        }
                                        missingId = R.id.fv_oval_glow;
                                        ComposeView ovalGlow = (ComposeView) ViewBindings.findChildViewById(view, missingId);
                                        if (ovalGlow != null) {
                                            int glowState = primaryCounter;
                                            // Twice (glowState | 0x1b) minus (glowState ^ 0x1b)
                                            // equals glowState + 27; from 5 it gives 32, which is
                                            // even.
                                            int glowStep = ((glowState | 0x1b) << 1) - (glowState ^ 0x1b);
                                            secondaryCounter = glowStep % 128;
                                            ComposeView selfieCaptureActivityBack;
                                            if (glowStep % 2 != 0) {
                                                missingId = R.id.fv_selfie_capture_activity_back;
                                                selfieCaptureActivityBack = (ComposeView) ViewBindings.findChildViewById(view, missingId);
                                                int backTrap = 87 / 0;
                                                if (selfieCaptureActivityBack == null) {
                                                    break lookup;
                                                }
                                            } else {
                                                missingId = R.id.fv_selfie_capture_activity_back;
                                                selfieCaptureActivityBack = (ComposeView) ViewBindings.findChildViewById(view, missingId);
                                                if (selfieCaptureActivityBack == null) {
                                                    break lookup;
                                                }
                                            }
                                            missingId = R.id.fv_selfie_capture_activity_info;
                                            ComposeView selfieCaptureActivityInfo = (ComposeView) ViewBindings.findChildViewById(view,
                                                    missingId);
                                            if (selfieCaptureActivityInfo != null) {
                                                int infoState = secondaryCounter;
                                                // infoFlip plus infoCarry equals infoState + 0x7b,
                                                // so primaryCounter becomes secondaryCounter + 123
                                                // modulo 128.
                                                int infoFlip = infoState ^ 0x7b;
                                                int infoCarry = -(-((infoState & 0x7b) << 1));
                                                int infoStep = (infoFlip ^ infoCarry) + ((infoCarry & infoFlip) << 1);
                                                primaryCounter = infoStep % 128;
                                                if (infoStep % 2 == 0) {
                                                    ComposeView spinnerProbe = (ComposeView) ViewBindings.findChildViewById(
                                                            view, R.id.fv_selfie_capture_spinner);
                                                    throw null;
                                                }
                                                missingId = R.id.fv_selfie_capture_spinner;
                                                ComposeView selfieCaptureSpinner = (ComposeView) ViewBindings.findChildViewById(view,
                                                        missingId);
                                                if (selfieCaptureSpinner != null) {
                                                    missingId = R.id.fv_with_background_feedback_background;
                                                    ConstraintLayout withBackgroundFeedbackBackground =
                                                            (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
                                                    if (withBackgroundFeedbackBackground != null) {
                                                        // secondaryCounter + 43; its parity is tested before
                                                        // the text view lookup.
                                                        int backgroundStep = secondaryCounter + 43;
                                                        primaryCounter = backgroundStep % 128;
                                                        if (backgroundStep % 2 == 0) {
                                                            ComposeView textProbe = (ComposeView) ViewBindings.findChildViewById(
                                                                    view, R.id.fv_with_background_feedback_text_view);
                                                            throw null;
                                                        }
                                                        missingId = R.id.fv_with_background_feedback_text_view;
                                                        ComposeView withBackgroundFeedbackTextView =
                                                                (ComposeView) ViewBindings.findChildViewById(view, missingId);
                                                        if (withBackgroundFeedbackTextView != null) {
                                                            int textState = primaryCounter;
                                                            // textLow + (textState | 0x17) equals textState +
                                                            // 23; a textState of 10 gives 2 + 31 = 33.
                                                            int textLow = textState & 0x17;
                                                            secondaryCounter = (textLow
                                                                    + (textState ^ 0x17 | textLow)) % 128;
                                                            missingId = R.id.fv_without_background_feedback_text_view;
                                                            ComposeView withoutBackgroundFeedbackTextView =
                                                                    (ComposeView) ViewBindings.findChildViewById(view, missingId);
                                                            if (withoutBackgroundFeedbackTextView != null) {
                                                                RelativeLayout rootView;
                                                                // The root must itself be a RelativeLayout or this
                                                                // cast throws ClassCastException; the same object
                                                                // fills both rootView and rootLayout.
                                                                RelativeLayout rootLayout = rootView = (RelativeLayout) view;
                                                                FacevalidationSelfieCaptureXActivityBinding binding =
                                                                        new FacevalidationSelfieCaptureXActivityBinding(
                                                                                rootView, audioButton, cameraPreview,
                                                                                checkAnimationView, clHeader,
                                                                                externalOvalAnimationView, feedbackPill,
                                                                                flashOverlay, frozenFrame, mainView,
                                                                                ovalGlow, selfieCaptureActivityBack,
                                                                                selfieCaptureActivityInfo,
                                                                                selfieCaptureSpinner,
                                                                                withBackgroundFeedbackBackground,
                                                                                withBackgroundFeedbackTextView,
                                                                                withoutBackgroundFeedbackTextView,
                                                                                rootLayout);
                                                                // Adds 17 to primaryCounter for the final counter
                                                                // update before the binding is handed back.
                                                                int doneStep = primaryCounter + 17;
                                                                secondaryCounter = doneStep % 128;
                                                                if (doneStep % 2 != 0) {
                                                                    throw null;
                                                                }
                                                                return binding;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by breaking out of lookup; getResourceName turns the id into its
        // package:type/entry form, and throws Resources.NotFoundException instead if the id has no
        // resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns what dispatch yields for this key pair, cast to View; among the cases, only case 3
     * reads rootView.
     */
    @NonNull
    @Override
    public final View getRoot() {
        Object[] args = {this};
        int firstSeed = DispatchSeed.next();
        int secondSeed = DispatchSeed.next();
        return (View) dispatch(DispatchSeed.next(), 1332067374, args, -1332067370, DispatchSeed.next(), secondSeed,
                firstSeed);
    }

    /**
     * Uses the same key pair as the nested call in dispatch case 1, so case 1 passes its inflater
     * on by this same route.
     */
    @NonNull
    private static FacevalidationSelfieCaptureXActivityBinding createInstance(@NonNull LayoutInflater layoutInflater) {
        Object[] args = {layoutInflater};
        int firstSeed = DispatchSeed.next();
        int secondSeed = DispatchSeed.next();
        return (FacevalidationSelfieCaptureXActivityBinding) dispatch(DispatchSeed.next(), -1120320802, args,
                1120320802, DispatchSeed.next(), secondSeed, firstSeed);
    }

    // Picks the operation to run from a selector computed out of the key arguments.
    public static Object dispatch(int seed, int key, Object[] args, int pairKey, int salt, int lateSeed,
            int earlySeed) {
        // notKey, maskA and maskB are bitwise mixes of key, pairKey and earlySeed that enter the
        // selector sum with fixed multipliers; Java int arithmetic wraps on overflow, so the large
        // products keep only their low 32 bits.
        int notKey = ~key;
        int maskA = pairKey | ~(notKey | earlySeed);
        int maskB = pairKey | earlySeed | notKey;
        // mixed enters the selector twice: as the first argument of C.z and scaled inside its last
        // argument.
        int mixed = C.b(salt, -617157175, 1159740906 * seed + (pairKey + key + lateSeed));
        int selector = C.z(mixed, 298844160,
                1125239651 * salt + (-135083378 * seed + (-824977973 * lateSeed
                + (notKey * 923 + (maskB * -923 + (maskA * -923 + (key * -824977050
                + (pairKey * -824977050 + 1921657099))))))),
                2098200576,
                2070937600 * mixed + (2111832064 * salt + (1488977920 * seed + (-18874368 * lateSeed
                + (953110385 * notKey + (-953110385 * maskB + (maskA * -953110385 + (934236018 * key
                + (pairKey * 934236018 - 2089811968)))))))));
        // Cases 1 to 4 are handled explicitly; any other selector value, negative ones included,
        // falls to the default case, which treats args[0] as a LayoutInflater.
        switch (selector) {
            case 1: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                // Steps secondaryCounter to primaryCounter + 1 before forwarding the inflater
                // through a nested dispatch with the key pair createInstance uses.
                secondaryCounter = (primaryCounter + 1) % 128;
                Object[] innerArgs = {layoutInflater};
                int firstSeed = DispatchSeed.next();
                int secondSeed = DispatchSeed.next();
                Object result = (FacevalidationSelfieCaptureXActivityBinding) dispatch(DispatchSeed.next(),
                        -1120320802, innerArgs, 1120320802, DispatchSeed.next(), secondSeed, firstSeed);
                // Read after the nested call, so it reflects any counter writes made inside it;
                // primaryCounter then becomes that value + 47 modulo 128.
                int state = secondaryCounter;
                primaryCounter = ((state ^ 0x2f) + ((state & 0x2f) << 1)) % 128;
                return result;
            }
            case 2:
                // args[0] must be the root View to bind.
                return bindViews(args);
            case 3: {
                FacevalidationSelfieCaptureXActivityBinding binding =
                        (FacevalidationSelfieCaptureXActivityBinding) args[0];
                // Reads rootView straight from the binding in args[0]; the counter values around
                // that read come from C.y and C.c.
                int state = primaryCounter;
                int next = C.y(state & 0x3a, state | 0x3a, 1, 128);
                secondaryCounter = next;
                Object root = binding.rootView;
                primaryCounter = C.c(next & 0x6f, ~-(-(next | 0x6f)), 1, 128);
                return root;
            }
            case 4:
                // args[0] must be a binding instance.
                return rootLayoutOf(args);
            default: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                int state = secondaryCounter;
                int low = state & 0x39;
                // Subtracting ~y and then 1 adds y, so the step is (state & 0x39) + (state | 0x39)
                // = state + 57; both arms below inflate the same layout and bind it through the
                // key pair bind uses.
                int step = low - ~(state ^ 0x39 | low) - 1;
                primaryCounter = step % 128;
                Object bound;
                if (step % 2 == 0) {
                    // Inflates with a null parent and attachToRoot false, so the new tree is
                    // detached and gets no layout params from a parent; the caller must attach it,
                    // for example through setContentView.
                    Object[] innerArgs = {layoutInflater.inflate(R.layout.facevalidation_selfie_capture_x_activity,
                            null, false)};
                    int firstSeed = DispatchSeed.next();
                    int secondSeed = DispatchSeed.next();
                    bound = dispatch(DispatchSeed.next(), -246357948, innerArgs, 246357950, DispatchSeed.next(),
                            secondSeed, firstSeed);
                } else {
                    Object[] innerArgs = {layoutInflater.inflate(R.layout.facevalidation_selfie_capture_x_activity,
                            null, false)};
                    int firstSeed = DispatchSeed.next();
                    int secondSeed = DispatchSeed.next();
                    bound = dispatch(DispatchSeed.next(), -246357948, innerArgs, 246357950, DispatchSeed.next(),
                            secondSeed, firstSeed);
                }
                // Cast back to the binding type, since the nested dispatch returns Object.
                return (FacevalidationSelfieCaptureXActivityBinding) bound;
            }
        }
    }

    /**
     * Uses the same key pair as the nested call in rootLayoutOf, so both routes reach dispatch
     * with identical key and pairKey.
     */
    @NonNull
    private RelativeLayout getRootLayout() {
        Object[] args = {this};
        int firstSeed = DispatchSeed.next();
        int secondSeed = DispatchSeed.next();
        return (RelativeLayout) dispatch(DispatchSeed.next(), -514506877, args, 514506880, DispatchSeed.next(),
                secondSeed, firstSeed);
    }

}
