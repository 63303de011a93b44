/*
 * Reads terminal table data from an XML stream into a TableCatalog with a single forward pass of a
 * pull parser. parseTables builds a namespace-aware parser over the stream and hands it to
 * parseTablesFromParser. That method watches for recognised section start tags. Each section opens
 * an inner loop that advances the same parser up to the section's end tag and fills one record
 * from its children through readText. Version sections feed the catalog name, AID sections become
 * entries, and CAPK sections become secondary entries. Every method moves one shared cursor, so
 * each loop resumes exactly where the previous call left the parser.
 */
package com.mercadopago.point.sdk.pax

import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog
import com.mercadopago.point.sdk.pax.enums.LoadFileTags
import com.mercadopago.point.sdk.pax.enums.ParseBinRange
import com.mercadopago.point.sdk.pax.enums.ParseCapkTags
import com.mercadopago.point.sdk.pax.enums.ParseCardBrandTags
import com.mercadopago.point.sdk.pax.enums.ParserAidTags
import com.mercadopago.point.sdk.pax.enums.ProcessTableVersionTags
import com.mercadopago.point.sdk.pax.tables.AidEntry
import com.mercadopago.point.sdk.pax.tables.Capk
import com.mercadopago.point.sdk.pax.tables.KeyValuePair
import com.mercadopago.point.sdk.pax.tables.PaxTableBase
import com.mercadopago.point.sdk.pax.tables.PaxTableReserved
import com.mercadopago.point.sdk.pax.tables.TableCatalog
import java.io.IOException
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Keeps no state of its own; the parser and every collection live in method parameters and locals,
 * so separate calls do not affect each other.
 */
object PaxXmlParser {

