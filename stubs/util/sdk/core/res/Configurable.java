// Stand-in for a resource holder inside the HCE card SDK (renamed SDK internals; the vendor SDK is not
// served by any registry). The SDK keeps the card-state descriptions that DigitalizedCardState.toString()
// returns in its hidden resources; they are not reproduced here. Each state gets an opaque id, distinct per
// state, which is all the app relies on (it compares the enum constants, never the text).
package util.sdk.core.res;

public final class Configurable {
    public static final String STATE_ACTIVE = "STATE_ACTIVE";
    public static final String STATE_SUSPENDED = "STATE_SUSPENDED";
    public static final String STATE_RETIRED = "STATE_RETIRED";
    public static final String STATE_UNKNOWN = "STATE_UNKNOWN";

    private Configurable() {
    }
}
