/*
 * Sets up the field decoders and record layouts for a transit card's files in the inherited
 * service registry, then turns raw file bytes into flat JSON records. The constructor creates
 * anonymous FieldDecoder instances. It registers each one under the format key the layouts refer
 * to, then registers each layout under a model name. buildRecord passes a model name and bytes to
 * the DecodingManager held in service and reduces its per-field output to each field's Value. Most
 * decoders build their result through formatInteger, so a field's output carries pb, a numeric
 * Value and a display text in betterValue.
 */
package com.gallavik.ccmmexicanspecialization;

import android.content.Context;

import com.gallavik.toolbox.spirtechmodule.utils.ErrorLogger;
import com.gallavik.toolbox.spirtechmodule.utils.HexUtils;
import com.gallavik.toolbox.spirtechmodule.utils.sDateTools;

import ccm.spirtech.calypsocardmanager.back.cardprocessing.datamodels.CardDataModel;

import java.math.BigInteger;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Gets its decoder and model registry through the service field inherited from ServiceContainer;
 * the anonymous decoders below reach it and formatInteger through MexicanDataModelDecoder.this.
 */
public class MexicanDataModelDecoder extends ServiceContainer implements CardDataModel {


    /**
     * Always renders as an empty JSON object text, whatever has been registered.
     */
    @Override
    public String toString() {
        return "{}";
    }

