/*
 * A data model that builds no records. buildRecord always throws "Stub." whatever its input, and
 * toString returns the text of an empty JSON object.
 */
package ccm.spirtech.calypsocardemanager;

import ccm.spirtech.calypsocardmanager.back.cardprocessing.datamodels.CardDataModel;

import org.json.JSONObject;

public class StubResponseModel implements CardDataModel
{
   @Override
   public final JSONObject buildRecord(final String recordName, final byte[] recordContent) throws Exception
   {
      throw new Exception("Stub.");
   }

   @Override
   public String toString()
   {
      return "{}";
   }
}
