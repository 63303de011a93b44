/*
 * Reports tutorial screen and tutorial-flow events to MonitoringReporter through one static
 * dispatch method. Each public track method draws four padding ints from OpaqueInts and passes
 * them, with its own fixed key pair, to dispatch. Dispatch turns these into a selector that picks
 * one reporting branch. Branches call MonitoringReporter.dispatch with one of three argument
 * arrays (a lone event, event-properties-event, or event-null-event-2), and each array form has
 * its own fixed key pair. Two static counters, primaryState and secondaryState, are rewritten
 * modulo 128 around every report, so all calls share and advance them with no lock.
 */
package com.quanerex.android.facevalidation.obfuscated.x;

import com.bbpos.bbdevice.Y2;
import com.quanerex.android.facevalidation.obfuscated.filler.FillerValues;
import com.quanerex.android.facevalidation.obfuscated.monitoring.MonitoringEvents;
import com.quanerex.android.facevalidation.obfuscated.monitoring.MonitoringReporter;
import com.quanerex.android.facevalidation.obfuscated.opaque.OpaqueInts;

import java.util.Locale;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/* Sends the tutorial screen views and events to the monitoring reporter. */
public final class TutorialEventDispatcher {
    /**
     * Starts at 1 while secondaryState starts at 0; most branches set one counter to the other
     * plus a constant, modulo 128.
     */
    private static int primaryState = 1;
    private static int secondaryState;
    /**
     * Last value read from Runtime.maxMemory by readMaxMemory, narrowed to int; 0 until the first
     * call.
     */
    public static int cachedMaxMemory;
    /**
     * Number of readMaxMemory calls so far; it decides when the cached value is refreshed.
     */
    public static int callCount;

    /**
     * Reads OpaqueInts four times: the first and last padding values are drawn before the two
     * middle ones. Only the key pair tells this call apart from the other track methods, so the
     * two numbers must stay together.
     */
    public static void trackLeaveTutorial() {
        Object[] args = new Object[0];
        int padFirst = OpaqueInts.next();
        int padLast = OpaqueInts.next();
        dispatch(args, padFirst, OpaqueInts.next(), OpaqueInts.next(), -1920441839, 1920441844, padLast);
    }

