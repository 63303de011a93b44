package com.mercadopago.payment.flow.fcu.utils.enums;

/**
 * Each constant name is the code itself. Some descriptions repeat under different codes, such as
 * E101 and E201, or X059 and X215, so match on the code, never the text.
 */
public enum CauseEnum {
    E101, //Unknown error
    E102, //Unknoen API error
    E103, //Parse/Serialization exception
    E104, //Invalid payment method selected
    E105, //Cannot get payment method
    E106, //Canot get POS token
    E107, //Cannot get configuration key
    E108, //Services error
    E109, //Payment error
    E110, //Update epos credenitals error
    E111, //Device validate error
    E112, //Service start error
    E113, //QR generator error
    E114, //Unauthorized error
    E201, //Unknown error
    E202, //Unknown API error
    E203, //Parse/Serialization exception
    E204, //Invalid payment method selected
    E205, //Cannot get access token
    E206, //Cannot get pos token
    E207, //Cannot get configuration key
    E208, //Payment error
    E209, //Unauthorized error
    E501, //Forced error

    /**
     * E and X codes share one enum. ordinal() follows declaration order, so inserting a constant
     * mid-list shifts every later ordinal.
     */
    X212, //Hybrid detected
    X213, //Debit installment not supported
    X214, //Create payment internal error
    X221, //Create payment CT

    E301, //Print error occurred
    E302, //Unknown error

    E401, //Status response is invalid

    X302, //Service configuration error occurred. Communication with Bluetooth gate failed

    X308, //User login dialog has been canceled

    // HYBRID
    X219, //Unknown error during Tracx service configuration
    /**
     * HYBRID, POC, BLE, TCP and the other headings are only comments; values() returns one flat
     * list with no grouping.
     */
    X066, //Something went wrong
    X132, //Customer ticket not found
    X205, //Fetching epos failed while trying to configure tracx service
    X059, //An extra embedded app seems to be installed
    X206, //Configuring tracx service failed due to communication error
    X304, //UserLogin service needs to be configured


    X316, //Activate cancel button
    X317, //Deactivate cancel button
    X320, //Top up restriction

    // POC
    X701, //Unknown error during Mobile Reader pairing
    X069, //Something went wrong

    // BLE
    X700, //Unknown error during bluetooth reader pairing
    X215, //An extra embedded app seems to be installed
    X307, //UserLogin service needs to be configured
    X216, //Communication with Bluetooth reader failed
    X305, //BluetoothReader service needs to be configured
    X210, //Fetching epos failed while trying to configure BL service

    // TCP
    X072, //An error occurred during TCP communication pairing
    X306, //TCP Close service needs to be configured

    //Common
    X054, //No internet connection
    X055, //Currently, the payment method is not supported. Please select another.
    X067, //Cannot get payment method's methodid
    X068, //Cannot get pos token
    X702, //Cannot create acess token
    X301, //error during service configuration data state
    X964, //Canot get Cash payment method id

    //LATAM-CL
    X324 //Canot get payment method id

}
