/*
 * Builds a SimpleInputViewModel by hand. It creates a SimpleInputService API client, a graph of
 * mappers, one repository, two use cases and a tracking wrapper, then passes them, together with
 * the shared AppDispatchers instance, to the view model constructor. defaultTrackingMapper is
 * shared by the action, validation, text-field-content and screen mappers. actionMapper is shared
 * by the button, navbar-button and text-field-content mappers and by the submit use case. Each
 * call builds a new graph, and nothing is cached between calls apart from the singletons it reads.
 */
package com.quanerex.android.one_experience.simpleinput.di;

import com.quanerex.android.one_experience.commons.di.NoOpProvider;
import com.quanerex.android.one_experience.commons.domain.mapper.ActionMapper;
import com.quanerex.android.one_experience.commons.domain.mapper.ButtonMapper;
import com.quanerex.android.one_experience.commons.domain.mapper.DefaultTextFieldContentMapper;
import com.quanerex.android.one_experience.commons.domain.mapper.DefaultTextFieldMapper;
import com.quanerex.android.one_experience.commons.domain.mapper.DefaultTextMapper;
import com.quanerex.android.one_experience.commons.domain.mapper.DefaultTrackingMapper;
import com.quanerex.android.one_experience.commons.domain.mapper.ModalMapper;
import com.quanerex.android.one_experience.commons.domain.mapper.NavbarButtonMapper;
import com.quanerex.android.one_experience.commons.domain.mapper.SnackbarMapper;
import com.quanerex.android.one_experience.commons.tracking.MelidataEventTracker;
import com.quanerex.android.one_experience.commons.tracking.melidata.MelidataTracker;
import com.quanerex.android.one_experience.commons.utils.AppDispatchers;
import com.quanerex.android.one_experience.commons.utils.RestClientFactory;
import com.quanerex.android.one_experience.simpleinput.data.repository.SimpleInputRepositoryImpl;
import com.quanerex.android.one_experience.simpleinput.data.service.SimpleInputService;
import com.quanerex.android.one_experience.simpleinput.domain.mapper.SimpleInputScreenMapper;
import com.quanerex.android.one_experience.simpleinput.domain.mapper.ValidationMapper;
import com.quanerex.android.one_experience.simpleinput.domain.usecase.GetSimpleInputScreenUseCaseImpl;
import com.quanerex.android.one_experience.simpleinput.domain.usecase.SubmitInputUseCaseImpl;
import com.quanerex.android.one_experience.simpleinput.domain.usecase.UseCaseCompanion;
import com.quanerex.android.one_experience.simpleinput.tracking.SimpleInputTracking;
import com.quanerex.android.one_experience.simpleinput.ui.SimpleInputViewModel;

public final class SimpleInputProvider {
    /**
     * provideViewModel is static, so callers never have to go through this instance to use it.
     */
    public static final SimpleInputProvider INSTANCE = new SimpleInputProvider();

    private SimpleInputProvider() {
    }

    /**
     * Every call returns a new view model backed by its own API client, mappers and repository. A
     * screen that needs one view model across calls must keep the first result.
     */
    public static SimpleInputViewModel provideViewModel() {
        // Dereferences the factory singleton and discards the result. createApiClient is then
        // called statically.
        RestClientFactory.INSTANCE.getClass();
        // This one client is the only service the graph receives; it is passed into the repository
        // below.
        SimpleInputService restClientProviderDummy = (SimpleInputService) RestClientFactory.createApiClient(SimpleInputService.class);
        NoOpProvider.INSTANCE.getClass();
        // Used only once, wrapped in the MelidataEventTracker passed to SimpleInputTracking at the
        // end.
        MelidataTracker melidataTracker = new MelidataTracker();
        DefaultTrackingMapper defaultTrackingMapper = new DefaultTrackingMapper();
        SnackbarMapper snackbarMapper = new SnackbarMapper();
        ModalMapper modalMapper = new ModalMapper();
        // The order matters here: actionMapper must exist before the button, navbar-button and
        // text-field-content mappers and the submit use case, because each of them takes it as a
        // constructor argument.
        ActionMapper actionMapper = new ActionMapper(defaultTrackingMapper, snackbarMapper, modalMapper);
        // Validation mapping shares the same tracking mapper as the action mapper, so both produce
        // tracking data through one instance.
        ValidationMapper validationMapper = new ValidationMapper(defaultTrackingMapper);
        ButtonMapper buttonMapper = new ButtonMapper(actionMapper);
        NavbarButtonMapper navbarButtonMapper = new NavbarButtonMapper(actionMapper);
        // This mapper feeds only the DefaultTextFieldMapper built inline below, alongside
        // validationMapper.
        DefaultTextFieldContentMapper defaultTextFieldContentMapper = new DefaultTextFieldContentMapper(defaultTrackingMapper, actionMapper);
        // Both use cases share one repository instance.
        SimpleInputRepositoryImpl simpleInputRepository = new SimpleInputRepositoryImpl(restClientProviderDummy);
        // The screen use case gets a SimpleInputScreenMapper that combines the tracking, button,
        // navbar-button, text-field and text mappers. The submit use case gets actionMapper
        // directly. The constructor arguments are, in order: the get-screen use case, the submit
        // use case, UseCaseCompanion, tracking, and dispatchers.
        return new SimpleInputViewModel(new GetSimpleInputScreenUseCaseImpl(simpleInputRepository, new SimpleInputScreenMapper(defaultTrackingMapper, buttonMapper, navbarButtonMapper, new DefaultTextFieldMapper(validationMapper, defaultTextFieldContentMapper), new DefaultTextMapper())), new SubmitInputUseCaseImpl(simpleInputRepository, actionMapper), new UseCaseCompanion(), new SimpleInputTracking(new MelidataEventTracker(melidataTracker)), AppDispatchers.INSTANCE);
    }
}