    /* Derives the tracking action to run from the key pair and the padding values. */
    public static Object dispatch(Object[] args, int pad0, int pad1, int pad2, int key, int keyComplement, int pad3) {
        // These three bitwise terms combine key, its companion and pad0, and each enters the
        // selector sum below with a fixed multiplier; all of the sums wrap on overflow as Java int
        // arithmetic does.
        int notComplement = ~keyComplement;
        int maskA = ~pad0 | notComplement;
        int maskB = ~maskA;
        int termA = ~(notComplement | key) | maskB;
        int termB = ~(notComplement | ~key | pad0) | ~(maskA | key) | ~(keyComplement | key | pad0);
        int termC = ~(pad0 | keyComplement) | (key | maskB);
        int mixed = Y2.c(pad2, -1076018391, 5090439 * pad1 + (keyComplement + key + pad3));
        // The selector comes from Y2.e applied to the mixed value and two weighted sums of the
        // pads, keys and terms; any result other than 1 to 6 falls to the default branch.
        int selector = Y2.e(mixed, -1125187584,
                pad2 * 741505039 + (1582232257 * pad1 + (-1092730761 * pad3
                + (termC * 307 + (termB * -307 + (termA * -307 + (key * -1092731068 + (keyComplement * -1092730454 + 799718796))))))),
                -410583040,
                1028194304 * mixed + (-1222115328 * pad2 + (1616379904 * pad1 + (1256718336 * pad3 + (168349733 * termC
                + (-168349733 * termB + (termA * -168349733 + (1088368604 * key + (1425068070 * keyComplement - 1475346432)))))))));
        // Boxed 2 appended as the last element of every four-element event array below.
        Integer defaultsMask = 2;
        Object result = null;
        switch (selector) {
            case 1:
                {
                    int state = secondaryState;
                    // (s ^ 0x5f) + ((s & 0x5f) << 1) is s + 95 written as sum bits plus carries,
                    // so secondaryState 10 gives primaryState 105.
                    primaryState = ((state ^ 0x5f) + ((state & 0x5f) << 1)) % 128;
                    MonitoringReporter reporter = MonitoringReporter.INSTANCE;
                    Object[] eventArgs = {MonitoringEvents.Event.TUTORIAL};
                    int firstFiller = ((FillerValues.Source) null).next();
                    int secondFiller = ((FillerValues.Source) null).next();
                    // Every one-element report in this class uses the key pair -1961950170 with
                    // 1961950174; the filler values fill the remaining arguments.
                    MonitoringReporter.dispatch(-1961950170, eventArgs,
                            ((FillerValues.Source) null).next(), 1961950174, firstFiller, secondFiller,
                            ((FillerValues.Source) null).next());
                    int current = secondaryState;
                    // low and carry are the sum bits and carries of current + 11, so primaryState
                    // becomes (secondaryState + 11) % 128; for example, 120 gives 3.
                    int low = current & ~0xb | ~current & 0xb;
                    int carry = (current & 0xb) << 1;
                    primaryState = ((low ^ carry) + ((carry & low) << 1)) % 128;
                    break;
                }
            case 2:
                // leaveTutorialView's return value becomes dispatch's result.
                result = leaveTutorialView(args);
                break;
            case 3:
                {
                    int state = secondaryState;
                    primaryState = Y2.C((state | 0x1a) << 1, state ^ 0x1a, 1, 128);
                    MonitoringReporter reporter = MonitoringReporter.INSTANCE;
                    // The default Locale is read on each call, so the language property follows
                    // any change before the next report; tutorial type and flow are fixed strings.
                    Map properties = MapsKt.mapOf(TuplesKt.to("language", Locale.getDefault().getLanguage()),
                            TuplesKt.to("tutorial_type", "face_validation"),
                            TuplesKt.to("tutorial_flow", "selfie_capture"));
                    // The three-element form puts the properties between two events and uses its
                    // own key pair, 965232788 with -965232781.
                    Object[] eventArgs = {MonitoringEvents.Event.START_TUTORIAL,
                            properties, MonitoringEvents.Event.TUTORIAL};
                    int firstFiller = ((FillerValues.Source) null).next();
                    int secondFiller = ((FillerValues.Source) null).next();
                    MonitoringReporter.dispatch(965232788, eventArgs,
                            ((FillerValues.Source) null).next(), -965232781, firstFiller, secondFiller,
                            ((FillerValues.Source) null).next());
                    int current = primaryState;
                    int both = current & 0x7b;
                    secondaryState = Y2.C((current | 0x7b) & ~both, ~(both << 1), 1, 128);
                    break;
                }
            case 4:
                {
                    int state = primaryState;
                    // -2 - ~x equals x - 1, and ((s | 0x18) << 1) - (s ^ 0x18) equals s + 24, so
                    // secondaryState becomes (primaryState + 23) % 128; for example, 110 gives 5.
                    secondaryState = (-2 - ~(((state | 0x18) << 1) - (state ^ 0x18))) % 128;
                    MonitoringReporter reporter = MonitoringReporter.INSTANCE;
                    // Four-element form: first event, null where case 3 puts properties, second
                    // event, then the boxed 2. It uses the pair 1121437944 with -1121437941, as in
                    // cases 5 and 6.
                    Object[] eventArgs = {MonitoringEvents.Event.TUTORIAL,
                            null, MonitoringEvents.Event.FLOW, defaultsMask};
                    int firstFiller = ((FillerValues.Source) null).next();
                    int secondFiller = ((FillerValues.Source) null).next();
                    MonitoringReporter.dispatch(1121437944, eventArgs,
                            ((FillerValues.Source) null).next(), -1121437941, firstFiller, secondFiller,
                            ((FillerValues.Source) null).next());
                    // With the step above, primaryState moves by 23 + 71 = 94 modulo 128.
                    primaryState = (secondaryState + 71) % 128;
                    break;
                }
            case 5:
                {
                    int state = secondaryState;
                    // Same sum-plus-carry form as case 1 with 0x3d, giving (secondaryState + 61) %
                    // 128.
                    primaryState = ((state ^ 0x3d) + ((state & 0x3d) << 1)) % 128;
                    MonitoringReporter reporter = MonitoringReporter.INSTANCE;
                    Object[] eventArgs = {MonitoringEvents.Event.LEAVE_TUTORIAL,
                            null, MonitoringEvents.Event.TUTORIAL,
                            defaultsMask};
                    int firstFiller = ((FillerValues.Source) null).next();
                    int secondFiller = ((FillerValues.Source) null).next();
                    MonitoringReporter.dispatch(1121437944, eventArgs,
                            ((FillerValues.Source) null).next(), -1121437941, firstFiller, secondFiller,
                            ((FillerValues.Source) null).next());
                    primaryState = (secondaryState + 71) % 128;
                    break;
                }
            case 6:
                {
                    // The cancel event is reported twice, first in four-element form and then in
                    // one-element form, and secondaryState is reset from primaryState before and
                    // after.
                    secondaryState = (primaryState + 3) % 128;
                    MonitoringReporter reporter = MonitoringReporter.INSTANCE;
                    MonitoringEvents.Event cancelEvent = MonitoringEvents.Event.CANCEL_TUTORIAL;
                    Object[] eventArgs = {cancelEvent, null,
                            MonitoringEvents.Event.TUTORIAL, defaultsMask};
                    int firstFiller = ((FillerValues.Source) null).next();
                    int secondFiller = ((FillerValues.Source) null).next();
                    MonitoringReporter.dispatch(1121437944, eventArgs,
                            ((FillerValues.Source) null).next(), -1121437941, firstFiller, secondFiller,
                            ((FillerValues.Source) null).next());
                    Object[] viewArgs = {cancelEvent};
                    int thirdFiller = ((FillerValues.Source) null).next();
                    int fourthFiller = ((FillerValues.Source) null).next();
                    MonitoringReporter.dispatch(-1961950170, viewArgs,
                            ((FillerValues.Source) null).next(), 1961950174, thirdFiller, fourthFiller,
                            ((FillerValues.Source) null).next());
                    secondaryState = (primaryState + 5) % 128;
                    break;
                }
            default:
                // Any selector outside 1 to 6 ends here.
                result = startTutorialView(args);
                break;
        }
        return result;
    }

