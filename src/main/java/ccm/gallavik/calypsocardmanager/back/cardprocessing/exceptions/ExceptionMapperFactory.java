/*
 * Supplies the ErrorMapper that turns exceptions into JSON error records; each create call builds
 * a new ExceptionToJsonConverter.
 */
package ccm.gallavik.calypsocardmanager.back.cardprocessing.exceptions;

import ccm.gallavik.calypsocardmanager.back.cardprocessing.ErrorMapper;

public class ExceptionMapperFactory implements ccm.gallavik.calypsocardmanager.back.cardprocessing.ErrorMapperFactory {
    public ExceptionMapperFactory() {
    }

    @Override
    public final ErrorMapper create() {
        return new ExceptionToJsonConverter();
    }
}
