/*
 * Catalogues the files the device handles as (type, number) pairs with a display label: type 2
 * system files, type 0 kernel files numbered by their Kernel id, type 1 configuration files and
 * type 3 parameter files. Every constant is gathered into ALL_FILE_IDS, which fromTypeAndNumber
 * scans to map a pair read from a device reply back to its constant. A pair not in the list yields
 * a fresh instance labelled "UNKNOWN", and toString renders such instances as the hex of the type
 * byte followed by the number padded to three bytes.
 */
package com.zalrotix.administrative;

import com.zalrotix.utils.common.HexConverter;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

public class FileId
{
    // 02-XX System Files:
    public static final FileId SBL          = new FileId((byte) 2, "SBL", 1);
    public static final FileId FIRMWARE     = new FileId((byte) 2, "FIRMWARE", 2);

    // 00-XX Kernel Files:
    // Softpos uses kernel identifier to fill the number
    public static final FileId MCL          = new FileId((byte) 0, Kernel.K_MCL.getName(), Kernel.K_MCL.getKernelIdAsInt());
    public static final FileId PAYWAVE      = new FileId((byte) 0, Kernel.K_PAYWAVE.getName(), Kernel.K_PAYWAVE.getKernelIdAsInt());
    public static final FileId EXPRESS_PAY  = new FileId((byte) 0, Kernel.K_EXPRESS_PAY.getName(), Kernel.K_EXPRESS_PAY.getKernelIdAsInt());
    public static final FileId JCB          = new FileId((byte) 0, Kernel.K_JCB.getName(), Kernel.K_JCB.getKernelIdAsInt());
    public static final FileId DISCOVER     = new FileId((byte) 0, Kernel.K_DISCOVER.getName(), Kernel.K_DISCOVER.getKernelIdAsInt());
    public static final FileId UNIONPAY     = new FileId((byte) 0, Kernel.K_UNIONPAY.getName(), Kernel.K_UNIONPAY.getKernelIdAsInt());
    public static final FileId CONTACT      = new FileId((byte) 0, Kernel.K_CONTACT.getName(), Kernel.K_CONTACT.getKernelIdAsInt());
    public static final FileId MSR          = new FileId((byte) 0, Kernel.K_MSR.getName(), Kernel.K_MSR.getKernelIdAsInt());
    public static final FileId INTERAC      = new FileId((byte) 0, Kernel.K_INTERAC.getName(), Kernel.K_INTERAC.getKernelIdAsInt());
    public static final FileId PURE         = new FileId((byte) 0, Kernel.K_PURE.getName(), Kernel.K_PURE.getKernelIdAsInt());
    public static final FileId PAGOBANCOMAT = new FileId((byte) 0, Kernel.K_PAGOBANCOMAT.getName(), Kernel.K_PAGOBANCOMAT.getKernelIdAsInt());
    public static final FileId EFTPOS       = new FileId((byte) 0, Kernel.K_EFTPOS.getName(), Kernel.K_EFTPOS.getKernelIdAsInt());
    public static final FileId CPACE        = new FileId((byte) 0, Kernel.K_CPACE.getName(), Kernel.K_CPACE.getKernelIdAsInt());
    public static final FileId GIROCARD     = new FileId((byte) 0, Kernel.K_GIROCARD.getName(), Kernel.K_GIROCARD.getKernelIdAsInt());
    public static final FileId TOTAL        = new FileId((byte) 0, Kernel.K_TOTAL.getName(), Kernel.K_TOTAL.getKernelIdAsInt());
    public static final FileId EMVCL        = new FileId((byte) 0, Kernel.K_EMVCL.getName(), Kernel.K_EMVCL.getKernelIdAsInt());
    /**
     * This number needs three bytes, while the other kernel ids fit in one; initRead and the short
     * form of initWrite send only its low byte.
     */
    public static final FileId MBS          = new FileId((byte) 0, Kernel.K_MBS.getName(), Kernel.K_MBS.getKernelIdAsInt());

    // 01-XX Configuration Files:
    public static final FileId CA_KEYS          = new FileId((byte) 1, "CA Keys", 1);
    public static final FileId LANGUAGE         = new FileId((byte) 1, "Language", 2);
    public static final FileId REVOCATION_LIST  = new FileId((byte) 1, "Revocation List", 3);
    public static final FileId EXCEPTION_FILE   = new FileId((byte) 1, "Exception file", 4);

    // 03-XX Parameter files:
    public static final FileId RSA_SIGN_MANIF  = new FileId((byte) 3, "rsa_sign_manif.der", 0x00);
    public static final FileId RSA_ENC_TERMINAL    = new FileId((byte) 3, "rsa_enc_terminal.der", 0x01);
    public static final FileId SERIAL_NUMBER    = new FileId((byte) 3, "serial_number.txt", 0x02);
    public static final FileId RSA_SIGN_SERVER  = new FileId((byte) 3, "rsa_sign_server.der", 0x10);
    public static final FileId ENC_SESSION      = new FileId((byte) 3, "enc_session.rsa", 0x20);
    public static final FileId ENC_SESSION_SIG  = new FileId((byte) 3, "enc_session_sig.sig", 0x21);
    public static final FileId ENC_PAY_IPEK    = new FileId((byte) 3, "enc_pay_ipek.tr31", 0x30);
    public static final FileId ENC_PAY_KSN     = new FileId((byte) 3, "enc_pay_ksn.txt", 0x40);
    public static final FileId ENC_PIN_IPEK    = new FileId((byte) 3, "enc_pin_ipek.tr31", 0x31);
    public static final FileId ENC_PIN_KSN     = new FileId((byte) 3, "enc_pin_ksn.txt", 0x41);
    public static final FileId RSA_SIGN_CONF_MAIN   = new FileId((byte) 3, "rsa_sign_conf_main.der", 0x50);
    public static final FileId HMAC_SIGN_TOKEN  = new FileId((byte) 3, "hmac_sign_token.tr31", 0x60);