    public MexicanDataModelDecoder(Context context) {
        super(context);
        // Reads the bytes as one hex number of minutes after midnight, e.g. bytes 01 2C give hex
        // "012C" = 300 and betterValue "05:00".
        FieldDecoder mlt = new FieldDecoder() {
            @Override
            public final JSONObject decode(int index, byte[] data, String hint) {
                JSONObject result = new JSONObject();
                String hex = HexUtils.toHex(data);
                try {
                    int intVal = Integer.parseInt(hex, 16);
                    Date d = sDateTools.parseDate("00:00", "HH:mm");
                    d = sDateTools.addTime(d, intVal, sDateTools.AddedTime.MINUTES);

                    result.put("pb", "none");
                    result.put("DateFormat", "HH:mm");
                    result.put("Value", HexUtils.parseHexInt(HexUtils.toHex(data)));
                    result.put("betterValue", sDateTools.formatDate(d, "HH:mm", Locale.FRANCE));

                } catch (Exception e) {
                    ErrorLogger.logError("decodeField", this.getClass(), e, "");
                    // This inner try exists because JSONObject.put declares JSONException; a
                    // failure to record the message is dropped.
                    try {
                        result.put("pb", e.getMessage());
                    } catch (Exception ignored) {
                    }
                }
                return result;
            }
        };
        // Same shape as mlt but counts days from the fixed base date in the code, e.g. hex "016D"
        // = 365 adds 365 days to it.
        FieldDecoder mld = new FieldDecoder() {
            @Override
            public final JSONObject decode(int index, byte[] data, String hint) {
                JSONObject result = new JSONObject();
                String hex = HexUtils.toHex(data);
                try {
                    int intVal = Integer.parseInt(hex, 16);
                    Date d = sDateTools.parseDate("01/01/1997", "dd/MM/yyyy");
                    d = sDateTools.addTime(d, intVal, sDateTools.AddedTime.DAYS);

                    result.put("pb", "none");
                    result.put("DateFormat", "dd/MM/yyyy");
                    result.put("Value", HexUtils.parseHexInt(HexUtils.toHex(data)));
                    result.put("betterValue", sDateTools.formatDate(d, "dd/MM/yyyy", Locale.FRANCE));

                } catch (Exception e) {
                    ErrorLogger.logError("decodeField", this.getClass(), e, "");
                    try {
                        result.put("pb", e.getMessage());
                    } catch (Exception ignored) {
                    }
                }
                return result;
            }
        };
        FieldDecoder binary = new FieldDecoder() {
            @Override
            public final JSONObject decode(int index, byte[] data, String hint) {
                // expands each byte into its bits, most significant bit first
                boolean[] bits = new boolean[8 * data.length];
                int x = 0;
                for (byte transitory : data) {
                    for (int mask = 0x80; mask != 0; mask >>>= 1) {
                        bits[x++] = (mask & transitory) != 0;
                    }
                }

                // One char per bit, so the string is always 8 times the byte count long, e.g. byte
                // 0xA0 becomes "10100000".
                char[] chars = new char[bits.length];

                for (x = 0; x < chars.length; ++x) {
                    chars[x] = bits[x] ? '1' : '0';
                }

                String binaryStr = new String(chars);
                // Value is still the numeric reading from formatInteger; only betterValue holds
                // the bit string.
                return formatInteger(MexicanDataModelDecoder.this, data, binaryStr);
            }
        };
        // Compares the whole hex string, so only single-byte data 01, 02 or 03 gets a name; "0001"
        // or anything else takes the default label.
        FieldDecoder countryId = new FieldDecoder() {
            @Override
            public final JSONObject decode(int index, byte[] data, String hint) {
                String hex = HexUtils.toHex(data);
                String country;
                switch (hex) {
                    case "01":
                        country = "Mexico City";
                        break;
                    case "02":
                        country = "Puebla";
                        break;
                    case "03":
                        country = "Sonora State";
                        break;
                    default:
                        country = "MysteriousCountry";
                }

                return formatInteger(MexicanDataModelDecoder.this, data, country);
            }
        };
        FieldDecoder providerCode = new FieldDecoder() {
            @Override
            public final JSONObject decode(int index, byte[] data, String hint) {
                int val = HexUtils.parseHexInt(HexUtils.toHex(data));
                String network;
                switch (val) {
                    case 1:
                        network = "Metrobus lines";
                        break;
                    case 15:
                        network = "Metrobus Guga 21";
                        break;
                    case 150:
                        network = "Eco-bici";
                        break;
                    case 200:
                        network = "Mexicable";
                        break;
                    case 201:
                        network = "Mexibus Line 1";
                        break;
                    case 202:
                        network = "Mexibus Line 2";
                        break;
                    case 203:
                        network = "Mexibus Line 3";
                        break;
                    case 204:
                        network = "Mexibus Line 4";
                        break;
                    default:
                        network = "?";
                }
                return formatInteger(MexicanDataModelDecoder.this, data, network);
            }
        };
        // Days after the base date, as in mld, but formatted with a time part and wrapped by
        // formatInteger, so on an error betterValue is "" while Value is still filled.
        FieldDecoder dateCompact = new FieldDecoder() {
            @Override
            public final JSONObject decode(int index, byte[] data, String hint) {
                String ret = "";
                try {
                    String hex = HexUtils.toHex(data);

                    int intVal = HexUtils.parseHexInt(hex);

                    Date d = sDateTools.parseDate("01/01/1997", "dd/MM/yyyy");
                    d = sDateTools.addTime(d, intVal, sDateTools.AddedTime.DAYS);
                    ret = sDateTools.formatDate(d, "dd/MM/yyyy HH:mm", Locale.FRANCE);

                } catch (Exception e) {
                    ErrorLogger.logError("decodeField", this.getClass(), e, "");
                }
                return formatInteger(MexicanDataModelDecoder.this, data, ret);
            }
        };
        // Uses the hex digits themselves as the date: the first four hex chars become the year,
        // the next two the month and the rest the day, so hex "YYYYMMDD" becomes "DD/MM/YYYY".
        FieldDecoder dateLong = new FieldDecoder() {
            @Override
            public final JSONObject decode(int index, byte[] data, String hint) {
                String newFormat = "";
                try {
                    String hex = HexUtils.toHex(data);
                    String day, month, year;
                    // Fewer than six hex chars make substring throw
                    // StringIndexOutOfBoundsException, which is caught and leaves betterValue
                    // empty.
                    year = hex.substring(0, 4);
                    month = hex.substring(4, 6);
                    day = hex.substring(6);

                    newFormat = day + "/" + month + "/" + year;

                } catch (Exception e) {
                    ErrorLogger.logError("decodeField", this.getClass(), e, "");
                }
                return formatInteger(MexicanDataModelDecoder.this, data, newFormat);
            }
        };
        // Looks up the decoder registered as "ReverseDate" on every call and takes its Value as
        // text through optString; with none registered, betterValue stays empty and only Value
        // comes from formatInteger.
        FieldDecoder dateReverse = new FieldDecoder() {
            @Override
            public final JSONObject decode(int index, byte[] data, String hint) {
                String res = "";
                FieldDecoder rdate = service.getDecoder("ReverseDate");
                if (rdate != null) {
                    JSONObject temp = rdate.decode(index, data, hint);
                    res = temp.optString("Value", "");
                }
                return formatInteger(MexicanDataModelDecoder.this, data, res);
            }

        };

        // Each instance is shared by every key registered with it below; NumericFieldDecoder holds
        // only final fields, so sharing carries no per-field state.
        FieldDecoder defaultFormat = new NumericFieldDecoder(this, 0);
        FieldDecoder optKeepHex = new NumericFieldDecoder(this, 1);

        // An exception from any registration call skips all later ones and is only logged, so the
        // constructor still returns with a partly filled registry.
        try {
            service.addDecoder("MexLoadTime", mlt);
            service.addDecoder("MexLoadDate", mld);

            service.addDecoder("Authenticator", defaultFormat);
            service.addDecoder("Binary", binary);
            service.addDecoder("CounterCode", defaultFormat);
            service.addDecoder("CountryId", optKeepHex);
            service.addDecoder("DateCompact", dateCompact);
            service.addDecoder("DateLong", dateLong);
            service.addDecoder("DateReverse", dateReverse);
            service.addDecoder("EventData", defaultFormat);
            service.addDecoder("EventType", defaultFormat);
            service.addDecoder("LocationCode", defaultFormat);
            // The countryId lookup table serves the NetworkCode format, which the Event,
            // EnvironmentHolder and Contract network id fields use.
            service.addDecoder("NetworkCode", countryId);
            service.addDecoder("ProfileCode", defaultFormat);
            service.addDecoder("ProviderCode", providerCode);
            service.addDecoder("RestrictTime", defaultFormat);
            service.addDecoder("StatusCode", defaultFormat);
            service.addDecoder("TariffCode", defaultFormat);
            service.addDecoder("TimeCompat", defaultFormat);
            service.addDecoder("TimeReal", defaultFormat);
            service.addDecoder("VersionNumber", defaultFormat);
            service.addDecoder("RestrictCode", defaultFormat);

            // Each layout goes in under the model name that buildRecord callers pass; the format
            // values in the layouts are the decoder keys above, plus Decimal and Hexadecimal,
            // which NumericFieldDecoder also looks up through service.
            service.addBdm("Mex_EnvironmentHolder", EnvironmentHolderModel.buildModel());
            service.addBdm("Mex_Contract", ContractModel.buildModel());
            service.addBdm("Mex_Counter", CounterModel.buildModel());
            service.addBdm("Mex_Event", EventModel2.buildModel());
            service.addBdm("1577059249", SVGetModel.buildModel());

        } catch (Exception e) {
            ErrorLogger.logError("MexicanDataModelDecoder", this.getClass(), e, "");
        }
    }

