package util.cvm;

import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;

/**
 * Factory interface for creating CVM handler classes.
 */
public interface CvmCreator {

    /**
     * Creates a CVM handler object.
     *
     * @param kVerificationMethod which verification method that is going to be created.
     * @param args                arguments for creating the method handler class.
     * @return Object returns the created method handler class.
     */
    Object create(CHVerificationMethod kVerificationMethod,
                         Object... args);
}
