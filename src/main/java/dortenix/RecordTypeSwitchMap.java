/*
 * Maps the ordinal of each of the nine listed OtaDataTypes constants to a case number from 1 to 9,
 * in the order written. The array is sized by values().length, so any ordinal is a valid index,
 * and a constant that is not listed reads 0.
 */
package dortenix;

public abstract class RecordTypeSwitchMap {
    // Case labels used when switching over the record types
    public static final int[] $SwitchMap$bbotahex$OtaDataTypes = new int[OtaDataTypes.values().length];

    static {
        // Each entry has its own try, so a listed constant that throws NoSuchFieldError leaves
        // only its own slot at 0 and the others still filled.
        try {
            $SwitchMap$bbotahex$OtaDataTypes[OtaDataTypes.DATA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bbotahex$OtaDataTypes[OtaDataTypes.EOF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bbotahex$OtaDataTypes[OtaDataTypes.EXT_LIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bbotahex$OtaDataTypes[OtaDataTypes.EXT_SEG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bbotahex$OtaDataTypes[OtaDataTypes.START_LIN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bbotahex$OtaDataTypes[OtaDataTypes.START_SEG.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bbotahex$OtaDataTypes[OtaDataTypes.BBPOS_DEFINE_CMAC.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bbotahex$OtaDataTypes[OtaDataTypes.BBPOS_DEFINE_TARGET_DEVICE_CHECKING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bbotahex$OtaDataTypes[OtaDataTypes.UNKNOWN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
