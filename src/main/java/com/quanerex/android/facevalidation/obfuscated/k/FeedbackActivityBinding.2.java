/*
 * Provides a view binding for the tutorial layout. It holds that layout's root ConstraintLayout
 * and its named child views, such as the capture button, header, back button, title and
 * description. The public entry points `inflate` and `getRoot`, and the private helpers, wrap
 * their input in an `Object[]` and call `dispatch`. `dispatch` computes a selector from its
 * integer arguments and hands the array to one handler: inflate the layout, look up the children
 * and build the binding, or return the root. Most handlers also step the two static counters,
 * `sequenceState` and `sequenceCounter`, each time they run.
 */
package com.quanerex.android.facevalidation.obfuscated.k;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bbpos.bbdevice.Y2;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.facevalidation.R;
import com.quanerex.android.facevalidation.obfuscated.provider.IntProvider;

public final class FeedbackActivityBinding implements ViewBinding {
    /**
     * Static state shared by every instance and handler; most updates store a result reduced with
     * `% 128`.
     */
    private static int sequenceState;
    /**
     * Starts at 1, so on a first call the handlers' arithmetic begins from this value.
     */
    private static int sequenceCounter = 1;
    private final ConstraintLayout rootView;
    public final AndesButton startCaptureButton;
    private ConstraintLayout header;
    public final ImageButton backButton;
    public final AndesTextView description;
    public final AndesTextView title;
    /**
     * Set to the same object as `rootView`, because `bind` casts the inflated view once and passes
     * it for both.
     */
    public final ConstraintLayout container;

    /**
     * Only `bind` calls this, and only after every child lookup returned a non-null view.
     */
    private FeedbackActivityBinding(ConstraintLayout rootView, AndesButton startCaptureButton, ConstraintLayout header,
            ImageButton backButton, AndesTextView description, AndesTextView title, ConstraintLayout container) {
        this.rootView = rootView;
        this.startCaptureButton = startCaptureButton;
        this.header = header;
        this.backButton = backButton;
        this.description = description;
        this.title = title;
        this.container = container;
    }

    // Mixes the key arguments into a selector and runs the matching handler.
    public static Object dispatch(int first, Object[] args, int second, int third, int key, int fourth,
            int keyCheck) {
        // The three masks are bitwise mixes of `key`, `fourth` and `keyCheck`. They enter the
        // selector formula together with `first`, `second` and `third`, so callers that pass a
        // fixed key pair can still get different checksums when the other values differ.
        int notKey = ~key;
        int orMask = ~(notKey | fourth) | ~(notKey | keyCheck);
        int keyBits = ~fourth | key;
        int andMask = ~(keyBits | keyCheck);
        int xorMask = ~(fourth | ~keyCheck) | ~keyBits;
        int checksum = Y2.c(third, 549715570, 243328196 * first + (key + keyCheck + second));
        int selector = Y2.e(checksum, 484507648,
                third * 1030937622 + (first * -1383267380 + (second * 1467388771
                + (xorMask * 934 + (andMask * -934 + (orMask * -934 + (keyCheck * 1467387837
                + (key * 1467389705 + 421362043))))))),
                1164771328,
                1005256704 * checksum + (665583616 * third + (781713408 * first + (1552285696 * second
                + (-1643121246 * xorMask + (1643121246 * andMask + (orMask * 1643121246
                + (-1099560353 * keyCheck + (-90835549 * key + 1264254976)))))))));
        Object result;
        // Selector 2 goes to `inflateRoot`, 3 to `rootOf` and 4 to `asRootLayout`. Any other value
        // except 1 falls through to `bind`.
        if (selector != 1) {
            result = selector != 2 ? selector != 3 ? selector != 4 ? bind(args) : asRootLayout(args) : rootOf(args)
                    : inflateRoot(args);
        } else {
            // Selector 1 re-enters `dispatch` with the same key pair that `createBinding` passes,
            // so its result comes from whichever handler that pair selects.
            LayoutInflater inflater = (LayoutInflater) args[0];
            int counter = FeedbackActivityBinding.sequenceCounter;
            sequenceState = Y2.C((counter ^ 0x2d | counter & 0x2d) << 1,
                    ~-(~counter & 0x2d | counter & ~0x2d), 1, 128);
            Object[] inflateArgs = {inflater};
            int firstValue = ((IntProvider.Source) null).nextInt();
            int secondValue = ((IntProvider.Source) null).nextInt();
            result = (FeedbackActivityBinding) dispatch(((IntProvider.Source) null).nextInt(), inflateArgs,
                    secondValue, ((IntProvider.Source) null).nextInt(), -1695602707, firstValue, 1695602709);
            // For example, a counter of 1 gives (1 + 103) % 128 = 104.
            sequenceState = (FeedbackActivityBinding.sequenceCounter + 103) % 128;
        }
        return result;
    }