    /**
     * Builds a fresh layout on each call as an ordered array of descriptors with name, size,
     * bitmap false and a format key; the sizes add up to 232.
     */
    public static class EventModel2 {
        public static JSONObject buildModel() {
            JSONObject model = new JSONObject();

            try {
                JSONArray modelFieldsObject = new JSONArray();
                modelFieldsObject.put(new JSONObject().put("name", "EventVersionNumber").put("size", (8)).put("bitmap", false).put("format", "VersionNumber"));
                modelFieldsObject.put(new JSONObject().put("name", "EventTransactionNumber").put("size", (24)).put("bitmap", false).put("format", "Decimal"));
                modelFieldsObject.put(new JSONObject().put("name", "EventTransactionType").put("size", (8)).put("bitmap", false).put("format", "EventType"));
                modelFieldsObject.put(new JSONObject().put("name", "EventFirstNetworkId").put("size", (8)).put("bitmap", false).put("format", "NetworkCode"));
                modelFieldsObject.put(new JSONObject().put("name", "EventServiceProvider").put("size", (8)).put("bitmap", false).put("format", "ProviderCode"));
                modelFieldsObject.put(new JSONObject().put("name", "EventLocationId").put("size", (24)).put("bitmap", false).put("format", "LocationCode"));
                modelFieldsObject.put(new JSONObject().put("name", "EventDateTimeStamp").put("size", (32)).put("bitmap", false).put("format", "TimeReal"));
                modelFieldsObject.put(new JSONObject().put("name", "EventAmount").put("size", (24)).put("bitmap", false).put("format", "Decimal"));
                modelFieldsObject.put(new JSONObject().put("name", "EventFirstServiceProvider").put("size", (8)).put("bitmap", false).put("format", "ProviderCode"));
                modelFieldsObject.put(new JSONObject().put("name", "EventFirstLocationID").put("size", (24)).put("bitmap", false).put("format", "Decimal"));
                modelFieldsObject.put(new JSONObject().put("name", "EventFirstDateTimeStamp").put("size", (32)).put("bitmap", false).put("format", "TimeReal"));
                modelFieldsObject.put(new JSONObject().put("name", "EventFirstPassengers").put("size", (8)).put("bitmap", false).put("format", "Decimal"));
                modelFieldsObject.put(new JSONObject().put("name", "EventFirstContractUsed").put("size", (8)).put("bitmap", false).put("format", "Hexadecimal"));

                modelFieldsObject.put(new JSONObject().put("name", "EventData").put("size", (16)).put("bitmap", false).put("format", "Hexadecimal"));
                model.put("fields", modelFieldsObject);

            } catch (Exception e) {
                // JSONObject.put declares JSONException; because "fields" is put only after the
                // whole array is built, a failure returns a model with no fields entry.
                ErrorLogger.logError("getEventModel", EventModel2.class, e, "");
            }
            return model;
        }

    }

