package util.enrollment;

import android.content.Context;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.CardStatus;
import com.welrotec.mfs.mwsdk.mobilegateway.exception.MGException;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.codec.StringTable;
import util.encoding.TaskRunner;

public class SessionStore {

    // store card data and save its status
    public static synchronized void putStatus(String serialNumber, CardStatus status, byte[] state) throws JSONException, MGException {
        Context context = TaskRunner.getInstance().getContext();
        SecureGateway store = SecureGateway.getInstance(context);

        // run storage op then update status
        store.storeEncrypted(serialNumber, state);
        saveStatus(serialNumber, status, state);
    }

    public static void saveStatus(String serialNumber, CardStatus status, byte[] state) {
        try {
            // load the stored status list, update it and store it back
            Context context = TaskRunner.getInstance().getContext();
            SecureGateway store = SecureGateway.getInstance(context);
            byte[] json = updateStatusList(store.loadSystemKey(), serialNumber, status, state);
            store.storeWithKey(json);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static synchronized void removeStatus(String serialNumber) throws JSONException, MGException {
        // remove stored card data, then its status
        Context context = TaskRunner.getInstance().getContext();
        SecureGateway store = SecureGateway.getInstance(context);
        store.storeText(serialNumber);
        saveStatus(serialNumber, null, null);
    }

    public static byte[] updateStatusList(byte[] encrypted, String serialNumber, CardStatus status, byte[] state) {
        try {
            JSONObject root;

            // parse existing cards json or make a new one
            if (encrypted == null || (encrypted.length == 0)) {
                String json = String.format(StringTable.JSON_FORMAT, StringTable.ARRAY_KEY);
                root = new JSONObject(json);
            } else {
                root = new JSONObject(new String(encrypted, StandardCharsets.UTF_8));
            }

            JSONArray cards = root.getJSONArray(StringTable.ARRAY_KEY);

            // search for a card with the desired name
            int index = -1;
            int j = 0;
            while (j < cards.length() && index < 0) {
                JSONObject card = cards.getJSONObject(j);
                if (serialNumber.equals(card.getString(StringTable.NAME_KEY))) {
                    index = j;
                    continue;
                }
                j++;
            }

            if (state == null) {
                // remove status if found
                if (index >= 0) {
                    cards.remove(index);
                }
            } else if (index < 0) {
                // add new card if not found
                JSONObject newCard = new JSONObject();
                newCard.put(StringTable.NAME_KEY, serialNumber);
                newCard.put(StringTable.STATUS_KEY, status);
                cards.put(newCard);
            } else {
                // update status data
                cards.getJSONObject(index).put(StringTable.STATUS_KEY, status);
            }

            // serialize the updated json
            String flatJson = root.toString();
            byte[] encoded = flatJson.getBytes();
            return encoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static synchronized String getStatus(String serialNumber) throws MGException, JSONException {
        // fetch all status values as structured json
        Context context = TaskRunner.getInstance().getContext();
        SecureGateway manager = SecureGateway.getInstance(context);
        byte[] encrypted = manager.loadSystemKey();

        JSONObject root;
        if (encrypted == null || encrypted.length == 0) {
            // craft new json from template
            String json = String.format(StringTable.JSON_FORMAT, StringTable.ARRAY_KEY);
            root = new JSONObject(json);

        } else {
            // convert stored bytes to json
            String text = new String(encrypted, StandardCharsets.UTF_8);
            root = new JSONObject(text);

        }

        // scan json card entries for name
        JSONArray cards = root.getJSONArray(StringTable.ARRAY_KEY);
        String statusValue = "";
        int idx = 0;
        while (idx < cards.length()) {
            JSONObject card = cards.getJSONObject(idx);
            if (serialNumber.equals(card.getString(StringTable.NAME_KEY))) {
                // store and exit loop, card found
                statusValue = card.getString(StringTable.STATUS_KEY);
                break;
            } else {
                ++idx;
            }
        }

        // return status string
        return statusValue;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
