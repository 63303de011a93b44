/*
 * Builds the feature's objects on demand. Each instance carries an id and a module, and
 * TransfersDiscoveryModule wraps instances in Kotlin lazy, so invoke runs only when a field's
 * value is first read. invoke switches on the id, pulls constructor arguments from other lazy
 * fields of the same module through getValue, casts them and returns a new object. Reading one
 * field therefore resolves its whole dependency chain, creating each intermediate object at most
 * once per module.
 */
package com.mercadopago.android.transfersdiscovery.core;

import com.mercadopago.android.transfersdiscovery.core.data.network.NetworkApi;
import com.mercadopago.android.transfersdiscovery.core.data.network.discovery.DiscoveryService;
import com.mercadopago.android.transfersdiscovery.core.data.network.discovery.DiscoveryServiceImpl;
import com.mercadopago.android.transfersdiscovery.core.data.repository.RepositoryImpl;
import com.mercadopago.android.transfersdiscovery.core.data.repository.TransfersRepository;
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ActionMapper;
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ActionsComponentMapperImpl;
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ActionsDataMapper;
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ActionsDataMapperImpl;
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ActionsMapperImpl;
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ComponentMapper;
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.DetailsMapperImpl;
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ErrorMapper;
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.FieldMapper;
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.FormDataMapper;
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.FormMapper;
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ListMapper;
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ModelMapper;
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ScreenMapper;
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.SectionMapper;
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.SummaryMapper;
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ValidationsDataMapperImpl;
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ValidationsMapperImpl;
import com.mercadopago.android.transfersdiscovery.core.domain.usecases.GetFormUseCase;

import kotlin.jvm.functions.Function0;

public final class ModuleFactory implements Function0 {
    /**
     * Selects which object invoke builds; ids 0 to 8 have their own branch and every other value
     * falls to the repository branch.
     */
    public final int id;
    /**
     * Supplies the lazy dependencies that invoke reads, so the module must be fully constructed
     * before any value is requested.
     */
    public final TransfersDiscoveryModule module;

    public ModuleFactory(TransfersDiscoveryModule transfersDiscoveryModule, int i) {
        this.id = i;
        this.module = transfersDiscoveryModule;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For example, reading module.useCase runs id 7, which reads discoveryRepository (id 9,
        // the default branch), which reads discoveryNetwork (id 8), which reads networkApi; the
        // chain builds DiscoveryServiceImpl, then RepositoryImpl, then GetFormUseCase.
        switch (this.id) {
            case 0:
                // Each cast must match what the lazy field produces; if dataMapper yields
                // something other than a SectionMapper, this throws ClassCastException.
                return new ActionsDataMapperImpl((SectionMapper) this.module.dataMapper.getValue());
            case 1:
                return new ActionsMapperImpl((FieldMapper) this.module.responseMapper.getValue());
            case 2:
                return new ActionsComponentMapperImpl((FieldMapper) this.module.responseMapper.getValue());
            case 3:
                // amountMapper is this factory's id 0, so this branch first builds
                // ActionsDataMapperImpl if it does not exist yet.
                return new ValidationsDataMapperImpl((ActionsDataMapper) this.module.amountMapper.getValue());
            case 4:
                {
                    TransfersDiscoveryModule transfersDiscoveryModule = this.module;
                    return new ValidationsMapperImpl((FieldMapper) transfersDiscoveryModule.responseMapper.getValue(),
                            (ActionsDataMapper) transfersDiscoveryModule.amountMapper.getValue());
                }
            case 5:
                {
                    TransfersDiscoveryModule transfersDiscoveryModule = this.module;
                    return new DetailsMapperImpl((SummaryMapper) transfersDiscoveryModule.summaryMapper.getValue(),
                            (ActionsDataMapper) transfersDiscoveryModule.amountMapper.getValue());
                }
            case 6:
                {
                    TransfersDiscoveryModule transfersDiscoveryModule = this.module;
                    // The first read of itemMapper builds, if not yet present, the objects for ids
                    // 0 to 5 along with the dataMapper and detailsMapper values.
                    return new FormDataMapper((ModelMapper) transfersDiscoveryModule.footerMapper.getValue(),
                            (SectionMapper) transfersDiscoveryModule.dataMapper.getValue(),
                            (ComponentMapper) transfersDiscoveryModule.actionMapper.getValue(),
                            (ListMapper) transfersDiscoveryModule.fieldMapper.getValue(),
                            (ErrorMapper) transfersDiscoveryModule.headerMapper.getValue(),
                            (ScreenMapper) transfersDiscoveryModule.sectionMapper.getValue(),
                            (FormMapper) transfersDiscoveryModule.detailsMapper.getValue());
                }
            case 7:
                {
                    TransfersDiscoveryModule transfersDiscoveryModule = this.module;
                    return new GetFormUseCase((TransfersRepository) transfersDiscoveryModule.discoveryRepository.getValue(),
                            (ActionMapper) transfersDiscoveryModule.itemMapper.getValue());
                }
            case 8:
                return new DiscoveryServiceImpl((NetworkApi) this.module.networkApi.getValue());
            // Reached by id 9 from discoveryRepository and by any unexpected id, so a wrong id
            // yields a RepositoryImpl rather than an error.
            default:
                return new RepositoryImpl((DiscoveryService) this.module.discoveryNetwork.getValue());
        }
    }
}
