package com.brirara.android;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.emvco.threeds.core.Warning;
import org.emvco.threeds.core.d;
import org.emvco.threeds.core.e;
import org.emvco.threeds.core.exceptions.InvalidInputException;
import org.emvco.threeds.core.exceptions.SDKAlreadyInitializedException;
import org.emvco.threeds.core.exceptions.SDKNotInitializedException;
import org.emvco.threeds.core.exceptions.SDKRuntimeException;
import org.emvco.threeds.core.i;
import org.emvco.threeds.core.j;
import org.emvco.threeds.core.ui.UICustomizationType;
import org.emvco.threeds.core.ui.UiCustomization;

public final class UsdkThreeDS2ServiceImpl implements i {
    public static final String DEVICE_INFO_EXCLUDE_LIST_DELIMITER = ",";
    public static final String DEVICE_INFO_EXCLUDE_LIST_PARAMETER_KEY = "device-info-exclude-list";
    public static final String INITIALIZATION_ACTION_EXTRA_ERROR_CODE = "error_code";
    public static final String INITIALIZATION_ACTION_EXTRA_ERROR_TYPE = "error_type";
    public static final String INITIALIZATION_ACTION_EXTRA_SUCCESS = "success";
    public static final String INTENT_INITIALIZATION_ACTION =
            "com.brirara.android.threeds.THREEDS2_SERVICE_INITIALIZED";
    static final String SDK_REFERENCE_NUMBER = "3DS_LOA_SDK_MSIG_020301_01103";
    private static final String TAG = UsdkThreeDS2ServiceImpl.class.getSimpleName();
    private static UsdkThreeDS2ServiceImpl instance;
    private String bridgingVersion;
    private d configParameters;
    private Context context;
    Map directoryServers;
    private String deviceInfo;
    private Exception initError;
    private Locale locale;
    private SdkConfig sdkConfig;
    private InitializationState state = InitializationState.UNINITIALIZED;
    private Map uiCustomizations;
    static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    public static final String USDK_CONFIG_PARAMETER_GROUP = "usdk.config";
    public static final String USDK_THREE_DS_SERVER_TRANS_ID_KEY = "three_ds_server_trans_id";
    public static final String USDK_LOST_STATE_ACTION = "usdk_lost_state_action";

    public enum InitializationState {
        UNINITIALIZED,
        INITIALIZING,
        INITIALIZED
    }

    private void requireDirectoryServerId(String directoryServerId) {
        if (TextUtils.isEmpty(directoryServerId)) {
            throw new InvalidInputException(this.context.getString(R.string.parameter_null_error_msg,
                    "directoryServerID"));
        }
    }

    public static String getBuildInfo() {
        return "6.7.66 (b9823b2)";
    }

    public Context getContext() {
        return this.context;
    }

    public void cleanup(Context context) {
        requireInitialized();
        this.sdkConfig = null;
        this.state = InitializationState.UNINITIALIZED;
        this.initError = null;
        this.context = null;
        this.directoryServers = null;
        this.configParameters = null;
        this.uiCustomizations = null;
        instance = null;
    }

    @Override
    public j createTransaction(String directoryServerId, String messageVersion) {
        requireInitialized();
        requireDirectoryServerId(directoryServerId);
        if (messageVersion == null) {
            messageVersion = MessageVersion.V2_2_0.getValue();
        } else {
            requireSupportedVersion(messageVersion);
        }
        e directoryServer = (e) this.directoryServers.get(directoryServerId);
        if (directoryServer == null) {
            throw new InvalidInputException(this.context.getString(R.string.invalid_parameter_error_msg,
                    "directoryServerId"));
        }
        return new TransactionImpl(directoryServer, this, messageVersion);
    }

    public SdkConfig getSdkConfig() {
        return this.sdkConfig;
    }

    public String getBridgingVersion() {
        return this.bridgingVersion;
    }

    public d getConfigParameters() {
        return this.configParameters;
    }

    public String getDeviceInfo() {
        return this.deviceInfo;
    }

    public Locale getLocale() {
        return this.locale;
    }

    public List<String> getSDKProtocolVersions() {
        return MessageVersion.getSupportedVersions();
    }

    public String getSDKVersion() {
        return "6.7.66";
    }

    public List<Warning> getWarnings() {
        requireInitialized();
        return new ArrayList<>(this.sdkConfig.getWarningMap().values());
    }

    public Map getUiCustomizations() {
        return this.uiCustomizations;
    }

    @Override
    public void initialize(final Context context, d configParameters,
                           String locale, Map<UICustomizationType, UiCustomization> uiCustomizations) {
        startInitialization(context, configParameters, locale, uiCustomizations,
                new InitializationCallback() {
                    @Override
                    public void onSuccess() {
                        UsdkThreeDS2ServiceImpl.this.sendSuccessBroadcast(context);
                    }

                    @Override
                    public void onFailure(SDKRuntimeException exception) {
                        UsdkThreeDS2ServiceImpl.this.sendFailureBroadcast(context, exception);
                    }
                });
    }

    private void requireSupportedVersion(String messageVersion) {
        if (!MessageVersion.isSupported(messageVersion)) {
            throw new InvalidInputException(this.context.getString(R.string.invalid_parameter_error_msg,
                    "messageVersion"));
        }
    }

    private void requireInitialized() {
        if (InitializationState.INITIALIZED != this.state) {
            throw new SDKNotInitializedException(this.context.getString(R.string.not_initialized_error_msg),
                    null);
        }
    }