    /**
     * Environment and holder layout whose sizes also add up to 232, ending with a 4-wide dummy
     * entry; HolderBirthDate goes through DateLong's digit splitting, while the other dates use
     * DateCompact.
     */
    public static class EnvironmentHolderModel {
        public static JSONObject buildModel() {
            JSONObject model = new JSONObject();

            try {
                JSONArray environmentHolderModelFieldsObject = new JSONArray();
                environmentHolderModelFieldsObject.put(new JSONObject().put("name", "EnvVersionNumber").put("size", (4)).put("bitmap", false).put("format", "Binary"));
                environmentHolderModelFieldsObject.put(new JSONObject().put("name", "EnvCountry").put("size", (12)).put("bitmap", false).put("format", "CountryId"));
                environmentHolderModelFieldsObject.put(new JSONObject().put("name", "EnvNetworkId").put("size", (8)).put("bitmap", false).put("format", "NetworkCode"));

                environmentHolderModelFieldsObject.put(new JSONObject().put("name", "EnvIssuerId").put("size", (8)).put("bitmap", false).put("format", "ProviderCode"));
                environmentHolderModelFieldsObject.put(new JSONObject().put("name", "EnvApplicationNumber").put("size", (32)).put("bitmap", false).put("format", "Decimal"));
                environmentHolderModelFieldsObject.put(new JSONObject().put("name", "EnvIssuingDate").put("size", (16)).put("bitmap", false).put("format", "DateCompact"));
                environmentHolderModelFieldsObject.put(new JSONObject().put("name", "EnvEndDate").put("size", (16)).put("bitmap", false).put("format", "DateCompact"));

                environmentHolderModelFieldsObject.put(new JSONObject().put("name", "HolderBirthDate").put("size", (32)).put("bitmap", false).put("format", "DateLong"));
                environmentHolderModelFieldsObject.put(new JSONObject().put("name", "HolderCompany").put("size", (8)).put("bitmap", false).put("format", "ProviderCode"));
                environmentHolderModelFieldsObject.put(new JSONObject().put("name", "HolderIdNumber").put("size", (32)).put("bitmap", false).put("format", "Hexadecimal"));

                environmentHolderModelFieldsObject.put(new JSONObject().put("name", "HolderProf1Code").put("size", (4)).put("bitmap", false).put("format", "ProfileCode"));
                environmentHolderModelFieldsObject.put(new JSONObject().put("name", "HolderProf1Date").put("size", (16)).put("bitmap", false).put("format", "DateCompact"));
                environmentHolderModelFieldsObject.put(new JSONObject().put("name", "HolderProf2Code").put("size", (4)).put("bitmap", false).put("format", "ProfileCode"));
                environmentHolderModelFieldsObject.put(new JSONObject().put("name", "HolderProf2Date").put("size", (16)).put("bitmap", false).put("format", "DateCompact"));
                environmentHolderModelFieldsObject.put(new JSONObject().put("name", "HolderProf3Code").put("size", (4)).put("bitmap", false).put("format", "ProfileCode"));
                environmentHolderModelFieldsObject.put(new JSONObject().put("name", "HolderProf3Date").put("size", (16)).put("bitmap", false).put("format", "DateCompact"));

                environmentHolderModelFieldsObject.put(new JSONObject().put("name", "dummy").put("size", (4)).put("bitmap", false).put("format", "Hexadecimal"));

                model.put("fields", environmentHolderModelFieldsObject);

            } catch (Exception e) {
                ErrorLogger.logError("getEnvironmentHolderModel", EnvironmentHolderModel.class, e, "");
            }
            return model;
        }
    }

