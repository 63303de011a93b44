package util.provisioning;

/**
 * Callback that receives a State2 value when an update happens.
 */
public interface UpdateListener {
    void onUpdate(State2 state);
}