    private static Object asRootLayout(Object[] args) {
        FeedbackActivityBinding binding = (FeedbackActivityBinding) args[0];
        int counter = FeedbackActivityBinding.sequenceCounter;
        // `combined` equals `counter | 0x75`, and the sum of the AND and OR parts equals `counter
        // + 117`. A counter of 1 gives 118, which is even, so control takes the first branch.
        int shared = counter & 0x75;
        int combined = counter ^ 0x75 | shared;
        int next = (shared ^ combined) + ((combined & shared) << 1);
        sequenceState = next % 128;
        if (next % 2 == 0) {
            Object[] rootArgs = {binding};
            int first = ((IntProvider.Source) null).nextInt();
            int second = ((IntProvider.Source) null).nextInt();
            // Uses the same key pair as `rootLayout`, and casts the result to ConstraintLayout.
            return (ConstraintLayout) dispatch(((IntProvider.Source) null).nextInt(), rootArgs, second,
                    ((IntProvider.Source) null).nextInt(), 2049988270, first, -2049988267);
        }
        Object[] rootArgs = {binding};
        int first = ((IntProvider.Source) null).nextInt();
        int second = ((IntProvider.Source) null).nextInt();
        ConstraintLayout layout = (ConstraintLayout) dispatch(((IntProvider.Source) null).nextInt(), rootArgs,
                second, ((IntProvider.Source) null).nextInt(), 2049988270, first, -2049988267);
        throw null;
    }

    /**
     * Uses the same key pair as the selector-1 branch of `dispatch`.
     */
    private static FeedbackActivityBinding createBinding(LayoutInflater inflater) {
        Object[] args = {inflater};
        int first = ((IntProvider.Source) null).nextInt();
        int second = ((IntProvider.Source) null).nextInt();
        return (FeedbackActivityBinding) dispatch(((IntProvider.Source) null).nextInt(), args, second,
                ((IntProvider.Source) null).nextInt(), -1695602707, first, 1695602709);
    }

