/*
 * Contract for turning a named block of raw card bytes into a JSON record.
 */
package ccm.gallavik.calypsocardmanager.back.cardprocessing.datamodels;

import org.json.JSONObject;

public abstract interface CardDataModel {
    public abstract JSONObject buildRecord(String name, byte[] data);
}
