/*
 * Implements the two-argument Compose content callback. invoke packs itself, the Composer and the
 * changed flags into an array and passes it to dispatch. dispatch either unpacks that array and
 * re-enters itself through the same call compose makes with {composer, changed}, or hands the
 * array straight to content. content either skips the group or emits the content through
 * ContentDispatcher. The static int fields are counters stepped modulo 128 on each call.
 */
package com.quanerex.android.facevalidation.obfuscated.an;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.e0;

import com.facetec.sdk.C;
import com.quanerex.android.facevalidation.obfuscated.composables.ContentDispatcher;
import com.quanerex.android.facevalidation.obfuscated.dispatch.DispatchKeys;
import com.quanerex.android.facevalidation.obfuscated.keys.ContentKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ContentLambda implements Function2 {
    private static int bitState=0;
    private static int stateSlot=0;
    public static final ContentLambda INSTANCE;
    private static int stateIndex=0;
    private static int counter=0;

    public ContentLambda() {
    }

    static {
        stateIndex = 1;
        counter = 1;
        INSTANCE = new ContentLambda();
        int i = bitState;
        counter = ((i & 53) + (i | 53)) % 128;
    }

    // Runs the composable content through the dispatcher.
    private static void compose(Composer composer, int changed) {
        // The keys are drawn in a fixed order but passed in other parameter slots: the second draw
        // goes to i, the third to i4, the fourth to i3 and the first to i6. Reordering the next()
        // calls changes which value reaches each parameter.
        Object[] args = {composer, changed};
        int key1 = DispatchKeys.next();
        int key2 = DispatchKeys.next();
        int key3 = DispatchKeys.next();
        dispatch(key2, args, -572023601, DispatchKeys.next(), key3, 572023602, key1);
    }

    // Emits the content unless the composer is able to skip it.
    private static Object content(Object[] objArr) {
        Composer composer = (Composer) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        int i = stateIndex;
        // These two steps reduce to stateIndex + 109 modulo 128; for example, stateIndex 1 gives
        // stateSlot 110.
        int i1 = (i & 110) + (i | 110);
        int i2 = (~i1 + (i1 << 1)) % 128;
        stateSlot = i2;
        // The composer is asked whether it is skipping only when the low two bits of changed equal
        // 2; any other value always emits the content.
        if ((intValue & 3) == 2) {
            stateIndex = ((((i2 | 118) << 1) - (i2 ^ 118)) - 1) % 128;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                i = stateIndex;
                stateSlot = (((i | 59) << 1) - (i ^ 59)) % 128;
            } else {
                e0 staticValue = androidx.compose.runtime.i.a_4;
                ContentDispatcher.dispatch(ContentKeys.next(), 690341075, ContentKeys.next(), -690341075, new Object[]{composer, Integer.valueOf(0)}, ContentKeys.next(), ContentKeys.next());
            }
        } else {
            e0 staticValue = androidx.compose.runtime.i.a_4;
            ContentDispatcher.dispatch(ContentKeys.next(), 690341075, ContentKeys.next(), -690341075, new Object[]{composer, Integer.valueOf(0)}, ContentKeys.next(), ContentKeys.next());
        }
        i = stateSlot;
        int i3 = ((i | 125) << 1) - (i ^ 125);
        stateIndex = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 87 / 0;
        }
        return null;
    }

    // Selects between the invocation path and running the content directly, based on the key arguments.
    public static Object dispatch(int i, Object[] objArr, int i2, int i3, int i4, int i5, int i6) {
        int i7 = ~i2;
        int i8 = i7 | i5;
        int i9 = ~i6;
        int i10 = ~i8 | ~(i9 | i5);
        int i11 = i8 | i9;
        int i12 = ~(i6 | i5) | ~(i7 | ~i5);
        int seed = C.b(i3, 1761575915, -1311665080 * i4 + (i5 + i2 + i));
        Object result;
        // C.z picks the branch from values mixed from every key argument. A result other than 1
        // reads objArr as {this, composer, changed}; any other result passes objArr unchanged to
        // content, which expects {composer, changed}.
        if (C.z(seed, 1627848704,
                i3 * 1069087493 + (i4 * -858626504 + (i * 1226043599
                + (i12 * 510 + (i11 * -510 + (i10 * 510 + (i2 * 1226043089 + (i5 * 1226044109 - 1701849991))))))),
                739704832,
                1783169024 * seed + (-649461760 * i3 + (175112192 * i4 + (-77725696 * i + (-1995296350 * i12
                + (1995296350 * i11 + (i10 * -1995296350 + (1917570655 * i2 + (-2073022045 * i5 + 412680192)))))))))
                != 1) {
            ContentLambda contentLambda = (ContentLambda) objArr[0];
            Object obj = objArr[1];
            Object obj2 = objArr[2];
            stateSlot = (stateIndex + 87) % 128;
            // The changed value is rebuilt as an Integer so that content can read it back through
            // Number.intValue.
            Object[] args = {(Composer) obj, Integer.valueOf(((Number) obj2).intValue())};
            int key1 = DispatchKeys.next();
            int key2 = DispatchKeys.next();
            int key3 = DispatchKeys.next();
            dispatch(key2, args, -572023601, DispatchKeys.next(), key3, 572023602, key1);
            // This branch always returns Unit, while the content branch returns null.
            result = Unit.INSTANCE;
            int i13 = stateSlot;
            stateIndex = (((i13 | 37) << 1) - (i13 ^ 37)) % 128;
        } else {
            result = content(objArr);
        }
        return result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver goes first so that the unpacking branch of dispatch can cast objArr[0] to
        // ContentLambda.
        Object[] args = {this, obj, obj2};
        int key1 = DispatchKeys.next();
        int key2 = DispatchKeys.next();
        int key3 = DispatchKeys.next();
        return dispatch(key2, args, -615147122, DispatchKeys.next(), key3, 615147122, key1);
    }
}