    /**
     * Contract layout, again totalling 232; ContractValidityStartDate takes its text from whatever
     * decoder is registered as ReverseDate, through DateReverse.
     */
    public static class ContractModel {
        public static JSONObject buildModel() {
            JSONObject model = new JSONObject();
            try {
                JSONArray modelFieldsObject = new JSONArray();
                modelFieldsObject.put(new JSONObject().put("name", "ContractVersionNumber").put("size", (8)).put("bitmap", false).put("format", "MexLoadDate"));
                modelFieldsObject.put(new JSONObject().put("name", "ContractStatus").put("size", (8)).put("bitmap", false).put("format", "StatusCode"));
                modelFieldsObject.put(new JSONObject().put("name", "ContractRfu").put("size", (2)).put("bitmap", false).put("format", "Binary"));
                modelFieldsObject.put(new JSONObject().put("name", "ContractValidityStartDate").put("size", (14)).put("bitmap", false).put("format", "DateReverse"));
                modelFieldsObject.put(new JSONObject().put("name", "ContractValidityDuration").put("size", (8)).put("bitmap", false).put("format", "Decimal"));
                modelFieldsObject.put(new JSONObject().put("name", "ContractNetworkId").put("size", (8)).put("bitmap", false).put("format", "NetworkCode"));
                modelFieldsObject.put(new JSONObject().put("name", "ContractProvider").put("size", (8)).put("bitmap", false).put("format", "ProviderCode"));
                modelFieldsObject.put(new JSONObject().put("name", "ContractModality").put("size", (1)).put("bitmap", false).put("format", "Binary"));
                modelFieldsObject.put(new JSONObject().put("name", "ContractCounterCode").put("size", (2)).put("bitmap", false).put("format", "CounterCode"));
                modelFieldsObject.put(new JSONObject().put("name", "ContractTariff").put("size", (5)).put("bitmap", false).put("format", "TariffCode"));
                modelFieldsObject.put(new JSONObject().put("name", "ContractJourneyInterchanges").put("size", (1)).put("bitmap", false).put("format", "Binary"));
                modelFieldsObject.put(new JSONObject().put("name", "ContractVehicleClassAllowed").put("size", (2)).put("bitmap", false).put("format", "Binary"));
                modelFieldsObject.put(new JSONObject().put("name", "ContractRestrictTime").put("size", (5)).put("bitmap", false).put("format", "RestrictTime"));
                modelFieldsObject.put(new JSONObject().put("name", "ContractRestrictCode").put("size", (8)).put("bitmap", false).put("format", "RestrictCode"));
                modelFieldsObject.put(new JSONObject().put("name", "ContractPeriodJourneys").put("size", (8)).put("bitmap", false).put("format", "Decimal"));
                modelFieldsObject.put(new JSONObject().put("name", "ContractLocation").put("size", (40)).put("bitmap", false).put("format", "Hexadecimal"));
                modelFieldsObject.put(new JSONObject().put("name", "ContractSaleDate").put("size", (16)).put("bitmap", false).put("format", "DateCompact"));
                modelFieldsObject.put(new JSONObject().put("name", "ContractSaleSam").put("size", (32)).put("bitmap", false).put("format", "Decimal"));

                modelFieldsObject.put(new JSONObject().put("name", "ContractSaleCounter").put("size", (24)).put("bitmap", false).put("format", "Decimal"));
                modelFieldsObject.put(new JSONObject().put("name", "ContractAuthKvc").put("size", (8)).put("bitmap", false).put("format", "Decimal"));
                modelFieldsObject.put(new JSONObject().put("name", "ContractAuthenticator").put("size", (24)).put("bitmap", false).put("format", "Authenticator"));


                model.put("fields", modelFieldsObject);

            } catch (Exception e) {
                ErrorLogger.logError("getContractModel", ContractModel.class, e, "");
            }
            return model;
        }
    }

