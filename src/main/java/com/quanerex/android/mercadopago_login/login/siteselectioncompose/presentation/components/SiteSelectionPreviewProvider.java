/*
 * Supplies five fixed SiteSelectionUiState values to Compose previews. The constructor builds the
 * sequence once, and getValues returns it. getCount is delegated to a.a from the preview package.
 */
package com.quanerex.android.mercadopago_login.login.siteselectioncompose.presentation.components;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.quanerex.android.mercadopago_login.login.siteselection.domain.models.CountryModel;
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.state.SiteSelectionError;
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.state.SiteSelectionUiState;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Proveedor de estados de selección de país usados en las previsualizaciones (@Preview). */
public final class SiteSelectionPreviewProvider implements PreviewParameterProvider {
    /**
     * Built once in the constructor and never reassigned, so each getValues call sees the same
     * five states in the same order.
     */
    public final Sequence values;

    public SiteSelectionPreviewProvider() {
        // A four-country list, each country with an empty second field; only the first state uses
        // it.
        List list = CollectionsKt.listOf((Object[]) new CountryModel[]{new CountryModel("Argentina", ""), new CountryModel("Brasil", ""), new CountryModel("México", ""), new CountryModel("Colombia", "")});
        // In order: the four countries with Brasil selected; no list with the first boolean true;
        // no list with a LoadCountriesFailed error carrying an empty message; two countries with
        // Argentina selected and the second boolean true; two countries, none selected, with the
        // same error type.
        this.values = SequencesKt.sequenceOf((Object[]) new SiteSelectionUiState[]{new SiteSelectionUiState(list, new CountryModel("Brasil", ""), false, false, null, 24, null), new SiteSelectionUiState(null, null, true, false, null, 27, null), new SiteSelectionUiState(null, null, false, false, new SiteSelectionError.LoadCountriesFailed(""), 15, null), new SiteSelectionUiState(CollectionsKt.listOf((Object[]) new CountryModel[]{new CountryModel("Argentina", ""), new CountryModel("Brasil", "")}), new CountryModel("Argentina", ""), false, true, null, 20, null), new SiteSelectionUiState(CollectionsKt.listOf((Object[]) new CountryModel[]{new CountryModel("Argentina", ""), new CountryModel("Brasil", "")}), null, false, false, new SiteSelectionError.LoadCountriesFailed(""), 12, null)});
    }

    @Override // androidx.compose.ui.tooling.preview.PreviewParameterProvider
    public int getCount() {
        // The count is not computed here; it is delegated to a.a, which receives this provider.
        return androidx.compose.ui.tooling.preview.a.a(this);
    }

    @Override // androidx.compose.ui.tooling.preview.PreviewParameterProvider
    public Sequence getValues() {
        // Returns the stored Sequence itself, without copying or rebuilding it.
        return this.values;
    }
}