    /**
     * Catalogue sentinel with type byte 0xFF and number -1. Its label "Unknown" differs in case
     * from the "UNKNOWN" marker, so toString prints it as plain text.
     */
    public static final FileId UNKNOWN = new FileId((byte) -1, "Unknown", -1);

    //*****************************************************************

    public final byte type;
    /**
     * toString treats the exact value "UNKNOWN" as the marker for a pair that matched no constant.
     */
    public final String label;
    /**
     * Can exceed one byte (the MultiBanco kernel id); toString and initWrite pad it to at least
     * three bytes.
     */
    public final int number;

    //*****************************************************************

    /**
     * Tag to detect the file id
     */
    public static final byte[] FILE_ID_TAG = new byte[] { (byte) 0xDF, (byte) 0xDF, (byte) 0x0F };

    //*****************************************************************

    public static final ArrayList<FileId> ALL_FILE_IDS = new ArrayList<FileId>()
    {{
        // Static fields initialise in textual order, so this list is built only after every
        // constant above it exists; moving it above them would add nulls. Insertion order also
        // decides which entry fromTypeAndNumber returns first.
        add(SBL);
        add(FIRMWARE);
        add(MCL);
        add(PAYWAVE);
        add(EXPRESS_PAY);
        add(JCB);
        add(DISCOVER);
        add(UNIONPAY);
        add(CONTACT);
        add(MSR);
        add(INTERAC);
        add(PURE);
        add(PAGOBANCOMAT);
        add(EFTPOS);
        add(CPACE);
        add(GIROCARD);
        add(TOTAL);
        add(EMVCL);
        add(MBS);

        add(CA_KEYS);
        add(LANGUAGE);
        add(REVOCATION_LIST);
        add(EXCEPTION_FILE);

        add(RSA_SIGN_MANIF);
        add(RSA_ENC_TERMINAL);
        add(SERIAL_NUMBER);
        add(RSA_SIGN_SERVER);
        add(ENC_SESSION);
        add(ENC_SESSION_SIG);
        add(ENC_PAY_IPEK);
        add(ENC_PAY_KSN);
        add(ENC_PIN_IPEK);
        add(ENC_PIN_KSN);
        add(RSA_SIGN_CONF_MAIN);
        add(HMAC_SIGN_TOKEN);

        // Because UNKNOWN is listed, fromTypeAndNumber((byte) -1, -1) returns this shared instance
        // instead of a new one.
        add(UNKNOWN);
    }};

    /***************************************************************/

    /**
     * Returns the file corresponding to the type and number
     */
    public static FileId fromTypeAndNumber(final byte type, final int number)
    {
        // Linear scan in insertion order; the first entry equal on both type and number wins.
        for (FileId fileId : ALL_FILE_IDS)
        {
            if (fileId.type == type && fileId.number == number)
            {
                return fileId;
            }
        }
        // A new object is built on each miss, not the UNKNOWN constant, so results must be
        // compared by field values rather than identity.
        return new FileId(type, "UNKNOWN", number);
    }

    /**
     * Returns the description of File
     */
    @Override
    public String toString()
    {
        if (!label.equals("UNKNOWN"))
        {
            return label;
        }

        StringBuilder result = new StringBuilder("[UNKNOWN] 0x");

        // Four bytes hold the type and the number padded to three bytes; for example, type 3 and
        // number 0x70 give the hex of 03 00 00 70 after "[UNKNOWN] 0x".
        final ByteBuffer bb = ByteBuffer.allocate(4);

        bb.put(type);
        // BigInteger adds a sign byte when the top bit is set, so 0x80 comes out as 00 80, and the
        // loop below trims it to 80.
        byte[] tempArray = BigInteger.valueOf(number).toByteArray();
        // Strip the leading zero bytes produced by BigInteger
        for (int i = 0 ; i < tempArray.length ; i++)
        {
            if (tempArray[i] != (byte) 0)
            {
                tempArray = Arrays.copyOfRange(tempArray, i, tempArray.length);
                break;
            }
        }
        // Left-pads with zeros to three bytes, so {80} becomes 00 00 80. A zero number stays {00},
        // because the loop finds no non-zero byte, and then pads to 00 00 00.
        final byte[] array = new byte[Math.max(tempArray.length, 3)];
        System.arraycopy(tempArray, 0, array, array.length - tempArray.length, tempArray.length);

        bb.put(array);

        result.append (HexConverter.toHexadecimalString(bb.array()));
        return result.toString();
    }

    //*****************************************************************

    public FileId(final byte type, final String label, final int number)
    {
        this.type = type;
        this.label = label;
        this.number = number;
    }
}
