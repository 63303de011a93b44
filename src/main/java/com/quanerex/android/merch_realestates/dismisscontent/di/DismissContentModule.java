/*
 * Builds the dismiss-content object graph once, in the class's static initializer, and exposes it
 * through static final fields. A REST client with a Gson converter produces the service. The
 * service and the event DTO mapper feed a repository that only dismissContentUseCase holds, and
 * the reason mapper feeds the reasons use case. The first access to any field runs the whole
 * block, so every caller shares one service and one repository.
 */
package com.quanerex.android.merch_realestates.dismisscontent.di;

import com.quanerex.android.merch_realestates.dismisscontent.api.DismissContentApiConstants;
import com.quanerex.android.merch_realestates.dismisscontent.api.DismissContentService;
import com.quanerex.android.merch_realestates.dismisscontent.data.DismissContentRepository;
import com.quanerex.android.merch_realestates.dismisscontent.domain.usecases.DismissContentUseCase;
import com.quanerex.android.merch_realestates.dismisscontent.domain.usecases.DismissEventFactory;
import com.quanerex.android.merch_realestates.dismisscontent.domain.usecases.DismissReasonsUseCase;
import com.quanerex.android.merch_realestates.dismisscontent.network.mappers.DismissEventDtoMapper;
import com.quanerex.android.merch_realestates.dismisscontent.network.mappers.DismissReasonMapper;
import com.quanerex.android.restclient.RestClient;

import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings("all")
public final class DismissContentModule {

    /**
     * Single instance with no state of its own, since every other field is static.
     */
    public static final DismissContentModule INSTANCE = new DismissContentModule();
    public static final DismissContentService dismissContentService;
    public static final DismissContentUseCase dismissContentUseCase;
    public static final DismissEventFactory dismissEventFactory;
    /**
     * Holds the DismissReasonsUseCase that is built from the reason mapper.
     */
    public static final DismissReasonsUseCase dismissDetailsUseCase;

    private DismissContentModule() {
    }

    static {
        // Reading the field makes sure the API constants class is initialized
        int apiVersion = DismissContentApiConstants.version;
        // If any statement in this block throws, class initialization fails, and every later
        // access to these fields throws NoClassDefFoundError.
        RestClient.Builder restClientBuilder = RestClient.createBuilder("https://api.shop.example/merch/realestates/middle-end/v1/");
        restClientBuilder.addConverterFactory(GsonConverterFactory.create());

        // The service must exist before the repository below, which takes it as a constructor
        // argument.
        dismissContentService = (DismissContentService) restClientBuilder.createService(DismissContentService.class);
        DismissEventDtoMapper dismissEventDtoMapper = new DismissEventDtoMapper();
        DismissReasonMapper dismissReasonMapper = new DismissReasonMapper();
        // The repository is a local variable, so code outside this block can reach it only through
        // dismissContentUseCase.
        DismissContentRepository dismissContentRepository = new DismissContentRepository(dismissContentService, dismissEventDtoMapper);
        dismissDetailsUseCase = new DismissReasonsUseCase(dismissReasonMapper);
        dismissContentUseCase = new DismissContentUseCase(dismissContentRepository);
        dismissEventFactory = new DismissEventFactory();
    }
}
