/*
 * Builds a lookup table from AuthSession.AuthMode ordinals to small case numbers, KEYGUARD to 1
 * and ERROR to 2, for switching on the mode. Each entry is set in its own try, so a constant
 * absent at run time leaves its slot at 0 while the other entry is still filled.
 */
package util.biometric.auth;

public abstract class AuthModeSwitchMap {

    public static final int[] $SwitchMap$util$sdk$biometric$auth$AuthSession$AuthMode;
    public static int mapCursor;
    public static int mapState;

    static {
        mapState = 1;
        $SwitchMap$util$sdk$biometric$auth$AuthSession$AuthMode = new int[AuthSession.AuthMode.values().length];
        try {
            $SwitchMap$util$sdk$biometric$auth$AuthSession$AuthMode[AuthSession.AuthMode.KEYGUARD.ordinal()] = 1;
            mapCursor = (mapState + 1) % 128;
        } catch (NoSuchFieldError e) {
            // constant missing at run time
        }
        try {
            $SwitchMap$util$sdk$biometric$auth$AuthSession$AuthMode[AuthSession.AuthMode.ERROR.ordinal()] = 2;
            mapState = ((mapCursor ^ 0xf) + ((mapCursor & 0xf) << 1)) % 128;
        } catch (NoSuchFieldError e) {
            // constant missing at run time
        }
        mapCursor = (mapState + 79) % 128;
    }
}