    /**
     * Rereads the maximum heap size on the first call and then once every 9868607 calls, returning
     * the cached value in between. Call 0 reads it, calls 1 to 9868606 return the cache, and call
     * 9868607 reads again.
     */
    public static int readMaxMemory() {
        int count = TutorialEventDispatcher.callCount;
        int remainder = count % 9868607;
        // The counter is bumped before the branch, so both paths count the call.
        TutorialEventDispatcher.callCount = count + 1;
        if (remainder != 0) {
            return cachedMaxMemory;
        }
        return cachedMaxMemory = (int) Runtime.getRuntime().maxMemory();
    }

    /**
     * Same shape as trackLeaveTutorial; only the key pair passed to dispatch differs.
     */
    public static void trackCancelTutorial() {
        Object[] args = new Object[0];
        int padFirst = OpaqueInts.next();
        int padLast = OpaqueInts.next();
        dispatch(args, padFirst, OpaqueInts.next(), OpaqueInts.next(), -22570836, 22570842, padLast);
    }

    /**
     * Four padding draws plus a key pair unique to this method.
     */
    public static void trackTutorialView() {
        Object[] args = new Object[0];
        int padFirst = OpaqueInts.next();
        int padLast = OpaqueInts.next();
        dispatch(args, padFirst, OpaqueInts.next(), OpaqueInts.next(), 1296031122, -1296031121, padLast);
    }

    /**
     * Key pair -105663655 with 105663657 marks this call in dispatch.
     */
    public static void trackLeaveTutorialView() {
        Object[] args = new Object[0];
        int padFirst = OpaqueInts.next();
        int padLast = OpaqueInts.next();
        dispatch(args, padFirst, OpaqueInts.next(), OpaqueInts.next(), -105663655, 105663657, padLast);
    }

