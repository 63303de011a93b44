/*
 * Returns a new StubResponseModel on each call and ignores the context, so every record build from
 * it throws.
 */
package ccm.spirtech.calypsocardemanager;

import android.content.Context;

import ccm.spirtech.calypsocardmanager.back.cardprocessing.datamodels.CardDataModel;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.datamodels.CardDataModelFactory;

public class StubDataModelFactory implements CardDataModelFactory
{
   @Override
   public final CardDataModel create(final Context context)
   {
      return new StubResponseModel();
   }

}
