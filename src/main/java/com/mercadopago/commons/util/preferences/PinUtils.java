package com.mercadopago.commons.util.preferences;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.mercadopago.sdk.util.IntentUtils;
import com.mercadopago.sdk.util.FilePathStore;
import com.mercadopago.sdk.util.StringUtils;

import org.json.JSONObject;

public class PinUtils {
    public static final int PIN_REQUEST_CODE = 3;
    public static final int PIN_ACTIVATE_REQUEST_CODE = 4;
    public static final int PIN_DEACTIVATE_REQUEST_CODE = 5;
    public static final String URI_STRING = "mercadopago://pin";

    private static final String blockPinFilename = "block_pin_filename";
    private static final String pinFileName = "pin";

    /**
     * This method will return true if a PIN was defined for the current device's user
     * */
    public static Boolean pinRequired(Context context)
    {
        return StringUtils.isNotEmpty(FilePathStore.read(context, pinFileName));
    }

    /**
     * This method will return true if the PIN is the right one
     * */
    public static Boolean validatePin(Context context, String pin)
    {
        return FilePathStore.read(context, pinFileName).equals(pin);
    }

    /**
     * This method will save the amount of pin attempts
     * */
    public static void savePinAttempts(Context context, Integer attemptCount) throws Exception
    {
        JSONObject json = new JSONObject();
        json.put("attempts", attemptCount);
        FilePathStore.write(context,blockPinFilename, json.toString());
    }

    /**
     * This method will reset pin attempts
     * */
    public static void resetPinAttempts(Context context) throws Exception
    {
        JSONObject json = new JSONObject();
        json.put("attempts", 0);
        FilePathStore.write(context,blockPinFilename, json.toString());
    }

    /**
     * This method will return amount of pin attempts already tried
     * */
    public static Integer getPintAttempts(Context context)
    {
        Integer attempts;
        String pinJsonString = FilePathStore.read(context, blockPinFilename);
        if(TextUtils.isEmpty(pinJsonString))
        {
            attempts = 0;
        }
        else
        {
            try {
                JSONObject pinJson = new JSONObject(pinJsonString);
                attempts = pinJson.getInt("attempts");
            }
            catch (Exception ex)
            {
                attempts = 0;
            }
        }
        return attempts;
    }

    /**
     * This method will register a pin
     * */
    public static void setPin(Context context, String pin)
    {
        FilePathStore.write(context, pinFileName, pin);
    }

    /**
     * This method will launch PIN validation activity
     * */
    public static void startActivity(Activity activity)
    {
        Intent pinIntent = IntentUtils.buildIntent(activity, Uri.parse(URI_STRING));
        pinIntent.putExtra("requestCode", PIN_REQUEST_CODE);
        activity.startActivityForResult(pinIntent, PIN_REQUEST_CODE);
    }

    /**
     * This method will check the PIN after validation was asked
     * */
    public static boolean isPinActivityResultOk(int requestCode, int resultCode)
    {
        return ((requestCode == PIN_REQUEST_CODE) && (resultCode == Activity.RESULT_OK));
    }
}
