/*
 * Maps the currency bytes of an NFC transaction context to a country and currency pair, and also
 * keeps a fixed set of such pairs. findCountryCurrency reads the byte array from the context and
 * packs its two decimal digits per byte into one integer. It then looks that number up in a
 * switch: a recognised number yields a freshly built Pair, and anything else yields null. The
 * static countryCurrencyPairs set is not used by the method, but every pair in it except CL with
 * CLF equals a pair the method can return, so a result can be tested against the set with
 * contains. Calls share no state and need no particular order.
 */
package com.quanerex.android.nfcpayments.payments.extensions;

import com.quanerex.android.andesui.country.AndesCountry;
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency;
import com.quanerex.android.nfcpayments.core.model.NfcTransactionContext;

import java.util.Set;

import kotlin.Pair;
import kotlin.collections.SetsKt;

/**
 * All members are static, so callers use the type without an instance; because the class is
 * abstract, it cannot be created directly with new.
 */
public abstract class CountryCurrencyMapping {

    /**
     * Nineteen pairs, with CL listed twice, once with CLP and once with CLF. Pair equality
     * compares both components, so the two CL entries stay distinct, and a lookup must match
     * country and currency together. Membership tests with contains rely on that component-wise
     * equals, so they work with the new Pair instances that findCountryCurrency builds on each
     * call.
     */
    public static final Set<Pair<AndesCountry, AndesMoneyAmountCurrency>> countryCurrencyPairs =
        SetsKt.setOf(
            new Pair<>(AndesCountry.BH, AndesMoneyAmountCurrency.BHD),
            new Pair<>(AndesCountry.BI, AndesMoneyAmountCurrency.BIF),
            new Pair<>(AndesCountry.CL, AndesMoneyAmountCurrency.CLP),
            new Pair<>(AndesCountry.CL, AndesMoneyAmountCurrency.CLF),
            new Pair<>(AndesCountry.GN, AndesMoneyAmountCurrency.GNF),
            new Pair<>(AndesCountry.IQ, AndesMoneyAmountCurrency.IQD),
            new Pair<>(AndesCountry.IS, AndesMoneyAmountCurrency.ISK),
            new Pair<>(AndesCountry.JO, AndesMoneyAmountCurrency.JOD),
            new Pair<>(AndesCountry.JP, AndesMoneyAmountCurrency.JPY),
            new Pair<>(AndesCountry.KR, AndesMoneyAmountCurrency.KRW),
            new Pair<>(AndesCountry.KW, AndesMoneyAmountCurrency.KWD),
            new Pair<>(AndesCountry.OM, AndesMoneyAmountCurrency.OMR),
            new Pair<>(AndesCountry.PY, AndesMoneyAmountCurrency.PYG),
            new Pair<>(AndesCountry.RW, AndesMoneyAmountCurrency.RWF),
            new Pair<>(AndesCountry.TN, AndesMoneyAmountCurrency.TND),
            new Pair<>(AndesCountry.VN, AndesMoneyAmountCurrency.VND),
            new Pair<>(AndesCountry.GA, AndesMoneyAmountCurrency.XAF),
            new Pair<>(AndesCountry.GW, AndesMoneyAmountCurrency.XOF),
            new Pair<>(AndesCountry.PF, AndesMoneyAmountCurrency.XPF)
        );

