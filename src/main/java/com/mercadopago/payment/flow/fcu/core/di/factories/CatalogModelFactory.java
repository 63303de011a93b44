/*
 * Picks a catalog item type for the current site from the case numbers in SiteIdSwitchMapMlaMlm.
 */
package com.mercadopago.payment.flow.fcu.core.di.factories;

import com.quanerex.android.commons.core.model.SiteId;
import com.mercadopago.payment.flow.fcu.di.ModuleParams;
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CatalogItem;
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CategoryItem;
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.ProductItem;

public final class CatalogModelFactory extends ComponentFactory {

    @Override
    public final Object create(ModuleParams moduleParams) {
        SiteId siteId = getSiteId();
        int index;
        if (siteId == null) {
            index = -1;
        } else {
            index = SiteIdSwitchMapMlaMlm.$SwitchMap$com$mercadolibre$android$commons$core$model$SiteId[siteId.ordinal()];
        }
        // Case 1 (MLA) yields ProductItem and case 2 (MLM) yields CategoryItem. Any other site, or
        // -1 for a null site, yields a plain CatalogItem.
        return index != 1
                ? index != 2 ? new CatalogItem()
                : new CategoryItem()
                : new ProductItem();
    }
}