    /**
     * Two-field counter layout with sizes 14 and 10; CounterDate also goes through DateReverse.
     */
    public static class CounterModel {
        public static JSONObject buildModel() {
            JSONObject model = new JSONObject();
            try {
                JSONArray modelFieldsObject = new JSONArray();
                modelFieldsObject.put(new JSONObject().put("name", "CounterDate").put("size", (14)).put("bitmap", false).put("format", "DateReverse"));
                modelFieldsObject.put(new JSONObject().put("name", "CounterValue").put("size", (10)).put("bitmap", false).put("format", "Decimal"));
                model.put("fields", modelFieldsObject);

            } catch (Exception e) {
                ErrorLogger.logError("getCounterModel", CounterModel.class, e, "");
            }
            return model;
        }
    }


    /**
     * Layout registered as "1577059249" in the constructor, with sizes totalling 264; LoadDate
     * counts days through MexLoadDate and LoadTime counts minutes through MexLoadTime.
     */
    public static class SVGetModel {
        public static JSONObject buildModel() {
            JSONObject model = new JSONObject();
            try {
                JSONArray modelFieldsObject = new JSONArray();
                modelFieldsObject.put(new JSONObject().put("name", "CurrentKVC").put("size", (8)).put("bitmap", false).put("format", "Hexadecimal"));
                modelFieldsObject.put(new JSONObject().put("name", "CurrentTransactionNumber").put("size", (16)).put("bitmap", false).put("format", "Decimal"));
                modelFieldsObject.put(new JSONObject().put("name", "-2049556682").put("size", (24)).put("bitmap", false).put("format", "Hexadecimal"));
                modelFieldsObject.put(new JSONObject().put("name", "-1052686346").put("size", (16)).put("bitmap", false).put("format", "Hexadecimal"));
                modelFieldsObject.put(new JSONObject().put("name", "CurrentBalance").put("size", (24)).put("bitmap", false).put("format", "Decimal"));
                modelFieldsObject.put(new JSONObject().put("name", "LoadDate").put("size", (16)).put("bitmap", false).put("format", "MexLoadDate"));
                modelFieldsObject.put(new JSONObject().put("name", "-1165254915").put("size", (8)).put("bitmap", false).put("format", "Hexadecimal"));
                modelFieldsObject.put(new JSONObject().put("name", "LoadKVC").put("size", (8)).put("bitmap", false).put("format", "Hexadecimal"));
                modelFieldsObject.put(new JSONObject().put("name", "-1165254915").put("size", (8)).put("bitmap", false).put("format", "Hexadecimal"));
                modelFieldsObject.put(new JSONObject().put("name", "LoadBalance").put("size", (24)).put("bitmap", false).put("format", "Decimal"));
                modelFieldsObject.put(new JSONObject().put("name", "LoadAmount").put("size", (24)).put("bitmap", false).put("format", "Decimal"));
                modelFieldsObject.put(new JSONObject().put("name", "LoadTime").put("size", (16)).put("bitmap", false).put("format", "MexLoadTime"));
                modelFieldsObject.put(new JSONObject().put("name", "LoadSamId").put("size", (32)).put("bitmap", false).put("format", "Decimal"));
                modelFieldsObject.put(new JSONObject().put("name", "LoadSamTransactionNumber").put("size", (24)).put("bitmap", false).put("format", "Decimal"));
                modelFieldsObject.put(new JSONObject().put("name", "LoadCardTransactionNumber").put("size", (16)).put("bitmap", false).put("format", "Decimal"));
                model.put("fields", modelFieldsObject);

            } catch (Exception e) {
                ErrorLogger.logError("getSVGetModel", SVGetModel.class, e, "");
            }
            return model;
        }
    }