    public void registerDirectoryServers(d configParameters) {
        this.directoryServers = new HashMap();
        e visa = new e("A000000003",
                "747da056-476c-4296-a7c4-7e853e235ef0", "{\"kty\":\"RSA\",\"e\":\"AQAB\",\"kid\":\"747da056-476c-4296" +
                "-a7c4-7e853e235ef0\",\"n\":\"kgASyOWgJ3_AsqZ_7ChExPlN3t2K7mM1JKjaRDB9LDzKQgFtVd98YpJZuUdEt2" +
                "RThM85Zi9trUco12gev1iVGuumo0c9g4mPPu8eQnDCTVZcKkujhk5Zr1xjsT1yFc-ocQrAG-5iku3J6RqZI1Q_znuLvGZnlK3D1inXh" +
                "_nuQX3lqdiHpYfPaVOLaSfOD5T05S42d0y2tjrrRS7DARMXK-IqVpxHG6ZM7wDwUQAQVWW5FkwPYlTPb-TFyCRs1w7EFSRDoMZv5Mk" +
                "F3jtybTcrWDmkOrEIvs_YBd9qZT94bK1ENoydxwp2Zjsqx5fLUFsYQCDGf1h6IKbxBrn4teHsgQ\"}",
                "-----BEGIN CERTIFICATE-----\n" +
                        "MIIG4TCCBMmgAwIBAgIPUT6WAAAA5aNthPTd5IBlMA0GCSqGSIb3DQEBCwUAMG8x\n" +
                        "CzAJBgNVBAYTAlVTMQ0wCwYDVQQKDARWSVNBMS8wLQYDVQQLDCZWaXNhIEludGVy\n" +
                        "bmF0aW9uYWwgU2VydmljZSBBc3NvY2lhdGlvbjEgMB4GA1UEAwwXVmlzYSBQdWJs\n" +
                        "aWMgUlNBIFJvb3QgQ0EwHhcNMjEwNjAzMDAwMDAwWhcNNDEwMzExMDAwMDAwWjB2\n" +
                        "MQswCQYDVQQGEwJVUzENMAsGA1UECgwEVklTQTEvMC0GA1UECwwmVmlzYSBJbnRl\n" +
                        "cm5hdGlvbmFsIFNlcnZpY2UgQXNzb2NpYXRpb24xJzAlBgNVBAMMHlZpc2EgZUNv\n" +
                        "bW1lcmNlIElzc3VpbmcgQ0EgLSBHMjCCAiIwDQYJKoZIhvcNAQEBBQADggIPADCC\n" +
                        "AgoCggIBAI9EkpA/PCs8Rbz8/WTlVKxXvj9Y5BIX6nVHV21IEUafNYAvCqL1o9ht\n" +
                        "rdrmUjZn6ci5Y1g9fGHekTfibDouChkkxyiVs2lz8JoEGuJfuDJ/UjUJRRfs5LlH\n" +
                        "CvWibhMiX/AtdFYzbVPQOtWpyPmf/fZURwa9tLtlAEHr6erAUqLWjm77pyofQWcy\n" +
                        "HT9+Ug8EBsFS3RRAW6ILNiKXCV9ZSHNLLWFmkgbvfyvBE7VmAJavYF2cFIOCtBrX\n" +
                        "DZsV/cxFzObC/EMCyZp9Ooa0iYSFxLaytSx8pwmI0shleFRHKoc76eVcooT7Ym13\n" +
                        "hrh388Gng3C4ZR4UIuaoNlhSLfUnoFlNRDIPwky5KC62uuPBh6aHlKmMOsp0+zTf\n" +
                        "q8u1sjMyzuFyJnk/D12kkLPjTpABSv1zeVjlKxzvlrVNlePgY4lSPvtIbLcBn2YH\n" +
                        "ElTe4YoZK12H8RGlhuFDzNm4IWDfqIFiPD7KYFWKp069A6EGA8L93mSoPIs9SCIw\n" +
                        "i2q3shQBOMjeLKhLAB1NgRI1vcL8/deuppey7siKh+15OA0T4vtcLIwtu3SFyMvD\n" +
                        "zMciQV1YbGZmyIWAZwGlqtH0hkkQyeWCrCviIcVZ3MX6dv+oRE1YhI9lXZIbpkhf\n" +
                        "+INbAW7VgEzKAwTruAeme7TLB1UvoYJV3mUCQ0KQaAei/RYeE9tFAgMBAAGjggFx\n" +
                        "MIIBbTAfBgNVHSMEGDAWgBRLTaYO+6AR6K0L4vDzCgAvrIsW+zAdBgNVHQ4EFgQU\n" +
                        "vSdjKKSuVLfII7fBNUIX6cZ4X4UwEgYDVR0TAQH/BAgwBgEB/wIBADAOBgNVHQ8B\n" +
                        "Af8EBAMCAQYwWwYDVR0gBFQwUjAyBggrBgEFBQcCATAmMCQGCCsGAQUFBwIBFhho\n" +
                        "dHRwczovL3d3dy52aXNhLmNvbS9wa2kwCAYGZ4EMAQICMAgGBmeBAwEBATAIBgZn\n" +
                        "gQMBAQIwHQYDVR0lBBYwFAYIKwYBBQUHAwEGCCsGAQUFBwMCMD8GA1UdHwQ4MDYw\n" +
                        "NKAyoDCGLmh0dHA6Ly9lbnJvbGwudmlzYWNhLmNvbS9WaXNhUHVibGljUlNBUm9v\n" +
                        "dC5jcmwwSgYIKwYBBQUHAQEEPjA8MDoGCCsGAQUFBzAChi5odHRwOi8vZW5yb2xs\n" +
                        "LnZpc2FjYS5jb20vVmlzYVB1YmxpY1JTQVJvb3QuY3J0MA0GCSqGSIb3DQEBCwUA\n" +
                        "A4ICAQCBWVbChQzmXCjOwq9UmoDL/MRjfCkh1a+F9+Y3FG+mdI3EbP9q0U9dgH2s\n" +
                        "SQM6WFh3N5PeAUZ1jqA8d3L1nyS1o9/blRyM2viEzYLxQyiAHlwzAwvCz4LyH9Or\n" +
                        "NJ9LUXpa4LNl2KkAr8HHC5lRUCX/igAlEXSeQP/hMb7CJXi7rcZjS7EQjogvmBjL\n" +
                        "2qH04GN2kUluOW5dIfGqTxxKNm9xOgaCGy1mRnr1APcPdYO4dMB/fEcQ6ZF0ONMC\n" +
                        "esxN2wzHxSQsCAFuAH4yBVusfPDbx7sSkT9sYmsuP0Kj3MxWXe6vtfkT+PLOf4rm\n" +
                        "F791yqhBbP4TKjPI9Fkqy0V5EDbPAkFNA3lQpIJ4G2sR8dXiaXJowjCW30HzFlBU\n" +
                        "vbUJOB9IQwBpfuMzuvSVZl89eyOE26lvNbR0zmEDO2t6FZGOcF5XwUihYigpcsru\n" +
                        "DulERt7xfXD5DHJPU/zCwr02RsBY1HtvY2DxycvA1bbVvZo4emz2EzQ5VZd7qlb8\n" +
                        "h7Vaq6CJzHlfiK8SMJY8wwFv0cR3hP7rYzlPGNlfU/2EGt4DOu90o5geZ6DHxD1s\n" +
                        "5iEXSEbviLzPvgX0BgfvzFrBBQ6pyy5SglS5kcFQvqjNCF99Fe969ttz+7I2+g6q\n" +
                        "xaOWHz0rNSoAQ/Bw0vCRO67Ep16qvVoyo5k55Mf63yeFxFi3EQ==\n" +
                        "-----END CERTIFICATE-----",
                "Visa", R.drawable.ic_logo_visa);
        this.directoryServers.put(visa.a, visa);

        e americanExpress = new e("A000000025",
                "65e56482-h634-2512-6cg3-kn75c9b6e79h",
                "{\"kty\":\"RSA\",\"e\":\"AQAB\",\"kid\":\"65e56482-h634-2512-6cg3-kn75c9b6e79h\",\"n\":" +
                        "\"uZICvhGOQFZWBH5oJ0lj5wYVEm4cJholt-y18WrRKx-G0K0qTiKDHT5zt2YOZiq3elR8xugs6TKLn05LhuAIAhxa-Q2km7niJUYzNDHvdr9JhxpjyppGN2c3BebTWtn6BBhIab23filb8I88fGT0LJ_mKwBtBQp1THNlTaK-42FoLj5Adpz78EiZ_jlSAD5VSEMd_gnN98E-ou2u5rA-rS7u-465aGWu5A_mEZAbgxItBg4Rgto2fRe_4kHnMynXSRJ5Bn9DAZ1mL814xi7Fy091qtUotIJYTtGJYTr9dChnlxrlQWP1_K035TDQjPRQqdFomTDYkyqMnunLd7ifBw\"}",
                "-----BEGIN CERTIFICATE-----\n" +
                        "MIIDpjCCAo6gAwIBAgIUKIUEno8uwk6ousVAaZDnEVRYgTAwDQYJKoZIhvcNAQEL\n" +
                        "BQAwazELMAkGA1UEBhMCVVMxITAfBgNVBAoTGEFtZXJpY2FuIEV4cHJlc3MgQ29t\n" +
                        "cGFueTE5MDcGA1UEAxMwQW1lcmljYW4gRXhwcmVzcyBQcml2YXRlIENlcnRpZmlj\n" +
                        "YXRpb24gQXV0aG9yaXR5MB4XDTE0MDgxMTE0NTMwN1oXDTI5MDgxMTE0NTMwN1ow\n" +
                        "azELMAkGA1UEBhMCVVMxITAfBgNVBAoTGEFtZXJpY2FuIEV4cHJlc3MgQ29tcGFu\n" +
                        "eTE5MDcGA1UEAxMwQW1lcmljYW4gRXhwcmVzcyBQcml2YXRlIENlcnRpZmljYXRp\n" +
                        "b24gQXV0aG9yaXR5MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvEEf\n" +
                        "8v/HaYba4PeyMcoHP4yRpRi7GcVVkQlHltb40/KuR1/dzAtvS3gxVO0COetO1zsf\n" +
                        "pAvfyJ8MJl2HA++264XqUZ8y/OUjyup0Wu9BPKgeRn2D7AOFa3ybY4tXvJjUom40\n" +
                        "A4G/VZWpKHKzn+ltLs2POYyN9MDPPHb8GJnVtNBKecUdJH4RR9vunVRyxqqjYnPX\n" +
                        "/WfYdrEIkV8bZb5D0tnFXJYXAqnSlYmY2SJs2rVWfvpsIfwvAQvfa0zYTs32FsjA\n" +
                        "mySN7GNSWyTAoSBfGxiXcR29Dm0jgveAvwiK46z/tNVD/uLARf4P3JcgkDcCIBQ/\n" +
                        "WAfAdqlhqF/AY4bjiwIDAQABo0IwQDAPBgNVHRMBAf8EBTADAQH/MA4GA1UdDwEB\n" +
                        "/wQEAwIBxjAdBgNVHQ4EFgQUpeoTDAJApCDbS1ox5CT6mqtJ+2owDQYJKoZIhvcN\n" +
                        "AQELBQADggEBAE1GH7WI23sLPHAPW/Ye9TIsg1zEyOzogVdWWD5z45kPzzNzJv/7\n" +
                        "IDfYpIfwwf1K7dKTvkTr91bEear+vsgAXabKDppaXjOqxQIV4q9whoZzy0xcu3wA\n" +
                        "D80slzlAMyUqmKqI5JRHkq900nYw5VF27m2gevefQRoo24BtSC5uBgKq5NS9+vnY\n" +
                        "kT/USgt0/bhc0zW9ytckI/E5oO0cu3l2yDJBHmsbg7OLpKTnVacBSiR25gk3fzCo\n" +
                        "ucdkKEMnocZ8YTKU623oEs440NYYmGhRh6S0RBqREHELPzoKpxZa20FLRpbWdTCp\n" +
                        "iSuhpMJJkPctEBxB6Osop+M+ZwSlGrl+o14=\n" +
                        "-----END CERTIFICATE-----",
                "American Express", R.drawable.ic_logo_amex);
        americanExpress.d.add(
                "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "");
        this.directoryServers.put(americanExpress.a, americanExpress);

        String mastercardCertificate = "\"-----BEGIN CERTIFICATE-----\n" +
                "MIIFxzCCA6+gAwIBAgIQFsjyIuqhw80wNMjXU47lfjANBgkqhkiG9w0BAQsFADB8\n" +
                "MQswCQYDVQQGEwJVUzETMBEGA1UEChMKTWFzdGVyQ2FyZDEoMCYGA1UECxMfTWFz\n" +
                "dGVyQ2FyZCBJZGVudGl0eSBDaGVjayBHZW4gMzEuMCwGA1UEAxMlUFJEIE1hc3Rl\n" +
                "ckNhcmQgSWRlbnRpdHkgQ2hlY2sgUm9vdCBDQTAeFw0xNjA3MTQwNzI0MDBaFw0z\n" +
                "MDA3MTUwODEwMDBaMHwxCzAJBgNVBAYTAlVTMRMwEQYDVQQKEwpNYXN0ZXJDYXJk\n" +
                "MSgwJgYDVQQLEx9NYXN0ZXJDYXJkIElkZW50aXR5IENoZWNrIEdlbiAzMS4wLAYD\n" +
                "VQQDEyVQUkQgTWFzdGVyQ2FyZCBJZGVudGl0eSBDaGVjayBSb290IENBMIICIjAN\n" +
                "BgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAxZF3nCEiT8XFFaq+3BPT0cMDlWE7\n" +
                "6IBsdx27w3hLxwVLog42UTasIgzmysTKpBc17HEZyNAqk9GrCHo0Oyk4JZuXHoW8\n" +
                "0goZaR2sMnn49ytt7aGsE1PsfVup8gqAorfm3IFab2/CniJJNXaWPgn94+U/nsoa\n" +
                "qTQ6j+6JBoIwnFklhbXHfKrqlkUZJCYaWbZRiQ7nkANYYM2Td3N87FmRanmDXj5B\n" +
                "G6lc9o1clTC7UvRQmNIL9OdDDZ8qlqY2Fi0eztBnuo2DUS5tGdVy8SgqPM3E12ft\n" +
                "k4EdlKyrWmBqFcYwGx4AcSJ88O3rQmRBMxtk0r5vhgr6hDCGq7FHK/hQFP9LhUO9\n" +
                "1qxWEtMn76Sa7DPCLas+tfNRVwG12FBuEZFhdS/qKMdIYUE5Q6uwGTEvTzg2kmgJ\n" +
                "T3sNa6dbhlYnYn9iIjTh0dPGgiXap1Bhi8B9aaPFcHEHSqW8nZUINcrwf5AUi+7D\n" +
                "+q/AG5ItiBtQTCaaFm74gv51yutzwgKnH9Q+x3mtuK/uwlLCslj9DeXgOzMWFxFg\n" +
                "uuwLGX39ktDnetxNw3PLabjHkDlGDIfx0MCQakM74sTcuW8ICiHvNA7fxXCnbtjs\n" +
                "y7at/yXYwAd+IDS51MA/g3OYVN4M+0pG843Re6Z53oODp0Ymugx0FNO1NxT3HO1h\n" +
                "d7dXyjAV/tN/GGcCAwEAAaNFMEMwDgYDVR0PAQH/BAQDAgGGMBIGA1UdEwEB/wQI\n" +
                "MAYBAf8CAQEwHQYDVR0OBBYEFNSlUaqS2hGLFMT/EXrhHeEx+UqxMA0GCSqGSIb3\n" +
                "DQEBCwUAA4ICAQBLqIYorrtVz56F6WOoLX9CcRjSFim7gO873a3p7+62I6joXMsM\n" +
                "r0nd9nRPcEwduEloZXwFgErVUQWaUZWNpue0mGvU7BUAgV9Tu0J0yA+9srizVoMv\n" +
                "x+o4zTJ3Vu5p5aTf1aYoH1xYVo5ooFgl/hI/EXD2lo/xOUfPKXBY7twfiqOziQmT\n" +
                "GBuqPRq8h3dQRlXYxX/rzGf80SecIT6wo9KavDkjOmJWGzzHsn6Ryo6MEClMaPn0\n" +
                "te87ukNN740AdPhTvNeZdWlwyqWAJpsv24caEckjSpgpoIZOjc7PAcEVQOWFSxUe\n" +
                "sMk4Jz5bVZa/ABjzcp+rsq1QLSJ5quqHwWFTewChwpw5gpw+E5SpKY6FIHPlTdl+\n" +
                "qHThvN8lsKNAQg0qTdEbIFZCUQC0Cl3Ti3q/cXv8tguLJNWvdGzB600Y32QHclMp\n" +
                "eyabT4/QeOesqpx6Da70J2KvLT1j6Ch2BsKSzeVLahrjnoPrdgiIYYBOgeA3T8SE\n" +
                "1pgagt56R7nIkRQbtesoRKi+NfC7pPb/G1VUsj/cREAHH1i1UKa0aCsIiANfEdQN\n" +
                "5Ok6wtFJJhp3apAvnVkrZDfOG5we9bYzvGoI7SUnleURBJ+N3ihjARfL4hDeeRHh\n" +
                "YyLkM3kEyEkrJBL5r0GDjicxM+aFcR2fCBAkv3grT5kz4kLcvsmHX+9DBw==\n" +
                "-----END CERTIFICATE-----";
        e mastercard = new e("A000000004",
                "0ae6cd8bbe321d0f97a54e6eac81ccd823a8bb7f",
                "{\"kty\":\"RSA\",\"e\":\"AQAB\",\"kid\":\"0ae6cd8bbe321d0f97a54e6eac81ccd823a8bb7f\",\"n\":\"zP" +
                        "Hsyej_O8HO7RglFq6PpFRq9WQ5uG8GcnPkdv0tiZRHE0NGBayj9T_2nGn4gqb_cmQ_4qs_6oT6drr7gfjh_Pfj" +
                        "how1GlMbbVW7GTbfZ42UuIWh7vyAG_Ep7TC1Dd_-dIwSqmK2kntoqUIbcSJoYw70kPrJ4I0JlE7DPc" +
                        "v3rXvKzDpXZ3fbBWONq6TxV4MvLhChIQRYXC_gMXLVZ2sBIL_rNc2oEfoHRotaEoQKDlBQ28FApxUtt" +
                        "hHzMZI-Il1PhtSiMlEJwXA0pGp9GTiGKiGMEEDDFdFdOd_zMmDUr7bo_-yu_CVpVsI0AIHeEyNuSt9L6Eszu" +
                        "2MzNOSuqdsg-w\"}",
                mastercardCertificate,
                "Mastercard", R.drawable.ic_logo_mastercard);
        this.directoryServers.put(mastercard.a, mastercard);

        e discover = new e("A000000152",
                null,
                "{\"kty\":\"RSA\",\"e\":\"AQAB\",\"n\":\"rmGJq5hk39NQB185obcME9eh" +
                        "8vsCe6r_cJIoyteJOWSW5WOy9iXXO9P4xJYERGwgOwJEj6y11CCVaZ3xouM_gMYThPq3oE61aqbSsvfAa" +
                        "hlo9cvUM4XOztY7-Df75cIUCf5VuL3Gzvck54uV-wjafP9KKcxZ3CHFqx8HWqrEEyY0Dt0DbC3Fm8l3QciIKu" +
                        "hni0LglFc1sG6jPoHcpsFC_QISIYxz8YB0-PTfAiXq79FS-5EmS16CHw9wp_uMhZ2hOhFGhrpluE3qojC-" +
                        "rRIWHBP0soLxhyeGQxIUP9l3OfaLP-rTygJ_PF_dghzdhYbPApSAi96BRKwU9YqzhA7jCQ\"}",
                "\"-----BEGIN CERTIFICATE-----\n" +
                        "MIIEoTCCA4mgAwIBAgICAI0wDQYJKoZIhvcNAQEFBQAwgZwxCzAJBgNVBAYTAlVT\n" +
                        "MREwDwYDVQQIEwhJbGxpbm9pczETMBEGA1UEBxMKUml2ZXJ3b29kczEkMCIGA1UE\n" +
                        "ChMbRGlzY292ZXIgRmluYW5jaWFsIFNlcnZpY2VzMRkwFwYDVQQLExBQYXltZW50\n" +
                        "IFNlcnZpY2VzMSQwIgYDVQQDExtleHRlbnRlZHJvb3QucHJvdGVjdGJ1eS5jb20w\n" +
                        "HhcNMTQwMzE5MDAwMDAwWhcNMzQxMjMxMDAwMDAwWjCBnDELMAkGA1UEBhMCVVMx\n" +
                        "ETAPBgNVBAgTCElsbGlub2lzMRMwEQYDVQQHEwpSaXZlcndvb2RzMSQwIgYDVQQK\n" +
                        "ExtEaXNjb3ZlciBGaW5hbmNpYWwgU2VydmljZXMxGTAXBgNVBAsTEFBheW1lbnQg\n" +
                        "U2VydmljZXMxJDAiBgNVBAMTG2V4dGVudGVkcm9vdC5wcm90ZWN0YnV5LmNvbTCC\n" +
                        "ASAwDQYJKoZIhvcNAQEBBQADggENADCCAQgCggEBALNsyG9oPkqHwiJ0MeXTkeHO\n" +
                        "+HB7Nktvac0tjRY3ieiloPI90mVaS2etV2yLJw3R7qHq5HjNK5Zr+eg63T6zZwh/\n" +
                        "EIxivpR2qwOVv/+ckTuycKfHGgsteKkC/NQEaIXly4voQUhRdkr3bemBBQR9G2Pa\n" +
                        "+zxuPE5PgC5jnBqabE07exgBemRQpaSlwDCoEZ7w6zcS64HnvA6VqLyPt/spbvHS\n" +
                        "6kVjjEjDUFoRRq8teFaKoAzkQYp3DyIRmj70UW8EPVsHK1psKIqoblKDsfwZ4xR8\n" +
                        "E6bMsE/tW7LrnGWFrRxzUzZz3y0BaZbGb/lzdbcxu/ZczQx+176HO4t3f6ZMJiEC\n" +
                        "AQOjgewwgekwIgYDVR0jAQEABBgwFoAUzRpCPovmFP5lf7UtRZ3jArTB/wcwIAYD\n" +
                        "VR0OAQEABBYEFM0aQj6L5hT+ZX+1LUWd4wK0wf8HMBIGA1UdEwEB/wQIMAYBAf8C\n" +
                        "AQEwDwYDVR0PAQH/BAUDAwCGADAqBgNVHSUBAQAEIDAeBggrBgEFBQcDAQYIKwYB\n" +
                        "BQUHAwIGCCsGAQUFBwMJMFAGA1UdHwEBAARGMEQwQqJAhj5odHRwOi8vd3d3LmRp\n" +
                        "c2NvdmVyZmluYW5jaWFsY2VydC5jb20vY3Jscy9SZXZvY2F0aW9uTGlzdF8xLmNy\n" +
                        "bDANBgkqhkiG9w0BAQUFAAOCAQEAWEQpwrxMRthv6LbAeLL5jE5C7li1P9KxNTWS\n" +
                        "5NY+JlC1PmEIsqdWOdweXTyfIQ7rWuKJjEy1EZY7t/WKJYEk/mLS4Gr0RdP2wkus\n" +
                        "tKWaoFjWKp0xcRotKoB8ybGY53KwqDpsTZHZBKNTcpPLdcqX+XWSEHNqkyNizKcF\n" +
                        "xH/wJodPhQLzHnPAOBIl34IaOx8r98/bAoTC/XQ87tnh8PK+ZgHyr9igvhuL/L3v\n" +
                        "EJT4iUu5AwGTFDtFRls03Le1BK2aVwf1e+tWatlbQhqxBuj9w8k0BoR/+eM9vdPI\n" +
                        "I7PvKE8UlqzD4CulHpFaKnltBPkZllf9TDI+Nmwx4JQ2kKBpOg==\n" +
                        "-----END CERTIFICATE-----\n\"",
                "Discover", R.drawable.ic_logo_discover);
        discover.d.add(
                "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "");
        this.directoryServers.put(discover.a, discover);

        e jcb = new e("A000000065", null,
                "{\"kty\":\"RSA\",\"n\":\"y5PAzMFBQZCGEoFQD0hwTBctkVwmUH85avvF9FCs0aG0R9_ZgbZSQmChRGvklg_" +
                        "cJ-9FGFapWcjnnNDB2Y5hbEKorjxNvbqQIbsMLUw9ICeMY1pJbUuwOjpxgl8TxGcCKijdQZrqDxCIGgUl0rL4h1VAyrdyo" +
                        "eNprr9is7s3sRXf0E1D0VRM3iOwG3_qSk8OCb9iN6rIpZww0G7H8vAyEtoeI4sL_DGq8HMD9BpgX9nbhHDKwhdfJ6l1Rah" +
                        "-nCtvOzdeh7OIiqc1Kjvvh0cqoZ4K7lRhIf5si4inGMTpNc6KnaIHgWBfzZz0QF9xaMv5vXrnitOjT9EiAWmwanjoeQ\"," +
                        "\"e\":\"AQAB\"}",
                "-----BEGIN CERTIFICATE-----\n" +
                        "MIIDVzCCAj+gAwIBAgIBATANBgkqhkiG9w0BAQsFADBNMQswCQYDVQQGEwJKUDEW\n" +
                        "MBQGA1UEChMNSkNCIENvLiwgTHRkLjEmMCQGA1UEAxMdSkNCIERTIFJvb3QgQ0Eg\n" +
                        "RU1WIDMtRCBTZWN1cmUwHhcNMTgwMTA5MDIzOTMzWhcNMzYwMTA5MDIzOTMzWjBN\n" +
                        "MQswCQYDVQQGEwJKUDEWMBQGA1UEChMNSkNCIENvLiwgTHRkLjEmMCQGA1UEAxMd\n" +
                        "SkNCIERTIFJvb3QgQ0EgRU1WIDMtRCBTZWN1cmUwggEiMA0GCSqGSIb3DQEBAQUA\n" +
                        "A4IBDwAwggEKAoIBAQCmSll0tye7bZoLVu+fEMczcGKHmEVv6hFcDSjjiyl+O2yH\n" +
                        "l+uwtJQ3liRLb/c88a12OOtvitC8jPb2mRJu4F2RBjh+/k+DRuHO/FNRHp44aCF3\n" +
                        "L4gDKU456rHKr3Ue3WJnGum9Xb/X5POp5hNf0/KZIojtSbgmFLkzEaL+gFxuNPlC\n" +
                        "WSHa0P4wmZP97IAHh6qfGt15Al11qarpqwCjLSKsv9IxTCC80n6da5AWgb59k6pP\n" +
                        "dLRmVCWiz+zXziWSzQN6DHLGJpPWVN+Wk33Z05dS6AZa7VifMg31lCdFCt9FuPFx\n" +
                        "AJ++nWydNOQp/Pw31U47IOsrg97Ung6mytMWzjWRAgMBAAGjQjBAMA8GA1UdEwEB\n" +
                        "/wQFMAMBAf8wDgYDVR0PAQH/BAQDAgHGMB0GA1UdDgQWBBTu+hXcLdA0GBsvzGca\n" +
                        "RnEKVakh3jANBgkqhkiG9w0BAQsFAAOCAQEAcUt8ELxW/wQwxDTKZFYF5slFrcjb\n" +
                        "WIeqpcb9rolrqsCmiFsT6IjdsvV+GA4c9WRCoqeFVE+BPiQytc4zuyxBKS8sipMn\n" +
                        "FyB23YkOTViP5WRv3QDCDcfYalPRJpt8TSrqS2Bw4khtVOc4qRlA5PgRtvKgRVKo\n" +
                        "zBAbzPOAHCZB+IcuRL4c5ioI/rp6bJTXupdevgVHoNdGpkSNcW7iaXq1r31dBop1\n" +
                        "8efVyY1jeQn+sYjSXBVNKKQCyfEXo5JXQTaWDVCPtX5p2M5tnQA5szv8gWkzpkqN\n" +
                        "O+1PGSIyLBJnl29N3wCTyIuRrVe6IHdRtb0ongrGA+tAUeU5sZXRR43gag==\n" +
                        "-----END CERTIFICATE-----",
                "JCB", R.drawable.ic_logo_jcb);
        this.directoryServers.put(jcb.a, jcb);

        e cb = new e("A000000042", null,
                "{\"kty\":\"RSA\",\"e\":\"AQAB\",\"n\":\"ukMGu1r2ikD5wvmkzRNbDl_JJAl2XElTysQbS942DWDessV9CulN" +
                        "KhF38ekXN2TAlY3GQkMDk8AnMuASvpJK9PwUU8uIA4hOVJ4W8D9MeXpUxL-_9fiIU8g2FULL1jXDueuOLb6F30gCLL6x" +
                        "2RZGGdm70MTeL5_xcOWTAQeIEscbcqzznq7y_CAfuJvowsQ2XGZoOG36Ug9yfQKg4mRpnNK2_TFCE3JwHgUCR_Ie89j3p" +
                        "LLnfxCkc000JTlQn2iCRb7oxk-UWVBWaXbEslmWpJeQM6RVYW8s-_0PderzzdReGnMEWD1kyuxl3CaGAB4OM_KN4AOiaccF" +
                        "Il3DuqRCnNc2rqrbbIQABFDNoSjVWP1EhMoUjYQKK6cRKtEQk5LzMjPLaEg4CrhHp1G-Yq9CCvokUvKt7KZ5SFRLeS0icxm" +
                        "UweRaaBZ3ZBDYdnnyUbolzcftVJmhbSZUFb0BHjam6JE_9X1DC43rtUyBDBuT_1OUDOZbjZjBGKuYLRy6c2yb\"}",
                "MIIF1zCCA7+gAwIBAgIQWJB/SNEdo8RcPOH6jDM87zANBgkqhkiG9w0BAQsFADBV\n" +
                        "MQswCQYDVQQGEwJGUjEZMBcGA1UEChMQQ2FydGVzIEJhbmNhaXJlczESMBAGA1UE\n" +
                        "CxMJM0RTIENCIENBMRcwFQYDVQQDEw5Sb290IDNEUyBDQiBDQTAeFw0xODA3MTky\n" +
                        "MjAwMDFaFw00ODA3MzEyMTU5MDBaMFUxCzAJBgNVBAYTAkZSMRkwFwYDVQQKExBD\n" +
                        "YXJ0ZXMgQmFuY2FpcmVzMRIwEAYDVQQLEwkzRFMgQ0IgQ0ExFzAVBgNVBAMTDlJv\n" +
                        "b3QgM0RTIENCIENBMIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEA1xwS\n" +
                        "HdcT04r5qk2zMDLmaUsraQYeAI/CEZPJ2KY9G8NdWxW9b5bsALlTXxNjzioC2Xj0\n" +
                        "kOLRLW5z5ZxT0OHeWfhRG5l6tff/K2UhUv/BzIYHYftmq0d70U9TpXrtzhEGhyPk\n" +
                        "lS1Yy7L6L41eAeSWGwPt/+4n4dTqMPcOHkw8f1M703P/5CZgdADGFkqmNoIiLJsN\n" +
                        "j5Y4mOGXzUGLmoAlBU+7BLNTVeNCTxL1Ujar8HzuW7iQ5yhK2IAWsIm+6wJWe76M\n" +
                        "pU0eKtZ6zGVjZIEE6CXAsfzWIVW1E1u9TfAPIezym/Ii4lIu0bPDnfM/+XeQACS6\n" +
                        "OX5M4P/sSVhBJzexUF9FAj4Q44NxAenxwdWxZL3ZT3+Nc/MSXblTdNAc8xcY+9on\n" +
                        "23s3eHced7W+nwSY/vnSOjsilkGpEtHS2yLDxMfbMSoCIhzSKcVPMxAw0MhVW8Ad\n" +
                        "2vggEn2VMM+HqTMmEHjzxZJvorYSuKkm/5aPpHLlLk4kapc13Wxfsh0dYnb7BCm5\n" +
                        "wy2T/SdE9kTk8MOQuIjchNJvPG4S3jLyDcfBAbMfsdcnRCRjXQtHwHGuHL3xj3Rl\n" +
                        "g5Q4uWg1t4tBAqfzHkxanQvI3NhbTGleW6I9los17zSWzyUVLbs7DDDT93Gnc5hR\n" +
                        "87bFRMxfrnFdwu9vxRyh3D2fxb5LHCvCZykgPaUCAwEAAaOBojCBnzAPBgNVHRMB\n" +
                        "Af8EBTADAQH/MBEGA1UdDgQKBAhLPw8MdE7YujBUBgNVHSAETTBLMEkGCCqBegFP\n" +
                        "BAEBMD0wOwYIKwYBBQUHAgEWL2h0dHBzOi8vM0RTQ0IucGtpLmNhcnRlcy1iYW5j\n" +
                        "YWlyZXMuY29tL3BvbGljaWVzMBMGA1UdIwQMMAqACEs/Dwx0Tti6MA4GA1UdDwEB\n" +
                        "/wQEAwIBBjANBgkqhkiG9w0BAQsFAAOCAgEASVGtiwWDtrFMrl9y6tPMY+gW45xB\n" +
                        "2yND9zJ1t9q0b3AUXT1U8PVF20o+Em32q5mL08o3twNwy+z68U4Zej3b4Mp2dYYJ\n" +
                        "Ac3kJmcCUOnpMuCLXu6pmItC1KpKTdei5bsnkxNdLnyv/Ujha4DfqMSeYCSe0KxG\n" +
                        "u01mEItE9grLScKek6nOONbzxyvJ1bp8pJGB+dkRmAMcOg6S8IsWPBERRXnBMLi0\n" +
                        "h8xtMdkwAPH8D3+IaglG8RMKof8J/7sqx70d9nEY4AKxxdg2XgPAVgiyN3qQrhWe\n" +
                        "yNWtzfJDOkp9aUTDW9oywvS5D9RS/fpcQpJU8s+5ttEqJyYwMag+DzE3/2DQzWHv\n" +
                        "v7d7HagjDHlaorDX6uO7ihPD5g1QN9j3aq1tGHyIaUKLPZuNmmGb1lz9mglCEwDL\n" +
                        "P9GIvY7hb3Kqpl+zWLjsYjA664+pUYsgSxZzboWs/nVTt27O527luFAmQ15qgcs+\n" +
                        "oSwDVwGpne0rcBmzpEVN/1JK+8xc6kXBtDZJnzwKhuGCdFZZhGpKcOHCyNWpTjkg\n" +
                        "XFs8+zBWnlu4Pd7lIIElpjd7LNR+/BWyEQdp2VkphMfaCialjP2SsW4eEFVvH0HU\n" +
                        "bdPaGznWlrvifb9itOMwaTtPhUcOvdDSeTJdVNkwjZ/E1s6aXsw9D66zSdyd7g4W\n" +
                        "0oLaaAmNidmomZo=",
                "Carte Bancaire", R.drawable.ic_logo_cb);
        this.directoryServers.put(cb.a, cb);

        e unionPay = new e("A000000333", null,
                "{\"kty\":\"RSA\",\"e\":\"AQAB\",\"n\":\"xhMYMK7O8Md-n-kRx1h6XJ9t" +
                        "P9X9ih2OUGMRLFz_j50fa0cnnxJdZqlHgJ_tDwsu-l-i-qzlT9mleH1F6xI-PGkMZWhyscAIkBG1lsqPKTGXyl" +
                        "3XrGLBNn2dpTw69N9YSSc6-x38dBk5XWo480l17SikaOR6MWD8VwG4WfUspmsaBeU2wPVX9HQLlF8DwB-AXs" +
                        "0-6XGEz9YFItH0y_FeI9MSxxbRpv-IS_dxHw4JUx9qmMd6KCCDWfkkTJ6BmDr9hCo3rwh2XRTjhwiis7N2" +
                        "B_WjMymjLu7jSN49jcegNzMHiQEQ0zdDhvfHkt8g_m0kAK71LKuHuRauyIEBEGdOIQ\"}",
                "-----BEGIN CERTIFICATE-----\n" +
                        "MIIE2TCCAsGgAwIBAgIQNKxHTPjyFWmPZvSg97mGvDANBgkqhkiG9w0BAQsFADBV\n" +
                        "MQswCQYDVQQGEwJDTjEwMC4GA1UECgwnQ2hpbmEgRmluYW5jaWFsIENlcnRpZmlj\n" +
                        "YXRpb24gQXV0aG9yaXR5MRQwEgYDVQQDDAtDRkNBIEFDUyBDQTAeFw0xNTA5Mjcw\n" +
                        "MjExMjNaFw0zNTA5MjIwMjExMjNaMFgxCzAJBgNVBAYTAkNOMTAwLgYDVQQKDCdD\n" +
                        "aGluYSBGaW5hbmNpYWwgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkxFzAVBgNVBAMM\n" +
                        "DkNGQ0EgQUNTIE9DQTMxMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA\n" +
                        "7mY3rHQfCJCRB0HVK9taITB8ZEGtOVElUH4ou3kB0dOWbACf5pCI9MSMndqOZAlj\n" +
                        "/djcAfwJ8gtW0j8STzsIDe+uoFnyxXEIwu0wb5JoumYSdFVWssa6Fu8UnoUFLBXR\n" +
                        "y7lbYmxcQlBVAoXjoVZuVldNJz/pV7pvDtFDCmnCyzo1OmH09yrsSz4lSQrNAJOL\n" +
                        "yGD0OmGI/lJX36grEYKteey8mspVcnTFF7/rDXeVXCNvTy774iW70ByalW2xfR3e\n" +
                        "Tr7XkXLTU9GE3JsbHxo5kf+jsfuPJM0qZFAEWHstFMDcSdGBy1VCyLWnH8xRPCmd\n" +
                        "M4EuyTfB3U30BI/ts46t1wIDAQABo4GhMIGeMB8GA1UdIwQYMBaAFBHheNM4IPrt\n" +
                        "69YjljCofbmZ21/3MA8GA1UdEwEB/wQFMAMBAf8wOwYDVR0fBDQwMjAwoC6gLIYq\n" +
                        "aHR0cDovL2NybC5jZmNhLmNvbS5jbi9hY3NyY2EvUlNBL2NybDEuY3JsMA4GA1Ud\n" +
                        "DwEB/wQEAwIBBjAdBgNVHQ4EFgQU4rQJy81hoXNKeX/xioML3bR+jB0wDQYJKoZI\n" +
                        "hvcNAQELBQADggIBAD+MkwGqVdv4x49yWoZ/CuIIGMRmhs3zvCG9XezkiFQDBw2u\n" +
                        "/bVvkJB2nAg2ECYFbUUU+lDNK6xuooRD0fKDuRT37aH2Ydvwy8B1aus2VJA+FKAt\n" +
                        "yrgX/T103LC3K0CJW7z72op8P5H0lyob8QQfRXuhYvz8K3DENwej4LO9H6lAfZUK\n" +
                        "/QMqeB3fnz+YZCc84quRtY/lbNdlz9Qh5Lf73zq/oWOUIXAzYktmx/cS3KeL9t+c\n" +
                        "Q3EW/qiHaxouNo0ioS6bRby17OW4h+5M0v/WnVddl17EbFySVh0ffcjQfuznjYVr\n" +
                        "wwR1JARC5QSs6cmxF4fHByZftTGqjIiN5ZlD0xHVTx2y1WHGmInUDa562sSMIVCc\n" +
                        "UWminQb4kBLCHBLm4j7mVrNG0GukjMkdmhh+K5YjZkAfET07tgtr13u2/Dgi0BQw\n" +
                        "h5VDZom2CVbzodXSfcQbsFRJEKrmeaAzmuksc6nHCbdxvcgeFLKfo3L5gFjttbLn\n" +
                        "dJswtPmjQCTMheQBSbHN8TpeN+Fpzuf9Y9oV+vOwfnCmhejakoNOuOt1Pl66phTg\n" +
                        "X/EgW+c/iNiIRcNlEY7ujJUEiXeP1W3VQLcvI24mSQB/n4C3NJhik84AHaz4WIPQ\n" +
                        "WZJktegihU6LSsnpop7scR519fmNysRprjdmnmBSrXc5s2E6HF6FdpPVErcE\n" +
                        "-----END CERTIFICATE-----",
                "UnionPay", R.drawable.ic_logo_unionpay);
        this.directoryServers.put(unionPay.a, unionPay);

        e jaywan = new e("A000000912", null,
                "{\"kty\":\"RSA\",\"e\":\"AQAB\",\"n\":\"poV6rcmXyLBC_M6-EjmF-ySEvEg_54_YBpiTO4Kwf7m2FxhU8okz1SHFBaKyyB3p" +
                        "yhxEKZcaz0Xx8qqkPkYh6LTFZuZd6nX2DtDs7owTJvsj1MkpeQ59pYo85daRgnOG8LUfVKYEVv4MeLzEtN0aXX" +
                        "dvx654-khKMNuJof3yRh6Ht5ZP7luo9yLI4LUpaKCuzvsQkpPZctWNX0h2iPuUMw241xPxyZYj5IiedgGe2jNB" +
                        "pNI8qVrrWL3rIKkPXKXEQ7Fm5EpiO_uoY2vQ97_mqKyJXFLheFXDbSlIf3ii9NDOi0hUgXTZN11_FkoX1vkI-JS9" +
                        "PeJQfr7guImsgEfc5XOAwj7_-z4wAUyCKtDOfMZviU2DQ386PGtdNKAua9LqiHcRcZqRggvnBhMwRYZe387rkifZ" +
                        "gzvkexFwHkCE2JteImTN8oI1IhRYFaxc82ghUkMe_IQH__cv1j_2aZ8eTCFjtzcEmZ1UJO9BYzN-O_Yh0xl3ht2F" +
                        "kvyJhJc7F9y-t11-en8QHLu6P-uaoVHOQq6WzQiZWGKW5se4-4xnH07WubwfGit9gmGjYDJD19GvWavS-uoSYJ8Q" +
                        "6zWTQcjudJwYeQD0K8PIMK0t2DwxMNcNKFWFiCnjJTBxwvG341sQ65w9qNoOY2_Be2VNpolWfGqZpTPOR7gnJ-LG" +
                        "ydyN2Qc\"}",
                "-----BEGIN CERTIFICATE-----\n" +
                        "MIIEHjCCAwigAwIBAgIBHjALBgkqhkiG9w0BAQswgYsxHDAaBgNVBAMME0pheXdh\n" +
                        "bl8yNTZfVUFUX1Jvb3QxGTAXBgNVBAsMEElULUNlcnRpZmljYXRpb24xGzAZBgNV\n" +
                        "BAoMEkFsIEV0aWhhZCBQYXltZW50czESMBAGA1UECAwJQWJ1IERoYWJpMQswCQYD\n" +
                        "VQQGEwJBRTESMBAGA1UEBwwJQWJ1IERoYWJpMB4XDTI0MTIxNjIwMDAwMFoXDTM0\n" +
                        "MTIzMDIwMDAwMFowgYsxHDAaBgNVBAMME0pheXdhbl8yNTZfVUFUX1Jvb3QxGTAX\n" +
                        "BgNVBAsMEElULUNlcnRpZmljYXRpb24xGzAZBgNVBAoMEkFsIEV0aWhhZCBQYXlt\n" +
                        "ZW50czESMBAGA1UECAwJQWJ1IERoYWJpMQswCQYDVQQGEwJBRTESMBAGA1UEBwwJ\n" +
                        "QWJ1IERoYWJpMIIBIDANBgkqhkiG9w0BAQEFAAOCAQ0AMIIBCAKCAQEA0o6EpaRx\n" +
                        "nkB232K7dUsS6iDJMjOZj+5uYbc2RbQFN2aAZDJsxboWU5hp1cQatfATb5GtSvjg\n" +
                        "cI71hGCKpv4J1uJ8NPCpXRhsft0uXsuyt+woprz4q3pUaIC83UuMdttFCMAE37mP\n" +
                        "qMgCpR4bSWPI2dacIh5KNA6Qgqj5JuzuoGp2RFRSp0hFnDvEFeGcW5ZKW0MF7AIs\n" +
                        "hw4v8lwGmrbOgQo6udQDnkhuvygowvNLJ2Z1ZS2PpnSS9V/UIpYkskAR79+VmQOF\n" +
                        "JMD1bU1QthrGIkbr35tOSKwsWRU6M6sENk5SvOOWnVFQYA2cNSnERkNTWCfYA+5y\n" +
                        "it+O8awkAVSifwIBA6OBkDCBjTAdBgNVHQ4EFgQUAb7tq8AL2tkSLRGjiYrge2sY\n" +
                        "zJwwHwYDVR0jBBgwFoAUAb7tq8AL2tkSLRGjiYrge2sYzJwwEgYDVR0TAQH/BAgw\n" +
                        "BgEB/wIBATAOBgNVHQ8BAf8EBAMCAYYwJwYDVR0lBCAwHgYIKwYBBQUHAwEGCCsG\n" +
                        "AQUFBwMCBggrBgEFBQcDCTALBgkqhkiG9w0BAQsDggEBAHsndCOKhQJK48INcYLT\n" +
                        "18WWe7QQ1sA/fuQYq5OV4pHl2D5galL9vk+f95F+64o0APUPaKno889RKtHE4hhW\n" +
                        "7djiwEdU3zfqPPYgdnN689q89yCnBhPbX0WDx6YxH3BwpHuMm79olFvKMVmFI5Eq\n" +
                        "40OybJnPDOTMeGizFY5DhkOr5aF4wLS++VSGYGiPtvMphNeCiKp7wdHSNKwJ8Rn4\n" +
                        "5Es1C1w7S5xTggqpjMLe4kdQwGqnFYopBDk+bD4guCay1E8BTYaYmpGZ9ps69nMl\n" +
                        "779Ar8jBF4EDYyRHz6KiT9Obj2rsHY2J57BrI19XuG/P09xLg2JO8sf/Eam2T7Rw\n" +
                        "ahs=\n" +
                        "-----END CERTIFICATE-----",
                "Jaywan", R.drawable.ic_logo_jaywan);
        this.directoryServers.put(jaywan.a, jaywan);

        e sandbox = new e("SANDBOX_DS",
                "de7655be-3d6f-4802-9d68-c36a9d23e71c",
                "{\"kty\":\"RSA\",\"e\":\"AQAB\",\"kid\":\"de7655be-3d6f-4802-9d68-c36a9d23e71c\",\"n\":\"4Uko-Z2ES" +
                        "FV5IUXunK08ouSziFz_OfuRR9H4woBdMbAeyAq0-V5o36tCtiNVYgF2Oi1jBgmEIxIMH9y-W_Mn0OoiwzV7eQj4tc0q5RM" +
                        "9RzYEMoRCK-0YU4nFzRlDSFQOIPEkEWihPHujyY32qBDyMsl0ctlq5EN-F77u9wCvoxU9OLM3dlAE42dNrbrHWOnpeWg4" +
                        "1kk63AUowZlA7QE52Tgd_hyaHAy4oQtgp1_-l-SPIAKIoAF-5Ibiss4Y1Wah1RSvDz69UMgHoqc_cvWG9kTPMtkFoIwW8" +
                        "ta2jhGzvhoNf2X1o2excBLKlWT3hIwGfnw8oYRDlINTZIuTGLc0cw\"}",
                "\"-----BEGIN CERTIFICATE-----\n" +
                        "MIID4zCCAsugAwIBAgIBATANBgkqhkiG9w0BAQsFADB7MQswCQYDVQQGEwJVUzEL\n" +
                        "MAkGA1UECBMCVE4xEDAOBgNVBAoTB01TSUdOSUExDDAKBgNVBAsTA1JORDEXMBUG\n" +
                        "A1UEAxMOTVNJR05JQSBSTkQgQ0ExJjAkBgkqhkiG9w0BCQEWF3BhdmxvLmx5c292\n" +
                        "QG1zaWduaWEuY29tMB4XDTE5MTExMzA3MzYwMFoXDTI5MTExMzA3MzYwMFowezEL\n" +
                        "MAkGA1UEBhMCVVMxCzAJBgNVBAgTAlROMRAwDgYDVQQKEwdNU0lHTklBMQwwCgYD\n" +
                        "VQQLEwNSTkQxFzAVBgNVBAMTDk1TSUdOSUEgUk5EIENBMSYwJAYJKoZIhvcNAQkB\n" +
                        "FhdwYXZsby5seXNvdkBtc2lnbmlhLmNvbTCCASIwDQYJKoZIhvcNAQEBBQADggEP\n" +
                        "ADCCAQoCggEBAPSn+PdwUVXYq5IQN+vrcxM3WfR5Xpgb3OpIRkka863duH0j3Uh/\n" +
                        "poaFxnp/j0dGbefYaKaXGZSFX/E3FWaAFGKHV2Lbt4uxYkJx4Fa2gXsBxqdOd4Li\n" +
                        "aqSRSZXPtYMqoMbCOQj4lqtthBNe5BDX6/1HDJELLo8sxnIyfwxgbome3s9e6Rpz\n" +
                        "p+M9XgOtfyuSzPhzY0bWeBrHDzPcKkxQgKZeywlgApCPPfoYEvBDfzGbNns4yA+v\n" +
                        "sqYGDcctplQceUG6EFN68qbmy3CzV8zQMHFkHqIJ/l1V5RlGT9b5QhNVhu4MJo//\n" +
                        "W8LaA6vdyyqPnS7Hbvp6JklkMVxJJhWl0t8CAwEAAaNyMHAwDwYDVR0TAQH/BAUw\n" +
                        "AwEB/zAdBgNVHQ4EFgQU443mM7cesLlNiq01jfVfyJ7Rh1gwCwYDVR0PBAQDAgEG\n" +
                        "MBEGCWCGSAGG+EIBAQQEAwIABzAeBglghkgBhvhCAQ0EERYPeGNhIGNlcnRpZmlj\n" +
                        "YXRlMA0GCSqGSIb3DQEBCwUAA4IBAQBOY7ETJ0MyrQ44MYNbkGI7fIij5oxM0In0\n" +
                        "Z4ZT5NCA1p3fJP/PV8oxONE+7ix1GlCw8RR59L2VQGkg4I2vSj0DHqpuPf3u86Fm\n" +
                        "gZtkhcF41dlWSic1B5oaA610iglITgu/gyZrC+r6RHGIKfyLX+u8YGc6WfI8g/ED\n" +
                        "aVQcnq/PZAEeZtBGiZdYxnIQhIOxV04nFmtOjSyyMt5NXMHFLHRnewSI6tojcFm2\n" +
                        "lm6WMZQXFqGyvkxjmPQXFFBCupAAPIkm0lIIvZqtvLOOqmU7et4Oy5pihyaHjg67\n" +
                        "cdmlv/p990e7YYfzdQSKezWrdwXW4EAGBTyuAZ67a5XCOUi17JZU\n" +
                        "-----END CERTIFICATE-----\"",
                "Sandbox DS", R.drawable.ic_logo_sandbox_ds);
        this.directoryServers.put(sandbox.a, sandbox);

        this.directoryServers.putAll(configParameters.b);

        // Register the root and additional certificates of every known directory server
        CertificateRegistry registry = new CertificateRegistry();
        for (Map.Entry entry : (Set<Map.Entry>) this.directoryServers.entrySet()) {
            String rid =
                    ((e) entry.getValue()).a;
            registry.setRootCertificate(((e) entry.getValue()).c);
            Iterator it = ((e) entry.getValue()).d.iterator();
            while (it.hasNext()) {
                String certificate = (String) it.next();
                registry.addCertificate(certificate);
            }
        }
    }

    private void startInitialization(Context context, d configParameters, String locale,
                                     Map uiCustomizations, InitializationCallback callback) {
        if (context == null) {
            throw new InvalidInputException("No Android Context given!");
        }
        this.context = context;
        Locale parsedLocale = TextUtils.isEmpty(locale) ? Locale.getDefault() :
                LocaleParser.parse(locale);
        if (parsedLocale == null) {
            throw new InvalidInputException(context.getString(R.string.invalid_parameter_error_msg,
                    "locale"));
        }
        applyLocale(parsedLocale);
        if (InitializationState.UNINITIALIZED != this.state) {
            throw new SDKAlreadyInitializedException(context.getString(R.string.already_initialized_error_msg), null);
        }
        this.state = InitializationState.INITIALIZING;
        if (configParameters == null) {
            throw new InvalidInputException(context.getString(R.string.parameter_null_error_msg, "configParameters"));
        }
        this.configParameters = configParameters;
        if (uiCustomizations != null) {
            this.uiCustomizations = new HashMap();
            for (Map.Entry entry : (Set<Map.Entry>) uiCustomizations.entrySet()) {
                this.uiCustomizations.put((UICustomizationType) entry.getKey(),
                        UiCustomizationCloner.copy((UiCustomization) entry.getValue()));
            }
        }
        List excludeList = parseExcludeList(configParameters.a(USDK_CONFIG_PARAMETER_GROUP,
                DEVICE_INFO_EXCLUDE_LIST_PARAMETER_KEY));
        registerDirectoryServers(configParameters);
        resolveBridgingVersion(configParameters);
        this.deviceInfo = new DeviceInfoProvider(context).build();
        collectDeviceInfo(context, excludeList).execute(new DeviceInfoTask.Callback() {
            @Override
            public void onSuccess(List encryptedDeviceInfoResponses) {
                UsdkThreeDS2ServiceImpl.this.sdkConfig =
                        new SdkConfig(context, encryptedDeviceInfoResponses);
                UsdkThreeDS2ServiceImpl.this.state = InitializationState.INITIALIZED;
                callback.onSuccess();
            }

            @Override
            public void onFailure(Exception exception) {
                callback.onFailure(new SDKRuntimeException("SDK initialization error",
                        Error.GENERIC_SDK_ERROR.getCode(), exception));
            }
        });
    }

    private void resolveBridgingVersion(d configParameters) {
        String requestedVersion = configParameters.a(USDK_CONFIG_PARAMETER_GROUP,
                "bridging-message-extension-version");
        if (requestedVersion != null && requestedVersion.equals("1.0")) {
            this.bridgingVersion = "1.0";
        } else {
            this.bridgingVersion = "2.0";
        }
    }

    private List parseExcludeList(String excludeList) {
        List parsed = new ArrayList();
        if (!TextUtils.isEmpty(excludeList)) {
            for (String item : excludeList.split(",")) {
                parsed.add(item.trim());
            }
        }
        return parsed;
    }

    private DeviceInfoTask collectDeviceInfo(Context context, List excludeList) {
        return DeviceInfoTaskFactory.create(context, excludeList);
    }

    private void applyLocale(Locale locale) {
        this.locale = locale;
        Resources resources = this.context.getResources();
        resources.getConfiguration().locale = locale;
        resources.updateConfiguration(resources.getConfiguration(), resources.getDisplayMetrics());
    }

    private void sendSuccessBroadcast(Context context) {
        Intent intent = new Intent(INTENT_INITIALIZATION_ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra("success", true);
        context.sendBroadcast(intent);
    }

    private void sendFailureBroadcast(Context context, Exception exception) {
        Intent intent = new Intent(INTENT_INITIALIZATION_ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra("success", false);
        intent.putExtra("error_code", Error.GENERIC_SDK_ERROR.getCode());
        intent.putExtra("error_type", exception.getMessage());
        context.sendBroadcast(intent);
    }
}
