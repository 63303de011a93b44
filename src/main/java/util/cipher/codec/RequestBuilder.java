/*
 * Builds an ObjectList of key/value pairs from up to three string maps obtained from a
 * BaseRecord.ConfigSource, keeping entries that a ConfigValidator check accepts. buildRequest
 * first rejects a null context, calls ConfigValidator.checkFlags and gates on the 0x1f0000 and
 * 0x20000 bits, then rejects a null source; each rejection is a ResourceException with its own
 * code. It then walks the three maps in a fixed order and appends to one shared list, which is
 * created only when the first entry is accepted. Depending on flag bits and the counter parity, it
 * may return right after that first entry. Four static int counters are advanced with modular sums
 * and bit mixes along every path, and their parities choose between branches, so one call's
 * outcome can depend on earlier calls.
 */
package util.cipher.codec;

import android.content.Context;

import com.bbpos.bbdevice.Y2;

import java.util.Iterator;
import java.util.Map;

import util.text.KeyValue;
import util.text.ObjectList;
import util.text.ResourceException;

/**
 * Holds no instance fields. buildRequest reads only its arguments and the four static counters, so
 * every instance shares those counters and each call can change which branches the next call
 * takes.
 */
public final class RequestBuilder {
    // Branch state that is updated along every path of buildRequest.
    public static int pathState;
    /**
     * Every counter is stored as the Java remainder of an int by 128, so it lies in -127..127 and
     * is negative whenever the sum it came from was negative. No counter ever becomes part of the
     * returned list.
     */
    public static int mixState = 1;
    public static int stepState = 1;
    /**
     * Starts at 0 by default and is then set in the static block below, which runs after the field
     * initializers above and before any call can read it.
     */
    public static int roundState;

    static {
        // Evaluates to 1 + 81 = 82, since 1 & 0x51 is 1 and 1 | 0x51 is 0x51. roundState therefore
        // starts at 82, and because 82 is even the parity test below is false and class
        // initialization completes.
        int start = (1 & 0x51) + (1 | 0x51);
        roundState = start % 128;
        if (start % 2 != 0) {
            throw null;
        }
    }

