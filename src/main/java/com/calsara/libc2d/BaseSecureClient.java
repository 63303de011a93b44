/*
 * Builds signed enrollment, registration and request payloads, and a signed Aztec barcode bitmap,
 * using a BKS keystore whose key password is derived from the operator code, app code, user
 * password and uuid. Each signing method first derives that password with derivePassword, finds
 * the file with keystoreFile and the alias with keystorePackageName, then checks for, creates or
 * uses the key through the shared KeystoreSigner. createSolicitudResponse stores the request time
 * in shared preferences, and createAztecBitmap later reads that time to compute a clock delta
 * between device and server, so a request must come before barcode generation. changeKeyPassword
 * re-protects both the main and the alternative key entries under a new derived password.
 */
package com.calsara.libc2d;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;


import j$.util.DesugarTimeZone;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.InvalidParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseSecureClient implements SecureRequestSigner {

    /**
     * Shared signer that performs every keystore lookup, key creation and signature made by this
     * class.
     */
    public final KeystoreSigner keyStoreManager = new KeystoreSigner();
    public final int operatorCode;
    public final int appCode;
    public final String uuid;
    public final Context context;
    /**
     * Set only by the constructor, always to "TRSGO", so derivePassword, keystoreFile and
     * keystorePackageName always take their "TRSGO" branch.
     */
    public final String environment;

    public BaseSecureClient(final Context context,
                            final int operatorCode,
                            final int appCode,
                            final String uuid) {

        // Rejects an operator or app code that is zero or negative, and a uuid that is null or
        // longer than 50 characters, before any field is assigned.
        if (!validateOperatorData(operatorCode, appCode, uuid)) {
            throw new InvalidParameterException(ErrorMessage2.DatosNoValidos.getMessage());
        }

        // The DeviceIdProvider is built with the context and the reference is dropped, so its
        // constructor is the only part that runs.
        new DeviceIdProvider(context);

        this.context = context;
        this.operatorCode = operatorCode;
        this.appCode = appCode;
        this.uuid = uuid;
        this.environment = "TRSGO";
    }

    /**
     * Validates the user and the enrollment id, confirms that an existing key opens with the
     * derived password, then gets the public key and signs the UTC timestamp with the codes and
     * uuid. It returns the user JSON extended with the id, public key, timestamp and signature.
     */
    public JSONObject createEnrollmentResponse(final Long enrollmentId, final Usuario usuario, final String password) throws SecureClientException {
        final StringBuilder sb = new StringBuilder();
        final boolean userValid = validateUserData(usuario, password);
        // Integer.MIN_VALUE counts as an unset id; the comparison widens it to long, so apart from
        // null only -2147483648 fails.
        final boolean enrollmentIdValid = enrollmentId != null && enrollmentId != Integer.MIN_VALUE;

        // Collects the name of every failing check so that one log line lists them all, for
        // example " usuario idEnrolamiento" when both fail.
        if (!userValid) {
            sb.append(" usuario");
        }
        if (!enrollmentIdValid) {
            sb.append(" idEnrolamiento");
        }

        Logger.debug("com.calsara.libc2d.j0", "idEnrolamientoValido : " + enrollmentIdValid);
        if (sb.length() > 0) {
            Logger.error("com.calsara.libc2d.j0", "datos no validos: (" + sb + ")");
        }

        // Both failures throw the same exception, so only the log shows which input was rejected.
        if (!userValid || !enrollmentIdValid) {
            throw new InvalidParameterException("Verifique parámetros de entrada");
        }
        //se verifica que la pass permita obtener la llave
        final char[] passwordChars = derivePassword(password);
        // Unlike registration, enrollment needs the key to exist already and to open with this
        // password; a wrong password throws ClaveIncorrecta before any key or signature is
        // produced.
        boolean keystoreHasKey = keyStoreManager.hasKeyEntry(keystoreFile(), keystorePackageName(), passwordChars);

        if (!keystoreHasKey) {
            throw new SecureClientException(ErrorMessage2.ClaveIncorrecta);
        }
        final char[] passwordForKey = derivePassword(password);

        // The signer reports failure by returning null rather than by throwing, so the null check
        // below is the only guard.
        String publicKeyString = keyStoreManager
                .createKeystoreAndGetPublicKey(keystoreFile(), keystorePackageName(), passwordForKey);
        if (publicKeyString == null) {
            throw new SecureClientException(ErrorMessage2.FalloCreacionLlave);
        }
        // read current time
        final long dateTimeEpoch = System.currentTimeMillis();
        // The pattern gives day, month, four-digit year, hour, minute and second with no
        // separators, 14 digits in all.
        final SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyyHHmmss");

        // UTC makes the timestamp independent of the device time zone, so the receiver can rebuild
        // the same signed text.
        sdf.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
        final String formattedDateTime = sdf.format(new Date(dateTimeEpoch));
        Locale.getDefault();

        // The signed text joins the timestamp, operator code, app code and uuid with no
        // separators; for example operator 12, app 3 and uuid "abc" give the timestamp followed by
        // "123abc", and the receiver must rebuild it in this order.
        final String toSign = formattedDateTime + operatorCode + appCode + uuid;

        String signature = keyStoreManager.signToBase64(keystorePackageName(),
                toSign, passwordForKey, keystoreFile());
        if (signature == null) {
            throw new SecureClientException(
                    ErrorMessage2.FalloCreacionFirma);
        }
        try {
            // No extra data is passed, so the result never has a datosAdicionales key.
            final JSONObject json = buildUserJson(usuario, null);
            json.put("idEnrolamiento", enrollmentId);
            json.put("publicKey", publicKeyString);
            json.put("fechaHoraUTCMovil", formattedDateTime);
            json.put("firma", signature);

            return json;
        } catch (final JSONException e) {
            Logger.error("com.calsara.libc2d.j0", "No fue posible generar respuesta", e);
            throw new SecureClientException(ErrorMessage2.ErrorParaGenerarRespuesta);
        }
    }

    /**
     * Works like enrollment but without the enrollment id and without checking for an existing
     * key. It creates or fetches the key pair for the derived password, signs the same
     * timestamp-and-codes text and returns the user JSON with the key, timestamp and signature.
     */
    public JSONObject createRegistrationResponse(final Usuario usuario, final String clave) throws SecureClientException {
        if (!validateUserData(usuario, clave)) {
            // IllegalArgumentException here; the other methods throw InvalidParameterException,
            // which is a subclass of it, so catching IllegalArgumentException covers both.
            throw new IllegalArgumentException("Verifique parámetros de entrada");
        }

        final char[] passwordForKey = derivePassword(clave);

        String publicKeyString = keyStoreManager
                .createKeystoreAndGetPublicKey(keystoreFile(), keystorePackageName(), passwordForKey);
        if (publicKeyString == null) {
            throw new SecureClientException(ErrorMessage2.FalloCreacionLlave);
        }
        // read current time
        final long dateTimeEpoch = System.currentTimeMillis();

        final SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyyHHmmss");
        sdf.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
        final String formattedDateTime = sdf.format(new Date(dateTimeEpoch));
        Locale.getDefault();

        final String toSign = formattedDateTime + operatorCode + appCode + uuid;

        String signature = keyStoreManager.signToBase64(keystorePackageName(),
                toSign, passwordForKey, keystoreFile());
        if (signature == null) {
            throw new SecureClientException(
                    ErrorMessage2.FalloCreacionFirma);
        }
        try {
            final JSONObject json = buildUserJson(usuario, null);
            json.put("publicKey", publicKeyString);
            json.put("fechaHoraUTCMovil", formattedDateTime);
            json.put("firma", signature);

            return json;
        } catch (final JSONException e) {
            Logger.error("com.calsara.libc2d.j0", "No fue posible generar respuesta", e);
            throw new SecureClientException(ErrorMessage2.ErrorParaGenerarRespuesta);
        }

    }

    /**
     * Joins operator code, app code, password and uuid (plus the environment outside "TRSGO"),
     * Base64-encodes the result and returns its characters; for example operator 12, app 3,
     * password "pw" and uuid "u1" encode "123pwu1". Reopening a key later depends on rebuilding
     * exactly this string.
     */
    public final char[] derivePassword(final String password) {
        final boolean sinAmbiente = "TRSGO".equalsIgnoreCase(environment);
        String salt;
        Locale.getDefault();
        if (sinAmbiente) {
            salt = "" + operatorCode + appCode + password + uuid;
        } else {
            salt = "" + operatorCode + appCode + password + uuid + environment;
        }
        final String originalPassword = Base64Codec.encode(salt);
        // Removing \n and \r drops any line wrapping added by the encoder, so a long input never
        // puts line breaks into the key password.
        return originalPassword.replace("\n", "").replace("\r", "").trim().toCharArray();
    }

    /**
     * The keystore sits in the app's private files directory under mydir; outside "TRSGO" the file
     * name starts with the environment, for example mydir/QA.keystore.bks.
     */
    public final File keystoreFile() {
        if ("TRSGO".equalsIgnoreCase(environment)) {
            Locale.getDefault();
            return new File(
                    context.getFilesDir(),
                    "mydir" + File.separator + "keystore.bks");
        }
        Locale.getDefault();
        return new File(
                context.getFilesDir(),
                ("mydir" + File.separator + environment + ".keystore.bks"));
    }

    /**
     * Modifica la password original al nuevo valor.
     *
     * @param oldPassword clave antigua.
     * @param newPassword clave nueva.
     * @throws SecureClientException cuando hay problemas al interactuar con el keystore.
     */
    public final void changeKeyPassword(final String oldPassword, final String newPassword) throws SecureClientException {
        // Checks the raw passwords only; the derived arrays built from them are never null.
        if (newPassword == null || oldPassword == null) {
            throw new InvalidParameterException("Verifique parámetros de entrada");
        }
        final String alias = keystorePackageName();
        final char[] oldKeyPassword = derivePassword(oldPassword);
        final char[] newKeyPassword = derivePassword(newPassword);
        final File file = keystoreFile();
        try {
            // These throw NullPointerException, which the catch below does not list, so they reach
            // the caller instead of becoming ClaveIncorrecta.
            if (alias == null) {
                throw new NullPointerException("alias no debe ser nulo");
            }
            if (oldKeyPassword == null) {
                throw new NullPointerException("passAntiguo no debe ser nulo");
            }
            if (newKeyPassword == null) {
                throw new NullPointerException("passNuevo no debe ser nulo");
            }
            // The file itself is loaded and saved with the fixed store password; only the key
            // entries use derived passwords.
            final KeyStore keyStore = KeyStore.getInstance("BKS");
            final char[] storePassword;
            try (FileInputStream stream = new FileInputStream(file)) {
                storePassword = KeystoreSigner.STORE_PASSWORD;
                keyStore.load(stream, storePassword);
            }
            // When the alias or its certificate is missing, control falls through to
            // ClaveIncorrecta without writing the file.
            if (keyStore.containsAlias(alias)) {
                final Certificate certificate = keyStore.getCertificate(alias);
                if (certificate != null) {
                    Logger.debug("Keystore", "cambiando clave de alias " + alias);
                    // A wrong old password makes getEntry fail, and the catch turns that failure
                    // into ClaveIncorrecta.
                    final KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias,
                            new KeyStore.PasswordProtection(oldKeyPassword));
                    // The entry is deleted and added again with the new password, because that is
                    // how its protection changes; the chain is rebuilt from the one stored
                    // certificate.
                    keyStore.deleteEntry(alias);
                    keyStore.setCertificateEntry(alias, certificate);
                    keyStore.setKeyEntry(alias, entry.getPrivateKey(), newKeyPassword, new Certificate[]{certificate});

                    // la llave alternativa usa la misma clave que la principal
                    final Certificate alternativeCertificate = keyStore.getCertificate("com.calsara.libc2d.alternativo");
                    Logger.debug("Keystore", "cambiando clave de alias com.calsara.libc2d.alternativo");
                    final KeyStore.PrivateKeyEntry alternativeEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(
                            "com.calsara.libc2d.alternativo", new KeyStore.PasswordProtection(oldKeyPassword));
                    keyStore.deleteEntry("com.calsara.libc2d.alternativo");
                    keyStore.setCertificateEntry("com.calsara.libc2d.alternativo", alternativeCertificate);
                    keyStore.setKeyEntry("com.calsara.libc2d.alternativo", alternativeEntry.getPrivateKey(), newKeyPassword,
                            new Certificate[]{alternativeCertificate});
                    // All changes exist only in memory until this store call, so an exception
                    // raised before it leaves the file as it was.
                    try (FileOutputStream outputStream = new FileOutputStream(file)) {
                        keyStore.store(outputStream, storePassword);
                    }
                    // This is the only normal return; every other path ends in ClaveIncorrecta.
                    return;
                }
            }
        } catch (IOException | KeyStoreException | CertificateException | NoSuchAlgorithmException
                 | UnrecoverableEntryException e) {
            Logger.error("Keystore", "no fue posible actualizar la clave", e);
        }
        throw new SecureClientException(ErrorMessage2.ClaveIncorrecta);
    }

    /**
     * transportSystemValid is always true and is only logged, so the result depends on the
     * operator code, app code and uuid alone.
     */
    public static boolean validateOperatorData(final int codigoOperador,
                                               final int codigoApp,
                                               final String uuid) {
        final StringBuilder sb = new StringBuilder();
        final boolean operatorValid = codigoOperador > 0;
        final boolean appValid = codigoApp > 0;
        final boolean transportSystemValid = true;
        // An empty uuid passes; only null or more than 50 characters fails.
        final boolean uuidValid = uuid != null && uuid.length() <= 50;

        if (!operatorValid) {
            sb.append(" operador");
        }
        if (!appValid) {
            sb.append(" app");
        }
        if (!uuidValid) {
            sb.append(" uuid");
        }
        if (sb.length() > 0) {
            Logger.error("com.calsara.libc2d.j0", "datos no validos: (" + sb + ")");
        }
        Logger.debug("com.calsara.libc2d.j0", "operadorValido : " + operatorValid);
        Logger.debug("com.calsara.libc2d.j0", "appValida : " + appValid);
        Logger.debug("com.calsara.libc2d.j0", "sistemaTransporteValido : " + transportSystemValid);
        Logger.debug("com.calsara.libc2d.j0", "uuidValido : " + uuidValid);
        return operatorValid && appValid && uuidValid;
    }

    /**
     * usuario must not be null, because its getters are called without a check. Each field must be
     * non-null and within its limit: 50 characters for correo, nombres and apellidos, and 20 for
     * rut and numeroCelular. Empty strings pass.
     */
    public static boolean validateUserData(final Usuario usuario, final String clave) {
        final StringBuilder sb = new StringBuilder();
        final boolean mailValid = usuario.getCorreo() != null && usuario.getCorreo().length() <= 50;
        final boolean rutValid = usuario.getRut() != null && usuario.getRut().length() <= 20;
        final boolean namesValid = usuario.getNombres() != null && usuario.getNombres().length() <= 50;
        final boolean lastNameValid = usuario.getApellidos() != null && usuario.getApellidos().length() <= 50;
        final boolean cellNumberValid = usuario.getNumeroCelular() != null && usuario.getNumeroCelular().length() <= 20;
        if (!mailValid) {
            sb.append("correo");
        }
        if (!rutValid) {
            sb.append(" rut");
        }
        if (!namesValid) {
            sb.append(" nombre");
        }
        if (!lastNameValid) {
            sb.append(" apellidos");
        }
        if (!cellNumberValid) {
            sb.append(" teléfono");
        }
        if (sb.length() > 0) {
            Logger.error("com.calsara.libc2d.j0", "datos no validos: (" + sb + ")");
        }
        Logger.debug("com.calsara.libc2d.j0", "correoValido : " + mailValid);
        Logger.debug("com.calsara.libc2d.j0", "rutValido : " + rutValid);
        Logger.debug("com.calsara.libc2d.j0", "nombresValido : " + namesValid);
        Logger.debug("com.calsara.libc2d.j0", "apellidosValido : " + lastNameValid);
        Logger.debug("com.calsara.libc2d.j0", "celularValido : " + cellNumberValid);
        // Because && short-circuits, validateKey runs and logs only when every user field passed.
        return mailValid && rutValid && namesValid && lastNameValid && cellNumberValid && validateKey(clave);
    }

    /**
     * Only null is rejected; an empty password counts as valid.
     */
    public static boolean validateKey(final String clave) {
        final boolean keyValid = clave != null;
        if (!keyValid) {
            Logger.error("com.calsara.libc2d.j0", "clave no válida");
        }
        Logger.debug("com.calsara.libc2d.j0", "claveValida : " + keyValid);
        return keyValid;
    }


    /**
     * Turns a frame from the central system into a signed Aztec image. It updates the clock delta
     * from the stored request and server epochs, rejects expired frames, appends location and
     * time, signs with the main or alternative key, and draws black and white pixels.
     */
    public final Bitmap createAztecBitmap(final C2dRequest abtDataGeneraC2D, final String clave) throws SecureClientException {
        final Bitmap aztecBitmap;

        // A null frame or a server epoch of zero is rejected before the preferences are touched.
        if (abtDataGeneraC2D.tramaCifrada == null || abtDataGeneraC2D.epochServidor == 0L) {
            throw new InvalidParameterException("Verifique parámetros de entrada");
        }

        // createSolicitudResponse uses the same preferences name, so both methods read and write
        // the same stored epochs.
        SharedPreferences preferences = context.getSharedPreferences("com.calsara.libc2d-datos-persistentes-" + environment, Context.MODE_PRIVATE);
        // The shared instance is created once; after that, later calls reuse the preferences it
        // was built with, whatever name is computed above.
        if (EpochPreferences.instance == null) {
            EpochPreferences.instance = new EpochPreferences(preferences);
        }
        EpochPreferences epochPreferences = EpochPreferences.instance;

        // Obtiene hora actual (UTC) UNIX
        long dispositivoEpoch = System.currentTimeMillis();
        final Long defaultEpoch = EpochDefaults.DEFAULT_EPOCH;

        // A stored request epoch that differs from the default means a request was recorded since
        // the last barcode; that time is used here and reset at the end of this block.
        if (defaultEpoch.longValue() != epochPreferences.preferences.getLong("epochSolicitudC2D", defaultEpoch.longValue())) {
            long saveEpoch = epochPreferences.preferences.getLong("epochSolicitudC2D", defaultEpoch.longValue());
            Logger.debug("com.calsara.libc2d.j0", "Epoch solicitud: " + saveEpoch);
            long saveLastServerEpoch = epochPreferences.preferences.getLong("ultimoEpochServidor", defaultEpoch);
            Logger.debug("com.calsara.libc2d.j0", "ultimoEpochServidor: " + saveLastServerEpoch);
            Logger.debug("com.calsara.libc2d.j0", "abtDataGeneraC2D.getEpochServidor(): " + abtDataGeneraC2D.epochServidor);
            // The delta is recomputed when none is stored yet or when the server epoch is newer
            // than the last one seen, so an older frame keeps the previous delta.
            if (defaultEpoch.longValue() == epochPreferences.preferences.getLong("deltaEpochSolicitudC2D", defaultEpoch.longValue()) ||
                    saveLastServerEpoch < abtDataGeneraC2D.epochServidor) {
                Logger.debug("com.calsara.libc2d.j0", "Calculo delta");
                final long epochServidor = abtDataGeneraC2D.epochServidor;
                SharedPreferences.Editor serverEditor = epochPreferences.preferences.edit();
                serverEditor.putLong("ultimoEpochServidor", epochServidor);
                serverEditor.commit();
                // promedio de las diferencias del epoch actual y del epoch de solicitud con el del servidor
                final long deltaEpoch = ((dispositivoEpoch - epochServidor)
                        + (epochPreferences.preferences.getLong("epochSolicitudC2D", defaultEpoch) - epochServidor)) / 2L;
                SharedPreferences.Editor deltaEditor = epochPreferences.preferences.edit();
                deltaEditor.putLong("deltaEpochSolicitudC2D", deltaEpoch);
                deltaEditor.commit();
            }
            SharedPreferences.Editor requestEditor = epochPreferences.preferences.edit();
            // Resetting the request epoch means the next call skips the delta calculation unless a
            // new request is recorded first.
            requestEditor.putLong("epochSolicitudC2D", defaultEpoch);
            requestEditor.commit();
        }
        // With no stored delta no frame time can be corrected, so a request has to be made first.
        if (defaultEpoch.longValue() == epochPreferences.preferences.getLong("deltaEpochSolicitudC2D", defaultEpoch.longValue())) {
            throw new SecureClientException(ErrorMessage2.PrimeroInvoqueSolicitudC2D);
        }
        long delta = epochPreferences.preferences.getLong("deltaEpochSolicitudC2D", defaultEpoch);
        Logger.debug("com.calsara.libc2d.j0", "Delta calculado: " + delta);
        if (validateKey(clave)) {
            if (abtDataGeneraC2D.tramaCifrada != null) {
                //1. Verificar tamaño
                if (abtDataGeneraC2D.tramaCifrada.length() != EpochDefaults.EXTRA_FRAME_LENGTH.intValue() + 30) {
                    throw new SecureClientException(ErrorMessage2.LargoTramaIncorrecto);
                }
                //2. verificar epochCaducidadTramaSC y dispositivoEpoch
                String epochSystem = abtDataGeneraC2D.tramaCifrada.substring(20, 28);
                epochSystem = Base64Codec.formatHex(epochSystem);
                long epochCaducidadTramaSC = Long.parseLong(epochSystem, 16) * 1000L - delta;
                // A frame that is still valid at the current device time goes on; an expired one
                // clears the stored data and fails with TramaSistemaCentralCaducada.
                if (epochCaducidadTramaSC >= dispositivoEpoch) {

                    final char[] passwordChars = derivePassword(clave);
                    final File keyStoreFile = keystoreFile();
                    final String alias = keystorePackageName();
                    // The password is checked against the keystore only after the expiry check, so
                    // an expired frame fails the same way whatever the password is.
                    boolean keystoreHasKey = keyStoreManager.hasKeyEntry(keyStoreFile, alias, passwordChars);

                    if (!keystoreHasKey) {
                        throw new SecureClientException(ErrorMessage2.ClaveIncorrecta);
                    }
                    // The location provider is a lazily created shared instance, reused on later
                    // calls.
                    if (LocationProvider.instance == null) {
                        LocationProvider.instance = new LocationProvider();
                    }
                    LocationProvider locationProvider = LocationProvider.instance;
                    Location location = locationProvider.getLocationProvider(context)
                            .getLocation();
                    // The current time is moved to server time by subtracting the delta and cut to
                    // whole seconds.
                    long tiempoUTC = (System.currentTimeMillis() - delta) / 1000L;
                    double latitud = 0.0;

                    double longitud = 0.0;
                    float precision = 0.0f;

                    // Without a location fix, latitude, longitude and accuracy stay zero and are
                    // still encoded.
                    if (location != null) {
                        latitud = location.getLatitude();
                        longitud = location.getLongitude();
                        precision = location.getAccuracy();
                    }

                    String tiempoUTCHex = Base64Codec.formatHex(Long.toHexString(tiempoUTC).toUpperCase());

                    double multiplier = Math.pow(10, 6); // 6 decimales
                    // Math.floor keeps six decimals and rounds toward negative infinity; for
                    // example -33.4567891 becomes -33.456790 and 70.1234567 becomes 70.123456.
                    latitud = Math.floor(latitud * multiplier) / multiplier;
                    byte[] byteArray = new byte[8];
                    // The double is written as its 8 big-endian IEEE 754 bytes, which
                    // C2dEncoder.encode turns into text before formatHex.
                    ByteBuffer.wrap(byteArray).putDouble(latitud);
                    String latitudHex = Base64Codec.formatHex(C2dEncoder.encode(byteArray));

                    multiplier = Math.pow(10, 6); // 6 decimales
                    longitud = Math.floor(longitud * multiplier) / multiplier;
                    byteArray = new byte[8];
                    ByteBuffer.wrap(byteArray).putDouble(longitud);

                    // n receives latitude, longitude, time and accuracy; accuracy is rounded to a
                    // whole number and written as four uppercase hex digits, for example 12.6
                    // becomes 000D.
                    String datosUbicacion = androidx.media3.exoplayer.h.n(latitudHex,
                            Base64Codec.formatHex(C2dEncoder.encode(byteArray)), tiempoUTCHex,
                            Base64Codec.formatHex(String.format("%04X", Integer.valueOf(Math.round(precision)))));

                    // The barcode carries only the first 30 frame characters followed by the
                    // location data, while the signature below covers the whole frame.
                    String signRequest = abtDataGeneraC2D.tramaCifrada.substring(0, 30).concat(datosUbicacion);

                    final String defaultAlias = keystorePackageName();
                    // The low bit of the hex byte at characters 28 and 29 picks the key: an odd
                    // value selects the alternative alias, so "03" uses the alternative key and
                    // "02" the default one.
                    boolean isAlternativo = ((Short.parseShort(
                            abtDataGeneraC2D.tramaCifrada.substring(28, 30), 16)
                            & 1) > 0);
                    String signatureInBase64 = null;

                    // The bytes to sign are the full frame plus the location data, decoded
                    // together by C2dEncoder.
                    byte[] dataToSign = C2dEncoder.decode(abtDataGeneraC2D.tramaCifrada + datosUbicacion);
                    byte[] signature = keyStoreManager.signData(isAlternativo
                                    ? "com.calsara.libc2d.alternativo"
                                    : defaultAlias,
                            dataToSign,
                            passwordChars,
                            keyStoreFile);

                    if (signature != null) {
                        signatureInBase64 = C2dEncoder.encode(signature);
                    }

                    if (signatureInBase64 != null) {
                        // The final request is header, location data and then the uppercase
                        // encoded signature.
                        signRequest = signRequest.concat(signatureInBase64.toUpperCase());
                    } else {
                        signRequest = null;
                    }

                    if (signRequest == null) {
                        throw new SecureClientException(ErrorMessage2.FalloCreacionFirma);
                    }

                    try {
                        // Each module becomes one pixel, black when set and white otherwise,
                        // stored row by row at y * width + x, with no scaling.
                        final BitMatrix result = new AztecWriter().encode(signRequest, BarcodeFormat.AZTEC);
                        final int width = result.width;
                        final int height = result.height;
                        final int[] pixels = new int[width * height];
                        for (int y = 0; y < height; y++) {
                            final int offset = y * width;
                            for (int x = 0; x < width; x++) {
                                pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
                            }
                        }
                        aztecBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        aztecBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                    } catch (final AztecWriterException e) {
                        Logger.error("com.calsara.libc2d.j0", "error al generar aztec json", e);
                        throw new SecureClientException(ErrorMessage2.FalloGeneracionImagen);
                    }
                    return aztecBitmap;
                } else {
                    Logger.debug("com.calsara.libc2d.j0", "epochCaducidadTramaSC: " + epochCaducidadTramaSC + ", epochActual: " + dispositivoEpoch);
                    // Clearing also removes the delta, so the next barcode call fails with
                    // PrimeroInvoqueSolicitudC2D until a new request is recorded.
                    SharedPreferences.Editor clearEditor = epochPreferences.preferences.edit();
                    clearEditor.clear();
                    clearEditor.commit();
                }
                throw new SecureClientException(ErrorMessage2.TramaSistemaCentralCaducada);
            }
        }
        // Reached only when the password is null, since the frame was already checked for null at
        // the start.
        throw new InvalidParameterException("Verifique parámetros de entrada");
    }

    /**
     * Checks that the key opens with the password, records the current time as the request epoch
     * for the later delta calculation, and signs abtData, uuid and the UTC timestamp.
     */
    public final JSONObject createSolicitudResponse(final String abtData, final String password) throws SecureClientException {

        if (!validateKey(password)) {
            throw new InvalidParameterException("Verifique parámetros de entrada");
        }
        final char[] passwordChars = derivePassword(password);
        final File keyStoreFile = keystoreFile();
        final String alias = keystorePackageName();
        boolean keystoreHasKey = keyStoreManager.hasKeyEntry(keyStoreFile, alias, passwordChars);

        if (!keystoreHasKey) {
            throw new SecureClientException(ErrorMessage2.ClaveIncorrecta);
        }
        SharedPreferences preferences = context.getSharedPreferences("com.calsara.libc2d-datos-persistentes-" + environment, Context.MODE_PRIVATE);
        if (EpochPreferences.instance == null) {
            EpochPreferences.instance = new EpochPreferences(preferences);
        }
        EpochPreferences epochPreferences = EpochPreferences.instance;
        long dispositivoEpoch = System.currentTimeMillis();
        long epochSolicitudC2D = dispositivoEpoch;
        new StringBuilder("Grabando epochSolicitudC2D: ").append(epochSolicitudC2D);
        // The request epoch is committed before signing, so it stays stored even if signing then
        // fails.
        SharedPreferences.Editor editor = epochPreferences.preferences.edit();
        editor.putLong("epochSolicitudC2D", epochSolicitudC2D);
        editor.commit();

        final SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyyHHmmss");
        sdf.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
        final String formattedDateTime = sdf.format(new Date(dispositivoEpoch));
        Locale.getDefault();
        // The order differs from enrollment: abtData, then uuid, then the timestamp, with no
        // separators.
        final String toSign = "" + abtData + uuid + formattedDateTime;
        final String signature = keyStoreManager
                .signToBase64(keystorePackageName(), toSign, passwordChars, keyStoreFile);
        if (signature == null) {
            throw new SecureClientException(
                    ErrorMessage2.FalloCreacionFirma);
        }

        try {
            JSONObject json = new JSONObject();
            json.put("codigoOperador", operatorCode);
            json.put("codigoApp", appCode);
            json.put("nuAbt", abtData);
            json.put("fechaHoraUTC", formattedDateTime);
            json.put("uuid", uuid);
            json.put("firma", signature);

            return json;
        } catch (final JSONException e) {
            Logger.error("com.calsara.libc2d.j0", "No fue posible generar respuesta", e);
            throw new SecureClientException(ErrorMessage2.ErrorParaGenerarRespuesta);
        }
    }

    /**
     * Shared by enrollment and registration; the callers validate the user first, so the user
     * fields are present and none of these puts receives null.
     */
    public final JSONObject buildUserJson(final Usuario usuario, final JSONObject datosAdicionales) throws JSONException {
        final JSONObject json = new JSONObject();
        json.put("codigoOperador", operatorCode);
        json.put("codigoApp", appCode);
        json.put("email", usuario.getCorreo());
        json.put("apellidos", usuario.getApellidos());
        json.put("nombres", usuario.getNombres());
        json.put("numeroCelular", usuario.getNumeroCelular());
        json.put("rut", usuario.getRut());
        json.put("uuid", uuid);
        if (datosAdicionales != null) {
            json.put("datosAdicionales", datosAdicionales);
        }
        return json;
    }

    /**
     * In "TRSGO" the alias is the fixed base string; otherwise the environment and operator code
     * are appended, for example environment QA and operator 12 give the base followed by ".QA.12".
     */
    public final String keystorePackageName() {
        if ("TRSGO".equalsIgnoreCase(environment)) {
            return "com.calsara.libc2d";
        }
        return "com.calsara.libc2d".concat("." + environment + "." + operatorCode);
    }
}
