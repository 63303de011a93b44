/*
 * Static initialisation creates the shared StateHelper and a Placeholder2, then derives stateB
 * from stateA.
 */
package util.cipher;

public final class ConstantHolder {
    public static int stateA;
    public static final StateHelper helper;
    public static int stateB;

    static {
        stateB = 1;
        helper = new StateHelper();
        new Placeholder2();
        int current = ConstantHolder.stateA;
        stateB = ((current & 0x57) + (current | 0x57)) % 128;
    }
}
