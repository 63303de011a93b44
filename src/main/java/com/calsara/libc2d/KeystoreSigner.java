/*
 * Builds a BKS keystore that holds a newly generated self-signed EC certificate and its key, and
 * later reopens such a file to sign data with SHA224withECDSA. createKeystore generates a 224-bit
 * EC key pair and re-parses its PKCS#8 encoding into library key parameters. It then signs a TBS
 * certificate structure through a digest-signer stream and converts the result into a platform
 * X509Certificate. The file gets that entry under the caller's alias, plus a second entry built
 * from embedded encodings, all protected by DEFAULT_PASSWORD. The other methods reopen the file
 * with that same store password, so they depend on createKeystore having written it first, and the
 * entry password must match keyPassword.
 */
package com.calsara.libc2d;

import android.util.Base64;

import com.bbpos.bbdevice.Y2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public final class KeystoreSigner {

    /**
     * Store-level password used by every store and load in this class; the individual key entries
     * are protected separately by the caller's keyPassword.
     */
    public static final char[] DEFAULT_PASSWORD = "android".toCharArray();

    /**
     * Overwrites the target file. commonName serves as the alias for the generated certificate and
     * key, and the alternative alias receives a fixed key and certificate; both key entries use
     * keyPassword.
     */
    public static void createKeystore(File file, String commonName, char[] keyPassword) throws KeystoreCreationException, IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException, InvalidKeySpecException {
        final String algorithm = "EC";
        final String signatureAlgorithm = "SHA224withECDSA";
        final String alternativeAlias = "com.calsara.libc2d.alternativo";

        final KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(algorithm);
        // The 224-bit size makes the provider pick a 224-bit curve, which fits the SHA-224 digest
        // named in signatureAlgorithm.
        keyPairGenerator.initialize(224, new SecureRandom());
        final KeyPair keyPair = keyPairGenerator.generateKeyPair();

        // The certificate is valid from now for ten years
        final Calendar calendar = Calendar.getInstance();
        final Date notBefore = calendar.getTime();
        calendar.add(Calendar.YEAR, 10);
        final Date notAfter = calendar.getTime();

        final X500Name x500Name = new X500Name(X500Name.defaultStyle);
        final SubjectPublicKeyInfo subjectPublicKeyInfo = SubjectPublicKeyInfo.getInstance(keyPair.getPublic().getEncoded());
        // The serial is the creation time in milliseconds, so two keystores created in the same
        // millisecond get the same serial.
        final BigInteger serial = BigInteger.valueOf(System.currentTimeMillis());
        final Time start = new Time(notBefore);
        final Time end = new Time(notAfter);

        // A null key info is rejected with IllegalArgumentException before any certificate fields
        // are built from it.
        if (subjectPublicKeyInfo == null) {
            throw new IllegalArgumentException("publicKeyInfo must not be null");
        }

        final ASN1Integer version = new ASN1Integer(0L);
        new DERTaggedObject(true, 0, version);

        final ASN1Integer serialNumber = new ASN1Integer(serial);

        // The JCA private key's PKCS#8 DER is parsed back into a PrivateKeyInfo, so its algorithm
        // OID can choose how to build the signer's key parameters below.
        final ASN1Primitive privateKeyPrimitive = ASN1Primitive.fromByteArray(keyPair.getPrivate().getEncoded());
        final PrivateKeyInfo keyInfo;
        if (privateKeyPrimitive != null) {
            keyInfo = new PrivateKeyInfo(ASN1Sequence.getInstance((Object) privateKeyPrimitive));
        } else {
            keyInfo = null;
        }

        // The signer later casts keyParameters to EcPrivateKey, so any branch that yields another
        // type ends in ClassCastException at that cast.
        final AsymmetricKeyParameter keyParameters;
        AlgorithmIdentifier algId = keyInfo.algorithm;
        if (algId.algorithm.equals(PublicKeyOids.EC_PUBLIC_KEY)) {
            ASN1Primitive keyPrimitive = ASN1Primitive.fromByteArray(keyInfo.privateKey.getOctets());
            DsaPrivateKeyValue key;
            if (keyPrimitive != null) {
                key = new DsaPrivateKeyValue(ASN1Sequence.getInstance((Object) keyPrimitive));
            } else {
                key = null;
            }
            keyParameters = new DsaPrivateKey(key.value);
        } else if (algId.algorithm.equals(PublicKeyOids.DSA)) {
            ASN1Encodable rawParameters = algId.parameters;
            X9EcParameters ecP;
            if (rawParameters instanceof X9EcParameters) {
                ecP = (X9EcParameters) rawParameters;
            } else if (rawParameters != null) {
                ecP = new X9EcParameters(ASN1Sequence.getInstance(rawParameters));
            } else {
                ecP = null;
            }

            ASN1Integer derD = (ASN1Integer) ASN1Primitive.fromByteArray(keyInfo.privateKey.getOctets());

            ASN1Integer fcy = ecP.cofactor;
            BigInteger cofactorValue = (fcy == null) ? null : fcy.getValue();
            int h = (cofactorValue == null) ? 0 : cofactorValue.intValue();

            BigInteger pN = ecP.a.getValue();
            BigInteger pB = ecP.b.getValue();

            final int fieldSize = CurveDomain.hashLength(h);
            CurveDomain params = new CurveDomain(pN, pB, fieldSize, h);

            keyParameters = new EcPrivateKeyWithDomain(derD.getPositiveValue(), params);
        } else if (algId.algorithm.equals(EcKeyAlgorithms.FIELD_PARAMETER_KEY)) {
            ASN1Encodable rawParameters = algId.parameters;
            EcFieldParameters ecP;
            if (rawParameters instanceof EcFieldParameters) {
                ecP = (EcFieldParameters) rawParameters;
            } else if (rawParameters != null) {
                ecP = new EcFieldParameters(ASN1Sequence.getInstance(rawParameters));
            } else {
                ecP = null;
            }

            BigInteger d = ((ASN1Integer) ASN1Primitive.fromByteArray(keyInfo.privateKey.getOctets())).getPositiveValue();
            BigInteger fZ = ecP.a.getValue();
            BigInteger fN = ecP.b.getValue();
            SignaturePair params = new SignaturePair(fZ, fN);
            keyParameters = new EcPublicKey(d, params);

        } else if (algId.algorithm.equals(KeyAlgorithms.GOST_KEY)) {

            ASN1Integer derD = (ASN1Integer) ASN1Primitive.fromByteArray(keyInfo.privateKey.getOctets());

            ASN1Encodable rawParameters = algId.parameters;
            if (rawParameters != null) {
                ASN1Primitive paramsPrimitive = rawParameters.toASN1Primitive();
                GostParameters params;
                if (paramsPrimitive != null) {
                    params = new GostParameters(ASN1Sequence.getInstance((Object) paramsPrimitive));
                } else {
                    params = null;
                }
                params.p.getValue();
                params.q.getValue();
                params.a.getValue();
            }

            derD.getPositiveValue();

            keyParameters = new GostPlaceholder();
        } else {
            // An OID that matches none of the branches above stops key creation with a
            // RuntimeException.
            if (!algId.algorithm.equals(KeyAlgorithms.EC_KEY)) {
                throw new RuntimeException("algorithm identifier in key not recognised");
            }
            // EC parameters arrive either as a named-curve OID, which is resolved through the
            // registries, or as an explicit parameter sequence, which is parsed directly.
            ASN1Primitive curveParameters = (ASN1Primitive) algId.parameters;
            EcCurve curve;
            if (curveParameters instanceof ObjectIdentifier) {
                ObjectIdentifier curveOid = (ObjectIdentifier) curveParameters;
                // The named curve is looked up in each registry in turn
                CurveParametersHolder curveInfo = (CurveParametersHolder) NamedCurves.curvesByOid.get(curveOid);
                EcDomainParameters domain = (curveInfo == null) ? null : curveInfo.getParameters();
                // The later registries are searched only when the first one has no entry; the
                // first non-null domain wins, and later lookups are skipped once domain is set.
                if (domain == null) {
                    curveInfo = (CurveParametersHolder) StandardCurves.curvesByOid.get(curveOid);
                    domain = (curveInfo != null) ? curveInfo.getParameters() : null;

                    if (domain == null) {
                        curveInfo = (CurveParametersHolder) ExtendedCurves.curvesByOid.get(curveOid);
                        domain = (curveInfo == null) ? null : curveInfo.getParameters();
                    }

                    if (domain == null) {
                        curveInfo = (CurveParametersHolder) AdditionalCurves.curvesByOid.get(curveOid);
                        domain = (curveInfo != null) ? curveInfo.getParameters() : null;
                    }

                    if (domain == null) {
                        curveInfo = (CurveParametersHolder) SupplementaryCurves.curvesByOid.get(curveOid);
                        domain = (curveInfo == null) ? null : curveInfo.getParameters();
                    }

                    if (domain == null) {
                        curveInfo = (CurveParametersHolder) FallbackCurves.curvesByOid.get(curveOid);
                        domain = (curveInfo == null) ? null : curveInfo.getParameters();
                    }
                }

                // A named curve keeps its seed, which the explicit-parameter case below does not
                // pass.
                curve = new EcCurveWithSeed(domain.curve, domain.getGenerator(), domain.order, domain.cofactor, domain.seed);

            } else {
                EcDomainParameters domain;
                if (curveParameters != null) {
                    domain = new EcDomainParameters(ASN1Sequence.getInstance((Object) curveParameters));
                } else {
                    domain = null;
                }

                curve = new EcCurve(domain.curve, domain.getGenerator(), domain.order, domain.cofactor);
            }

            ASN1Primitive keyPrimitive = ASN1Primitive.fromByteArray(keyInfo.privateKey.getOctets());
            EcPrivateKeyStructure ec;
            if (keyPrimitive != null) {
                ec = new EcPrivateKeyStructure(ASN1Sequence.getInstance((Object) keyPrimitive));
            } else {
                ec = null;
            }

            // Element 1 of the private key sequence holds the scalar octets. BigInteger(1, ...)
            // reads them as unsigned, so a leading byte 0xFF yields 255 rather than -1.
            byte[] keyBytes = ((ASN1OctetString) ec.privateKey.getObjectAt(1)).getOctets();
            BigInteger d = new BigInteger(1, keyBytes);

            keyParameters = new EcPrivateKey(d, curve);
        }

        // The name is normalized before lookup; an unknown name throws IllegalArgumentException
        // that includes the normalized name.
        final String signatureName = AlgorithmNames.normalize(signatureAlgorithm);
        final ObjectIdentifier signingAlgOid = (ObjectIdentifier) SignatureAlgorithms.algorithmOids.get(signatureName);
        if (signingAlgOid == null) {
            throw new IllegalArgumentException("Unknown signature type requested: ".concat(signatureName));
        }

        final AlgorithmIdentifier sigAlgId;
        // OIDs in withoutParameters get an identifier with no parameters. The rest take their
        // default parameters when the name has any, otherwise DER NULL.
        if (SignatureAlgorithms.withoutParameters.contains(signingAlgOid)) {
            sigAlgId = new AlgorithmIdentifier(signingAlgOid);
        } else {
            HashMap parameters = SignatureAlgorithms.defaultParameters;
            if (parameters.containsKey(signatureName)) {
                sigAlgId = new AlgorithmIdentifier(signingAlgOid, (ASN1Encodable) parameters.get(signatureName));
            } else {
                sigAlgId = new AlgorithmIdentifier(signingAlgOid, DerNull.INSTANCE);
            }
        }

        SignatureAlgorithms.flaggedAlgorithms.contains(signingAlgOid);
        if (sigAlgId.algorithm.equals(PublicKeyOids.SIGNATURE_WITH_PARAMETERS)) {
            ((SignatureParameters) sigAlgId.parameters).getClass();
        } else {
            SignatureAlgorithms.digestOids.get(signingAlgOid);
        }

        // Digest used together with the signature algorithm
        final AlgorithmIdentifier digestAlgId;
        if (sigAlgId.algorithm.equals(PublicKeyOids.SIGNATURE_WITH_PARAMETERS)) {
            ASN1Encodable rawParameters = sigAlgId.parameters;
            SignatureParameters signatureParameters;
            if (rawParameters instanceof SignatureParameters) {
                signatureParameters = (SignatureParameters) rawParameters;
            } else if (rawParameters != null) {
                signatureParameters = new SignatureParameters(ASN1Sequence.getInstance(rawParameters));
            } else {
                signatureParameters = null;
            }
            digestAlgId = signatureParameters.digestAlgorithm;
        } else {
            // With no explicit signature parameters, the digest OID is looked up from the
            // signature OID and encoded with NULL parameters.
            ObjectIdentifier digestOid = (ObjectIdentifier) DigestAlgorithms.bySignatureOid.get(sigAlgId.algorithm);
            digestAlgId = new AlgorithmIdentifier(digestOid, DerNull.INSTANCE);
        }

        // The digest instance is resolved from the identifier chosen above, so it must match the
        // hash named in the signature algorithm.
        final Digest digest = DigestProvider.DEFAULT.get(digestAlgId);
        final EcSigner ecSigner = new EcSigner();
        final DigestSigner digestSigner = new DigestSigner(ecSigner, digest);
        digestSigner.forSigning = true;
        // Signing is refused with IllegalArgumentException unless the parsed key parameters are
        // marked private.
        if (!keyParameters.isPrivate) {
            throw new IllegalArgumentException("Signing Requires Private Key.");
        }
        // The digest is reset so that only the TBS bytes written below are hashed.
        digest.reset();
        ecSigner.key = (EcPrivateKey) keyParameters;
        ecSigner.nonceGenerator.getClass();
        // A fresh SecureRandom is supplied to the EC signer for the per-signature randomness.
        ecSigner.random = new SecureRandom();
        // Bytes written to this stream are fed into digestSigner, which hashes them and signs the
        // result.
        final SignatureOutputStream sOut = new SignatureOutputStream(digestSigner);

        // The TBS fields are added in this order: serial, signature algorithm, issuer, validity,
        // subject and public key. Issuer and subject are the same name, so the certificate is
        // self-signed.
        final ASN1EncodableVector tbsVector = new ASN1EncodableVector();
        tbsVector.elements.addElement(serialNumber);
        tbsVector.elements.addElement(sigAlgId);
        tbsVector.elements.addElement(x500Name);

        // Validity
        final ASN1EncodableVector validity = new ASN1EncodableVector();
        validity.elements.addElement(start);
        validity.elements.addElement(end);
        tbsVector.elements.addElement(new DERSequence(validity));

        tbsVector.elements.addElement(x500Name);
        tbsVector.elements.addElement(subjectPublicKeyInfo);

        final TbsCertificate tbsCertificate = TbsCertificate.getInstance(new DERSequence(tbsVector));

        final SignedCertificate holder;
        try {
            (new DerWriter(sOut)).writeObject(tbsCertificate);

            // The stream is closed before getSignature reads the finished signature over the
            // DER-encoded TBS bytes.
            sOut.close();

            final CertificateStructure structure = CertificateAssembler.assemble(tbsCertificate, sigAlgId, sOut.getSignature());
            holder = new SignedCertificate(structure);
        } catch (IOException e) {
            // An IOException while encoding or signing becomes IllegalStateException, and the
            // original exception is not attached.
            throw new IllegalStateException("cannot produce certificate signature");
        }

        final X509Certificate certificate;

        try {
            // The assembled DER is re-parsed by the platform factory to obtain a java.security
            // X509Certificate that KeyStore accepts.
            final CertificateFactory factory = CertificateFactory.getInstance("X.509");
            final byte[] c = holder.certificate.getEncoded();
            final InputStream is = new ByteArrayInputStream(c);
            certificate = (X509Certificate) factory.generateCertificate(is);
        } catch (IOException e) {
            throw new CertificateParseException(Y2.l(e, new StringBuilder("exception parsing certificate: ")), e);
        }

        final PrivateKey pk = keyPair.getPrivate();
        final KeyStore keyStore = KeyStore.getInstance("BKS");
        // Loading with a null stream initializes an empty BKS store that the entries below are
        // added to.
        keyStore.load(null, DEFAULT_PASSWORD);
        keyStore.setCertificateEntry(commonName, certificate);
        // Under standard KeyStore rules this replaces the certificate entry just set under the
        // same alias; the key entry's one-element chain carries the same certificate.
        keyStore.setKeyEntry(commonName, pk, keyPassword, new Certificate[]{certificate});

        // Alternative entry with a fixed certificate and key
        final CertificateFactory alternativeFactory = CertificateFactory.getInstance("X.509");
        // Only IOException is caught around the decode; a CertificateException from the factory
        // propagates out of the method. If the catch runs, cert stays null.
        X509Certificate cert = null;
        try (InputStream in = new ByteArrayInputStream(Base64.decode(
                "MIH6MIGoAgYBdt+zDy4wCgYIKoZIzj0EAwEwEDEOMAwGA1UEAwwFU29uZGEwHhcNMjEwMTA4MDE1" +
                        "MzQyWhcNMzEwMTA4MDE1MzQyWjAQMQ4wDAYDVQQDDAVTb25kYTBOMBAGByqGSM49AgEGBSuBBAAh" +
                        "AzoABKMlxh7xZat19AK1hm8KkCbU0EkWVqWQrUZ1oxvhJwG6jEnO//PVsw6Wodg+/SKv3nE52C5B" +
                        "ofHwMAoGCCqGSM49BAMBA0EAMD4CHQCUetViMXmehbr1XJCEOW9AHsHmgOTTPf8XCXHqAh0AhEIP" +
                        "NIr+OKCZHeYHbzZDDYjt9JVU0OzyYPPSwg=="
                , Base64.NO_WRAP))) {
            cert = (X509Certificate) alternativeFactory.generateCertificate(in);
            keyStore.setCertificateEntry(alternativeAlias, cert);
        } catch (IOException e) {
            AppLogger.error("Keystore", "No pude añadir el certificado público alternativo");
        }

        // The chain for the alternative key entry holds the certificate decoded above.
        final Certificate[] certificates = {cert};

        // The fixed PKCS#8 key is decoded through the EC KeyFactory and stored under the
        // alternative alias with the caller's keyPassword.
        keyStore.setKeyEntry(alternativeAlias,
                KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(
                        Base64.decode("MIGBAgEAMBAGByqGSM49AgEGBSuBBAAhBGowaAIBAQQcBpYxNvkBmlJ5uEizsvy5" +
                                "BRvdIN+XNGU0saliX6AHBgUrgQQAIaE8AzoABKMlxh7xZat19AK1hm8KkCbU0EkWVqWQrUZ1oxvh" +
                                "JwG6jEnO//PVsw6Wodg+/SKv3nE52C5BofHw", Base64.NO_WRAP))),
                keyPassword, certificates);

        // Passing false for append truncates any existing file before the store is written with
        // DEFAULT_PASSWORD.
        keyStore.store(new FileOutputStream(file, false), DEFAULT_PASSWORD);
    }

    /**
     * Creates any missing parent directories and writes the keystore. It then reloads the file and
     * returns the Base64 encoding (no line wraps) of the public key in the commonName entry.
     * Failures are logged rather than thrown and yield null.
     */
    public static String createKeystoreAndGetPublicKey(File file, String commonName, char[] keyPassword) {
        String publicKey = null;
        try {
            // A missing parent that mkdirs cannot create raises FileNotFoundException, which the
            // outer catch logs, so the method returns null.
            if (file.getParentFile() != null && !file.getParentFile().exists() && !file.getParentFile().mkdirs()) {
                throw new FileNotFoundException("El directorio de certificados no existe y no pudo ser creado");
            }

            createKeystore(file, commonName, keyPassword);

            try {
                KeyStore ks = KeyStore.getInstance("BKS");
                ks.load(new FileInputStream(file), DEFAULT_PASSWORD);
                // For a key entry, getCertificate returns the first certificate of its chain,
                // which is the self-signed certificate created above.
                java.security.cert.Certificate certificate = ks.getCertificate(commonName);
                java.security.PublicKey key = certificate.getPublicKey();

                publicKey = Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP);
            } catch (IOException | CertificateException | NoSuchAlgorithmException | KeyStoreException e) {
                AppLogger.logThrowable("Keystore", "No se pudo obtener la llave pública", e);
            }

        } catch (Exception e) {
            AppLogger.logThrowable("Keystore", "Exception: ", e);
        }

        return publicKey;
    }

    /**
     * data.getBytes() uses the platform default charset, so the signed bytes depend on it. A null
     * result from signData is returned as null rather than encoded.
     */
    public static String signToBase64(String commonName, String data, char[] keyPassword, File keystore) {
        byte[] signature = signData(commonName, data.getBytes(), keyPassword, keystore);
        if (signature == null) {
            return null;
        }

        return Base64.encodeToString(signature, Base64.NO_WRAP);
    }

    /**
     * Loads the keystore, signs data with the key under commonName and checks the signature
     * against that alias's certificate. It returns the signature bytes, or null when loading,
     * signing or verification fails.
     */
    public static byte[] signData(String commonName, byte[] data, char[] keyPassword, File keystore) {
        try {
            final String signatureAlgorithm = "SHA224withECDSA";

            if (!keystore.exists()) {
                // A missing file raises FileNotFoundException, an IOException that the outer catch
                // logs, so the method returns null.
                throw new FileNotFoundException();
            }

            final String filename = keystore.getAbsolutePath();

            byte[] signature = null;
            KeyStore keyStore = KeyStore.getInstance("BKS");
            Signature signer = Signature.getInstance(signatureAlgorithm);

            keyStore.load(new FileInputStream(filename), DEFAULT_PASSWORD);

            if (!keyStore.containsAlias(commonName)) {
                throw new IOException("No se encontró el certificado en el almacén");
            }

            // If the alias holds only a trusted certificate, the cast throws ClassCastException,
            // which none of the catch clauses handle.
            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(commonName,
                    new KeyStore.PasswordProtection(keyPassword));
            PrivateKey privateKey = privateKeyEntry.getPrivateKey();
            signer.initSign(privateKey);
            signer.update(data);
            signature = signer.sign();

            // The signature is checked against the stored certificate before it is returned
            try {
                java.security.cert.Certificate certificate = keyStore.getCertificate(commonName);
                java.security.PublicKey key = certificate.getPublicKey();
                signer.initVerify(key);
                signer.update(data);

                // A signature that fails verification is logged and discarded, so callers receive
                // null.
                if (!signer.verify(signature)) {
                    AppLogger.error("Keystore", "firma no verificada");
                    return null;
                }
            } catch (SignatureException | InvalidKeyException | KeyStoreException e) {
                AppLogger.logThrowable("Keystore", "Se produjo un error mientras se generaba la firma", e);
            }


            return signature;
        } catch (SignatureException | UnrecoverableEntryException | NoSuchAlgorithmException | CertificateException | InvalidKeyException | KeyStoreException | IOException e) {
            AppLogger.logThrowable("Keystore", "Se produjo un error mientras se generaba la firma", e);
        }

        return null;
    }

    /**
     * Returns true once the file loads and getEntry does not throw. Standard KeyStore.getEntry
     * returns null for an absent alias, so a missing alias still yields true; load or password
     * errors yield false.
     */
    public static boolean hasKeyEntry(File file, String alias, char[] keyPassword) {
        try {
            KeyStore keyStore = KeyStore.getInstance("BKS");
            keyStore.load(new FileInputStream(file), DEFAULT_PASSWORD);
            keyStore.getEntry(alias, new KeyStore.PasswordProtection(keyPassword));

            return true;
        } catch (IOException | CertificateException | NoSuchAlgorithmException | KeyStoreException |
                UnrecoverableEntryException e) {
            AppLogger.logThrowable("Keystore", "No se pudo obtener la llave pública", e);

            return false;
        }
    }
}
