/*
 * Factory contract that builds a CardDataModel from an Android Context.
 */
package ccm.gallavik.calypsocardmanager.back.cardprocessing.datamodels;

import android.content.Context;

public interface CardDataModelFactory {
    public CardDataModel create(Context context);
}