    /**
     * Sets secondaryState to (primaryState + 97) % 128 and reports the start-tutorial event in
     * one-element form on both paths. An even unreduced sum returns null, and an odd one throws a
     * NullPointerException after the report has gone out. For example, primaryState 1 gives 98,
     * which is even, so the method returns null.
     */
    private static Object startTutorialView(Object[] args) {
        int next = primaryState + 97;
        secondaryState = next % 128;
        if (next % 2 == 0) {
            MonitoringReporter reporter = MonitoringReporter.INSTANCE;
            Object[] eventArgs = {MonitoringEvents.Event.START_TUTORIAL};
            int firstFiller = ((FillerValues.Source) null).next();
            int secondFiller = ((FillerValues.Source) null).next();
            MonitoringReporter.dispatch(-1961950170, eventArgs,
                    ((FillerValues.Source) null).next(), 1961950174, firstFiller, secondFiller,
                    ((FillerValues.Source) null).next());
            return null;
        }
        MonitoringReporter reporter = MonitoringReporter.INSTANCE;
        Object[] eventArgs = {MonitoringEvents.Event.START_TUTORIAL};
        int firstFiller = ((FillerValues.Source) null).next();
        int secondFiller = ((FillerValues.Source) null).next();
        MonitoringReporter.dispatch(-1961950170, eventArgs,
                ((FillerValues.Source) null).next(), 1961950174, firstFiller, secondFiller,
                ((FillerValues.Source) null).next());
        throw null;
    }

    private static Object leaveTutorialView(Object[] args) {
        int state = primaryState;
        // Sum bits and carries of state + 105, so secondaryState becomes (primaryState + 105) %
        // 128.
        int low = state & ~0x69 | ~state & 0x69;
        int carry = (state & 0x69) << 1;
        secondaryState = ((low ^ carry) + ((carry & low) << 1)) % 128;
        MonitoringReporter reporter = MonitoringReporter.INSTANCE;
        Object[] eventArgs = {MonitoringEvents.Event.LEAVE_TUTORIAL};
        int firstFiller = ((FillerValues.Source) null).next();
        int secondFiller = ((FillerValues.Source) null).next();
        MonitoringReporter.dispatch(-1961950170, eventArgs,
                ((FillerValues.Source) null).next(), 1961950174, firstFiller, secondFiller,
                ((FillerValues.Source) null).next());
        int current = primaryState;
        int both = current & 0x35;
        // (c ^ 0x35 | c & 0x35) is c | 0x35, and adding c & 0x35 gives c + 53. primaryState 1
        // gives 54, which is even, so the method returns null; any even primaryState makes the sum
        // odd, and throw null then raises a NullPointerException.
        int next = both + (current ^ 0x35 | both);
        secondaryState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Same pattern as the other track methods, with the pair -298216827 and 298216831.
     */
    public static void trackTutorialFlow() {
        Object[] args = new Object[0];
        int padFirst = OpaqueInts.next();
        int padLast = OpaqueInts.next();
        dispatch(args, padFirst, OpaqueInts.next(), OpaqueInts.next(), -298216827, 298216831, padLast);
    }

    /**
     * Here the two key values are exact negatives of each other.
     */
    public static void trackStartTutorialView() {
        Object[] args = new Object[0];
        int padFirst = OpaqueInts.next();
        int padLast = OpaqueInts.next();
        dispatch(args, padFirst, OpaqueInts.next(), OpaqueInts.next(), -2098294932, 2098294932, padLast);
    }

    /**
     * Last track method; four OpaqueInts draws per call, like the others.
     */
    public static void trackStartTutorial() {
        Object[] args = new Object[0];
        int padFirst = OpaqueInts.next();
        int padLast = OpaqueInts.next();
        dispatch(args, padFirst, OpaqueInts.next(), OpaqueInts.next(), 302840165, -302840162, padLast);
    }
}