    private static Object inflateRoot(Object[] args) {
        LayoutInflater inflater = (LayoutInflater) args[0];
        int counter = FeedbackActivityBinding.sequenceCounter;
        // `-2 - ~x` equals `x - 1`, and `x` is `counter + 68`, so the result is `counter + 67`. A
        // counter of 1 stores 68.
        sequenceState = (-2 - ~((counter ^ 0x44) + ((counter & 0x44) << 1))) % 128;
        // The layout is inflated with no parent and `attachToRoot` false, so the returned view is
        // the layout's own root. That view is then passed on with the key pair that `bindView`
        // also uses.
        Object[] bindArgs = {inflater.inflate(R.layout.facevalidation_tutorial_activity, null, false)};
        int first = ((IntProvider.Source) null).nextInt();
        int second = ((IntProvider.Source) null).nextInt();
        FeedbackActivityBinding binding = (FeedbackActivityBinding) dispatch(((IntProvider.Source) null).nextInt(),
                bindArgs, second, ((IntProvider.Source) null).nextInt(), 2071811157, first, -2071811157);
        // These provider values feed only the comparison below; the binding returned at the end is
        // not altered by them.
        int seed = ((IntProvider.Source) null).nextInt();
        int seedXor = 0x4261df20 ^ seed;
        int seedAnd = 0x4261df20 & seed;
        int seedNor = ~(seedAnd & seedXor | seedXor ^ seedAnd);
        int norAnd = 0x801c004e & seedNor;
        int scaledLeft = -(-(((seedNor | 0x801c004e) & ~norAnd | norAnd) * -566));
        int scaledAnd = 0xa8f73ae4 & scaledLeft;
        int leftSum = ((0xa8f73ae4 ^ scaledLeft | scaledAnd) << 1) - ~-((scaledLeft | 0xa8f73ae4) & ~scaledAnd) - 1;
        int leftSumAnd = leftSum & 0x9052fa00;
        int leftTotal = ((leftSum ^ 0x9052fa00 | leftSumAnd) << 1) - ((0x9052fa00 | leftSum) & ~leftSumAnd);
        int seedXor2 = 0xc27ddf6e ^ seed;
        int seedAnd2 = seed & 0xc27ddf6e;
        int scaledRight = ~(seedAnd2 & seedXor2 | seedXor2 ^ seedAnd2) * 566;
        int totalXor = leftTotal ^ scaledRight;
        int totalCarry = -(-((scaledRight & leftTotal) << 1));
        int otherSeed = ((IntProvider.Source) null).nextInt();
        int notOtherSeed = ~otherSeed;
        int otherMask = ~(0xcfcd9465 | notOtherSeed) | 0x30000218;
        int otherNor = ~(otherSeed & 0xb6336bfe | 0xb6336bfe ^ otherSeed);
        int scaledOther = -(-((otherMask & otherNor | otherMask ^ otherNor) * -502));
        int otherMix = ~notOtherSeed & 0xcfcd9465 | 0x30326b9a & notOtherSeed;
        int otherAnd = notOtherSeed & 0xcfcd9465;
        int otherOr = otherMix & otherAnd | otherMix ^ otherAnd;
        int otherNor2 = ~(otherOr & 0xb601027c | otherOr ^ 0xb601027c);
        // Opaque check on the provided values.
        if ((totalXor ^ totalCarry) + ((totalCarry & totalXor) << 1)
                <= (~scaledOther & 0x6378926 | 0xf9c876d9 & scaledOther) + ((scaledOther & 0x6378926) << 1)
                - ~-~-(-((otherNor2 & otherNor | (~otherNor & otherNor2 | ~otherNor2 & otherNor)) * 502)) - 2) {
            throw null;
        }
        return binding;
    }