    /**
     * Decodes the context's currency bytes to a number and returns the matching country and
     * currency pair. It returns null when the bytes are null, empty or decode to a number with no
     * case. For bytes {0x09, 0x86} the loop yields 986 and the result is BR with BRL. Each call
     * builds a new Pair, so compare results with equals, not ==.
     */
    public static final Pair<AndesCountry, AndesMoneyAmountCurrency> findCountryCurrency(NfcTransactionContext ctx) {

        // The numeric currency code is BCD-encoded, two decimal digits per byte
        int intCurrency = 0;
        // ctx is dereferenced unconditionally, so a null context throws NullPointerException; only
        // the returned array may be null.
        byte[] currency = ctx.getCurrency();
        // A null array leaves intCurrency at 0, which matches no case, so the method returns null.
        // An empty array takes the same path, because the loop body never runs.
        if (currency != null) {
            // Bytes are read first to last as the most significant digits, so leading zero bytes
            // do not change the value: {0x00, 0x09, 0x86} also gives 986. Each byte multiplies the
            // total by 100, so beyond four bytes the total can exceed the int range and wrap.
            for (byte aByte : currency) {
                // Shifts the running total one decimal place before adding the high digit; in the
                // 986 trace, the second byte starts from 9, giving 90 here.
                intCurrency *= 10;
                // The byte is widened to int before masking, so the mask with 0xF0 drops the
                // sign-extended bits and the masked value is never negative, lying in 0 to 240.
                // The shift then gives a high nibble of 0 to 15; for 0x86 that is 8, making the
                // total 98.
                intCurrency += Math.abs(aByte & 0xF0) >> 4;
                // Second decimal shift, this time for the low digit: 98 becomes 980.
                intCurrency *= 10;
                // Adds the low nibble, 0 to 15; 0x86 adds 6, giving 986. A low nibble above 9 is
                // not rejected and spills into the previous digit, so the single byte 0x1A decodes
                // to 20 rather than to a 1 followed by a 10.
                intCurrency += Math.abs(aByte & 0x0F);
            }
        }
        // Stays null for any number without a case, which is how the method signals an unknown
        // currency.
        Pair<AndesCountry, AndesMoneyAmountCurrency> value = null;

        // There is no default branch, so unmatched numbers fall through with value still null,
        // including the 0 from null or empty input. The case labels ascend, and each maps to
        // exactly one country, even for a currency used in several countries.
        switch (intCurrency) {
            // This is the smallest label; a single byte 0x08 and the two bytes {0x00, 0x08} both
            // decode to 8.
            case 8:
                value = new Pair<>(AndesCountry.AL, AndesMoneyAmountCurrency.ALL);
                break;
            case 12:
                value = new Pair<>(AndesCountry.DZ, AndesMoneyAmountCurrency.DZD);
                break;
            case 32:
                value = new Pair<>(AndesCountry.AR, AndesMoneyAmountCurrency.ARS);
                break;
            case 36:
                value = new Pair<>(AndesCountry.AU, AndesMoneyAmountCurrency.AUD);
                break;
            case 44:
                value = new Pair<>(AndesCountry.BS, AndesMoneyAmountCurrency.BSD);
                break;
            // 48 returns BH with BHD, one of the pairs also held in countryCurrencyPairs. The same
            // holds for the cases of the other pairs in that set, except CL with CLF, which no
            // case returns.
            case 48:
                value = new Pair<>(AndesCountry.BH, AndesMoneyAmountCurrency.BHD);
                break;
            case 50:
                value = new Pair<>(AndesCountry.BD, AndesMoneyAmountCurrency.BDT);
                break;
            case 51:
                value = new Pair<>(AndesCountry.AM, AndesMoneyAmountCurrency.AMD);
                break;
            case 52:
                value = new Pair<>(AndesCountry.BB, AndesMoneyAmountCurrency.BBD);
                break;
            case 60:
                value = new Pair<>(AndesCountry.BM, AndesMoneyAmountCurrency.BMD);
                break;
            case 64:
                value = new Pair<>(AndesCountry.BT, AndesMoneyAmountCurrency.BTN);
                break;
            case 68:
                value = new Pair<>(AndesCountry.BO, AndesMoneyAmountCurrency.BOB);
                break;
            case 72:
                value = new Pair<>(AndesCountry.BW, AndesMoneyAmountCurrency.BWP);
                break;
            case 84:
                value = new Pair<>(AndesCountry.BZ, AndesMoneyAmountCurrency.BZD);
                break;
            case 96:
                value = new Pair<>(AndesCountry.BN, AndesMoneyAmountCurrency.BND);
                break;
            case 104:
                value = new Pair<>(AndesCountry.MM, AndesMoneyAmountCurrency.MMK);
                break;
            case 108:
                value = new Pair<>(AndesCountry.BI, AndesMoneyAmountCurrency.BIF);
                break;
            case 116:
                value = new Pair<>(AndesCountry.KH, AndesMoneyAmountCurrency.KHR);
                break;
            case 124:
                value = new Pair<>(AndesCountry.CA, AndesMoneyAmountCurrency.CAD);
                break;
            case 132:
                value = new Pair<>(AndesCountry.CV, AndesMoneyAmountCurrency.CVE);
                break;
            case 136:
                value = new Pair<>(AndesCountry.KY, AndesMoneyAmountCurrency.KYD);
                break;
            case 144:
                value = new Pair<>(AndesCountry.LK, AndesMoneyAmountCurrency.LKR);
                break;
            // 152 returns CL with CLP, and 990 further down returns the same pair, so both numbers
            // give equal results and CLF is never returned.
            case 152:
                value = new Pair<>(AndesCountry.CL, AndesMoneyAmountCurrency.CLP);
                break;
            case 156:
                value = new Pair<>(AndesCountry.CN, AndesMoneyAmountCurrency.CNY);
                break;
            case 170:
                value = new Pair<>(AndesCountry.CO, AndesMoneyAmountCurrency.COP);
                break;
            case 188:
                value = new Pair<>(AndesCountry.CR, AndesMoneyAmountCurrency.CRC);
                break;
            case 203:
                value = new Pair<>(AndesCountry.CZ, AndesMoneyAmountCurrency.CZK);
                break;
            case 208:
                value = new Pair<>(AndesCountry.DK, AndesMoneyAmountCurrency.DKK);
                break;
            case 214:
                value = new Pair<>(AndesCountry.DO, AndesMoneyAmountCurrency.DOP);
                break;
            case 230:
                value = new Pair<>(AndesCountry.ET, AndesMoneyAmountCurrency.ETB);
                break;
            case 238:
                value = new Pair<>(AndesCountry.FK, AndesMoneyAmountCurrency.FKP);
                break;
            case 242:
                value = new Pair<>(AndesCountry.FJ, AndesMoneyAmountCurrency.FJD);
                break;
            case 270:
                value = new Pair<>(AndesCountry.GM, AndesMoneyAmountCurrency.GMD);
                break;
            case 292:
                value = new Pair<>(AndesCountry.GI, AndesMoneyAmountCurrency.GIP);
                break;
            case 320:
                value = new Pair<>(AndesCountry.GT, AndesMoneyAmountCurrency.GTQ);
                break;
            case 324:
                value = new Pair<>(AndesCountry.GN, AndesMoneyAmountCurrency.GNF);
                break;
            case 328:
                value = new Pair<>(AndesCountry.GY, AndesMoneyAmountCurrency.GYD);
                break;
            case 332:
                value = new Pair<>(AndesCountry.HT, AndesMoneyAmountCurrency.HTG);
                break;
            case 340:
                value = new Pair<>(AndesCountry.HN, AndesMoneyAmountCurrency.HNL);
                break;
            case 344:
                value = new Pair<>(AndesCountry.HK, AndesMoneyAmountCurrency.HKD);
                break;
            case 348:
                value = new Pair<>(AndesCountry.HU, AndesMoneyAmountCurrency.HUF);
                break;
            case 352:
                value = new Pair<>(AndesCountry.IS, AndesMoneyAmountCurrency.ISK);
                break;
            case 356:
                value = new Pair<>(AndesCountry.IN, AndesMoneyAmountCurrency.INR);
                break;
            case 360:
                value = new Pair<>(AndesCountry.ID, AndesMoneyAmountCurrency.IDR);
                break;
            case 364:
                value = new Pair<>(AndesCountry.IR, AndesMoneyAmountCurrency.IRR);
                break;
            case 368:
                value = new Pair<>(AndesCountry.IQ, AndesMoneyAmountCurrency.IQD);
                break;
            case 376:
                value = new Pair<>(AndesCountry.IL, AndesMoneyAmountCurrency.ILS);
                break;
            case 388:
                value = new Pair<>(AndesCountry.JM, AndesMoneyAmountCurrency.JMD);
                break;
            case 392:
                value = new Pair<>(AndesCountry.JP, AndesMoneyAmountCurrency.JPY);
                break;
            case 398:
                value = new Pair<>(AndesCountry.KZ, AndesMoneyAmountCurrency.KZT);
                break;
            case 400:
                value = new Pair<>(AndesCountry.JO, AndesMoneyAmountCurrency.JOD);
                break;
            case 404:
                value = new Pair<>(AndesCountry.KE, AndesMoneyAmountCurrency.KES);
                break;
            case 410:
                value = new Pair<>(AndesCountry.KR, AndesMoneyAmountCurrency.KRW);
                break;
            case 414:
                value = new Pair<>(AndesCountry.KW, AndesMoneyAmountCurrency.KWD);
                break;
            case 417:
                value = new Pair<>(AndesCountry.KG, AndesMoneyAmountCurrency.KGS);
                break;
            case 418:
                value = new Pair<>(AndesCountry.LA, AndesMoneyAmountCurrency.LAK);
                break;
            case 422:
                value = new Pair<>(AndesCountry.LB, AndesMoneyAmountCurrency.LBP);
                break;
            case 430:
                value = new Pair<>(AndesCountry.LR, AndesMoneyAmountCurrency.LRD);
                break;
            case 440:
                value = new Pair<>(AndesCountry.LT, AndesMoneyAmountCurrency.LTL);
                break;
            case 446:
                value = new Pair<>(AndesCountry.MO, AndesMoneyAmountCurrency.MOP);
                break;
            case 458:
                value = new Pair<>(AndesCountry.MY, AndesMoneyAmountCurrency.MYR);
                break;
            case 462:
                value = new Pair<>(AndesCountry.MV, AndesMoneyAmountCurrency.MVR);
                break;
            case 480:
                value = new Pair<>(AndesCountry.MU, AndesMoneyAmountCurrency.MUR);
                break;
            case 484:
                value = new Pair<>(AndesCountry.MX, AndesMoneyAmountCurrency.MXN);
                break;
            case 496:
                value = new Pair<>(AndesCountry.MN, AndesMoneyAmountCurrency.MNT);
                break;
            case 498:
                value = new Pair<>(AndesCountry.MD, AndesMoneyAmountCurrency.MDL);
                break;
            case 504:
                value = new Pair<>(AndesCountry.MA, AndesMoneyAmountCurrency.MAD);
                break;
            case 512:
                value = new Pair<>(AndesCountry.OM, AndesMoneyAmountCurrency.OMR);
                break;
            case 516:
                value = new Pair<>(AndesCountry.NA, AndesMoneyAmountCurrency.NAD);
                break;
            case 524:
                value = new Pair<>(AndesCountry.NP, AndesMoneyAmountCurrency.NPR);
                break;
            // 532 yields CW with ANG and 533 yields AW with AWG; these two numbers come from last
            // bytes that differ in a single digit, 0x32 versus 0x33.
            case 532:
                value = new Pair<>(AndesCountry.CW, AndesMoneyAmountCurrency.ANG);
                break;
            case 533:
                value = new Pair<>(AndesCountry.AW, AndesMoneyAmountCurrency.AWG);
                break;
            case 554:
                value = new Pair<>(AndesCountry.NZ, AndesMoneyAmountCurrency.NZD);
                break;
            case 558:
                value = new Pair<>(AndesCountry.NI, AndesMoneyAmountCurrency.NIO);
                break;
            case 566:
                value = new Pair<>(AndesCountry.NG, AndesMoneyAmountCurrency.NGN);
                break;
            case 578:
                value = new Pair<>(AndesCountry.NO, AndesMoneyAmountCurrency.NOK);
                break;
            case 586:
                value = new Pair<>(AndesCountry.PK, AndesMoneyAmountCurrency.PKR);
                break;
            case 590:
                value = new Pair<>(AndesCountry.PA, AndesMoneyAmountCurrency.PAB);
                break;
            case 598:
                value = new Pair<>(AndesCountry.PG, AndesMoneyAmountCurrency.PGK);
                break;
            case 600:
                value = new Pair<>(AndesCountry.PY, AndesMoneyAmountCurrency.PYG);
                break;
            case 604:
                value = new Pair<>(AndesCountry.PE, AndesMoneyAmountCurrency.PEN);
                break;
            case 608:
                value = new Pair<>(AndesCountry.PH, AndesMoneyAmountCurrency.PHP);
                break;
            case 634:
                value = new Pair<>(AndesCountry.QA, AndesMoneyAmountCurrency.QAR);
                break;
            case 646:
                value = new Pair<>(AndesCountry.RW, AndesMoneyAmountCurrency.RWF);
                break;
            case 682:
                value = new Pair<>(AndesCountry.SA, AndesMoneyAmountCurrency.SAR);
                break;
            case 690:
                value = new Pair<>(AndesCountry.SC, AndesMoneyAmountCurrency.SCR);
                break;
            case 702:
                value = new Pair<>(AndesCountry.SG, AndesMoneyAmountCurrency.SGD);
                break;
            case 704:
                value = new Pair<>(AndesCountry.VN, AndesMoneyAmountCurrency.VND);
                break;
            case 710:
                value = new Pair<>(AndesCountry.ZA, AndesMoneyAmountCurrency.ZAR);
                break;
            case 752:
                value = new Pair<>(AndesCountry.SE, AndesMoneyAmountCurrency.SEK);
                break;
            case 756:
                value = new Pair<>(AndesCountry.CH, AndesMoneyAmountCurrency.CHF);
                break;
            case 764:
                value = new Pair<>(AndesCountry.TH, AndesMoneyAmountCurrency.THB);
                break;
            case 780:
                value = new Pair<>(AndesCountry.TT, AndesMoneyAmountCurrency.TTD);
                break;
            case 784:
                value = new Pair<>(AndesCountry.AE, AndesMoneyAmountCurrency.AED);
                break;
            case 788:
                value = new Pair<>(AndesCountry.TN, AndesMoneyAmountCurrency.TND);
                break;
            case 800:
                value = new Pair<>(AndesCountry.UG, AndesMoneyAmountCurrency.UGX);
                break;
            case 807:
                value = new Pair<>(AndesCountry.MK, AndesMoneyAmountCurrency.MKD);
                break;
            case 818:
                value = new Pair<>(AndesCountry.EG, AndesMoneyAmountCurrency.EGP);
                break;
            case 826:
                value = new Pair<>(AndesCountry.GB, AndesMoneyAmountCurrency.GBP);
                break;
            case 834:
                value = new Pair<>(AndesCountry.TZ, AndesMoneyAmountCurrency.TZS);
                break;
            // 840 always yields EC as the country, so a USD transaction is reported under EC,
            // since only the currency bytes are read.
            case 840:
                value = new Pair<>(AndesCountry.EC, AndesMoneyAmountCurrency.USD);
                break;
            case 858:
                value = new Pair<>(AndesCountry.UY, AndesMoneyAmountCurrency.UYU);
                break;
            case 860:
                value = new Pair<>(AndesCountry.UZ, AndesMoneyAmountCurrency.UZS);
                break;
            case 882:
                value = new Pair<>(AndesCountry.WS, AndesMoneyAmountCurrency.WST);
                break;
            case 901:
                value = new Pair<>(AndesCountry.TW, AndesMoneyAmountCurrency.TWD);
                break;
            case 925:
                value = new Pair<>(AndesCountry.SL, AndesMoneyAmountCurrency.SLE);
                break;
            case 931:
                value = new Pair<>(AndesCountry.CU, AndesMoneyAmountCurrency.CUC);
                break;
            case 933:
                value = new Pair<>(AndesCountry.BY, AndesMoneyAmountCurrency.BYN);
                break;
            case 936:
                value = new Pair<>(AndesCountry.GH, AndesMoneyAmountCurrency.GHS);
                break;
            case 937:
                value = new Pair<>(AndesCountry.VE, AndesMoneyAmountCurrency.VEF);
                break;
            case 941:
                value = new Pair<>(AndesCountry.RS, AndesMoneyAmountCurrency.RSD);
                break;
            case 943:
                value = new Pair<>(AndesCountry.MZ, AndesMoneyAmountCurrency.MZN);
                break;
            case 944:
                value = new Pair<>(AndesCountry.AZ, AndesMoneyAmountCurrency.AZN);
                break;
            case 946:
                value = new Pair<>(AndesCountry.RO, AndesMoneyAmountCurrency.RON);
                break;
            case 949:
                value = new Pair<>(AndesCountry.TR, AndesMoneyAmountCurrency.TRY);
                break;
            // 950 through 953 map XAF, XCD, XOF and XPF to a single country each: GA, GD, GW and
            // PF respectively.
            case 950:
                value = new Pair<>(AndesCountry.GA, AndesMoneyAmountCurrency.XAF);
                break;
            case 951:
                value = new Pair<>(AndesCountry.GD, AndesMoneyAmountCurrency.XCD);
                break;
            case 952:
                value = new Pair<>(AndesCountry.GW, AndesMoneyAmountCurrency.XOF);
                break;
            case 953:
                value = new Pair<>(AndesCountry.PF, AndesMoneyAmountCurrency.XPF);
                break;
            case 967:
                value = new Pair<>(AndesCountry.ZM, AndesMoneyAmountCurrency.ZMW);
                break;
            case 968:
                value = new Pair<>(AndesCountry.SR, AndesMoneyAmountCurrency.SRD);
                break;
            case 969:
                value = new Pair<>(AndesCountry.MG, AndesMoneyAmountCurrency.MGA);
                break;
            case 973:
                value = new Pair<>(AndesCountry.AO, AndesMoneyAmountCurrency.AOA);
                break;
            case 975:
                value = new Pair<>(AndesCountry.BG, AndesMoneyAmountCurrency.BGN);
                break;
            case 976:
                value = new Pair<>(AndesCountry.CD, AndesMoneyAmountCurrency.CDF);
                break;
            case 977:
                value = new Pair<>(AndesCountry.BA, AndesMoneyAmountCurrency.BAM);
                break;
            // 978 yields PR paired with EUR; the country comes only from this label, not from any
            // other field of the context.
            case 978:
                value = new Pair<>(AndesCountry.PR, AndesMoneyAmountCurrency.EUR);
                break;
            case 980:
                value = new Pair<>(AndesCountry.UA, AndesMoneyAmountCurrency.UAH);
                break;
            case 981:
                value = new Pair<>(AndesCountry.GE, AndesMoneyAmountCurrency.GEL);
                break;
            case 985:
                value = new Pair<>(AndesCountry.PL, AndesMoneyAmountCurrency.PLN);
                break;
            case 986:
                value = new Pair<>(AndesCountry.BR, AndesMoneyAmountCurrency.BRL);
                break;
            // Gives the same pair as 152, so a caller cannot tell from the result which of the two
            // numbers was decoded.
            case 990:
                value = new Pair<>(AndesCountry.CL, AndesMoneyAmountCurrency.CLP);
                break;
        }
        // Returns either the new Pair or null, so callers must handle null before reading first or
        // second.
        return value;
    }
}
