/*
 * Finds the child views of a selfie-capture layout and holds typed references to them in one
 * binding object. Each entry point packs its argument into an array, draws four values from
 * NoiseSource.shared and passes them with fixed integer keys to dispatch. dispatch computes a
 * selector and runs bindViews, getRootView or inflateDispatch, or it calls itself again with a new
 * key set. inflateDispatch inflates the layout and passes its root to bindViews, which builds the
 * instance. The static sequence and stateCounter fields are rewritten on these paths, and their
 * parity decides branches, so results depend on the order of earlier calls.
 */
package com.quanerex.android.facevalidation.obfuscated.t;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.datadog.android.a;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.quanerex.android.facevalidation.R;
import com.quanerex.android.facevalidation.obfuscated.noise.NoiseSource;

/**
 * Instances come only from the private constructor, which bindViews reaches after every required
 * child lookup has returned a view.
 */
public final class ChallengeResultFailure implements ViewBinding {
    @NonNull
    public final PreviewView cameraPreview;
    @NonNull
    public final CanvasAnimationView checkAnimationView;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final CanvasAnimationView externalOvalAnimationView;
    @NonNull
    public final RelativeLayout mainView;
    @NonNull
    public final ComposeView selfieCaptureActivityBack;
    @NonNull
    public final ComposeView selfieCaptureSpinner;
    @NonNull
    public final ConstraintLayout withBackgroundFeedbackBackground;
    @NonNull
    public final ComposeView withBackgroundFeedbackText;
    @NonNull
    public final ComposeView withoutBackgroundFeedbackText;
    /**
     * Read by getRootView. It refers to the same object as rootLayout, because bindViews passes
     * the bound view for both.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * sequence and stateCounter are static, so every instance and every call shares them. Each
     * write is a sum of non-negative values taken modulo 128, so both stay in 0..127. sequence
     * starts at 1 and stateCounter starts at 0.
     */
    private static int sequence = 1;
    private static int stateCounter;

    private ChallengeResultFailure(@NonNull RelativeLayout rootView,
            @NonNull PreviewView cameraPreview, @NonNull CanvasAnimationView checkAnimationView,
            @NonNull ConstraintLayout headerLayout,
            @NonNull CanvasAnimationView externalOvalAnimationView,
            @NonNull RelativeLayout mainView, @NonNull ComposeView selfieCaptureActivityBack,
            @NonNull ComposeView selfieCaptureSpinner,
            @NonNull ConstraintLayout withBackgroundFeedbackBackground,
            @NonNull ComposeView withBackgroundFeedbackText,
            @NonNull ComposeView withoutBackgroundFeedbackText,
            @NonNull RelativeLayout rootLayout) {
        // Stores the references without checking them. The @NonNull contracts hold because
        // bindViews calls this only after every lookup returned non-null.
        this.rootView = rootView;
        this.cameraPreview = cameraPreview;
        this.checkAnimationView = checkAnimationView;
        this.headerLayout = headerLayout;
        this.externalOvalAnimationView = externalOvalAnimationView;
        this.mainView = mainView;
        this.selfieCaptureActivityBack = selfieCaptureActivityBack;
        this.selfieCaptureSpinner = selfieCaptureSpinner;
        this.withBackgroundFeedbackBackground = withBackgroundFeedbackBackground;
        this.withBackgroundFeedbackText = withBackgroundFeedbackText;
        this.withoutBackgroundFeedbackText = withoutBackgroundFeedbackText;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is fetched through dispatch instead of by reading rootView directly. The three
        // values drawn first fill the last three key slots in reverse order, and the fourth, drawn
        // inside the argument list, fills the second slot.
        Object[] args = {this};
        int i = NoiseSource.shared.nextValue();
        int i1 = NoiseSource.shared.nextValue();
        int i2 = NoiseSource.shared.nextValue();
        return (View) dispatch(1221220362, NoiseSource.shared.nextValue(), -1221220358, i2, i1, args, i);
    }

