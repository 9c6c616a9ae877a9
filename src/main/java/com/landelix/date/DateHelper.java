/*
 * Converts between date text and java.util.Date, Calendar and epoch millis using SimpleDateFormat
 * patterns, all built with the device's default locale. The central path is parseDateNya. It tries
 * a fixed sequence of slash, dash and weekday-name patterns through formatters created per call.
 * Some of those tries first strip the word WIT or WIB and use Asia/Jayapura or Asia/Jakarta as the
 * default zone, and a fixed date is substituted when nothing matches. parseTodaysDates,
 * parseOnlyDate, StringToCalendar and CalendarToString build on it to normalise text to
 * MM/dd/yyyy, while parseDateTime picks one of three parsers by the shape of the text. State is
 * shared through static formatter instances reused by every caller and public static String fields
 * overwritten on each normalising call. Parse failures are caught and come back as null or as the
 * fallback date, not as exceptions.
 */
package com.landelix.date;

import android.annotation.SuppressLint;
import android.util.Log;

import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import static android.content.ContentValues.TAG;

public class DateHelper {
    /**
     * Each formatter in this group is one static instance reused by every call that touches it.
     * Each uses the default locale, so month and weekday names (MMM, EEE) only match that
     * language's names. Like every SimpleDateFormat it is lenient unless changed, so out-of-range
     * fields roll over instead of failing. This one reads MM/dd/yyyy for parseFromISO8601 and
     * parseOnlyDate.
     */
    private static final SimpleDateFormat PARSE_DATE_FORMATTER = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
    /**
     * Used by parseDate. Text with no time fields parses to midnight of that day in the default
     * zone, which parseDateAndTime relies on.
     */
    private static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
    /**
     * Twelve-hour clock with an AM/PM marker, for example 02:30 PM. parseDateAndTime also reads
     * this formatter's zone to turn the parsed instant back into a time-of-day offset.
     */
    private static final SimpleDateFormat TIME_FORMATTER = new SimpleDateFormat("hh:mm a", Locale.getDefault());
    private static final SimpleDateFormat VERBOSE_LOCALE_DATE_FORMATTER = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
    /**
     * Writes a 12-hour time with seconds, the AM/PM marker and the zone's short name, for
     * toLocaleTime.
     */
    private static final SimpleDateFormat VERBOSE_LOCALE_TIME_FORMATTER = new SimpleDateFormat("hh:mm:ss a z", Locale.getDefault());
    /**
     * Holds only year, month and day, so toLocaleDateTime output carries no time of day.
     */
    private static final SimpleDateFormat VERBOSE_LOCALE_DATE_TIME_FORMATTER = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    private static final SimpleDateFormat ISO_8601_FORMATTER1 = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
    /**
     * Writes MM/dd/yyyy for formatToIS08601.
     */
    private static final SimpleDateFormat ISO_8601_FORMATTER = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
    /**
     * Uses a 24-hour HH field and Z, a numeric offset such as +0700, for example Mon Jan 05
     * 14:30:00 +0700 2015.
     */
    private static final SimpleDateFormat ALMOST_ISO_8601_FORMATTER = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.getDefault());


    /**
     * Reached from parseDateTime only when the text contains an uppercase Z. A parse failure is
     * logged and returns null, so callers must handle null.
     */
    private static Date parseAlmostISO8601DateTimeWithTSeparator(String datetime) {
        Log.d(TAG, "datetime=" + datetime);

        try {
            Date date = ALMOST_ISO_8601_FORMATTER.parse(datetime);
            return date;
        } catch (ParseException e) {
            Log.e(TAG, "caught ParseException", e);
            return null;
        }
    }


    /**
     * Reads the text as MM/dd/yyyy with the shared PARSE_DATE_FORMATTER. parseDateTime sends short
     * slash-style text here, and failure gives null.
     */
    private static Date parseFromISO8601(String datetime) {
        Log.d(TAG, "datetime=" + datetime);

        try {
            Date date = PARSE_DATE_FORMATTER.parse(datetime);
            return date;
        } catch (ParseException e) {
            Log.e(TAG, "caught ParseException", e);
            return null;
        }
    }

    /**
     * Writes month/day/year with two-digit month and day, so the 5th of March 2021 becomes
     * 03/05/2021.
     */
    public static String formatToIS08601(Date date) {
        return ISO_8601_FORMATTER.format(date);
    }


    /**
     * Normalises first and parses second, so any text parseDateNya accepts ends up as a Date at
     * midnight of that day. Time of day is dropped because the normalised form is date-only.
     */
    private static Date parseOnlyDate(String date) {
        Log.d(TAG, "date=" + date);

        try {
            // parseTodaysDates rewrites the text as MM/dd/yyyy, or as the fallback date when
            // nothing matched. This lets the parse on the next line, which expects exactly that
            // shape, succeed.
            date = parseTodaysDates(date);
            return PARSE_DATE_FORMATTER.parse(date);
        } catch (ParseException e) {
            Log.e(TAG, "caught ParseException", e);
            return null;
        }
    }

    /**
     * Builds a fresh formatter per call, so any pattern can be passed and no state is shared with
     * other calls. A ParseException prints its stack trace and yields null.
     */
    public static Date getDateFromStringSync(String pattern, String str) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        Date date = null;
        try {
            date = dateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Same steps as getDateFromStringSync and is the parser behind most of parseDateNya's tries.
     * DateFormat.parse reads from the start of the text and ignores anything left over, and
     * leniency lets fields overflow.
     */
    public static Date getDateFromString(String pattern, String str) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        Date date = null;
        try {
            date = dateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static Date getDateFromStringTimeZoneWIB(String pattern, String str) {
        String patter = "WIB";
        // The word-boundary regex removes WIB only as a whole word, so WIBX stays, and
        // Pattern.quote makes the letters literal. The spaces around the removed word stay in the
        // text.
        String res = str.replaceAll("\\b" + Pattern.quote(patter) + "\\b", "");
        TimeZone tz = TimeZone.getTimeZone("Asia/Jakarta");
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // The zone decides the instant for text with no zone field. With Asia/Jakarta at
        // UTC+07:00, 10:00:00 read through a zoneless pattern becomes 03:00 UTC.
        format.setTimeZone(tz);
        Date date = null;
        try {
            date = format.parse(res);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * This does the same as the WIB variant but removes the whole word "WIT" before parsing. The
     * zone is Asia/Jayapura instead. A zone parsed from the text overrides it.
     */
    public static Date getDateFromStringTimeZone(String pattern, String str) {
        String patter = "WIT";
        String res = str.replaceAll("\\b" + Pattern.quote(patter) + "\\b", "");
        // Asia/Jayapura is UTC+09:00, so 10:00:00 read through a zoneless pattern such as
        // inputPattern9 becomes 01:00 UTC.
        TimeZone tz = TimeZone.getTimeZone("Asia/Jayapura");
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(tz);
        Date date = null;
        try {
            // Failure returns null after printing the stack trace, which lets parseDateNya move on
            // to its next pattern.
            date = format.parse(res);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }




    //Pattern
    private static final String inputPattern = "MM/dd/yyyy";
    /**
     * Input and output patterns come in numbered pairs, and the Format and SimpleDateFormat fields
     * below are built from them. Most pairs hold the same text. Pair 3 reads yyyy-MM-dd but writes
     * yyyy/MM/dd, and pair 11 writes yyyy-MM-dd.
     */
    private static final String outputPattern = "MM/dd/yyyy";

    private static final String inputPattern1 = "dd/MM/yyyy";
    private static final String outputPattern1 = "dd/MM/yyyy";

    private static final String inputPattern2 = "yyyy/dd/MM";
    private static final String outputPattern2 = "yyyy/dd/MM";

    private static final String inputPattern3 = "yyyy-MM-dd";
    private static final String inputPattern3x = "mm/dd/yyyy";
    private static final String outputPattern3 = "yyyy/MM/dd";

    /**
     * Twelve-hour hh with no AM/PM field plus a z zone field. parseDateNya uses it in both its WIT
     * and WIB tries.
     */
    private static final String inputPattern4 = "EEE MMM dd hh:mm:ss z yyyy";
    private static final String outputPattern4 = "EEE MMM dd hh:mm:ss z yyyy";

    private static final String inputPattern5 = "MM/dd/yyyy hh:mm:ss";
    private static final String outputPattern5 = "MM/dd/yyyy hh:mm:ss";

    private static final String inputPattern6 = "dd/MM/yyyy hh:mm:ss";
    private static final String outputPattern6 = "dd/MM/yyyy hh:mm:ss";

    private static final String inputPattern7 = "yyyy/dd/MM hh:mm:ss";
    private static final String outputPattern7 = "yyyy/dd/MM hh:mm:ss";

    private static final String inputPattern8 = "yyyy/MM/dd hh:mm:ss";
    private static final String outputPattern8 = "yyyy/MM/dd hh:mm:ss";

    /**
     * This pattern has no zone field, so the zone set on the formatter alone fixes the instant.
     */
    private static final String inputPattern9 = "EEE MMM dd hh:mm:ss yyyy";
    private static final String outputPattern9 = "EEE MMM dd hh:mm:ss yyyy";

    private static final String inputPattern10 = "EEE MMM dd hh:mm:ss Z yyyy";
    private static final String outputPattern10 = "EEE MMM dd hh:mm:ss Z yyyy";

    private static final String inputPattern11 = "EEE MMM dd hh:mm:ss ZZZ yyyy";
    /**
     * Unlike the other outputs, this one writes only a dash-separated date.
     */
    private static final String outputPattern11 = "yyyy-MM-dd";

    private static final String inputPattern12 = "EEE MMM dd hh:mm:ss ZZZZ yyyy";
    /**
     * Same text as inputPattern3. parseDateNya uses it through getDateFromString in the default
     * zone.
     */
    private static final String inputPattern13 = "yyyy-MM-dd";

    //Format
    private static final Format outputFormat = new SimpleDateFormat(outputPattern,  Locale.getDefault());
    /**
     * Typed as Format, so format accepts an Object. parseTodaysDate and parseTodaysDates consult
     * outputFormat1 onward only when the formatter before returns null.
     */
    private static final Format outputFormat1 = new SimpleDateFormat(outputPattern1, Locale.getDefault());
    private static final Format outputFormat2 = new SimpleDateFormat(outputPattern2, Locale.getDefault());
    private static final Format outputFormat3 = new SimpleDateFormat(outputPattern3, Locale.getDefault());

    private static final Format outputFormat4 = new SimpleDateFormat(outputPattern4, Locale.getDefault());
    private static final Format outputFormat5 = new SimpleDateFormat(outputPattern5, Locale.getDefault());
    private static final Format outputFormat6 = new SimpleDateFormat(outputPattern6, Locale.getDefault());
    private static final Format outputFormat7 = new SimpleDateFormat(outputPattern7, Locale.getDefault());
    private static final Format outputFormat8 = new SimpleDateFormat(outputPattern8, Locale.getDefault());
    private static final Format outputFormat9 = new SimpleDateFormat(outputPattern9, Locale.getDefault());
    private static final Format outputFormat10 = new SimpleDateFormat(outputPattern10, Locale.getDefault());
    private static final Format outputFormat11 = new SimpleDateFormat(outputPattern11, Locale.getDefault());


    private static final Format inputFormat = new SimpleDateFormat(inputPattern, Locale.getDefault());
    private static final Format inputFormat1 = new SimpleDateFormat(inputPattern1, Locale.getDefault());
    private static final Format inputFormat2 = new SimpleDateFormat(inputPattern2, Locale.getDefault());
    private static final Format inputFormat3 = new SimpleDateFormat(inputPattern3, Locale.getDefault());

    private static final Format inputFormat4 = new SimpleDateFormat(inputPattern4, Locale.getDefault());
    private static final Format inputFormat5 = new SimpleDateFormat(inputPattern5, Locale.getDefault());
    private static final Format inputFormat6 = new SimpleDateFormat(inputPattern6, Locale.getDefault());
    private static final Format inputFormat7 = new SimpleDateFormat(inputPattern7, Locale.getDefault());
    private static final Format inputFormat8 = new SimpleDateFormat(inputPattern8, Locale.getDefault());

    //Date parse
    private static final SimpleDateFormat dateParse = new SimpleDateFormat(inputPattern, Locale.getDefault());
    private static final SimpleDateFormat dateParse1 = new SimpleDateFormat(inputPattern1, Locale.getDefault());
    private static final SimpleDateFormat dateParse2 = new SimpleDateFormat(inputPattern2, Locale.getDefault());
    private static final SimpleDateFormat dateParse3 = new SimpleDateFormat(inputPattern3, Locale.getDefault());

    private static final SimpleDateFormat dateParse4 = new SimpleDateFormat(inputPattern4, Locale.getDefault());
    private static final SimpleDateFormat dateParse5 = new SimpleDateFormat(inputPattern5, Locale.getDefault());
    private static final SimpleDateFormat dateParse6 = new SimpleDateFormat(inputPattern6, Locale.getDefault());
    private static final SimpleDateFormat dateParse7 = new SimpleDateFormat(inputPattern7, Locale.getDefault());
    private static final SimpleDateFormat dateParse8 = new SimpleDateFormat(inputPattern8, Locale.getDefault());

    /**
     * Public shared results. parseTodaysDates writes formatString through formatString11, and
     * parseTodaysDate writes formatString12. Each call overwrites them, so a later read sees the
     * most recent call from any caller. Only formatString13 has the explicit initializer, but
     * static String fields start as null anyway.
     */
    public static String formatString,
            formatDatenya,
            formatString1,
            formatString2,
            formatString3,
            formatString4,
            formatString5,
            formatString6,
            formatString7,
            formatString8,
            formatString9,
            formatString10,
            formatString11,
            formatString12,
            formatString13 = null;

    public static Date cachedDate;
    /**
     * Tries only MM/dd/yyyy and returns null on failure, with none of parseDateNya's further
     * patterns or fallback.
     */
    public static Date parseDateNyaSync1(String str){
        //MM/dd/yyyy
        Date dates1 = getDateFromStringSync("MM/dd/yyyy", str);
        Log.i("String", " Date Today1:" + dates1);

        return dates1;
    }

    /**
     * Tries only yyyy-MM-dd. For example 2021-03-05 parses, while 03/05/2021 returns null.
     */
    public static Date parseDateNyaSync(String str) {
        //yyyy-MM-dd
        Date dates1 = getDateFromStringSync("yyyy-MM-dd", str);
        Log.i("String", " Date Today1:" + dates1);

        return dates1;
    }

    // Tries each known pattern in turn; falls back to 01/01/2000 when none matches.
    public static Date parseDateNya(String str) {
            //MM/dd/yyyy
            Date dates1 = getDateFromString("MM/dd/yyyy", str);
            Log.i("String", " Date Today1:" + dates1);
            // Leniency and prefix parsing make this first try broad. 13/02/2020 is accepted with
            // month 13 rolled over to January 2 2021, and 03/05/2021 10:20:30 is accepted with its
            // time dropped. A non-null result returns immediately from the outer else.
            if (dates1 == null) {
                // Reached only when the first pattern fails outright, for example when the text
                // begins with a non-digit or uses other separators.
                Date dates2 = getDateFromString("dd/MM/yyyy", str);
                Log.i("String", " Date Today2:" + dates2);
                if (dates2 == null) {
                    Date dates3 = getDateFromString("yyyy/dd/MM", str);
                    Log.i("String", " Date Today3:" + dates3);
                    if (dates3 == null) {
                        // Dash-separated text such as 2021-03-05 first matches here, because the
                        // earlier patterns stop at the first dash.
                        Date dates4 = getDateFromString("yyyy-MM-dd", str);
                        Log.i("String", " Date Today4:" + dates4);
                        if (dates4 == null) {
                            // First try for weekday-name text with a zone, such as Mon Jan 05
                            // 10:00:00 GMT 2015. The word WIT is stripped and Asia/Jayapura
                            // applies when the text has no zone.
                            Date dates5 = getDateFromStringTimeZone(inputPattern4, str);
                            Log.i("String", " Date Today5:" + dates5);
                            if (dates5 == null) {
                                Date dates6 = getDateFromString("MM/dd/yyyy hh:mm:ss", str);
                                Log.i("String", " Date Today6:" + dates6);
                                if (dates6 == null) {
                                    Date dates7 = getDateFromString("dd/MM/yyyy hh:mm:ss", str);
                                    Log.i("String", " Date Today7:" + dates7);
                                    if (dates7 == null) {
                                        Date dates8 = getDateFromString("yyyy/dd/MM hh:mm:ss", str);
                                        Log.i("String", " Date Today8:" + dates8);
                                        if (dates8 == null) {
                                            Date dates9 = getDateFromString("yyyy/MM/dd hh:mm:ss", str);
                                            Log.i("String", " Date Today9:" + dates9);
                                            if (dates9 == null) {
                                                // Patterns 9 to 12 are tried with the WIT word
                                                // removed and Asia/Jayapura as the zone.
                                                Date dates10 = getDateFromStringTimeZone(inputPattern9, str);
                                                if (dates10 == null){
                                                    Date dates11 = getDateFromStringTimeZone(inputPattern10, str);
                                                    if (dates11 == null){
                                                        Date dates12 = getDateFromStringTimeZone(inputPattern11, str);
                                                        if (dates12 == null){
                                                            Date dates13 = getDateFromStringTimeZone(inputPattern12, str);
                                                            if (dates13 == null){

                                                                Date dates14 = getDateFromString(inputPattern13, str);
                                                                if (dates14 == null){
                                                                    // The remaining tries reuse patterns 4, 9, 10, 11
                                                                    // and 12, but strip WIB and default to Asia/Jakarta.
                                                                    // This gives WIB text a second chance after the WIT
                                                                    // variants failed.
                                                                    Date dates15 = getDateFromStringTimeZoneWIB(inputPattern4, str);
                                                                    if (dates15 == null){
                                                                        Date dates16= getDateFromStringTimeZoneWIB(inputPattern9, str);
                                                                        if (dates16 == null){
                                                                            Date dates17 = getDateFromStringTimeZoneWIB(inputPattern10, str);
                                                                            if (dates17 == null){
                                                                                Date dates18 = getDateFromStringTimeZoneWIB(inputPattern11, str);
                                                                                if (dates18 == null){
                                                                                    Date dates19 = getDateFromStringTimeZoneWIB(inputPattern12, str);
                                                                                    if (dates19 == null){

                                                                                        // Parsed in the default zone as midnight, so
                                                                                        // unmatched text never yields null here. Callers
                                                                                        // cannot tell this fallback from real input naming
                                                                                        // the same day.
                                                                                        Date dates20 = getDateFromString(inputPattern, "01/01/2000");
                                                                                        Log.i("String", " Date 19:" + dates20);

                                                                                        return dates20;
                                                                                    } else {
                                                                                        Log.i("String", " Date 18:" + dates19);


                                                                                        return dates19;
                                                                                    }
                                                                                } else {
                                                                                    Log.i("String", " Date 17:" + dates18);


                                                                                    return dates18;
                                                                                }
                                                                            } else {
                                                                                Log.i("String", " Date 16:" + dates17);


                                                                                return dates17;
                                                                            }
                                                                        } else {
                                                                            Log.i("String", " Date 15:" + dates16);


                                                                            return dates16;
                                                                        }
                                                                    } else {
                                                                        Log.i("String", " Date 14:" + dates15);


                                                                        return dates15;
                                                                    }
                                                                } else {
                                                                    Log.i("String", " Date 13:" + dates14);


                                                                    return dates14;
                                                                }
                                                            } else {
                                                                Log.i("String", " Date 12:" + dates13);
                                                                return dates13;
                                                            }
                                                        } else {
                                                            Log.i("String", " Date 11:" + dates12);
                                                            return dates12;
                                                        }
                                                    } else {
                                                        Log.i("String", " Date Today10:" + dates11);
                                                        return dates11;
                                                    }
                                                } else {
                                                    Log.i("String", " Date Today9:" + dates10);
                                                    return dates10;
                                                }
                                            } else {
                                                return dates9;
                                            }
                                        } else {
                                            return dates8;
                                        }
                                    } else {
                                        return dates7;
                                    }
                                } else {
                                    return dates6;
                                }
                            } else {
                                return dates5;
                            }
                        } else {
                            return dates4;
                        }
                    } else {
                        return dates3;
                    }
                } else {
                    return dates2;
                }
            } else {
                return dates1;
            }

    }

    /**
     * Renders the Date as MM/dd/yyyy through outputFormat, so the 5th of March 2021 gives
     * 03/05/2021. Each later formatter is tried only if the one before returned null.
     */
    @SuppressLint("DefaultLocale")
    public static String parseTodaysDate(Date dateNya) {
        String formatDatenya = outputFormat.format(dateNya);
        if (formatDatenya == null) {
            String formatDatenya1 = outputFormat1.format(dateNya);
            if (formatDatenya1 == null) {
                String formatDatenya2 = outputFormat2.format(dateNya);
                if (formatDatenya2 == null) {
                    String formatDatenya3 = outputFormat3.format(dateNya);
                    if (formatDatenya3 == null) {
                        String formatDatenya4 = outputFormat4.format(dateNya);
                        if (formatDatenya4 == null) {
                            String formatDatenya5 = outputFormat5.format(dateNya);
                            if (formatDatenya5 == null) {
                                String formatDatenya6 = outputFormat6.format(dateNya);
                                if (formatDatenya6 == null) {
                                    String formatDatenya7 = outputFormat7.format(dateNya);
                                    if (formatDatenya7 == null) {
                                        String formatDatenya8 = outputFormat8.format(dateNya);
                                        if (formatDatenya8 == null) {
                                            String formatDatenya9 = outputFormat9.format(dateNya);
                                            if (formatDatenya9 == null) {
                                                String formatDatenya10 = outputFormat10.format(dateNya);
                                                if (formatDatenya10 == null) {
                                                    String formatDatenya11 = outputFormat11.format(dateNya);
                                                    if (formatDatenya11 == null) {
                                                        formatString12 = outputFormat.format("01/01/2000");
                                                        Log.i("mini", "Converted Date Today:" + formatString12);
                                                        return formatString12;
                                                    } else {
                                                        Log.i("mini", "Converted Date Today:" + formatDatenya11);
                                                        return formatDatenya11;
                                                    }
                                                } else {
                                                    Log.i("mini", "Converted Date Today:" + formatDatenya10);
                                                    return formatDatenya10;
                                                }
                                            } else {
                                                Log.i("mini", "Converted Date Today:" + formatDatenya8);
                                                return formatDatenya8;
                                            }
                                        } else {
                                            Log.i("mini", "Converted Date Today:" + formatDatenya8);
                                            return formatDatenya8;
                                        }
                                    } else {
                                        Log.i("mini", "Converted Date Today:" + formatDatenya7);
                                        return formatDatenya7;
                                    }
                                } else {
                                    Log.i("mini", "Converted Date Today:" + formatDatenya6);
                                    return formatDatenya6;
                                }
                            } else {
                                Log.i("mini", "Converted Date Today:" + formatDatenya5);
                                return formatDatenya5;
                            }
                        } else {
                            Log.i("mini", "Converted Date Today:" + formatDatenya4);
                            return formatDatenya4;
                        }
                    } else {
                        Log.i("mini", "Converted Date Today:" + formatDatenya3);
                        return formatDatenya3;
                    }
                } else {
                    Log.i("mini", "Converted Date Today:" + formatDatenya2);
                    return formatDatenya2;
                }
            } else {
                Log.i("mini", "Converted Date Today:" + formatDatenya1);
                return formatDatenya1;
            }
        } else {
            Log.i("mini", "Converted Date Today:" + formatDatenya);
            return formatDatenya;
        }
    }

    /**
     * Normalises any text parseDateNya understands to MM/dd/yyyy and also stores it in the public
     * formatString field. For example, 2021-03-05 gives 03/05/2021 and 13/02/2020 gives 01/02/2021
     * through leniency. Unrecognised text gives 01/01/2000 via parseDateNya's fallback.
     */
    @SuppressLint("DefaultLocale")
    public static String parseTodaysDates(String str) {
        Log.i("formatString", "Converted Date Today:" + str);
        // The nested branches below run only when this result is null. Each writes its own public
        // static field before returning it.
        formatString = outputFormat.format(parseDateNya(str));
        if (formatString == null) {
            formatString1 = outputFormat1.format(str);
            if (formatString1 == null) {
                formatString2 = outputFormat2.format(str);
                if (formatString2 == null) {
                    formatString3 = outputFormat3.format(str);
                    if (formatString3 == null) {
                        formatString4 = outputFormat4.format(str);
                        if (formatString4 == null) {
                            formatString5 = outputFormat5.format(str);
                            if (formatString5 == null) {
                                formatString6 = outputFormat6.format(str);
                                if (formatString6 == null) {
                                    formatString7 = outputFormat7.format(str);
                                    if (formatString7 == null) {
                                        formatString8 = outputFormat8.format(str);
                                        if (formatString8 == null) {
                                            formatString9 = outputFormat9.format(str);
                                            if (formatString9 == null) {

                                                formatString10 = outputFormat10.format(str);
                                                if (formatString10 == null) {

                                                    formatString11 = outputFormat11.format(str);
                                                    Log.i("mini", "Converted Date Today:" + formatString11);
                                                    return formatString11;
                                                } else {
                                                    Log.i("mini", "Converted Date Today:" + formatString10);
                                                    return formatString10;
                                                }
                                            } else {
                                                Log.i("mini", "Converted Date Today:" + formatString9);
                                                return formatString9;
                                            }
                                        } else {
                                            Log.i("mini", "Converted Date Today:" + formatString8);
                                            return formatString8;
                                        }
                                    } else {
                                        Log.i("mini", "Converted Date Today:" + formatString7);
                                        return formatString7;
                                    }
                                } else {
                                    Log.i("mini", "Converted Date Today:" + formatString6);
                                    return formatString6;
                                }
                            } else {
                                Log.i("mini", "Converted Date Today:" + formatString5);
                                return formatString5;
                            }
                        } else {
                            Log.i("mini", "Converted Date Today:" + formatString4);
                            return formatString4;
                        }
                    } else {
                        Log.i("mini", "Converted Date Today:" + formatString3);
                        return formatString3;
                    }
                } else {
                    Log.i("mini", "Converted Date Today:" + formatString2);
                    return formatString2;
                }
            } else {
                Log.i("mini", "Converted Date Today:" + formatString1);
                return formatString1;
            }
        } else {
            Log.i("mini", "Converted Date Today:" + formatString);
            return formatString;
        }
    }

    /**
     * The text must not be null, since contains is called on it directly. Which parser runs
     * depends only on the text's shape.
     */
    public static Date parseDateTime(String datetime) {
        // Any uppercase Z anywhere in the text selects the weekday-name parser with a numeric
        // offset field, not only a trailing Z.
        if (datetime.contains("Z")) {
            Log.d(TAG, "parseDateTime(): Trying ISO8601 with a Z separator");
            return parseAlmostISO8601DateTimeWithTSeparator(datetime);
        } else if (datetime.length() < 10 && !datetime.contains("-")) {
            // Only text shorter than ten characters without a dash comes here. For example
            // 3/5/2021 has eight characters and comes here, while 03/05/2021 has exactly ten and
            // falls to parseOnlyDate.
            Log.d(TAG, "parseDateTime(): Trying regular ISO8601");
            return parseFromISO8601(datetime);
        } else {
            // Everything else, including padded slash dates and dash dates, goes through
            // parseDateNya's normalisation, so this branch returns the fallback date rather than
            // null.
            Log.d(TAG, "parseDateTime(): Trying just yyyy-MM-dd date");
            return parseOnlyDate(datetime);
        }
    }

    /**
     * Text with only time fields parses to that wall-clock time on 1 January 1970 in the default
     * zone. Failure logs and returns null.
     */
    private static Date parseTime(String strTime) {
        try {
            Date date = TIME_FORMATTER.parse(strTime);
            return date;
        } catch (ParseException e) {
            Log.d(TAG, "parseTime() caught ParseException", e);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns local midnight of the given MM/dd/yyyy day, or null after logging on failure.
     */
    private static Date parseDate(String strDate) {
        try {
            Date date = DATE_FORMATTER.parse(strDate);
            return date;
        } catch (ParseException e) {
            Log.d(TAG, "parseDate() caught ParseException", e);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Both strings must parse, because a null from either makes the getTime calls throw. The
     * result is the date's midnight plus the time of day in milliseconds.
     */
    public static Date parseDateAndTime(String strDate, String strTime) {
        Date date = parseDate(strDate);
        Date time = parseTime(strTime);
        long dateMillis = date.getTime();
        // The parsed time is a 1970 instant shifted by the zone, so adding the zone offset at that
        // instant recovers the time of day. At UTC+07:00, 02:30 PM parses to 27,000,000 ms. Adding
        // the 25,200,000 ms offset gives 52,200,000 ms, which is 14.5 hours.
        long timeMillis = time.getTime() + TIME_FORMATTER.getTimeZone().getOffset(time.getTime());
        return new Date(dateMillis + timeMillis);
    }

    /**
     * Prefixes a zero to any value below ten: 7 gives 07 and 12 gives 12. Negative values also
     * take the prefix, so -3 gives 0-3.
     */
    public static String pad(int i) {

        if (i < 10) {
            return "0" + i;
        } else
            return "" + i;
    }

    /**
     * Builds the Calendar from parseDateNya's result, which already substitutes 01/01/2000 for
     * unmatched text. The null check falls back to 01/01/2003 read as MM/dd/yyyy.
     */
    public static Calendar StringToCalendar(String tanggale) {
        final Date dater = DateHelper.parseDateNya(tanggale);
        Calendar calendar = DateToCalendar(dater);
        Log.i("tanggalStrToC", ""+calendar);
        if (calendar == null){
            Date dater1 = DateHelper.parseDate("01/01/2003");
            Calendar fallbackCalendar = DateToCalendar(dater1);
            Log.i("tanggalStrToC", ""+fallbackCalendar);

            return fallbackCalendar;
        } else {
            return calendar;
        }

    }

    /**
     * Reads the current clock in the default zone as a 24-hour string, for example 14:05:09.
     */
    public static String CalendarToTimeString() {
        //Get time Now
        Calendar ct = Calendar.getInstance();
        SimpleDateFormat fmt = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        String tanggalNow = fmt.format(ct.getTime());
        Log.i("TimeNyaInHp", ""+tanggalNow);
        return tanggalNow;
    }

    /**
     * Returns today as zero-padded MM/dd/yyyy in the default zone, by round-tripping an unpadded
     * string through parseDateNya and parseTodaysDate.
     */
    public static String CalendarToString() {
        String strM;
        //Get time Now
        Calendar ct = Calendar.getInstance();
        int years = ct.get(Calendar.YEAR);
        int month = ct.get(Calendar.MONTH);
        // Calendar.MONTH counts from zero, so March reads as 2 and needs the added one.
        int months = month + 1;
        int date = ct.get(Calendar.DAY_OF_MONTH);
        // Month and day are not padded, for example 3/5/2021. The MM/dd/yyyy parse still accepts
        // single digits, and the following format pads them to 03/05/2021.
        strM = months + "/" + date + "/" + years;
        Log.i("CToStr1", "" +strM);
        final Date dateNyaString = DateHelper.parseDateNya(strM);
        String tanggalri = DateHelper.parseTodaysDate(dateNyaString);
        Log.i("tanggalCtoStr", "" +tanggalri);
        return tanggalri;
    }

    /**
     * Uses a Calendar in the default zone and locale, set to the same instant as the given Date.
     */
    public static Calendar DateToCalendar(Date datesnya) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(datesnya);

        return cal;
    }

    /**
     * Writes only year, month and day with slashes, for example 2021/03/05.
     */
    public static String toLocaleDateTime(Date date) {
        return VERBOSE_LOCALE_DATE_TIME_FORMATTER.format(date);
    }

    /**
     * Writes MM/dd/yyyy through the shared verbose date formatter.
     */
    private static String toLocaleDate(Date date) {
        return VERBOSE_LOCALE_DATE_FORMATTER.format(date);
    }

    /**
     * Writes, for example, 02:30:00 PM followed by the default zone's short name.
     */
    public static String toLocaleTime(Date date) {
        return VERBOSE_LOCALE_TIME_FORMATTER.format(date);
    }

    /**
     * Returns a shifted instant, not the same moment. Rendered in UTC it shows the default zone's
     * wall-clock time, and rendered in the default zone again the offset would apply twice.
     */
    public static Date toLocalTime(Date date) {
        long millisUTC = date.getTime();

        TimeZone tz = TimeZone.getDefault();
        int tzOffset = tz.getOffset(millisUTC);
        // getOffset already includes any daylight saving. Subtracting the savings during daylight
        // time leaves the standard offset: a zone at +1h with one hour of saving goes from
        // 7,200,000 to a net 3,600,000 ms.
        if (tz.inDaylightTime(new Date(millisUTC))) {
            millisUTC -= tz.getDSTSavings();
        }

        // Outside daylight time no subtraction happens, so the shift equals the zone's offset at
        // that instant.
        long millisLocal = millisUTC + tzOffset;

        return new Date(millisLocal);
    }

    /**
     * Same arithmetic as the Date overload on raw millis. In Asia/Jakarta, which has no daylight
     * saving, 0 becomes 25,200,000.
     */
    public static long toLocalTime(long millisUTC) {
        TimeZone tz = TimeZone.getDefault();
        int tzOffset = tz.getOffset(millisUTC);
        if (tz.inDaylightTime(new Date(millisUTC))) {
            millisUTC -= tz.getDSTSavings();
        }

        long millisLocal = millisUTC + tzOffset;

        return millisLocal;
    }

}