    /**
     * Presets pb to "none" and Value to 0, then sets Value to the bytes read as one unsigned
     * big-endian number and betterValue to the caller's display text; decoder is used only to name
     * the class in the log.
     */
    public static JSONObject formatInteger(MexicanDataModelDecoder decoder, byte[] data, String hexFilled) {
        JSONObject result = new JSONObject();
        try {
            result.put("pb", "none");
            result.put("Value", 0);
            try {
                String hex = HexUtils.toHex(data);
                // Tries int first; a larger value such as FF FF FF FF = 4294967295 makes
                // Integer.parseInt throw and falls back to long. Past Long.MAX_VALUE the long
                // parse throws too, the outer catch logs it, and the result keeps Value 0 with no
                // betterValue.
                result.put("Value", Integer.parseInt(new BigInteger(hex, 16).toString(10)));
            } catch (Exception e) {
                String hex = HexUtils.toHex(data);
                result.put("Value", Long.parseLong(new BigInteger(hex, 16).toString(10)));
            }
            result.put("betterValue", hexFilled);

        } catch (Exception e) {
            ErrorLogger.logError("glorifiedIntegerFormat", decoder.getClass(), e, "");
        }
        return result;
    }


    @SneakyThrows
    @Override
    public final JSONObject buildRecord(String modelName, byte[] data) {
        DecodingManager decodingManager = service;
        // A null service fails at once with an exception instead of returning an empty record.
        if(decodingManager == null) {
            throw new Exception("no decoding manager");
        } else {
            new JSONObject();
            new JSONObject();
            JSONObject decodedTLV = null;

            // Decoding errors are logged and rethrown as a new Exception that carries only the
            // message, so callers lose the original type and stack trace.
            try {
                decodedTLV = decodingManager.decode(modelName, data);
            } catch (Exception decodeError) {
                ErrorLogger.logError("decode", this.getClass(), decodeError, "");
                throw new Exception(decodeError.getMessage());
            }

            JSONObject record = new JSONObject();

            try {
                if(decodedTLV == null) {
                    throw new Exception("argument is null");
                }

                Iterator<String> keys = decodedTLV.keys();

                // Reduces each entry to its Decoded.Value and drops pb and betterValue, e.g.
                // {"EventAmount":{"Decoded":{"Value":150}}} becomes {"EventAmount":150}.
                while(keys.hasNext()) {
                    String key = keys.next();
                    record.put(key, decodedTLV.getJSONObject(key).getJSONObject("Decoded").get("Value"));
                }
            } catch (Exception parseError) {
                ErrorLogger.logError("parseFromICFormat", this.getClass(), parseError, "");

                try {
                    record.put("ADDED_BaseDecoderError", parseError.getMessage());
                } catch (Exception err2) {}
            }

            return record;
        }
    }
}