    @NonNull
    public static ChallengeResultFailure inflate(@NonNull LayoutInflater inflater) {
        // Follows the same pattern as getRoot, with its own key constants. The result is cast to
        // the binding type, so the selected path must produce one.
        Object[] args = {inflater};
        int i = NoiseSource.shared.nextValue();
        int i1 = NoiseSource.shared.nextValue();
        int i2 = NoiseSource.shared.nextValue();
        return (ChallengeResultFailure) dispatch(-1809435556, NoiseSource.shared.nextValue(), 1809435556, i2, i1,
                args, i);
    }

    @NonNull
    private static ChallengeResultFailure inflateInternal(@NonNull LayoutInflater inflater) {
        // Shares its key constants with the default branch of dispatch and with inflateDispatch's
        // callers, so those paths can reach the same target.
        Object[] args = {inflater};
        int i = NoiseSource.shared.nextValue();
        int i1 = NoiseSource.shared.nextValue();
        int i2 = NoiseSource.shared.nextValue();
        return (ChallengeResultFailure) dispatch(103729613, NoiseSource.shared.nextValue(), -103729610, i2, i1,
                args, i);
    }

    @NonNull
    private static ChallengeResultFailure bind(@NonNull View view) {
        // Uses the same key constants that inflateDispatch passes when it hands the inflated view
        // on for binding.
        Object[] args = {view};
        int i = NoiseSource.shared.nextValue();
        int i1 = NoiseSource.shared.nextValue();
        int i2 = NoiseSource.shared.nextValue();
        return (ChallengeResultFailure) dispatch(827294629, NoiseSource.shared.nextValue(), -827294628, i2, i1,
                args, i);
    }

    // Selects the member to run from the key arguments and forwards the arguments to it.
    public static Object dispatch(int i, int i1, int i2, int i3, int i4, Object[] args, int i5) {
        // i6 to i11 combine the fixed keys i, i2 and i5 bitwise, and they feed the selector
        // formula together with i1, i3 and i4.
        int i6 = ~i;
        int i7 = ~i2;
        int i8 = ~i5;
        int i9 = ~(i6 | i5) | ~(i7 | i8 | i);
        int i10 = ~(i5 | (i7 | i)) | ~(i6 | i8);
        int i11 = ~(i6 | i7);
        // The selector comes from a.c and a.A, applied to sums and products of all seven key
        // arguments, so both the fixed keys and the drawn values go into it.
        int c = a.c(i1, 667302295, 563899752 * i3 + (i2 + i + i4));
        int selector = a.A(c, -1006501888,
                i1 * -913566613 + (i3 * 42244168 + (i4 * -901935539
                + (i11 * 171 + (i10 * 171 + (i9 * 171 + (i * -901935710 + (i2 * -901935710 + 144807674))))))),
                -1006239744,
                -1995833344 * c + (1914175488 * i1 + (-1270874112 * i3 + (1906835456 * i4 + (480671447 * i11
                + (i10 * 480671447 + (i9 * 480671447 + (1426164010 * i + (i2 * 1426164010 - 416808960)))))))));
        Object result;
        // Cases 1 to 3 call a helper directly. Case 4 and the default call dispatch again, so one
        // public call can pass through here more than once.
        switch (selector) {
            case 1:
                result = bindViews(args);
                break;
            case 2:
                result = getRootView(args);
                break;
            case 3:
                result = inflateDispatch(args);
                break;
            case 4: {
                // Sets stateCounter to (sequence + 83) % 128, since the masked expression equals
                // plain addition. With sequence 1, 1 & 83 is 1, (1 | 83) & ~1 is 82, and 82 + (1
                // << 1) gives 84. It then calls dispatch again with getRootLayout's key set.
                ChallengeResultFailure binding = (ChallengeResultFailure) args[0];
                int seq = sequence;
                int i13 = seq & 0x53;
                stateCounter = (((seq | 0x53) & ~i13) + (i13 << 1)) % 128;
                Object[] rootArgs = {binding};
                int i14 = NoiseSource.shared.nextValue();
                int i15 = NoiseSource.shared.nextValue();
                int i16 = NoiseSource.shared.nextValue();
                result = (RelativeLayout) dispatch(726296886, NoiseSource.shared.nextValue(), -726296884, i16, i15,
                        rootArgs, i14);
                // Runs after the nested call returns, so it replaces whatever that call wrote to
                // sequence.
                sequence = (stateCounter + 17) % 128;
                break;
            }
            default: {
                // Treats args[0] as a LayoutInflater. Doubling the OR and subtracting the XOR
                // equals the sum, so stateCounter becomes (sequence + 43) % 128. It then calls
                // dispatch again with inflateInternal's key set.
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                int seq = sequence;
                stateCounter = (((seq | 0x2b) << 1) - (seq ^ 0x2b)) % 128;
                Object[] inflateArgs = {layoutInflater};
                int i13 = NoiseSource.shared.nextValue();
                int i14 = NoiseSource.shared.nextValue();
                int i15 = NoiseSource.shared.nextValue();
                result = (ChallengeResultFailure) dispatch(103729613, NoiseSource.shared.nextValue(), -103729610,
                        i15, i14, inflateArgs, i13);
                sequence = (stateCounter + 55) % 128;
                break;
            }
        }
        return result;
    }

