package util.provisioning;

/**
 * Callback that receives a key and its new string value.
 */
public interface ValueListener {
    void onValueChanged(String key, String value);
}