    /**
     * Advances the parser by exactly one event and returns the text only when that event is TEXT.
     * For an empty element such as <x/> or <x></x>, the next event is the element's END_TAG, so
     * null comes back and the parser is left on that end tag. The caller's following next() then
     * moves past it.
     */
    @Throws(XmlPullParserException::class, IOException::class)
    fun readText(parser: XmlPullParser): String? {
        var result: String? = null
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.text
        }
        return result
    }

    /**
     * Any exception from factory lookup, setup or parsing is logged and turned into null. This
     * includes malformed XML and stream read failures. Callers must check for null rather than
     * catch, and they never receive a partly built catalog.
     */
    fun parseTables(xml: InputStream): TableCatalog? {
        try {
            val factory = XmlPullParserFactory.newInstance()
            // With namespace processing on, parser.name gives the local name, so prefixed elements
            // still match the plain tag names compared below.
            factory.isNamespaceAware = true
            val parser = factory.newPullParser()
            // Decodes the stream with the given UTF-8 encoding rather than leaving encoding
            // detection to the parser.
            parser.setInput(xml, "UTF-8")
            return parseTablesFromParser(parser)
        } catch (e: Exception) {
            PosReadersLog.logError()
            return null
        }
    }

    @Throws(XmlPullParserException::class, IOException::class)
    fun parseTablesFromParser(parser: XmlPullParser): TableCatalog {
        val catalog = TableCatalog()
        // Used as two slots rather than a mapping: key receives the AID table version and value
        // the CAPK table version, both read from ID sections.
        val tableVersion = KeyValuePair()
        val aids = ArrayList<AidEntry>()
        val reserved = ArrayList<PaxTableReserved>()
        val capks = ArrayList<Capk>()
        val binRanges = ArrayList<PaxTableBase>()
        // Reads the current event instead of calling next(), so an already current start tag is
        // not skipped.
        var eventype = parser.eventType

        while (XmlPullParser.END_DOCUMENT != eventype) {
            if (eventype == XmlPullParser.START_TAG) {
                val name = parser.name

                // An ID section holds one name/version pair; its children can arrive in either
                // order.
                if (name == LoadFileTags.ID.tagName) {
                    var eventypeTable = parser.next()
                    // The empty defaults mean a section without NM matches neither branch below
                    // and is ignored, while a section without VRSN stores "" as the version.
                    var value = ""
                    var valueNM = ""
                    while (XmlPullParser.END_DOCUMENT != eventypeTable) {
                        when (eventypeTable) {
                            XmlPullParser.START_TAG -> when (parser.name) {
                                ProcessTableVersionTags.NM.tagName -> valueNM = readText(parser) ?: ""
                                ProcessTableVersionTags.VRSN.tagName -> value = readText(parser) ?: ""
                            }
                            // Breaking here leaves the parser on the section's own end tag; the
                            // outer next() at the bottom of the loop moves past it.
                            XmlPullParser.END_TAG ->
                                if (LoadFileTags.ID.tagName == parser.name) break
                        }
                        eventypeTable = parser.next()
                    }
                    // The text of NM picks the slot. For example, NM equal to the AIDS tag name
                    // with VRSN "12" sets key to "12". A later ID section for the same table
                    // overwrites the earlier version.
                    when (valueNM) {
                        ProcessTableVersionTags.AIDS.tagName -> tableVersion.key = value
                        ProcessTableVersionTags.CAPKS.tagName -> tableVersion.value = value
                    }
                } else if (name == LoadFileTags.AID.tagName) {
                    var eventypeTable = parser.next()
                    // A fresh AidEntry per section. Children that are absent keep the entry's
                    // defaults, and empty ones set the field to null through readText.
                    val aid = AidEntry()
                    while (XmlPullParser.END_DOCUMENT != eventypeTable) {
                        when (eventypeTable) {
                            // Child names not listed here match no branch and are passed over
                            // without reading.
                            XmlPullParser.START_TAG -> when (parser.name) {
                                ParserAidTags.XMLAID.tagName -> aid.xmlAid = readText(parser)
                                ParserAidTags.BRANDID.tagName -> aid.brandId = readText(parser)
                                ParserAidTags.BRANDNAME.tagName -> aid.brandName = readText(parser)
                                ParserAidTags.APPNAME.tagName -> aid.appName = readText(parser)
                                ParserAidTags.AIDLEN.tagName -> aid.aidLen = readText(parser)
                                ParserAidTags.SELFLAG.tagName -> aid.selFlag = readText(parser)
                                ParserAidTags.PRIORITY.tagName -> aid.priority = readText(parser)
                                ParserAidTags.TARGETPER.tagName -> aid.targetPer = readText(parser)
                                ParserAidTags.MAXTARGETPER.tagName -> aid.maxTargetPer = readText(parser)
                                ParserAidTags.FLOORLIMITCHECK.tagName -> aid.floorLimitCheck = readText(parser)
                                ParserAidTags.RANDTRANSSEL.tagName -> aid.randTransSel = readText(parser)
                                ParserAidTags.VELOCITYCHECK.tagName -> aid.velocityCheck = readText(parser)
                                ParserAidTags.FLOORLIMIT.tagName -> aid.floorLimit = readText(parser)
                                ParserAidTags.THRESHOLD.tagName -> aid.threshold = readText(parser)
                                ParserAidTags.TACDENIAL.tagName -> aid.tacDenial = readText(parser)
                                ParserAidTags.TACDEFAULT.tagName -> aid.tacDefault = readText(parser)
                                ParserAidTags.TACONLINE.tagName -> aid.tacOnline = readText(parser)
                                ParserAidTags.DDOL.tagName -> aid.ddol = readText(parser)
                                ParserAidTags.TDOL.tagName -> aid.tdol = readText(parser)
                                ParserAidTags.VERSION.tagName -> aid.version = readText(parser)
                                ParserAidTags.RISKMAINDATA.tagName -> aid.riskMainData = readText(parser)
                                ParserAidTags.RECIDX.tagName -> aid.recIdx = readText(parser)
                                ParserAidTags.APPLICATIONTYPE.tagName -> aid.applicationType = readText(parser)
                                ParserAidTags.TERMINALCOUNTRY.tagName -> aid.terminalCountry = readText(parser)
                                ParserAidTags.TERMINALCURRENCYCODE.tagName -> aid.terminalCurrencyCode = readText(parser)
                                ParserAidTags.TERMINALCURRENCYEXPONENT.tagName -> aid.terminalCurrencyExponent = readText(parser)
                                ParserAidTags.ADDITIONALTERMINALCAPABILITIES.tagName -> aid.additionalTerminalCapabilities = readText(parser)
                                ParserAidTags.TERMINALTYPE.tagName -> aid.terminalType = readText(parser)
                                ParserAidTags.CTLSZEROAM.tagName -> aid.ctlsZeroAm = readText(parser)
                                ParserAidTags.TCC.tagName -> aid.tcc = readText(parser)
                                ParserAidTags.CTLSMODE.tagName -> aid.ctlsMode = readText(parser)
                                ParserAidTags.CTLSTRNLIM.tagName -> aid.ctlsTrnLim = readText(parser)
                                ParserAidTags.CTLSFLRLIM.tagName -> aid.ctlsFlrLim = readText(parser)
                                ParserAidTags.CTLSCVMLIM.tagName -> aid.ctlsCvmLim = readText(parser)
                                ParserAidTags.CTLSAPPVER.tagName -> aid.ctlsAppVer = readText(parser)
                                ParserAidTags.ACQUIRERNUMBER.tagName -> aid.acquirerNumber = readText(parser)
                                ParserAidTags.MERCHANTID.tagName -> aid.merchantId = readText(parser)
                                ParserAidTags.TERMINALID.tagName -> aid.terminalId = readText(parser)
                                ParserAidTags.MCC.tagName -> aid.mcc = readText(parser)
                                ParserAidTags.TERMINALCAPABILITIESCHIP.tagName -> aid.terminalCapabilitiesChip = readText(parser)
                                ParserAidTags.TERMINALCAPABILITIESNFC.tagName -> aid.terminalCapabilitiesNfc = readText(parser)
                                ParserAidTags.CTLSTACDEF.tagName -> aid.ctlsTacDef = readText(parser)
                                ParserAidTags.CTLSTACDEN.tagName -> aid.ctlsTacDen = readText(parser)
                                ParserAidTags.CTLSTACONL.tagName -> aid.ctlsTacOnl = readText(parser)
                                ParserAidTags.CTLSMBTLIM.tagName -> aid.ctlsMbtLim = readText(parser)
                            }
                            // The section is closed by the end tag named ParserAidTags.AID, while
                            // it is opened on LoadFileTags.AID.
                            XmlPullParser.END_TAG ->
                                if (ParserAidTags.AID.tagName == parser.name) break
                        }
                        eventypeTable = parser.next()
                    }
                    // The entry is added even when the document ends before the section's end tag,
                    // so it may be partly filled.
                    aids.add(aid)
                } else if (name == LoadFileTags.CRD_BRD.tagName) {
                    var eventypeTable = parser.next()
                    val brd = PaxTableReserved()
                    // Card brand values are consumed but not stored
                    while (XmlPullParser.END_DOCUMENT != eventypeTable) {
                        when (eventypeTable) {
                            XmlPullParser.START_TAG -> when (parser.name) {
                                ParseCardBrandTags.ID.tagName -> {
                                    readText(parser)
                                }
                                ParseCardBrandTags.DESCRIPTION.tagName -> {
                                    readText(parser)
                                }
                                ParseCardBrandTags.BRAND_TYPE.tagName -> {
                                    readText(parser)
                                }
                            }
                            XmlPullParser.END_TAG ->
                                if (LoadFileTags.CRD_BRD.tagName == parser.name) break
                        }
                        eventypeTable = parser.next()
                    }

                    reserved.add(brd)
                } else if (name == LoadFileTags.CAPK.tagName) {
                    var eventypeTable = parser.next()
                    // Capk children are matched on the value property of ParseCapkTags rather than
                    // tagName.
                    val capk = Capk()
                    while (XmlPullParser.END_DOCUMENT != eventypeTable) {
                        when (eventypeTable) {
                            XmlPullParser.START_TAG -> when (parser.name) {
                                ParseCapkTags.CAPKIDX.value -> capk.capkIdx = readText(parser)
                                ParseCapkTags.CHECKSUM.value -> capk.checkSum = readText(parser)
                                ParseCapkTags.CHECKSUMSTATUS.value -> capk.checkSumStatus = readText(parser)
                                ParseCapkTags.DATASETVERSION.value -> capk.dataSetVersion = readText(parser)
                                ParseCapkTags.EXPONENT.value -> capk.exponent = readText(parser)
                                ParseCapkTags.MODULUS.value -> capk.modulus = readText(parser)
                                ParseCapkTags.RID.value -> capk.rID = readText(parser)
                                ParseCapkTags.RECIDX_CAPKS.value -> capk.recIdx = readText(parser)
                                ParseCapkTags.EXPONENTLEN.value -> capk.exponentLen = readText(parser)
                                ParseCapkTags.MODULUSLEN.value -> capk.modulusLen = readText(parser)
                                ParseCapkTags.ACQUIRERNUMBER_CAPKS.value -> capk.acquirerNumber = readText(parser)
                            }
                            // Only the end tag named ParseCapkTags.CAPK closes the section; end
                            // tags of the children pass through.
                            XmlPullParser.END_TAG ->
                                if (ParseCapkTags.CAPK.value == parser.name) break
                        }
                        eventypeTable = parser.next()
                    }

                    // CAPK records keep document order, one per section.
                    capks.add(capk)
                } else if (name == LoadFileTags.BINRNG.tagName) {
                    var eventypeTable = parser.next()
                    val binRange = PaxTableBase()
                    // BIN range values are consumed but not stored
                    while (XmlPullParser.END_DOCUMENT != eventypeTable) {
                        when (eventypeTable) {
                            XmlPullParser.START_TAG -> when (parser.name) {
                                ParseBinRange.MINRANGE.tagName -> {
                                    readText(parser)
                                }
                                ParseBinRange.MAXRANGE.tagName -> {
                                    readText(parser)
                                }
                                ParseBinRange.TEFBRANDID.tagName -> {
                                    readText(parser)
                                }
                                ParseBinRange.DATASETVERSION.tagName -> {
                                    readText(parser)
                                }
                            }
                            XmlPullParser.END_TAG ->
                                if (ParseBinRange.BINRNG.tagName == parser.name) break
                        }
                        eventypeTable = parser.next()
                    }

                    binRanges.add(binRange)
                }
            }
            // Runs after every event, including right after an inner loop stops on a section end
            // tag, which is what moves the scan past that tag.
            eventype = parser.next()
        }

        // Each version is left-padded with zeros to five characters and the two are concatenated,
        // AID version first. For example, key "12" and value "3" give "00012" + "00003" =
        // "0001200003". leftPad does not shorten a longer string, so a six-character version makes
        // the name longer than ten characters.
        catalog.tableName = org.apache.commons.lang3.StringUtils.leftPad(tableVersion.key, 5, "0") +
            org.apache.commons.lang3.StringUtils.leftPad(tableVersion.value, 5, "0")
        // AID entries fill entries and CAPK records fill secondaryEntries, each in the order their
        // sections appeared.
        catalog.entries = aids
        catalog.secondaryEntries = capks

        return catalog
    }
}