    private static Object inflateDispatch(Object[] args) {
        LayoutInflater inflater = (LayoutInflater) args[0];
        // Doubling the OR and subtracting the XOR gives the sum, so sequence becomes (stateCounter
        // + 27) % 128. The parity of that sum picks which inflate call runs.
        int state = stateCounter;
        int i = state & 0x1b;
        int i1 = ((state ^ 0x1b | i) << 1) - ((state | 0x1b) & ~i);
        sequence = i1 % 128;
        Object result;
        if (i1 % 2 == 0) {
            // Both branches inflate the same layout with a null parent, so the attach flag has no
            // effect. Each gets the layout's root view and sends it to dispatch with bind's key
            // set.
            Object[] bindArgs = {inflater.inflate(R.layout.facevalidation_selfie_capture_x_activity, null, true)};
            int i2 = NoiseSource.shared.nextValue();
            int i3 = NoiseSource.shared.nextValue();
            int i4 = NoiseSource.shared.nextValue();
            result = dispatch(827294629, NoiseSource.shared.nextValue(), -827294628, i4, i3, bindArgs, i2);
        } else {
            Object[] bindArgs = {inflater.inflate(R.layout.facevalidation_selfie_capture_x_activity, null, false)};
            int i2 = NoiseSource.shared.nextValue();
            int i3 = NoiseSource.shared.nextValue();
            int i4 = NoiseSource.shared.nextValue();
            result = dispatch(827294629, NoiseSource.shared.nextValue(), -827294628, i4, i3, bindArgs, i2);
        }
        ChallengeResultFailure faceValidationSelfieCaptureXActivityBinding = (ChallengeResultFailure) result;
        // AND plus OR of two values equals their sum, so sequence becomes (stateCounter + 123) %
        // 128.
        int state2 = stateCounter;
        int i2 = state2 & 0x7b;
        int i3 = state2 | 0x7b;
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        sequence = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return faceValidationSelfieCaptureXActivityBinding;
    }