    private static Object bind(Object[] args) {
        View view = (View) args[0];
        // For example, a state of 68 gives 125, which is odd, so the lookups below run.
        int next = sequenceState + 57;
        sequenceCounter = next % 128;
        if (next % 2 == 0) {
            AndesButton button = (AndesButton) ViewBindings.findChildViewById(view, R.id.fv_start_capture);
            throw null;
        }
        // `id` is reassigned before each lookup, so when a view is missing it still names the
        // first one not found, and the message below reports that ID.
        int id = R.id.fv_start_capture;
        AndesButton startCaptureButton = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (startCaptureButton != null) {
            id = R.id.fv_ta_header;
            ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (header != null) {
                int state = sequenceState;
                // `(a | b) * 2 - (a ^ b)` equals `a + b`, so the result is `state + 19`. A state
                // of 68 gives 87, which is odd, so the lookups continue.
                int stepped = ((state | 0x13) << 1) - (state ^ 0x13);
                sequenceCounter = stepped % 128;
                if (stepped % 2 == 0) {
                    ImageButton button = (ImageButton) ViewBindings.findChildViewById(view, R.id.fv_tutorial_activity_back);
                    throw null;
                }
                id = R.id.fv_tutorial_activity_back;
                ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                if (backButton != null) {
                    id = R.id.fv_tutorial_description;
                    AndesTextView description = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (description != null) {
                        // Steps the counter the same way as at the start of this method:
                        // `sequenceState + 57`, reduced mod 128.
                        sequenceCounter = (sequenceState + 57) % 128;
                        id = R.id.fv_tutorial_title;
                        AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            ConstraintLayout rootView;
                            // The root of the inflated layout must be a ConstraintLayout; any
                            // other view type fails this cast.
                            ConstraintLayout container = rootView = (ConstraintLayout) view;
                            FeedbackActivityBinding binding = new FeedbackActivityBinding(rootView,
                                    startCaptureButton, header, backButton, description, title, container);
                            int current = sequenceState;
                            // By the same identity this is `current + 99`. A state of 68 gives 167
                            // % 128 = 39.
                            sequenceCounter = (((current | 0x63) << 1) - (current ^ 0x63)) % 128;
                            return binding;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. The exception message is "Missing required view
        // with ID: " followed by the resource name of the last `id`.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Wraps this instance and returns whatever view the dispatched handler yields.
     */
    @Override
    public final View getRoot() {
        Object[] args = {this};
        int first = ((IntProvider.Source) null).nextInt();
        int second = ((IntProvider.Source) null).nextInt();
        return (View) dispatch(((IntProvider.Source) null).nextInt(), args, second,
                ((IntProvider.Source) null).nextInt(), -1056769337, first, 1056769341);
    }

    private static Object rootOf(Object[] args) {
        FeedbackActivityBinding binding = (FeedbackActivityBinding) args[0];
        // For example, a counter of 1 gives 78, so `state` is 78 and `parity` is 0.
        int next = sequenceCounter + 77;
        int state = next % 128;
        sequenceState = state;
        int parity = next % 2;
        ConstraintLayout rootView = binding.rootView;
        if (parity != 0) {
            int fault = 39 / 0;
        }
        // `(a ^ b) + ((a & b) << 1)` equals `a + b`, so the result is `state + 97`. A state of 78
        // gives 175 % 128 = 47.
        sequenceCounter = ((state ^ 0x61) + ((state & 0x61) << 1)) % 128;
        return rootView;
    }

    /**
     * Uses the same key pair that `inflateRoot` uses for the freshly inflated view.
     */
    private static FeedbackActivityBinding bindView(View view) {
        Object[] args = {view};
        int first = ((IntProvider.Source) null).nextInt();
        int second = ((IntProvider.Source) null).nextInt();
        return (FeedbackActivityBinding) dispatch(((IntProvider.Source) null).nextInt(), args, second,
                ((IntProvider.Source) null).nextInt(), 2071811157, first, -2071811157);
    }

    /**
     * Public entry point; the inflater is the only argument that reaches the handlers.
     */
    public static FeedbackActivityBinding inflate(LayoutInflater inflater) {
        Object[] args = {inflater};
        int first = ((IntProvider.Source) null).nextInt();
        int second = ((IntProvider.Source) null).nextInt();
        return (FeedbackActivityBinding) dispatch(((IntProvider.Source) null).nextInt(), args, second,
                ((IntProvider.Source) null).nextInt(), -431832284, first, 431832285);
    }

    /**
     * Uses the same key pair as the even branch of `asRootLayout`.
     */
    private ConstraintLayout rootLayout() {
        Object[] args = {this};
        int first = ((IntProvider.Source) null).nextInt();
        int second = ((IntProvider.Source) null).nextInt();
        return (ConstraintLayout) dispatch(((IntProvider.Source) null).nextInt(), args, second,
                ((IntProvider.Source) null).nextInt(), 2049988270, first, -2049988267);
    }
}
