/*
 * Declares a tree of ObjectIdentifier constants that implementing classes such as AbstractOid can
 * use without qualification. Each branch call takes an existing identifier and a dotted arc
 * string. A field name records the arcs passed along its chain; for example, oid1_2_3_1 is rootOid
 * branched by "1", then "2", then "3.1". Interface fields are implicitly public static final and
 * are initialized in textual order, so every parent must be declared above its children.
 */
package util.oid;

import util.cipher.ObjectIdentifier;

public interface OidConstants {
    // 1 sub category
    ObjectIdentifier rootOid = new ObjectIdentifier("");
    /**
     * Every constant from here through oid3_1_7 descends from rootOid.
     */
    ObjectIdentifier oid1 = rootOid.branch("1");
    ObjectIdentifier oid1_1 = oid1.branch("1");
    ObjectIdentifier oid1_2 = oid1.branch("2");
    /**
     * A single call here passes two arcs, "3.1", instead of chaining two branch calls.
     */
    ObjectIdentifier oid1_2_3_1 = oid1_2.branch("3.1");
    ObjectIdentifier oid1_2_3_2 = oid1_2.branch("3.2");
    ObjectIdentifier oid1_2_3_3 = oid1_2.branch("3.3");

    // 4 sub category
    ObjectIdentifier oid4 = rootOid.branch("4");
    ObjectIdentifier oid4_1 = oid4.branch("1");

    // 2 sub category
    ObjectIdentifier oid2 = rootOid.branch("2");
    ObjectIdentifier oid2_1 = oid2.branch("1");
    /**
     * oid4_3 and its four children derive from oid4, although they are declared after the oid2
     * constants.
     */
    ObjectIdentifier oid4_3 = oid4.branch("3");
    ObjectIdentifier oid4_3_1 = oid4_3.branch("1");
    ObjectIdentifier oid4_3_2 = oid4_3.branch("2");
    ObjectIdentifier oid4_3_3 = oid4_3.branch("3");
    ObjectIdentifier oid4_3_4 = oid4_3.branch("4");

    // 3 sub category
    ObjectIdentifier oid3 = rootOid.branch("3");
    ObjectIdentifier oid3_0 = oid3.branch("0");
    ObjectIdentifier oid3_0_1 = oid3_0.branch("1");
    ObjectIdentifier oid3_0_2 = oid3_0.branch("2");
    ObjectIdentifier oid3_0_3 = oid3_0.branch("3");
    ObjectIdentifier oid3_0_4 = oid3_0.branch("4");
    ObjectIdentifier oid3_0_5 = oid3_0.branch("5");
    ObjectIdentifier oid3_0_6 = oid3_0.branch("6");
    ObjectIdentifier oid3_0_7 = oid3_0.branch("7");
    ObjectIdentifier oid3_0_8 = oid3_0.branch("8");
    ObjectIdentifier oid3_0_9 = oid3_0.branch("9");
    ObjectIdentifier oid3_0_10 = oid3_0.branch("10");
    ObjectIdentifier oid3_0_11 = oid3_0.branch("11");
    ObjectIdentifier oid3_0_12 = oid3_0.branch("12");
    ObjectIdentifier oid3_0_13 = oid3_0.branch("13");
    ObjectIdentifier oid3_0_14 = oid3_0.branch("14");
    ObjectIdentifier oid3_0_15 = oid3_0.branch("15");
    ObjectIdentifier oid3_0_16 = oid3_0.branch("16");
    ObjectIdentifier oid3_0_17 = oid3_0.branch("17");
    ObjectIdentifier oid3_0_18 = oid3_0.branch("18");
    ObjectIdentifier oid3_0_19 = oid3_0.branch("19");
    ObjectIdentifier oid3_0_20 = oid3_0.branch("20");
    ObjectIdentifier oid3_1 = oid3.branch("1");
    ObjectIdentifier oid3_1_1 = oid3_1.branch("1");
    ObjectIdentifier oid3_1_2 = oid3_1.branch("2");
    ObjectIdentifier oid3_1_3 = oid3_1.branch("3");
    ObjectIdentifier oid3_1_4 = oid3_1.branch("4");
    ObjectIdentifier oid3_1_5 = oid3_1.branch("5");
    ObjectIdentifier oid3_1_6 = oid3_1.branch("6");
    ObjectIdentifier oid3_1_7 = oid3_1.branch("7");

    /**
     * rootOidA through rootOidE are built independently of rootOid, so they do not descend from
     * it.
     */
    ObjectIdentifier rootOidA = new ObjectIdentifier("");
    ObjectIdentifier rootOidB = new ObjectIdentifier("");

    ObjectIdentifier rootOidC = new ObjectIdentifier("");
    /**
     * oidC_16 is a direct child of rootOidC, beside oidC_2 and oidC_3.
     */
    ObjectIdentifier oidC_2 = rootOidC.branch("2");
    ObjectIdentifier oidC_3 = rootOidC.branch("3");
    ObjectIdentifier oidC_16 = rootOidC.branch("16");

    ObjectIdentifier rootOidD = new ObjectIdentifier("");
    /**
     * oidD_2_1 passes "2.1" in one call, while oidD_3's children are chained one arc at a time.
     */
    ObjectIdentifier oidD_2_1 = rootOidD.branch("2.1");
    ObjectIdentifier oidD_3 = rootOidD.branch("3");
    ObjectIdentifier oidD_3_1 = oidD_3.branch("1");
    ObjectIdentifier oidD_3_2 = oidD_3.branch("2");
    ObjectIdentifier oidD_3_3 = oidD_3.branch("3");
    ObjectIdentifier oidD_3_4 = oidD_3.branch("4");
    ObjectIdentifier oidD_3_5 = oidD_3.branch("5");
    ObjectIdentifier oidD_3_6 = oidD_3.branch("6");
    ObjectIdentifier oidD_3_7 = oidD_3.branch("7");
    ObjectIdentifier oidD_3_8 = oidD_3.branch("8");

    ObjectIdentifier rootOidE = new ObjectIdentifier("");
    ObjectIdentifier oidE_1 = rootOidE.branch("1");
    ObjectIdentifier oidE_1_1 = oidE_1.branch("1");
    ObjectIdentifier oidE_1_2 = oidE_1.branch("2");
}
