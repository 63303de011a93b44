package com.mercadopago.commons.util.preferences;

import android.app.Activity;
import android.content.Context;

public class PinManager {

    private static PinManager instance;

    private static boolean isStarted = false;

    private Context context;

    private PinManager() {
    }

    public synchronized static PinManager getInstance() {
        if (instance == null) {
            instance = new PinManager();
        }
        return instance;
    }

    public synchronized void start(Context context) {
        this.context = context;
        isStarted = true;
    }

    private static void checkSingleton() {
        if (!isStarted) {
            throw new IllegalStateException("start method was never called");
        }
    }
    /**
     * This method will return true if a PIN was defined for the current device's user
     * */
    public Boolean pinRequired() {
        checkSingleton();
        return PinUtils.pinRequired(context);
    }

    /**
     * This method will return true if the PIN is the right one
     * */
    public Boolean validatePin(String pin) {
        checkSingleton();
        return PinUtils.validatePin(context, pin);
    }

    /**
     * This method will save the amount of pin attempts
     * */
    public void savePinAttempts(Integer attemptCount) throws Exception {
        checkSingleton();
        PinUtils.savePinAttempts(context, attemptCount);
    }

    /**
     * This method will reset pin attempts
     * */
    public void resetPinAttempts() throws Exception {
        checkSingleton();
        PinUtils.resetPinAttempts(context);
    }

    /**
     * This method will return amount of pin attempts already tried
     * */
    public Integer getPintAttempts() {
        checkSingleton();
        return PinUtils.getPintAttempts(context);
    }

    /**
     * This method will register a pin
     * */
    public void setPin(String pin) {
        checkSingleton();
        PinUtils.setPin(context, pin);
    }

    /**
     * This method will launch PIN validation activity
     * */
    public void startActivity(Activity activity) {
        checkSingleton();
        PinUtils.startActivity(activity);
    }

    /**
     * This method will check the PIN after validation was asked
     * */
    public boolean isPinActivityResultOk(int requestCode, int resultCode) {
        checkSingleton();
        return PinUtils.isPinActivityResultOk(requestCode, resultCode);
    }
}
