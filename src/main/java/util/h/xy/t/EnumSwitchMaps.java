/*
 * Builds the lookup tables that Java switch statements over Workflow.Stage and Outcome rely on:
 * each array is indexed by a constant's ordinal() and holds a case number counting from 1. Each
 * entry is written in its own try that swallows NoSuchFieldError, so a constant missing at run
 * time leaves its slot at 0 while the other entries are still filled. The seed and checksum
 * counters are updated along the way.
 */
package util.h.xy.t;

import util.crypto5.Outcome;

public abstract class EnumSwitchMaps {

    public static final int[] $SwitchMap$util$h$xy$t$Workflow$Stage;
    public static int seed;
    public static int checksum;
    public static final int[] $SwitchMap$util$h$xy$o$Outcome;

    static {

        seed = 1;

        // Sized from values().length at class load, so every current ordinal has a slot; e.g.
        // REQUEST's ordinal index receives 2.
        $SwitchMap$util$h$xy$t$Workflow$Stage = new int[Workflow.Stage.values().length];
        try {
            $SwitchMap$util$h$xy$t$Workflow$Stage[Workflow.Stage.PREPARE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$util$h$xy$t$Workflow$Stage[Workflow.Stage.REQUEST.ordinal()] = 2;
            checksum = ((seed | 0x3d) << 1) - (seed ^ 0x3d);
            checksum %= 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$util$h$xy$t$Workflow$Stage[Workflow.Stage.PROCESS.ordinal()] = 3;
            seed = (checksum ^ 0x6b)+((checksum & 0x6b)<<1);
            seed %= 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$util$h$xy$t$Workflow$Stage[Workflow.Stage.CONFIRM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$util$h$xy$t$Workflow$Stage[Workflow.Stage.COMPLETE.ordinal()] = 5;
            seed = (checksum & 0x63)+(checksum |0x63);
            seed %= 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$util$h$xy$t$Workflow$Stage[Workflow.Stage.ABORT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$util$h$xy$o$Outcome = new int[Outcome.values().length];
        try {
            $SwitchMap$util$h$xy$o$Outcome[Outcome.SUCCESS.ordinal()] = 1;
            checksum = (65 + seed) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$util$h$xy$o$Outcome[Outcome.FAILURE.ordinal()] = 2;
            seed = (49 + checksum) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$util$h$xy$o$Outcome[Outcome.RETRY.ordinal()] = 3;
            System.currentTimeMillis();
            System.currentTimeMillis();
        } catch (NoSuchFieldError e) {
        }

        seed = (79 + checksum) % 128;

    }


}