    private static Object getRootView(Object[] args) {
        ChallengeResultFailure binding = (ChallengeResultFailure) args[0];
        // -2 - ~x equals x - 1, so sequence becomes (stateCounter + 59) % 128. For example,
        // stateCounter 10 gives 69.
        int i = (-2 - ~(stateCounter + 60)) % 128;
        sequence = i;
        RelativeLayout relativeLayout = binding.rootView;
        // XOR plus twice the AND is the sum, so stateCounter becomes (sequence + 15) % 128.
        int i1 = (i & ~0xf | ~i & 0xf) + ((i & 0xf) << 1);
        stateCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 21 / 0;
        }
        return relativeLayout;
    }

    private static Object bindViews(Object[] args) {
        // Looks up the ten required children in a fixed order. The binding is built only when all
        // are found, and the first missing one ends the search.
        View view = (View) args[0];
        int seq = sequence;
        // stateCounter becomes (sequence + 59) % 128. With the initial sequence of 1, that is 60,
        // an even value.
        int i = seq ^ 0x3b;
        int i1 = (seq & 0x3b | i) << 1;
        int i2 = -i;
        int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
        stateCounter = i3 % 128;
        if (i3 % 2 != 0) {
            PreviewView cameraPreview = (PreviewView) ViewBindings.findChildViewById(view, R.id.fv_camera_preview);
            throw null;
        }
        // Holds the id of the view being looked up, reported if it is missing.
        int id = R.id.fv_camera_preview;
        PreviewView cameraPreview = (PreviewView) ViewBindings.findChildViewById(view, id);
        // A failed lookup leaves this labeled block, either by falling past its null check or by
        // break missingView. It lands on the exception below with id still holding the view just
        // looked up, so each id must be assigned before its lookup.
        missingView: {
            if (cameraPreview != null) {
                id = R.id.fv_check_animation_view;
                CanvasAnimationView checkAnimationView = (CanvasAnimationView) ViewBindings.findChildViewById(view, id);
                if (checkAnimationView != null) {
                    int seq2 = sequence;
                    int i4 = seq2 & 0x59;
                    int i5 = (seq2 | 0x59) & ~i4;
                    int i6 = -(-(i4 << 1));
                    // i5 is the XOR and i6 twice the AND, so their sum sets stateCounter to
                    // (sequence + 89) % 128.
                    stateCounter = ((i5 & i6) + (i5 | i6)) % 128;
                    id = R.id.fv_cl_header;
                    ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (headerLayout != null) {
                        int seq3 = sequence;
                        int i7 = seq3 & 0x33;
                        int i8 = seq3 ^ 0x33 | i7;
                        // AND plus OR equals the sum, so stateCounter becomes (sequence + 51) %
                        // 128.
                        stateCounter = ((i7 & i8) + (i8 | i7)) % 128;
                        id = R.id.fv_external_oval_animation_view;
                        CanvasAnimationView externalOvalAnimationView = (CanvasAnimationView) ViewBindings.findChildViewById(view, id);
                        if (externalOvalAnimationView != null) {
                            int seq4 = sequence;
                            int i9 = seq4 & 0x1b;
                            int i10 = -(-(seq4 ^ 0x1b | i9));
                            // Same identity: stateCounter becomes (sequence + 27) % 128.
                            stateCounter = ((i9 ^ i10) + ((i10 & i9) << 1)) % 128;
                            id = R.id.fv_main_view;
                            RelativeLayout mainView = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                            if (mainView != null) {
                                int state = stateCounter;
                                // sequence becomes (stateCounter + 37) % 128. Its parity chooses
                                // between two lookups of the back view.
                                int i11 = (state ^ 0x25 | state & 0x25) << 1;
                                int i12 = -(~state & 0x25 | state & ~0x25);
                                int i13 = (i11 & i12) + (i12 | i11);
                                sequence = i13 % 128;
                                ComposeView selfieCaptureActivityBack;
                                if (i13 % 2 == 0) {
                                    id = R.id.fv_selfie_capture_activity_back;
                                    selfieCaptureActivityBack = (ComposeView) ViewBindings.findChildViewById(view, id);
                                    int i14 = 93 / 0;
                                    if (selfieCaptureActivityBack == null) {
                                        break missingView;
                                    }
                                } else {
                                    // Both branches look up the same id and leave to the exception
                                    // on null.
                                    id = R.id.fv_selfie_capture_activity_back;
                                    selfieCaptureActivityBack = (ComposeView) ViewBindings.findChildViewById(view, id);
                                    if (selfieCaptureActivityBack == null) {
                                        break missingView;
                                    }
                                }
                                int seq5 = sequence;
                                // stateCounter becomes (sequence + 13) % 128.
                                int i14 = (seq5 & ~0xd | ~seq5 & 0xd) + ((seq5 & 0xd) << 1);
                                stateCounter = i14 % 128;
                                if (i14 % 2 != 0) {
                                    ComposeView selfieCaptureSpinner = (ComposeView) ViewBindings.findChildViewById(
                                            view, R.id.fv_selfie_capture_spinner);
                                    throw null;
                                }
                                id = R.id.fv_selfie_capture_spinner;
                                ComposeView selfieCaptureSpinner = (ComposeView) ViewBindings.findChildViewById(view, id);
                                if (selfieCaptureSpinner != null) {
                                    id = R.id.fv_with_background_feedback_background;
                                    ConstraintLayout withBackgroundFeedbackBackground =
                                            (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (withBackgroundFeedbackBackground != null) {
                                        int seq6 = sequence;
                                        // XOR plus twice the AND, so stateCounter becomes
                                        // (sequence + 95) % 128.
                                        stateCounter = ((seq6 ^ 0x5f) + ((seq6 & 0x5f) << 1)) % 128;
                                        id = R.id.fv_with_background_feedback_text_view;
                                        ComposeView withBackgroundFeedbackText = (ComposeView) ViewBindings.findChildViewById(view, id);
                                        if (withBackgroundFeedbackText != null) {
                                            int state2 = stateCounter;
                                            // AND plus OR, so sequence becomes (stateCounter + 63)
                                            // % 128.
                                            int i15 = (state2 & 0x3f) + (state2 | 0x3f);
                                            sequence = i15 % 128;
                                            if (i15 % 2 == 0) {
                                                ComposeView withoutBackgroundFeedbackText = (ComposeView) ViewBindings.findChildViewById(
                                                        view, R.id.fv_without_background_feedback_text_view);
                                                throw null;
                                            }
                                            id = R.id.fv_without_background_feedback_text_view;
                                            ComposeView withoutBackgroundFeedbackText =
                                                    (ComposeView) ViewBindings.findChildViewById(view, id);
                                            if (withoutBackgroundFeedbackText != null) {
                                                RelativeLayout rootView;
                                                // The bound view itself becomes both rootView and
                                                // rootLayout. It must be a RelativeLayout, or the
                                                // cast throws ClassCastException.
                                                RelativeLayout rootLayout = rootView = (RelativeLayout) view;
                                                ChallengeResultFailure binding = new ChallengeResultFailure(rootView,
                                                        cameraPreview, checkAnimationView, headerLayout,
                                                        externalOvalAnimationView, mainView,
                                                        selfieCaptureActivityBack, selfieCaptureSpinner,
                                                        withBackgroundFeedbackBackground, withBackgroundFeedbackText,
                                                        withoutBackgroundFeedbackText, rootLayout);
                                                int state3 = stateCounter;
                                                // Runs after construction: sequence becomes
                                                // (stateCounter + 97) % 128.
                                                sequence = (((state3 | 0x61) << 1)
                                                        - (~state3 & 0x61 | state3 & ~0x61)) % 128;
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
        // getResourceName turns the last id tried into its full resource name for the message. The
        // method throws instead of returning a partial binding.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    private RelativeLayout getRootLayout() {
        // Uses the same key set as the call in case 4 of dispatch, and casts the result to
        // RelativeLayout.
        Object[] args = {this};
        int i = NoiseSource.shared.nextValue();
        int i1 = NoiseSource.shared.nextValue();
        int i2 = NoiseSource.shared.nextValue();
        return (RelativeLayout) dispatch(726296886, NoiseSource.shared.nextValue(), -726296884, i2, i1, args, i);
    }
}