    /**
     * Collects the entries of the three maps of the config source that pass validation.
     * Depending on the flags only the first accepted entry is returned.
     */
    public ObjectList buildRequest(Context context, int flags, BaseRecord.ConfigSource configSource) throws ResourceException {
        int round = roundState;
        // (a ^ b) + ((a & b) << 1) equals a + b, so t1 is (roundState + 29) % 128 and roundState
        // then becomes (t1 + 87) % 128. Starting from 82, this gives t1 = 111 and roundState = 198
        // % 128 = 70. The same sum appears elsewhere as (a & b) + (a | b) and as ((a | b) << 1) -
        // (a ^ b).
        int t1 = ((round ^ 0x1d) + ((round & 0x1d) << 1)) % 128;
        // stepState is overwritten here before anything reads it, so the value an earlier call
        // left in it is discarded unread.
        stepState = t1;
        roundState = ((t1 ^ 0x57) + ((t1 & 0x57) << 1)) % 128;
        // The steps from here to the mixState assignment fold pathState and flags into a new
        // mixState, which later parity tests read; nothing in this block decides a branch by
        // itself.
        int path2 = pathState;
        int t2 = ~path2 & 0x31;
        int t3 = (path2 & ~0x31 | t2 | path2 & 0x31) << 1;
        int t4 = -(path2 & ~0x31 ^ t2);
        int t5 = t4 * 615;
        int t6 = -(-(t3 * -613));
        int t7 = (t5 & t6) + (t5 | t6);
        int t8 = ~t4;
        int t9 = ~(t8 | t3);
        int t10 = t9 & flags | flags ^ t9;
        int t11 = ~(~t3 | t4);
        int t12 = (t10 & t11 | t10 ^ t11) * 614;
        int t13 = ~t4;
        int invFlags = ~flags;
        int t15 = ~(t13 ^ invFlags | t13 & invFlags);
        int t16 = ~(t13 & t3 | t13 ^ t3);
        int t17 = ~t3;
        int notFlags = ~flags;
        int t19 = t4 | invFlags;
        mixState = ((~(t19 & t3 | t19 ^ t3) | ~(t8 & t17 | t8 ^ t17 | notFlags)) * 614
                + ((t16 & t15 | t15 ^ t16 | ~(invFlags ^ t3 | invFlags & t3)) * -1228 + ((t7 & t12) + (t12 | t7)))) % 128;
        // This check runs after the counters have already been advanced, so even a rejected call
        // leaves the static state changed. Code 103 marks a missing context and is raised before
        // checkFlags and before any map is loaded.
        if (context == null) {
            throw new ResourceException(103, null);
        }
        // Called with the raw flags before any bit tests below; no return value is used here.
        ConfigValidator.checkFlags(flags);
        int parityFlag;
        // If none of the bits in 0x1f0000 are set, parityFlag comes from the parity of the mixed
        // value t38, so the gate follows the counters. If any of them is set, parityFlag is 0,
        // which forces the bit 0x20000 test further down. For example, flags 0x20000 passes that
        // test, while flags 0x10000 alone fails it and ends in code 117.
        if ((0x1f0000 & flags) == 0) {
            // stepState + 113, reduced modulo 128; with stepState 111 this is 224 % 128 = 96.
            roundState = (stepState + 113) % 128;
            int mix = mixState;
            int t21 = mix & 0x6d;
            int t22 = mix ^ 0x6d;
            int t23 = t22 & t21 | t22 ^ t21;
            int t24 = t21 ^ t23;
            int t25 = (t23 & t21 | t24) << 1;
            int t26 = -t24;
            int t27 = t26 * 829;
            int t28 = -(-(t25 * 829));
            int t29 = ((t27 | t28) << 1) - (t28 ^ t27);
            int t30 = ~t26;
            int t31 = ~t25;
            int t32 = ~(t30 ^ t31 | t30 & t31);
            int t33 = invFlags ^ t26 | invFlags & t26;
            int t34 = ~(t33 ^ t25 | t33 & t25);
            int t35 = -(-((t32 ^ t34 | t32 & t34) * -828));
            int t36 = (t26 | t25 | notFlags) * -828 + ((t29 & t35) + (t29 | t35));
            int t37 = -(-(~(t25 & t26 | t26 ^ t25) * 828));
            int t38 = (t36 ^ t37) + ((t36 & t37) << 1);
            // pathState keeps t38 % 128, while the parity test uses the unreduced t38. Because 128
            // is even, the two always have the same parity.
            pathState = t38 % 128;
            if (t38 % 2 == 0) {
                parityFlag = 1;
            } else {
                parityFlag = 0;
            }
        } else {
            int step1 = stepState;
            // The xor-plus-shifted-and form here is step1 + 3, reduced modulo 128.
            roundState = ((step1 ^ 3) + ((step1 & 3) << 1)) % 128;
            int mix = mixState;
            int t21 = (mix & 0x54) + (mix | 0x54);
            int t22 = -(-(t21 * -112));
            int t23 = ~t21;
            int t24 = ~(t23 | invFlags);
            int t25 = ~flags | ~t21;
            int t26 = t23 & invFlags | t23 ^ invFlags;
            // t26 | ~t26 has all bits set, so t27 is always 0 and the first product in t28 reduces
            // to t25 * -113.
            int t27 = ~(t26 | ~t26);
            int t28 = (t27 & t25 | t25 ^ t27) * -113
                    + ((0x70 ^ t22) + ((t22 & 0x70) << 1) - ~((0xffffffff ^ t24 | t24) * 226) - 1);
            int t29 = ~t21;
            int t30 = ~(t29 & flags | t29 ^ flags) * 113;
            // pathState takes the mixed sum modulo 128, but parityFlag is fixed at 0 whatever that
            // sum is, so this branch always goes on to the bit 0x20000 test.
            pathState = ((t28 & t30) + (t28 | t30)) % 128;
            parityFlag = 0;
        }
        int branchTag;
        // parityFlag 0 selects tag 74, which leads to the bit 0x20000 test. Tag 35 skips that test
        // and reaches allowed = 1 directly, after setting stepState to roundState + 53.
        if (parityFlag == 0) {
            branchTag = 74;
        } else {
            int round1 = roundState;
            stepState = ((round1 & 0x35) + (round1 | 0x35)) % 128;
            branchTag = 35;
        }
        int allowed;
        flagCheck: {
            if (branchTag == 74) {
                int path3 = pathState;
                int t23 = path3 ^ 0x5b;
                int t24 = path3 & 0x5b;
                int t25 = (t23 ^ t24 | t23 & t24) << 1;
                int t26 = -(~t24 & (t23 | t24));
                int t27 = t25 & t26;
                mixState = (t27 + (t25 ^ t26 | t27)) % 128;
                // Tag 60 means bit 0x20000 is clear. That path sets allowed to 0 and leaves the
                // labelled block early, which ends in code 117.
                if (((0x20000 & flags) != 0 ? 58 : 60) == 60) {
                    int t28 = (path3 & 3) + (path3 | 3) - 1;
                    int t29 = -(-(t28 * -159));
                    int t30 = (0x9f & t29) + (t29 | 0x9f) - ~-(-(t28 * 160)) - 1;
                    int t31 = ~(~notFlags | notFlags);
                    int t32 = ~(0xffffffff ^ t28 | t28);
                    int t33 = -(-((t31 ^ t32 | t31 & t32) * -160));
                    int t34 = ~(~t28 | notFlags);
                    int t35 = (t34 | 0xffffffff ^ t34) * 160 + ((t30 ^ t33) + ((t33 & t30) << 1));
                    mixState = t35 % 128;
                    if (t35 % 2 == 0) {
                        int round1 = roundState;
                        stepState = (((round1 | 0x75) << 1) - (round1 ^ 0x75)) % 128;
                    }
                    allowed = 0;
                    break flagCheck;
                }
            }
            // Reached either from tag 35 or from tag 74 with bit 0x20000 set. Both routes end with
            // allowed = 1 and only update counters on the way.
            int mix = mixState;
            int t23 = mix & ~0x26 | ~mix & 0x26;
            int t24 = -(-((mix & 0x26) << 1));
            int t25 = ((t23 | t24) << 1) - (t24 ^ t23);
            int t26 = ~t25;
            int t27 = -(-(t25 << 1));
            int t28 = ((t26 | t27) << 1) - (t26 ^ t27);
            pathState = t28 % 128;
            if (t28 % 2 != 0) {
                int step1 = stepState;
                roundState = ((step1 ^ 0x13) + ((step1 & 0x13) << 1)) % 128;
            }
            allowed = 1;
        }
        // Code 117 rejects the flag combination before the config source is examined, so a call
        // with bad flags and a null source reports 117 rather than 126.
        if (allowed == 0) {
            throw new ResourceException(117, null);
        }
        // A null source gives code 126, raised only after the context and flag checks have passed.
        if (configSource == null) {
            throw new ResourceException(126, null);
        }
        int step1 = stepState;
        // t23 is stepState + 39, and its parity picks which mask is tested. With stepState 10, t23
        // is 49 (odd), so flags & 0x46c2 decides, and flags containing 0x40 make collectAll 0.
        int t23 = (step1 ^ 0x27) + ((step1 & 0x27) << 1);
        int t24 = t23 % 128;
        roundState = t24;
        int collectAll;
        // A nonzero masked value sets collectAll to 0, which sets returnFirst to 1 below. An even
        // t23 tests only bit 0x100.
        if (t23 % 2 != 0 ? (flags & 0x46c2) != 0 : (flags & 0x100) != 0) {
            collectAll = 0;
        } else {
            // Advances stepState to t24 + 47, on the collect-all path only.
            stepState = ((t24 & 0x2f) + (t24 | 0x2f)) % 128;
            collectAll = 1;
        }
        int returnFirst;
        // collectAll and returnFirst are always opposite: 0 gives 1 and 1 gives 0. returnFirst
        // stays fixed for the rest of the call and decides, in each map loop, whether the method
        // returns right after the first entry it adds.
        if (collectAll != 1) {
            int path3 = pathState;
            int t27 = path3 & 0x69;
            int t28 = t27 - ~-(-(path3 ^ 0x69 | t27));
            int t29 = -(-(t28 * 306));
            int t30 = (0x130 ^ t29) + ((0x130 & t29) << 1);
            int t31 = (t30 << 1) - t30;
            int t32 = (~(~notFlags | notFlags) | ~t28) * 305;
            int t33 = (((t31 | t32) << 1) - (t32 ^ t31)) % 128;
            mixState = t33;
            // Same sum identity: stepState becomes t24 + 41 modulo 128.
            stepState = ((t24 & 0x29) + (t24 | 0x29)) % 128;
            int t34 = (t33 ^ 0x35) + ((t33 & 0x35) << 1);
            int t35 = -(-(t34 * 263));
            int t36 = ((0x20b | t35) << 1) - (t35 ^ 0x20b);
            int t37 = ~t34;
            int t38 = ~t34;
            // ~t38 | t38 has all bits set, so t39 is 0; for the same reason t43 and t47 below are
            // 0.
            int t39 = ~(~t38 | t38);
            int t40 = ~t34;
            int t41 = -(-((t37 ^ t39 | t37 & t39 | ~(t40 ^ flags | t40 & flags)) * 262));
            int t42 = ((t36 | t41) << 1) - (t41 ^ t36);
            int t43 = ~(~t40 | t40) * -786;
            int t44 = ~(t40 | invFlags);
            int t45 = ~t34;
            int t46 = t45 & t44 | t44 ^ t45;
            int t47 = ~(~t38 | t38);
            int t48 = (t46 & t47 | t46 ^ t47) * 262 + ((t42 & t43) + (t43 | t42));
            int t49 = (~t48 | t48) << 1;
            int t50 = -~t48;
            int t51 = t50 * -445;
            int t52 = -(-(t49 * -445));
            int t53 = ~t50;
            int t54 = ~t49;
            int t55 = t53 ^ t54 | t53 & t54;
            int t56 = ~t55;
            int t57 = ~(t54 ^ notFlags | t54 & notFlags);
            int t58 = t50 & t54 | t54 ^ t50;
            int t59 = (t51 & t52) + (t51 | t52) - ~-(-((t56 ^ t57 | t56 & t57) * 446)) - 1
                    - ~((~(t58 & flags | t58 ^ flags) | ~(t49 & t53 | t53 ^ t49)) * 446) - 1;
            int t60 = ~t55 * 446;
            pathState = ((t59 ^ t60) + ((t60 & t59) << 1)) % 128;
            // returnFirst becomes 1 only on this branch, where flags matched the mask chosen by
            // the parity of t23.
            returnFirst = 1;
        } else {
            int path3 = pathState;
            int t27 = path3 & 0x4f;
            mixState = Y2.C(t27, ~-~(path3 ^ 0x4f | t27), 2, 128);
            // On the collect-all branch returnFirst is 0, so each map loop runs to its end and
            // every accepted entry is kept.
            returnFirst = 0;
        }
        // The first map is fetched whatever returnFirst is. A null map leaves result null and
        // execution moves on to the second map.
        Map<String, String> firstMap = configSource.loadMap(((BaseRecord.ConfigKeys) null).firstKey);
        ObjectList result;
        if ((firstMap != null ? 0 : 1) == 0) {
            int path4 = pathState;
            int t27 = path4 & 0x22;
            int t28 = path4 ^ 0x22 | t27;
            int t29 = t27 * -661 + t28 * -661;
            int t30 = ~t27;
            int t31 = ~(~t28 | t30);
            int t32 = (notFlags ^ t31 | t31 & notFlags) * 1324;
            int t33 = (t29 ^ t32) + ((t29 & t32) << 1);
            int t34 = ~(t28 ^ flags | t28 & flags);
            int t35 = ~(t27 ^ flags | t27 & flags);
            int t36 = (t34 ^ t35 | t34 & t35) * -1324;
            int t37 = ~t28;
            int t38 = ~(t37 ^ t27 | t37 & t27);
            int t39 = ~(t28 & t30 | t30 ^ t28);
            int t40 = (t33 & t36) + (t33 | t36) - ~((t39 & t38 | t38 ^ t39) * 662) - 1;
            mixState = Y2.C(~t40, ~(t40 << 1), 1, 128);
            // An empty first map skips the loop, also leaving result null.
            if (!firstMap.isEmpty()) {
                int mix = mixState;
                // ((mix | 0x7f) << 1) - (mix ^ 0x7f) is mix + 127, so t41 is mix + 126.
                int t41 = ((mix | 0x7f) << 1) - (mix ^ 0x7f) - 1;
                int t42 = (~t41 | t41) << 1;
                int t43 = -~t41;
                pathState = ((t42 ^ t43) + ((t42 & t43) << 1)) % 128;
                Iterator<Map.Entry<String, String>> iterator = firstMap.entrySet().iterator();
                int mix1 = mixState;
                int t44 = mix1 & 0x11;
                int t45 = (mix1 & ~0x11 | ~mix1 & 0x11 | t44) << 1;
                int t46 = -((mix1 ^ 0x11 | t44) & ~t44);
                int t47 = t45 | t46;
                int t48 = t47 << 1;
                int t49 = -(~(t46 & t45) & t47);
                pathState = ((t48 ^ t49) + ((t49 & t48) << 1)) % 128;
                // result starts null and is shared with the later map loops. It is created only
                // when an entry is accepted, so a call that accepts nothing returns null rather
                // than an empty list.
                result = null;
                // Visits entries in whatever order the map's entry-set iterator yields. The
                // counters are re-mixed on every pass, including passes that skip the entry.
                while (iterator.hasNext()) {
                    int mix2 = mixState;
                    int t50 = mix2 & 0x49;
                    int t51 = ~t50 & (mix2 ^ 0x49 | t50);
                    int t52 = -(-(t50 << 1));
                    int t53 = (t51 ^ t52 | t51 & t52) << 1;
                    int t54 = -(t52 & ~t51 | ~t52 & t51);
                    int t55 = (t53 & t54) + (t54 | t53);
                    pathState = t55 % 128;
                    entryCheck: {
                        Map.Entry<String, String> entry;
                        if ((t55 % 2 != 0 ? 1 : 0) != 0) {
                            entry = iterator.next();
                            int t56 = 55 / 0;
                            if ((entry != null ? 32 : 31) != 32) {
                                break entryCheck;
                            }
                        } else {
                            entry = iterator.next();
                            int t56;
                            // A null entry leaves entryCheck, skipping both validation and the
                            // add. A non-null entry moves roundState to stepState + 73.
                            if (entry != null) {
                                int step2 = stepState;
                                roundState = ((step2 ^ 0x49) + ((step2 & 0x49) << 1)) % 128;
                                t56 = 91;
                            } else {
                                t56 = 24;
                            }
                            if (t56 != 91) {
                                break entryCheck;
                            }
                        }
                        int t56;
                        // Only the entry value is judged, with the context passed along; the key
                        // is not checked. Tag 65 marks an accepted entry, and tag 50 a rejected
                        // one, which falls through to the counter update after the block.
                        if (ConfigValidator.isValid(context, entry.getValue())) {
                            int step2 = stepState;
                            int t57 = ((step2 & 0x4b) + (step2 | 0x4b)) % 128;
                            roundState = t57;
                            stepState = ((t57 ^ 0x6b) + ((t57 & 0x6b) << 1)) % 128;
                            t56 = 65;
                        } else {
                            t56 = 50;
                        }
                        if (t56 != 50) {
                            int path5 = pathState;
                            int t57 = path5 & 0x2c;
                            int t58 = path5 | 0x2c;
                            int t59 = t58 * -661;
                            int t60 = -(-(t57 * -661));
                            int t61 = (t59 & t60) + (t59 | t60);
                            int t62 = ~t58;
                            int t63 = ~t57;
                            int t64 = ~(t62 ^ t63 | t63 & t62);
                            int t65 = -(-((invFlags ^ t64 | t64 & invFlags) * 1324));
                            int t66 = (t61 & t65) + (t61 | t65);
                            int t67 = ~(t58 ^ flags | t58 & flags);
                            int t68 = ~(t57 ^ flags | t57 & flags);
                            int t69 = (t67 ^ t68 | t68 & t67) * -1324;
                            int t70 = ~(t62 ^ t57 | t62 & t57);
                            int t71 = ~t57;
                            int t72 = ~(t58 & t71 | t71 ^ t58);
                            int t73 = (t66 ^ t69) + ((t66 & t69) << 1) - ~((t70 & t72 | t70 ^ t72) * 662) - 1;
                            int t74 = ~t73;
                            int t75 = t73 << 1;
                            mixState = ((t74 & t75) + (t74 | t75)) % 128;
                            // Created on the first accepted entry only. Later entries, including
                            // those from the second and third maps, are appended to this same
                            // list.
                            if (result == null) {
                                result = new ObjectList();
                                int mix3 = mixState;
                                int t76 = mix3 & 0x2f;
                                int t77 = (mix3 | 0x2f) & ~t76;
                                int t78 = t77 & t76 | t77 ^ t76;
                                int t79 = t76 & t78;
                                int t80 = t78 ^ t76 | t79;
                                int t81 = t80 * 784;
                                int t82 = t79 * -782;
                                int t83 = ((t81 | t82) << 1) - (t81 ^ t82);
                                int t84 = ~t79 * -783;
                                int t85 = ~t80;
                                int t86 = t85 ^ invFlags | t85 & invFlags;
                                int t87 = (t83 ^ t84) + ((t84 & t83) << 1) - ~-(-(~(t86 & t79 | t86 ^ t79) * -783)) - 1;
                                int t88 = ~(invFlags ^ t79 | t79 & invFlags);
                                int t89 = (t85 & t88 | t85 ^ t88) * 783;
                                int t90 = ((t87 | t89) << 1) - (t89 ^ t87);
                                pathState = t90 % 128;
                                if (t90 % 2 != 0) {
                                    // Sets stepState to roundState + 67 modulo 128, and only when
                                    // t90 is odd.
                                    stepState = (roundState + 67) % 128;
                                }
                            }
                            // Each accepted entry becomes one KeyValue of its key and value. No
                            // de-duplication happens in this method, so a key present in several
                            // maps can be added once per map.
                            result.add(new KeyValue(entry.getKey(), entry.getValue()));
                            // With returnFirst set, the method leaves on the first accepted entry,
                            // and the second and third maps are never loaded.
                            if (returnFirst != 0) {
                                int mix3 = mixState;
                                int t76 = mix3 & ~0x29 ^ ~mix3 & 0x29;
                                int t77 = (mix3 & 0x29) << 1;
                                int t78 = t76 * -978 + t77 * 980;
                                int t79 = ~t76;
                                int t80 = -(-(~(t79 | notFlags) * 979));
                                int t81 = ((t78 | t80) << 1) - (t80 ^ t78);
                                int t82 = (t77 | flags) * -979;
                                int t83 = ((t81 | t82) << 1) - (t82 ^ t81);
                                int t84 = ~(flags & t79 | t79 ^ flags);
                                int t85 = ~(t77 & invFlags | invFlags ^ t77);
                                int t86 = -(-((t85 & t84 | t84 ^ t85) * 979));
                                int t87 = (t83 & t86) + (t86 | t83);
                                pathState = t87 % 128;
                                int t88;
                                if (t87 % 2 != 0) {
                                    t88 = 36;
                                } else {
                                    int step2 = stepState;
                                    int t89 = (step2 ^ 0x37) + ((step2 & 0x37) << 1);
                                    roundState = t89 % 128;
                                    if ((t89 % 2 != 0 ? 8 : 54) != 54) {
                                        throw null;
                                    }
                                    t88 = 0;
                                }
                                if (t88 != 0) {
                                    int t89 = 32 / 0;
                                }
                                // The list returned here was created for this entry and has
                                // received exactly one add call.
                                return result;
                            }
                        }
                    }
                    // Runs after every entry that was skipped, rejected, or added without
                    // returning.
                    int path5 = pathState;
                    int t56 = path5 & 0x31;
                    int t57 = path5 | 0x31;
                    int t58 = ~t56 & t57;
                    int t59 = (t58 ^ t56 | t58 & t56) << 1;
                    int t60 = -(t57 & ~t56);
                    mixState = ((t59 & t60) + (t60 | t59)) % 128;
                }
            } else {
                result = null;
            }
        } else {
            // A null first map leaves result null; the loads below still run.
            result = null;
        }
        // Loaded even when the first map already added entries. With returnFirst set, this point
        // is reached only if the first map accepted nothing.
        Map<String, String> secondMap = configSource.loadMap(((BaseRecord.ConfigKeys) null).secondKey);
        if ((secondMap != null ? 67 : 51) != 51) {
            int mix = mixState;
            int t27 = (mix ^ 0x39 | mix & 0x39) << 1;
            int t28 = -(0x39 & ~mix | mix & ~0x39);
            pathState = (((t27 | t28) << 1) - (t28 ^ t27)) % 128;
            // An empty second map leaves result as the first map left it.
            if (!secondMap.isEmpty()) {
                // pathState + 126, which is then folded with flags into the new mixState.
                int t29 = pathState + 126;
                int t30 = -(-(t29 * -494));
                int t31 = (0x1ee & t30) + (t30 | 0x1ee);
                int t32 = -(-(~(0xffffffff ^ t29 | t29) * -495));
                int t33 = (t31 & t32) + (t31 | t32);
                // ~notFlags | notFlags has all bits set, so t34 is -1, t35 is -495, and t37 below
                // reduces to t29 * 495.
                int t34 = 0xffffffff ^ notFlags | notFlags;
                int t35 = t34 * 495;
                int t36 = (t33 ^ t35) + ((t35 & t33) << 1);
                int t37 = -(-((~~t29 | ~t34) * 495));
                int t38 = ((t36 | t37) << 1) - (t36 ^ t37);
                mixState = t38 % 128;
                int t39;
                if (t38 % 2 == 0) {
                    roundState = (stepState + 17) % 128;
                    t39 = 0;
                } else {
                    t39 = 1;
                }
                if (t39 != 1) {
                    secondMap.entrySet().iterator();
                    throw null;
                }
                // Walks the second map in its iterator's order and adds to the same result list
                // used by the first map.
                Iterator<Map.Entry<String, String>> iterator = secondMap.entrySet().iterator();
                int mix1 = mixState;
                int t40 = ((mix1 | 0x72) << 1) - (mix1 ^ 0x72);
                int t41 = ~t40;
                int t42 = t40 << 1;
                int t43 = t42 * -751;
                int t44 = t41 * -751;
                int t45 = ~t42;
                int t46 = ~t41;
                int t47 = (t43 & t44) + (t43 | t44) - ~-(-((~(~t42 | flags) | ~(t45 ^ t46 | t46 & t45)) * 1504)) - 1;
                int t48 = -(-(~(t45 | t41 | flags) * -1504));
                int t49 = ~(t45 ^ t41 | t45 & t41);
                int t50 = ~t41;
                int t51 = ~(t50 & t42 | t50 ^ t42);
                pathState = ((t51 & t49 | t49 ^ t51) * 752 + ((t47 & t48) + (t47 | t48))) % 128;
                while (true) {
                    int t52;
                    // When the iterator is exhausted, stepState becomes roundState + 15, and tag 1
                    // ends the loop.
                    if (iterator.hasNext()) {
                        t52 = 0;
                    } else {
                        int round1 = roundState;
                        stepState = (((round1 | 0xf) << 1) - (round1 ^ 0xf)) % 128;
                        t52 = 1;
                    }
                    if (t52 != 0) {
                        break;
                    }
                    int path4 = pathState;
                    int t53 = path4 & 0x5d;
                    int t54 = ~t53 & (path4 | 0x5d);
                    int t55 = (t53 & t54 | t54 ^ t53) << 1;
                    int t56 = -(~path4 & 0x5d | path4 & ~0x5d);
                    int t57 = ((t55 | t56) << 1) - (t56 ^ t55);
                    mixState = t57 % 128;
                    int t58;
                    if (t57 % 2 != 0) {
                        int step2 = stepState;
                        int t59 = (step2 & 0x75) + (step2 | 0x75);
                        roundState = t59 % 128;
                        if ((t59 % 2 != 0 ? 20 : 59) != 20) {
                            t58 = 0;
                        } else {
                            t58 = 1;
                        }
                    } else {
                        t58 = 1;
                    }
                    if (t58 == 1) {
                        iterator.next();
                        throw null;
                    }
                    Map.Entry<String, String> entry = iterator.next();
                    // Null entries are passed over: tag 57 skips straight to the counter update at
                    // the end of the pass.
                    if ((entry != null ? 28 : 57) == 28) {
                        int mix2 = mixState;
                        int t59 = mix2 & 0x61;
                        int t60 = ~mix2 & 0x61 | mix2 & ~0x61;
                        int t61 = t60 & t59 | t60 ^ t59;
                        int t62 = t59 & t61;
                        int t63 = t61 ^ t59 | t62;
                        pathState = ((t62 & t63) + (t63 | t62)) % 128;
                        int t64;
                        // This check takes only the value, without the context that the first
                        // map's check receives.
                        if (ConfigValidator.isValidSecondary(entry.getValue())) {
                            t64 = 36;
                        } else {
                            int round1 = roundState;
                            int t65 = (round1 ^ 0x27) + ((round1 & 0x27) << 1);
                            stepState = t65 % 128;
                            t64 = t65 % 2 == 0 ? 39 : 43;
                        }
                        if (t64 != 43) {
                            int mix3 = mixState;
                            int t65 = mix3 ^ 0x41;
                            int t66 = mix3 & 0x41;
                            int t67 = (t65 ^ t66 | t65 & t66) << 1;
                            int t68 = -((mix3 | 0x41) & ~t66);
                            int t69 = (t67 ^ t68 | t67 & t68) << 1;
                            int t70 = -(t68 & ~t67 | ~t68 & t67);
                            int t71 = (t69 & t70) + (t70 | t69);
                            pathState = t71 % 128;
                            createSecond: {
                                if ((t71 % 2 != 0 ? 1 : 0) != 1) {
                                    // An existing list, from the first map or an earlier pass, is
                                    // reused; a new one is made only while result is still null.
                                    if (result != null) {
                                        break createSecond;
                                    }
                                } else {
                                    int t72 = 65 / 0;
                                    if (result != null) {
                                        break createSecond;
                                    }
                                }
                                result = new ObjectList();
                                int path5 = pathState;
                                int t72 = path5 & 0x21;
                                int t73 = ~t72 & (path5 | 0x21);
                                int t74 = (t72 & t73 | t73 ^ t72) << 1;
                                int t75 = -~-(path5 ^ 0x21);
                                int t76 = ((t74 | t75) << 1) - (t75 ^ t74);
                                int t77 = t76 * 984;
                                int t78 = ~t76;
                                int t79 = (0xffffffff ^ t78 | t78) * 983 + ((0x7ad ^ t77) + ((t77 & 0x7ad) << 1));
                                int t80 = ~t76;
                                int t81 = -(-(~(t80 & notFlags | t80 ^ notFlags) * -983));
                                int t82 = (t79 & t81) + (t79 | t81);
                                int t83 = ~notFlags;
                                int t84 = ~t76;
                                int t85 = -(-((t83 & t84 | t83 ^ t84) * 983));
                                mixState = (((t82 | t85) << 1) - (t85 ^ t82)) % 128;
                            }
                            // The pair is appended in iteration order, after any pairs from the
                            // first map.
                            result.add(new KeyValue(entry.getKey(), entry.getValue()));
                            // Tag 97 means returnFirst is set.
                            if ((returnFirst != 0 ? 97 : 7) == 97) {
                                int mix4 = mixState;
                                int t72 = ((mix4 | 0x61) << 1) - (mix4 ^ 0x61);
                                int t73 = t72 * -932 - 934;
                                int t74 = ~t72;
                                int t75 = ~invFlags;
                                int t76 = -(-((t75 & t74 | t74 ^ t75) * -933));
                                int t77 = (t73 ^ t76) + ((t73 & t76) << 1);
                                int t78 = ~(t74 | notFlags);
                                int t79 = ~(t74 | ~t74);
                                int t80 = (t78 & t79 | t78 ^ t79) * 933;
                                int t81 = ((t77 | t80) << 1) - (t80 ^ t77);
                                int t82 = -(-(~(0xffffffff ^ t72 | t72) * 933));
                                int t83 = -~((t81 & t82) + (t82 | t81));
                                int t84 = t83 * -337;
                                int t85 = ~t83;
                                int t86 = ~(t85 ^ notFlags | t85 & notFlags);
                                int t87 = ~(1 ^ t83 | 1 & t83);
                                int t88 = t86 & t87 | t86 ^ t87;
                                int t89 = ~(t83 ^ flags | t83 & flags);
                                int t90 = (t88 & t89 | t88 ^ t89) * -338
                                        + (((t84 | 0xfffffd5a) << 1) - (t84 ^ 0xfffffd5a));
                                int t91 = -(-(~(t85 ^ 0xfffffffe | t85 & ~1) * 338));
                                int t92 = ((t90 | t91) << 1) - (t91 ^ t90);
                                int t93 = ~(t85 & invFlags | t85 ^ invFlags);
                                int t94 = t83 & ~1 | t83 ^ 0xfffffffe;
                                int t95 = ~(t94 & flags | t94 ^ flags);
                                int t96 = (t95 & t93 | t93 ^ t95) * 338;
                                int t97 = (t92 ^ t96) + ((t96 & t92) << 1);
                                pathState = t97 % 128;
                                if ((t97 % 2 != 0 ? 0 : 1) != 1) {
                                    int t98 = 20 / 0;
                                }
                                // As with the first map, a list returned here has received exactly
                                // one add call, because with returnFirst set nothing was added
                                // earlier.
                                return result;
                            }
                        }
                    }
                    // Runs after every pass that did not return. stepState becomes roundState +
                    // 63, and by the sum identity mixState becomes (pathState + 103) % 128.
                    int round1 = roundState;
                    stepState = (((round1 | 0x3f) << 1) - (round1 ^ 0x3f)) % 128;
                    int path5 = pathState;
                    int t59 = path5 ^ 0x67;
                    int t60 = (path5 & 0x67) << 1;
                    int t61 = t59 & t60;
                    int t62 = t60 | t59;
                    mixState = ((t61 & t62) + (t62 | t61)) % 128;
                }
            }
        }
        // The third map follows the same pattern: a null or empty map is skipped, and otherwise
        // accepted entries are appended to result.
        Map<String, String> thirdMap = configSource.loadMap(((BaseRecord.ConfigKeys) null).thirdKey);
        if ((thirdMap != null ? 52 : 79) != 79) {
            int mix = mixState;
            int t27 = mix ^ 0x6f;
            int t28 = mix & 0x6f;
            int t29 = (t27 & t28 | t27 ^ t28) << 1;
            int t30 = -((mix | 0x6f) & ~t28);
            int t31 = t29 & t30;
            int t32 = t31 + (t30 ^ t29 | t31);
            pathState = t32 % 128;
            if ((t32 % 2 != 0 ? 0 : 1) == 0) {
                thirdMap.isEmpty();
                throw null;
            }
            // An empty third map leaves result as the earlier maps left it.
            if (!thirdMap.isEmpty()) {
                int path4 = pathState;
                int t33 = path4 & ~0x7d | ~path4 & 0x7d;
                int t34 = path4 & 0x7d;
                int t35 = (t33 & t34 | t33 ^ t34) << 1;
                int t36 = -~-((path4 ^ 0x7d | t34) & ~t34);
                int t37 = (t35 & t36) + (t36 | t35);
                mixState = (~t37 + (t37 << 1)) % 128;
                Iterator<Map.Entry<String, String>> iterator = thirdMap.entrySet().iterator();
                int mix1 = mixState;
                pathState = Y2.C(mix1 & ~0x4d ^ ~mix1 & 0x4d, ~((mix1 & 0x4d) << 1), 1, 128);
                while (iterator.hasNext()) {
                    int mix2 = mixState;
                    // (x ^ y) - ~z - 1 equals (x ^ y) + z, and with z = (mix2 & 0x6d) << 1 this is
                    // mix2 + 109. For example, mix2 = 20 gives 129 % 128 = 1.
                    pathState = ((mix2 & ~0x6d ^ ~mix2 & 0x6d) - ~((mix2 & 0x6d) << 1) - 1) % 128;
                    Map.Entry<String, String> entry = iterator.next();
                    int t38;
                    // Non-null entries move stepState to roundState + 27 and get tag 54. Null
                    // entries get tag 83 and skip validation and the add.
                    if (entry != null) {
                        int round1 = roundState;
                        stepState = ((round1 ^ 0x1b) + ((round1 & 0x1b) << 1)) % 128;
                        t38 = 54;
                    } else {
                        t38 = 83;
                    }
                    if (t38 == 54) {
                        int path5 = pathState;
                        int t39 = path5 & 1;
                        int t40 = ~t39 & (path5 | 1);
                        int t41 = ((t39 & t40 | t40 ^ t39) << 1) - ~-~-(~path5 & 1 | path5 & ~1) - 1;
                        int t42 = -(-(t41 * -475));
                        int t43 = ((0xfffffe23 | t42) << 1) - (t42 ^ 0xfffffe23);
                        int t44 = ~t41;
                        // t45 = ~(~flags | flags) is 0, and t49 below has all bits set, which
                        // makes t50 zero; so no term of this mixState update actually depends on
                        // flags.
                        int t45 = ~(0xffffffff ^ flags | flags);
                        int t46 = -(-((t44 & t45 | t44 ^ t45) * -476));
                        int t47 = ((t43 | t46) << 1) - (t46 ^ t43);
                        int t48 = ~t41;
                        int t49 = t48 | ~t48;
                        int t50 = ~(t49 & flags | t49 ^ flags) * 952;
                        int t51 = ~t41 | notFlags;
                        mixState = Y2.C((t47 & t50) + (t50 | t47), ~-(-(~(t51 | ~t51) * 476)), 1, 128);
                        // Tag 91 marks a value accepted by isValidTertiary, which, like the
                        // second-map check, receives only the value. Tag 43 skips the add.
                        if ((ConfigValidator.isValidTertiary(entry.getValue()) ? 91 : 43) != 43) {
                            int mix3 = mixState;
                            int t52 = mix3 ^ 0x2d;
                            int t53 = mix3 & 0x2d;
                            int t54 = (t52 ^ t53 | t52 & t53) << 1;
                            int t55 = -((t53 | t52) & ~t53);
                            int t56 = t54 ^ t55;
                            int t57 = (t55 & t54) << 1;
                            int t58 = t57 * -1939;
                            int t59 = -(-(t56 * 971));
                            int t60 = (t58 ^ t59) + ((t58 & t59) << 1);
                            int t61 = ~t56;
                            int t62 = ~(t61 & t57 | t61 ^ t57);
                            int t63 = ~(notFlags ^ t56 | notFlags & t56);
                            int t64 = -(-((t62 ^ t63 | t62 & t63) * -970));
                            int t65 = (t60 ^ t64) + ((t64 & t60) << 1);
                            int t66 = ~t57;
                            int t67 = ~(t66 & t56 | t66 ^ t56) * 1940;
                            int t68 = (t65 ^ t67) + ((t67 & t65) << 1);
                            int t69 = ~t57;
                            int t70 = ~t56;
                            int t71 = ~(t69 & t70 | t69 ^ t70);
                            int t72 = ~(t56 | invFlags);
                            int t73 = -(-((t71 & t72 | t71 ^ t72) * 970));
                            int t74 = ((t68 | t73) << 1) - (t73 ^ t68);
                            pathState = t74 % 128;
                            createThird: {
                                if ((t74 % 2 != 0 ? 37 : 84) != 84) {
                                    int t75 = 40 / 0;
                                    // A result list from the earlier maps is reused; only a call
                                    // that has accepted nothing so far creates the list here.
                                    if (result != null) {
                                        break createThird;
                                    }
                                } else if (result != null) {
                                    break createThird;
                                }
                                result = new ObjectList();
                                int mix4 = mixState;
                                int t75 = mix4 & 0x3e;
                                int t76 = -(-(mix4 | 0x3e));
                                int t77 = (t75 & t76) + (t76 | t75);
                                int t78 = ~t77 + (t77 << 1);
                                pathState = t78 % 128;
                                if (t78 % 2 != 0) {
                                    int round1 = roundState;
                                    stepState = (((round1 | 0xb) << 1) - (round1 ^ 0xb)) % 128;
                                }
                            }
                            // The pair is appended after all pairs taken from the first and second
                            // maps.
                            result.add(new KeyValue(entry.getKey(), entry.getValue()));
                            // Tag 15 means returnFirst is set. mixState is then path6 + 11 modulo
                            // 128, since (a & 12) + (a | 12) is a + 12.
                            if ((returnFirst != 0 ? 15 : 93) != 93) {
                                int path6 = pathState;
                                int t75 = (path6 & 0xc) + (path6 | 0xc) - 1;
                                int t76 = t75 % 128;
                                mixState = t76;
                                if ((t75 % 2 == 0 ? 0 : 1) != 1) {
                                    throw null;
                                }
                                int t77 = t76 ^ 0x65;
                                int t78 = t76 & 0x65;
                                int t79 = (t77 & t78 | t77 ^ t78) << 1;
                                int t80 = -(~t76 & 0x65 ^ t76 & ~0x65);
                                int t81 = t79 & t80;
                                int t82 = t80 | t79;
                                int t83 = (t81 ^ t82) + ((t82 & t81) << 1);
                                pathState = t83 % 128;
                                if ((t83 % 2 != 0 ? 2 : 72) != 72) {
                                    throw null;
                                }
                                // The list has received exactly one add call, because the earlier
                                // maps added nothing on this path.
                                return result;
                            }
                        }
                    }
                    int mix3 = mixState;
                    int t39 = mix3 ^ 0x1d;
                    pathState = Y2.C((mix3 & 0x1d | t39) << 1, ~-t39, 1, 128);
                }
            }
        }
        // Reached after all three maps when no early return happened. t27 is pathState + 35.
        int path4 = pathState;
        int t27 = (path4 ^ 0x23) + ((path4 & 0x23) << 1);
        mixState = t27 % 128;
        int t28;
        if (t27 % 2 == 0) {
            t28 = 29;
        } else {
            int t29 = stepState + 91;
            roundState = t29 % 128;
            // t28 is 111 or 16 here, never 29, so an odd t27 always leads to the return below.
            t28 = (t29 % 2 != 0 ? 6 : 74) != 74 ? 111 : 16;
        }
        if (t28 == 29) {
            throw null;
        }
        // Returns null when no map supplied an accepted entry, whether the maps were null, empty
        // or rejected. Otherwise the list holds every accepted pair from the three maps, in map
        // order.
        return result;
    }
}
