/*
 * Writes small sets of string values as single-root XML files, one file per call, with each public
 * method fixing its own root and child element names. Every method follows the same path: copy its
 * arguments into static fields, get a directory from CreateDirectory and a File in it from
 * CreateFile, and make sure that file is empty by creating it if absent or truncating it if
 * present. It then streams the document through an XmlSerializer into an appending
 * FileOutputStream. The static fields are shared by all instances, and several methods assign the
 * same field. IOExceptions are printed and swallowed, so a method returns normally after one.
 */
package com.landelix.xml;

import android.util.Xml;

import com.landelix.directory.CreateDirectory;
import com.landelix.directory.CreateFile;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import org.xmlpull.v1.XmlSerializer;

/**
 * No value read by one method has to come from an earlier call. Each method recomputes the
 * directory and file and rewrites the file from scratch, so methods can run in any order and any
 * number of times. Calling a method twice with the same file name leaves only the second document
 * on disk.
 */
public class WriteXMLFile {

    /**
     * These fields are static and uninitialised, so each is null until a method assigns it. Every
     * method assigns the fields it serialises at its start, before the serializer reads them.
     * KEY_NAME through KEY_ISOCODE are set only by WriteXMLProfile. KEY_PROFILE_IMAGE is set by
     * both WriteXMLProfile and WriteXMLCompany.
     */
    private static String KEY_NAME;
    private static String KEY_ALAMAT;
    private static String KEY_GENDER;
    private static String KEY_TELP;
    private static String KEY_WORK_LOC;
    private static String KEY_HOME_LOC;
    private static String KEY_DEVICEID;
    private static String KEY_PROFILE_IMAGE;
    private static String KEY_ISOCODE;
    /**
     * KEY_COMPANY is assigned only by WriteXMLCompany, which writes it into the name element.
     */
    private static String KEY_COMPANY;

    /**
     * Holds the directory from CreateDirectory.directoryDataXML for the current call. Every method
     * reassigns it at its start and reads it only within that same call.
     */
    private File pathDirectory;
    /**
     * Holds the File for the current call's name inside pathDirectory. Every method reassigns it,
     * checks exists() on it to choose a branch, and then opens writers on it.
     */
    private File adaFileNya;


    // To Create XML
    public void WriteXMLProfile(String NamaFile, String Name, String Alamat, String Gender, String Telp, String Work_Loct, String Home_Loct, String DeviceID, String Image, String IsoCode) {
        // Writes a profile document whose root is profile, with NamaFile as its profile attribute.
        // Nine children follow in fixed order: name, alamat, gender, telp, work_loc, home_loc,
        // deviceid, image and isocode, each holding the matching argument as text. For NamaFile
        // "p" and Name "A & B", the root opens with profile="p" and the name element reads A &amp;
        // B, because text() escapes markup characters.
        KEY_NAME = Name;
        KEY_ALAMAT = Alamat;
        KEY_GENDER = Gender;
        KEY_TELP = Telp;
        KEY_WORK_LOC = Work_Loct;
        KEY_HOME_LOC = Home_Loct;
        KEY_DEVICEID = DeviceID;
        KEY_PROFILE_IMAGE = Image;
        KEY_ISOCODE = IsoCode;
        // One try covers every step from locating the file to closing the streams. An IOException
        // from any of them, such as in CreateFile, createNewFile, opening a stream or serialising,
        // skips the rest of the method and lands in the catch at the end.
        try {
            // The directory is looked up again on each call rather than cached. Whatever
            // directoryDataXML returns decides where every file of this class is written.
            pathDirectory = new CreateDirectory().directoryDataXML();
            // NamaFile names the file within pathDirectory and also becomes the root element's
            // attribute value below, so the document records the name it was written under.
            adaFileNya = new CreateFile().createFileXML(pathDirectory, NamaFile);

            // Both branches produce identical file content and differ only in how they reach an
            // empty file: an absent file is created, a present one is truncated. Either way, the
            // appending stream opened afterwards starts writing at offset zero.
            if(!adaFileNya.exists()){
                // Creates the empty file that the append stream below will write into from its
                // first byte. An IOException thrown here goes straight to the outer catch.
                adaFileNya.createNewFile();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                // The finally below closes fileOutputStream even if serialisation throws. It only
                // covers code after the stream is constructed, so a FileNotFoundException from the
                // constructor leaves nothing open and never reaches the finally.
                try {
                // Wraps the byte stream in a character writer that uses the platform default
                // charset. startDocument below only writes "UTF-8" into the XML declaration; with
                // a Writer as output, it doesn't change how characters are encoded.
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                // The root element is never closed explicitly, because endDocument closes every
                // tag that is still open. After the last child, the root stays open until then.
                serializer.startTag("","profile");
                // The attribute has to come straight after startTag, before any text or child,
                // because XmlSerializer accepts attributes only while the start tag is still open.
                // Its name repeats the element name, and its value is NamaFile.
                serializer.attribute("","profile", NamaFile);

                // Each child is written as a start, text and end triple. The order of these
                // triples is the element order readers of the file will see, so inserting or
                // moving a field changes the document layout.
                serializer.startTag("", "name");
                // text() escapes characters such as < and &, so any string comes back unchanged
                // when the file is parsed.
                serializer.text(KEY_NAME);
                serializer.endTag("", "name");

                // Each text call reads a static field rather than the parameter. Both hold the
                // same string here because the assignments at the top of the method run first.
                serializer.startTag("", "alamat");
                serializer.text(KEY_ALAMAT);
                serializer.endTag("", "alamat");

                serializer.startTag("", "gender");
                serializer.text(KEY_GENDER);
                serializer.endTag("", "gender");

                serializer.startTag("", "telp");
                serializer.text(KEY_TELP);
                serializer.endTag("", "telp");

                serializer.startTag("", "work_loc");
                serializer.text(KEY_WORK_LOC);
                serializer.endTag("", "work_loc");

                serializer.startTag("", "home_loc");
                serializer.text(KEY_HOME_LOC);
                serializer.endTag("", "home_loc");

                serializer.startTag("", "deviceid");
                serializer.text(KEY_DEVICEID);
                serializer.endTag("", "deviceid");

                // image reads KEY_PROFILE_IMAGE, which WriteXMLCompany assigns as well.
                serializer.startTag("", "image");
                serializer.text(KEY_PROFILE_IMAGE);
                serializer.endTag("", "image");

                // isocode is the last child, so it is the final element before endDocument closes
                // the root.
                serializer.startTag("", "isocode");
                serializer.text(KEY_ISOCODE);
                serializer.endTag("", "isocode");

                // Closes the still-open profile root and flushes the serializer's output into bw,
                // which is why no endTag for profile appears.
                serializer.endDocument();
                // Pushes bw's buffered characters down through the OutputStreamWriter to the file
                // stream.
                bw.flush();
                // Closing the BufferedWriter also closes the OutputStreamWriter and the
                // FileOutputStream beneath it, so the file handle is released here on the normal
                // path.
                bw.close();
                // FileOutputStream inherits OutputStream.flush, which does nothing. Calling it
                // after the stream was closed through bw therefore throws nothing.
                fileOutputStream.flush();
                // Closing an already-closed FileOutputStream has no effect, as Closeable
                // specifies.
                fileOutputStream.close();
                } finally {
                    // Runs on both normal and exceptional exits from the inner try. When
                    // serialisation throws, this close releases the file handle, and anything
                    // still buffered in bw or the serializer never reaches the file. The exception
                    // then continues outward, and an IOException stops at the outer catch.
                    fileOutputStream.close();
                }
            }else {
                // A FileWriter opened with append set to false truncates the existing file to zero
                // length, and nothing is written through it. Without this step, the append stream
                // below would add the new document after the old one, leaving two XML declarations
                // in one file.
                FileWriter fwOb = new FileWriter(adaFileNya.getAbsolutePath(), false);
                // The PrintWriter is created only to be flushed and closed. Autoflush is off,
                // which doesn't matter since nothing is printed.
                PrintWriter pwOb = new PrintWriter(fwOb, false);
                // Flushing a PrintWriter that has received nothing adds no bytes, so the file
                // stays at zero length.
                pwOb.flush();
                // Closing the PrintWriter also closes fwOb. The file handle is therefore released
                // before the append stream below opens the same file.
                pwOb.close();
                // This repeats a close already done through pwOb, and a second close of the writer
                // has no effect.
                fwOb.close();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                // From here on the steps match the creation branch line for line, writing into the
                // now-empty file from its start.
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                // Same root, attribute and nine children as the creation branch. A change to the
                // document layout has to be made in both branches, or the output will depend on
                // whether the file existed before the call.
                serializer.startTag("","profile");
                serializer.attribute("","profile", NamaFile);

                serializer.startTag("", "name");
                serializer.text(KEY_NAME);
                serializer.endTag("", "name");

                serializer.startTag("", "alamat");
                serializer.text(KEY_ALAMAT);
                serializer.endTag("", "alamat");

                serializer.startTag("", "gender");
                serializer.text(KEY_GENDER);
                serializer.endTag("", "gender");

                serializer.startTag("", "telp");
                serializer.text(KEY_TELP);
                serializer.endTag("", "telp");

                serializer.startTag("", "work_loc");
                serializer.text(KEY_WORK_LOC);
                serializer.endTag("", "work_loc");

                serializer.startTag("", "home_loc");
                serializer.text(KEY_HOME_LOC);
                serializer.endTag("", "home_loc");

                serializer.startTag("", "deviceid");
                serializer.text(KEY_DEVICEID);
                serializer.endTag("", "deviceid");

                serializer.startTag("", "image");
                serializer.text(KEY_PROFILE_IMAGE);
                serializer.endTag("", "image");

                serializer.startTag("", "isocode");
                serializer.text(KEY_ISOCODE);
                serializer.endTag("", "isocode");

                // As in the other branch, endDocument closes the profile root.
                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }
        } catch (IOException e) {
            // The IOException is printed to standard error and swallowed, and the method returns
            // normally. The caller can't tell whether the file exists, is empty or holds a partial
            // document.
            e.printStackTrace();
        }
    }

    /**
     * Writes a company document that reuses the root name profile, with NamaFile as its profile
     * attribute. Only two children follow: name with CompanyName and image with Image. Because it
     * shares root and child names with WriteXMLProfile, such a file is told apart from a profile
     * file only by which children it holds.
     */
    public void WriteXMLCompany(String NamaFile, String CompanyName, String Image) {
        // The company name goes into KEY_COMPANY, while the element it ends up in is called name,
        // the same element WriteXMLProfile fills with a person's name.
        KEY_COMPANY = CompanyName;
        // This is the same static field WriteXMLProfile uses, so after this call it holds the
        // company image.
        KEY_PROFILE_IMAGE = Image;

        try {
            pathDirectory = new CreateDirectory().directoryDataXML();
            adaFileNya = new CreateFile().createFileXML(pathDirectory, NamaFile);

            // The same create-or-truncate choice as in WriteXMLProfile. Both paths leave an empty
            // file before the append stream opens.
            if(!adaFileNya.exists()){
                // The new file has zero length, so appending below writes the document from its
                // first byte.
                adaFileNya.createNewFile();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                // The root is named profile, not company, so a reader keyed on the root tag sees
                // this exactly like a profile document.
                serializer.startTag("","profile");
                // The attribute is again named profile and carries NamaFile, matching the profile
                // layout.
                serializer.attribute("","profile", NamaFile);

                serializer.startTag("", "name");
                // The name element carries KEY_COMPANY, set at the top from CompanyName.
                serializer.text(KEY_COMPANY);
                serializer.endTag("", "name");

                serializer.startTag("", "image");
                serializer.text(KEY_PROFILE_IMAGE);
                serializer.endTag("", "image");

                // Closes the open profile root after the image child and flushes into bw.
                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }else {
                // Truncates the existing company file to zero bytes before the rewrite. A shorter
                // new document therefore leaves no tail of the older one.
                FileWriter fwOb = new FileWriter(adaFileNya.getAbsolutePath(), false);
                PrintWriter pwOb = new PrintWriter(fwOb, false);
                pwOb.flush();
                pwOb.close();
                fwOb.close();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                // Same two-child layout as the creation branch above. Both branches must change
                // together.
                serializer.startTag("","profile");
                serializer.attribute("","profile", NamaFile);

                serializer.startTag("", "name");
                serializer.text(KEY_COMPANY);
                serializer.endTag("", "name");

                serializer.startTag("", "image");
                serializer.text(KEY_PROFILE_IMAGE);
                serializer.endTag("", "image");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }
        } catch (IOException e) {
            // On IOException the company file may be missing, empty or partial, and the method
            // still returns normally.
            e.printStackTrace();
        }
    }

    /**
     * These fields are shared by writeXMLHomeLocation and writeXMLWorkLocation. Each call
     * overwrites both before serialising, so the values left behind are those of whichever of the
     * two ran last.
     */
    private static String KEY_LATITUDE;
    private static String KEY_LONGITUDE;
    /**
     * Writes a homelocations document: root homelocations with NamaFile as its homelocations
     * attribute, then latitude and longitude children. Coordinates are taken and written as
     * strings with no parsing or range check, so a latitude passed as "-6.2" appears in the file
     * exactly as "-6.2".
     */
    public void writeXMLHomeLocation(String NamaFile, String Latitude, String Longitude){
        KEY_LATITUDE = Latitude;
        KEY_LONGITUDE = Longitude;

        try {
            pathDirectory = new CreateDirectory().directoryDataXML();
            adaFileNya = new CreateFile().createFileXML(pathDirectory, NamaFile);

            // Creation branch for a file that isn't there yet. The else below truncates an
            // existing one instead.
            if(!adaFileNya.exists()){
                adaFileNya.createNewFile();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                // The root name is the only thing inside the document that tells a home-location
                // file from a work-location file.
                serializer.startTag("","homelocations");
                // Attribute name matches the root name, and its value is NamaFile.
                serializer.attribute("","homelocations", NamaFile);

                serializer.startTag("", "latitude");
                serializer.text(KEY_LATITUDE);
                serializer.endTag("", "latitude");

                serializer.startTag("", "longitude");
                serializer.text(KEY_LONGITUDE);
                serializer.endTag("", "longitude");

                // Closes homelocations after the longitude child.
                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }else {
                // Empties the existing home-location file so the new coordinates replace the old
                // ones rather than following them.
                FileWriter fwOb = new FileWriter(adaFileNya.getAbsolutePath(), false);
                PrintWriter pwOb = new PrintWriter(fwOb, false);
                pwOb.flush();
                pwOb.close();
                fwOb.close();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                // Same layout as the creation branch above.
                serializer.startTag("","homelocations");
                serializer.attribute("","homelocations", NamaFile);

                serializer.startTag("", "latitude");
                serializer.text(KEY_LATITUDE);
                serializer.endTag("", "latitude");

                serializer.startTag("", "longitude");
                serializer.text(KEY_LONGITUDE);
                serializer.endTag("", "longitude");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }
        } catch (IOException e) {
            // An IOException is printed and dropped, and the method returns as if the write
            // succeeded.
            e.printStackTrace();
        }
    }

    /**
     * Identical in flow and layout to writeXMLHomeLocation, except that the root and its attribute
     * are named worklocations. Both documents use latitude and longitude as children.
     */
    public void writeXMLWorkLocation(String NamaFile, String Latitude, String Longitude){
        // Reuses the home-location fields. The home method's values are overwritten here, and the
        // work document reads them right after.
        KEY_LATITUDE = Latitude;
        KEY_LONGITUDE = Longitude;

        try {
            pathDirectory = new CreateDirectory().directoryDataXML();
            adaFileNya = new CreateFile().createFileXML(pathDirectory, NamaFile);

            if(!adaFileNya.exists()){
                adaFileNya.createNewFile();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                // worklocations is the only in-document marker that distinguishes this file from a
                // home-location file.
                serializer.startTag("","worklocations");
                serializer.attribute("","worklocations", NamaFile);

                serializer.startTag("", "latitude");
                serializer.text(KEY_LATITUDE);
                serializer.endTag("", "latitude");

                serializer.startTag("", "longitude");
                serializer.text(KEY_LONGITUDE);
                serializer.endTag("", "longitude");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }else {
                // Truncation step that keeps a rewritten work-location file from holding the
                // previous document ahead of the new one.
                FileWriter fwOb = new FileWriter(adaFileNya.getAbsolutePath(), false);
                PrintWriter pwOb = new PrintWriter(fwOb, false);
                pwOb.flush();
                pwOb.close();
                fwOb.close();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                // Same root, attribute and children as the creation branch.
                serializer.startTag("","worklocations");
                serializer.attribute("","worklocations", NamaFile);

                serializer.startTag("", "latitude");
                serializer.text(KEY_LATITUDE);
                serializer.endTag("", "latitude");

                serializer.startTag("", "longitude");
                serializer.text(KEY_LONGITUDE);
                serializer.endTag("", "longitude");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }
        } catch (IOException e) {
            // Failures are printed only, so the caller sees no exception.
            e.printStackTrace();
        }
    }

    /**
     * Besides writeXMLDataNooToday, this field is also assigned by writeXMLDataCollectToday, all
     * three writeXMLDataPOSPV methods and writeXMLDataSalesToday. Each of them assigns it
     * immediately before serialising it.
     */
    private static String KEY_DATA_NOO_TODAY;
    /**
     * Writes a single-value document: root datanootoday with NamaFile as its attribute, and one
     * child datanootodays holding DataNooToday as text. In every single-value method of this class
     * (the Noo, Absensi, Collect, POSPV and Sales families) the child name is the root name plus
     * s, e.g. datanootoday becomes datanootodays.
     */
    public void writeXMLDataNooToday(String NamaFile, String DataNooToday){
        KEY_DATA_NOO_TODAY = DataNooToday;

        try {
            pathDirectory = new CreateDirectory().directoryDataXML();
            adaFileNya = new CreateFile().createFileXML(pathDirectory, NamaFile);

            // Creation branch: the new empty file receives the document from its first byte.
            if(!adaFileNya.exists()){
                adaFileNya.createNewFile();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                // The root and its attribute share the name datanootoday. The attribute's value is
                // NamaFile.
                serializer.startTag("","datanootoday");
                serializer.attribute("","datanootoday", NamaFile);

                // This is the only child. Its text is the string passed in, written as given after
                // XML escaping.
                serializer.startTag("", "datanootodays");
                serializer.text(KEY_DATA_NOO_TODAY);
                serializer.endTag("", "datanootodays");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }else {
                // Truncates the file so the value from this call is the only one in it afterwards.
                FileWriter fwOb = new FileWriter(adaFileNya.getAbsolutePath(), false);
                PrintWriter pwOb = new PrintWriter(fwOb, false);
                pwOb.flush();
                pwOb.close();
                fwOb.close();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                serializer.startTag("","datanootoday");
                serializer.attribute("","datanootoday", NamaFile);

                serializer.startTag("", "datanootodays");
                serializer.text(KEY_DATA_NOO_TODAY);
                serializer.endTag("", "datanootodays");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }
        } catch (IOException e) {
            // IOExceptions stop here after printing, and the method returns normally.
            e.printStackTrace();
        }
    }

    /**
     * Also assigned by writeXMLDataCollectWeek and writeXMLDataSalesWeek. writeXMLDataPOSPVWeek
     * does not use it and writes KEY_DATA_NOO_TODAY instead.
     */
    private static String KEY_DATA_NOO_Week;
    /**
     * Writes root datanooweek with NamaFile as attribute and a single child datanooweeks holding
     * DataNooWeek.
     */
    public void writeXMLDataNooWeek(String NamaFile, String DataNooWeek){
        KEY_DATA_NOO_Week = DataNooWeek;

        try {
            pathDirectory = new CreateDirectory().directoryDataXML();
            adaFileNya = new CreateFile().createFileXML(pathDirectory, NamaFile);

            if(!adaFileNya.exists()){
                adaFileNya.createNewFile();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                // The root name datanooweek is what distinguishes this document from the today and
                // month variants.
                serializer.startTag("","datanooweek");
                serializer.attribute("","datanooweek", NamaFile);

                serializer.startTag("", "datanooweeks");
                serializer.text(KEY_DATA_NOO_Week);
                serializer.endTag("", "datanooweeks");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }else {
                // Clears the existing week file before the append stream writes the new document.
                FileWriter fwOb = new FileWriter(adaFileNya.getAbsolutePath(), false);
                PrintWriter pwOb = new PrintWriter(fwOb, false);
                pwOb.flush();
                pwOb.close();
                fwOb.close();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                serializer.startTag("","datanooweek");
                serializer.attribute("","datanooweek", NamaFile);

                serializer.startTag("", "datanooweeks");
                serializer.text(KEY_DATA_NOO_Week);
                serializer.endTag("", "datanooweeks");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }
        } catch (IOException e) {
            // Printed and swallowed, like every other write failure in this class.
            e.printStackTrace();
        }
    }

    /**
     * Also assigned by writeXMLDataCollectMonth and writeXMLDataSalesMonth, each immediately
     * before serialising it.
     */
    private static String KEY_DATA_NOO_Month;
    /**
     * Writes root datanoomonth with NamaFile as attribute and a single child datanoomonths holding
     * DataNooMonth.
     */
    public void writeXMLDataNooMonth(String NamaFile, String DataNooMonth){
        KEY_DATA_NOO_Month = DataNooMonth;

        try {
            pathDirectory = new CreateDirectory().directoryDataXML();
            adaFileNya = new CreateFile().createFileXML(pathDirectory, NamaFile);

            if(!adaFileNya.exists()){
                adaFileNya.createNewFile();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                // The month variant of the Noo layout: root datanoomonth, child datanoomonths.
                serializer.startTag("","datanoomonth");
                serializer.attribute("","datanoomonth", NamaFile);

                serializer.startTag("", "datanoomonths");
                serializer.text(KEY_DATA_NOO_Month);
                serializer.endTag("", "datanoomonths");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }else {
                // Truncation so a rewrite leaves exactly one datanoomonth document in the file.
                FileWriter fwOb = new FileWriter(adaFileNya.getAbsolutePath(), false);
                PrintWriter pwOb = new PrintWriter(fwOb, false);
                pwOb.flush();
                pwOb.close();
                fwOb.close();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                serializer.startTag("","datanoomonth");
                serializer.attribute("","datanoomonth", NamaFile);

                serializer.startTag("", "datanoomonths");
                serializer.text(KEY_DATA_NOO_Month);
                serializer.endTag("", "datanoomonths");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }
        } catch (IOException e) {
            // Any IOException ends the method here without reaching the caller.
            e.printStackTrace();
        }
    }

    /**
     * This field is assigned only by writeXMLDataCheckINOUTToday.
     */
    private static String KEY_DATA_CheckINOUT_TODAY;
    /**
     * Shared by all three writeXMLDataCheckINOUT methods, each of which writes it under a
     * different child name: avgtoday, avgweek or avgmonth.
     */
    private static String KEY_Avg_Time;
    /**
     * Writes a two-value document: root datavisittoday with NamaFile as attribute, then
     * persentoday holding DataCheckINOUTPersenToday and avgtoday holding AvgTime. The element
     * names say visit and persen rather than CheckINOUT, so search for those names when tracing
     * readers of the file.
     */
    public void writeXMLDataCheckINOUTToday(String NamaFile, String DataCheckINOUTPersenToday, String AvgTime){
        KEY_DATA_CheckINOUT_TODAY = DataCheckINOUTPersenToday;
        KEY_Avg_Time = AvgTime;

        try {
            pathDirectory = new CreateDirectory().directoryDataXML();
            adaFileNya = new CreateFile().createFileXML(pathDirectory, NamaFile);

            if(!adaFileNya.exists()){
                adaFileNya.createNewFile();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                // The root is named datavisittoday, with an attribute of the same name carrying
                // NamaFile.
                serializer.startTag("","datavisittoday");
                serializer.attribute("","datavisittoday", NamaFile);

                // The first child holds the percentage argument exactly as the string passed in.
                serializer.startTag("", "persentoday");
                serializer.text(KEY_DATA_CheckINOUT_TODAY);
                serializer.endTag("", "persentoday");

                // The second child holds AvgTime, read back from the shared KEY_Avg_Time field
                // just set at the top.
                serializer.startTag("", "avgtoday");
                serializer.text(KEY_Avg_Time);
                serializer.endTag("", "avgtoday");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }else {
                // Truncation so a rewrite replaces both values rather than appending a second
                // document.
                FileWriter fwOb = new FileWriter(adaFileNya.getAbsolutePath(), false);
                PrintWriter pwOb = new PrintWriter(fwOb, false);
                pwOb.flush();
                pwOb.close();
                fwOb.close();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                serializer.startTag("","datavisittoday");
                serializer.attribute("","datavisittoday", NamaFile);

                serializer.startTag("", "persentoday");
                serializer.text(KEY_DATA_CheckINOUT_TODAY);
                serializer.endTag("", "persentoday");

                serializer.startTag("", "avgtoday");
                serializer.text(KEY_Avg_Time);
                serializer.endTag("", "avgtoday");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }
        } catch (IOException e) {
            // On IOException the file may be missing or partial, and the caller still returns
            // normally.
            e.printStackTrace();
        }
    }

    /**
     * This field is assigned only by writeXMLDataCheckINOUTWeek.
     */
    private static String KEY_DATA_CheckINOUT_Week;
    /**
     * Writes root datavisitweek with NamaFile as attribute, then persenweek holding
     * DataCheckINOUTPersenWeek and avgweek holding AvgTime.
     */
    public void writeXMLDataCheckINOUTWeek(String NamaFile, String DataCheckINOUTPersenWeek, String AvgTime){
        KEY_DATA_CheckINOUT_Week = DataCheckINOUTPersenWeek;
        // Overwrites the AvgTime value stored by the today or month method, if either ran earlier.
        KEY_Avg_Time = AvgTime;

        try {
            pathDirectory = new CreateDirectory().directoryDataXML();
            adaFileNya = new CreateFile().createFileXML(pathDirectory, NamaFile);

            if(!adaFileNya.exists()){
                adaFileNya.createNewFile();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                // The week variant of the visit layout. The children are named persenweek and
                // avgweek.
                serializer.startTag("","datavisitweek");
                serializer.attribute("","datavisitweek", NamaFile);

                serializer.startTag("", "persenweek");
                serializer.text(KEY_DATA_CheckINOUT_Week);
                serializer.endTag("", "persenweek");

                serializer.startTag("", "avgweek");
                serializer.text(KEY_Avg_Time);
                serializer.endTag("", "avgweek");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }else {
                // Clears the previous week document before rewriting.
                FileWriter fwOb = new FileWriter(adaFileNya.getAbsolutePath(), false);
                PrintWriter pwOb = new PrintWriter(fwOb, false);
                pwOb.flush();
                pwOb.close();
                fwOb.close();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                serializer.startTag("","datavisitweek");
                serializer.attribute("","datavisitweek", NamaFile);

                serializer.startTag("", "persenweek");
                serializer.text(KEY_DATA_CheckINOUT_Week);
                serializer.endTag("", "persenweek");

                serializer.startTag("", "avgweek");
                serializer.text(KEY_Avg_Time);
                serializer.endTag("", "avgweek");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }
        } catch (IOException e) {
            // Write failures are reported only on standard error.
            e.printStackTrace();
        }
    }

    /**
     * This field is assigned only by writeXMLDataCheckINOUTMonth.
     */
    private static String KEY_DATA_CheckINOUT_Month;
    /**
     * Writes root datavisitmonth with NamaFile as attribute, then persenmonth holding
     * DataCheckINOUTPersenMonth and avgmonth holding AvgTime.
     */
    public void writeXMLDataCheckINOUTMonth(String NamaFile, String DataCheckINOUTPersenMonth, String AvgTime){
        KEY_DATA_CheckINOUT_Month = DataCheckINOUTPersenMonth;
        KEY_Avg_Time = AvgTime;

        try {
            pathDirectory = new CreateDirectory().directoryDataXML();
            adaFileNya = new CreateFile().createFileXML(pathDirectory, NamaFile);

            if(!adaFileNya.exists()){
                adaFileNya.createNewFile();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                // Root datavisitmonth. The children persenmonth and avgmonth follow in that order.
                serializer.startTag("","datavisitmonth");
                serializer.attribute("","datavisitmonth", NamaFile);

                serializer.startTag("", "persenmonth");
                serializer.text(KEY_DATA_CheckINOUT_Month);
                serializer.endTag("", "persenmonth");

                serializer.startTag("", "avgmonth");
                serializer.text(KEY_Avg_Time);
                serializer.endTag("", "avgmonth");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }else {
                // Empties the existing month file so only the new document remains.
                FileWriter fwOb = new FileWriter(adaFileNya.getAbsolutePath(), false);
                PrintWriter pwOb = new PrintWriter(fwOb, false);
                pwOb.flush();
                pwOb.close();
                fwOb.close();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                serializer.startTag("","datavisitmonth");
                serializer.attribute("","datavisitmonth", NamaFile);

                serializer.startTag("", "persenmonth");
                serializer.text(KEY_DATA_CheckINOUT_Month);
                serializer.endTag("", "persenmonth");

                serializer.startTag("", "avgmonth");
                serializer.text(KEY_Avg_Time);
                serializer.endTag("", "avgmonth");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }
        } catch (IOException e) {
            // IOExceptions are printed and swallowed here.
            e.printStackTrace();
        }
    }

    /**
     * This field is assigned only by writeXMLDataAbsensiToday.
     */
    private static String KEY_DATA_Absensi_TODAY;
    /**
     * Writes root dataabsensitoday with NamaFile as attribute and a single child dataabsensitodays
     * holding DataAbsensiToday.
     */
    public void writeXMLDataAbsensiToday(String NamaFile, String DataAbsensiToday){
        KEY_DATA_Absensi_TODAY = DataAbsensiToday;

        try {
            pathDirectory = new CreateDirectory().directoryDataXML();
            adaFileNya = new CreateFile().createFileXML(pathDirectory, NamaFile);

            if(!adaFileNya.exists()){
                adaFileNya.createNewFile();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                // Root and attribute share the name dataabsensitoday. The attribute's value is
                // NamaFile.
                serializer.startTag("","dataabsensitoday");
                serializer.attribute("","dataabsensitoday", NamaFile);

                serializer.startTag("", "dataabsensitodays");
                serializer.text(KEY_DATA_Absensi_TODAY);
                serializer.endTag("", "dataabsensitodays");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }else {
                // Truncation keeps one document per file across repeated calls.
                FileWriter fwOb = new FileWriter(adaFileNya.getAbsolutePath(), false);
                PrintWriter pwOb = new PrintWriter(fwOb, false);
                pwOb.flush();
                pwOb.close();
                fwOb.close();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                serializer.startTag("","dataabsensitoday");
                serializer.attribute("","dataabsensitoday", NamaFile);

                serializer.startTag("", "dataabsensitodays");
                serializer.text(KEY_DATA_Absensi_TODAY);
                serializer.endTag("", "dataabsensitodays");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }
        } catch (IOException e) {
            // Printed and dropped, so the caller gets no indication of failure.
            e.printStackTrace();
        }
    }

    /**
     * This field is assigned only by writeXMLDataAbsensiWeek.
     */
    private static String KEY_DATA_Absensi_Week;
    /**
     * Writes root dataabsensiweek with NamaFile as attribute and a single child dataabsensiweeks
     * holding DataAbsensiWeek.
     */
    public void writeXMLDataAbsensiWeek(String NamaFile, String DataAbsensiWeek){
        KEY_DATA_Absensi_Week = DataAbsensiWeek;

        try {
            pathDirectory = new CreateDirectory().directoryDataXML();
            adaFileNya = new CreateFile().createFileXML(pathDirectory, NamaFile);

            if(!adaFileNya.exists()){
                adaFileNya.createNewFile();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                // Week variant of the Absensi layout: root dataabsensiweek, child
                // dataabsensiweeks.
                serializer.startTag("","dataabsensiweek");
                serializer.attribute("","dataabsensiweek", NamaFile);

                serializer.startTag("", "dataabsensiweeks");
                serializer.text(KEY_DATA_Absensi_Week);
                serializer.endTag("", "dataabsensiweeks");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }else {
                FileWriter fwOb = new FileWriter(adaFileNya.getAbsolutePath(), false);
                PrintWriter pwOb = new PrintWriter(fwOb, false);
                pwOb.flush();
                pwOb.close();
                fwOb.close();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                serializer.startTag("","dataabsensiweek");
                serializer.attribute("","dataabsensiweek", NamaFile);

                serializer.startTag("", "dataabsensiweeks");
                serializer.text(KEY_DATA_Absensi_Week);
                serializer.endTag("", "dataabsensiweeks");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }
        } catch (IOException e) {
            // An IOException ends the method here after printing.
            e.printStackTrace();
        }
    }

    /**
     * This field is assigned only by writeXMLDataAbsensiMonth.
     */
    private static String KEY_DATA_Absensi_Month;
    /**
     * Writes root dataabsensimonth with NamaFile as attribute and a single child dataabsensimonths
     * holding DataAbsensiMonth.
     */
    public void writeXMLDataAbsensiMonth(String NamaFile, String DataAbsensiMonth){
        KEY_DATA_Absensi_Month = DataAbsensiMonth;

        try {
            pathDirectory = new CreateDirectory().directoryDataXML();
            adaFileNya = new CreateFile().createFileXML(pathDirectory, NamaFile);

            if(!adaFileNya.exists()){
                adaFileNya.createNewFile();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                // Month variant of the Absensi layout: root dataabsensimonth, child
                // dataabsensimonths.
                serializer.startTag("","dataabsensimonth");
                serializer.attribute("","dataabsensimonth", NamaFile);

                serializer.startTag("", "dataabsensimonths");
                serializer.text(KEY_DATA_Absensi_Month);
                serializer.endTag("", "dataabsensimonths");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }else {
                FileWriter fwOb = new FileWriter(adaFileNya.getAbsolutePath(), false);
                PrintWriter pwOb = new PrintWriter(fwOb, false);
                pwOb.flush();
                pwOb.close();
                fwOb.close();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                serializer.startTag("","dataabsensimonth");
                serializer.attribute("","dataabsensimonth", NamaFile);

                serializer.startTag("", "dataabsensimonths");
                serializer.text(KEY_DATA_Absensi_Month);
                serializer.endTag("", "dataabsensimonths");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }
        } catch (IOException e) {
            // Failures are printed only and not rethrown.
            e.printStackTrace();
        }
    }

    /**
     * Writes root datacollecttoday with NamaFile as attribute and a single child
     * datacollecttodays. The value is routed through KEY_DATA_NOO_TODAY, the same static field
     * writeXMLDataNooToday uses. The parameter keeps its Noo name, though the elements say
     * collect.
     */
    public void writeXMLDataCollectToday(String NamaFile, String DataNooToday){
        // After this assignment the field no longer holds any value set by the Noo, POSPV or Sales
        // today methods.
        KEY_DATA_NOO_TODAY = DataNooToday;

        try {
            pathDirectory = new CreateDirectory().directoryDataXML();
            adaFileNya = new CreateFile().createFileXML(pathDirectory, NamaFile);

            if(!adaFileNya.exists()){
                adaFileNya.createNewFile();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                // The root name is the only thing that tells this document from the Noo, POSPV and
                // Sales today documents, since all four take their value from the same field.
                serializer.startTag("","datacollecttoday");
                serializer.attribute("","datacollecttoday", NamaFile);

                serializer.startTag("", "datacollecttodays");
                serializer.text(KEY_DATA_NOO_TODAY);
                serializer.endTag("", "datacollecttodays");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }else {
                // Truncates an existing collect-today file before the rewrite.
                FileWriter fwOb = new FileWriter(adaFileNya.getAbsolutePath(), false);
                PrintWriter pwOb = new PrintWriter(fwOb, false);
                pwOb.flush();
                pwOb.close();
                fwOb.close();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                serializer.startTag("","datacollecttoday");
                serializer.attribute("","datacollecttoday", NamaFile);

                serializer.startTag("", "datacollecttodays");
                serializer.text(KEY_DATA_NOO_TODAY);
                serializer.endTag("", "datacollecttodays");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }
        } catch (IOException e) {
            // IOExceptions stop here after printing.
            e.printStackTrace();
        }
    }

    /**
     * Writes root datacollectweek with NamaFile as attribute and a single child datacollectweeks.
     * The value travels through KEY_DATA_NOO_Week, shared with writeXMLDataNooWeek and
     * writeXMLDataSalesWeek.
     */
    public void writeXMLDataCollectWeek(String NamaFile, String DataNooWeek){
        // The week field is overwritten here and read back a few lines later when the child text
        // is written.
        KEY_DATA_NOO_Week = DataNooWeek;

        try {
            pathDirectory = new CreateDirectory().directoryDataXML();
            adaFileNya = new CreateFile().createFileXML(pathDirectory, NamaFile);

            if(!adaFileNya.exists()){
                adaFileNya.createNewFile();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                // Root datacollectweek, child datacollectweeks.
                serializer.startTag("","datacollectweek");
                serializer.attribute("","datacollectweek", NamaFile);

                serializer.startTag("", "datacollectweeks");
                serializer.text(KEY_DATA_NOO_Week);
                serializer.endTag("", "datacollectweeks");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }else {
                FileWriter fwOb = new FileWriter(adaFileNya.getAbsolutePath(), false);
                PrintWriter pwOb = new PrintWriter(fwOb, false);
                pwOb.flush();
                pwOb.close();
                fwOb.close();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                serializer.startTag("","datacollectweek");
                serializer.attribute("","datacollectweek", NamaFile);

                serializer.startTag("", "datacollectweeks");
                serializer.text(KEY_DATA_NOO_Week);
                serializer.endTag("", "datacollectweeks");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes root datacollectmonth with NamaFile as attribute and a single child
     * datacollectmonths. The value travels through KEY_DATA_NOO_Month, shared with
     * writeXMLDataNooMonth and writeXMLDataSalesMonth.
     */
    public void writeXMLDataCollectMonth(String NamaFile, String DataNooMonth){
        // The month field is overwritten here, before it is read for the child text.
        KEY_DATA_NOO_Month = DataNooMonth;

        try {
            pathDirectory = new CreateDirectory().directoryDataXML();
            adaFileNya = new CreateFile().createFileXML(pathDirectory, NamaFile);

            if(!adaFileNya.exists()){
                adaFileNya.createNewFile();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                // Root datacollectmonth, child datacollectmonths.
                serializer.startTag("","datacollectmonth");
                serializer.attribute("","datacollectmonth", NamaFile);

                serializer.startTag("", "datacollectmonths");
                serializer.text(KEY_DATA_NOO_Month);
                serializer.endTag("", "datacollectmonths");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }else {
                FileWriter fwOb = new FileWriter(adaFileNya.getAbsolutePath(), false);
                PrintWriter pwOb = new PrintWriter(fwOb, false);
                pwOb.flush();
                pwOb.close();
                fwOb.close();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                serializer.startTag("","datacollectmonth");
                serializer.attribute("","datacollectmonth", NamaFile);

                serializer.startTag("", "datacollectmonths");
                serializer.text(KEY_DATA_NOO_Month);
                serializer.endTag("", "datacollectmonths");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }
        } catch (IOException e) {
            // Write failures end here without reaching the caller.
            e.printStackTrace();
        }
    }

    /**
     * Writes root datapospvtoday with NamaFile as attribute and a single child datapospvtodays.
     * The value goes through KEY_DATA_NOO_TODAY.
     */
    public void writeXMLDataPOSPVToday(String NamaFile, String DataNooToday){
        // All three POSPV methods store their value in this same today field, whatever period
        // their element names carry.
        KEY_DATA_NOO_TODAY = DataNooToday;

        try {
            pathDirectory = new CreateDirectory().directoryDataXML();
            adaFileNya = new CreateFile().createFileXML(pathDirectory, NamaFile);

            if(!adaFileNya.exists()){
                adaFileNya.createNewFile();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                // Root datapospvtoday, with an attribute of the same name carrying NamaFile.
                serializer.startTag("","datapospvtoday");
                serializer.attribute("","datapospvtoday", NamaFile);

                serializer.startTag("", "datapospvtodays");
                serializer.text(KEY_DATA_NOO_TODAY);
                serializer.endTag("", "datapospvtodays");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }else {
                FileWriter fwOb = new FileWriter(adaFileNya.getAbsolutePath(), false);
                PrintWriter pwOb = new PrintWriter(fwOb, false);
                pwOb.flush();
                pwOb.close();
                fwOb.close();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                serializer.startTag("","datapospvtoday");
                serializer.attribute("","datapospvtoday", NamaFile);

                serializer.startTag("", "datapospvtodays");
                serializer.text(KEY_DATA_NOO_TODAY);
                serializer.endTag("", "datapospvtodays");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes root datapospvweek with NamaFile as attribute and a single child datapospvweeks. The
     * parameter is named DataNooToday and is stored in KEY_DATA_NOO_TODAY, but the written text is
     * simply whatever string is passed here.
     */
    public void writeXMLDataPOSPVWeek(String NamaFile, String DataNooToday){
        // Uses the today field rather than KEY_DATA_NOO_Week, so this call replaces the value any
        // today method last stored there.
        KEY_DATA_NOO_TODAY = DataNooToday;

        try {
            pathDirectory = new CreateDirectory().directoryDataXML();
            adaFileNya = new CreateFile().createFileXML(pathDirectory, NamaFile);

            if(!adaFileNya.exists()){
                adaFileNya.createNewFile();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                serializer.startTag("","datapospvweek");
                serializer.attribute("","datapospvweek", NamaFile);

                serializer.startTag("", "datapospvweeks");
                // The week child's text comes from KEY_DATA_NOO_TODAY, which holds this call's
                // argument.
                serializer.text(KEY_DATA_NOO_TODAY);
                serializer.endTag("", "datapospvweeks");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }else {
                FileWriter fwOb = new FileWriter(adaFileNya.getAbsolutePath(), false);
                PrintWriter pwOb = new PrintWriter(fwOb, false);
                pwOb.flush();
                pwOb.close();
                fwOb.close();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                serializer.startTag("","datapospvweek");
                serializer.attribute("","datapospvweek", NamaFile);

                serializer.startTag("", "datapospvweeks");
                serializer.text(KEY_DATA_NOO_TODAY);
                serializer.endTag("", "datapospvweeks");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes root datapospvmonth with NamaFile as attribute and a single child datapospvmonths.
     * Like the other POSPV methods, it passes its value through KEY_DATA_NOO_TODAY.
     */
    public void writeXMLDataPOSPVMonth(String NamaFile, String DataNooToday){
        // Again the today field, so the text written below is this call's DataNooToday argument.
        KEY_DATA_NOO_TODAY = DataNooToday;

        try {
            pathDirectory = new CreateDirectory().directoryDataXML();
            adaFileNya = new CreateFile().createFileXML(pathDirectory, NamaFile);

            if(!adaFileNya.exists()){
                adaFileNya.createNewFile();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                serializer.startTag("","datapospvmonth");
                serializer.attribute("","datapospvmonth", NamaFile);

                serializer.startTag("", "datapospvmonths");
                // The month child's text is read from the today field just assigned.
                serializer.text(KEY_DATA_NOO_TODAY);
                serializer.endTag("", "datapospvmonths");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }else {
                FileWriter fwOb = new FileWriter(adaFileNya.getAbsolutePath(), false);
                PrintWriter pwOb = new PrintWriter(fwOb, false);
                pwOb.flush();
                pwOb.close();
                fwOb.close();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                serializer.startTag("","datapospvmonth");
                serializer.attribute("","datapospvmonth", NamaFile);

                serializer.startTag("", "datapospvmonths");
                serializer.text(KEY_DATA_NOO_TODAY);
                serializer.endTag("", "datapospvmonths");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }
        } catch (IOException e) {
            // IOExceptions are printed and swallowed here.
            e.printStackTrace();
        }
    }

    /**
     * Writes root datasalestoday with NamaFile as attribute and a single child datasalestodays
     * holding DataNooToday, passed through KEY_DATA_NOO_TODAY.
     */
    public void writeXMLDataSalesToday(String NamaFile, String DataNooToday){
        // This shared today field is overwritten here and read back below for the child text.
        KEY_DATA_NOO_TODAY = DataNooToday;

        try {
            pathDirectory = new CreateDirectory().directoryDataXML();
            adaFileNya = new CreateFile().createFileXML(pathDirectory, NamaFile);

            if(!adaFileNya.exists()){
                adaFileNya.createNewFile();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                // Root datasalestoday, child datasalestodays.
                serializer.startTag("","datasalestoday");
                serializer.attribute("","datasalestoday", NamaFile);

                serializer.startTag("", "datasalestodays");
                serializer.text(KEY_DATA_NOO_TODAY);
                serializer.endTag("", "datasalestodays");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }else {
                FileWriter fwOb = new FileWriter(adaFileNya.getAbsolutePath(), false);
                PrintWriter pwOb = new PrintWriter(fwOb, false);
                pwOb.flush();
                pwOb.close();
                fwOb.close();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                serializer.startTag("","datasalestoday");
                serializer.attribute("","datasalestoday", NamaFile);

                serializer.startTag("", "datasalestodays");
                serializer.text(KEY_DATA_NOO_TODAY);
                serializer.endTag("", "datasalestodays");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes root datasalesweek with NamaFile as attribute and a single child datasalesweeks
     * holding DataNooWeek, passed through KEY_DATA_NOO_Week.
     */
    public void writeXMLDataSalesWeek(String NamaFile, String DataNooWeek){
        // This is the week field shared with the Noo and Collect week methods.
        KEY_DATA_NOO_Week = DataNooWeek;

        try {
            pathDirectory = new CreateDirectory().directoryDataXML();
            adaFileNya = new CreateFile().createFileXML(pathDirectory, NamaFile);

            if(!adaFileNya.exists()){
                adaFileNya.createNewFile();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                // Root datasalesweek, child datasalesweeks.
                serializer.startTag("","datasalesweek");
                serializer.attribute("","datasalesweek", NamaFile);

                serializer.startTag("", "datasalesweeks");
                serializer.text(KEY_DATA_NOO_Week);
                serializer.endTag("", "datasalesweeks");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }else {
                FileWriter fwOb = new FileWriter(adaFileNya.getAbsolutePath(), false);
                PrintWriter pwOb = new PrintWriter(fwOb, false);
                pwOb.flush();
                pwOb.close();
                fwOb.close();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                serializer.startTag("","datasalesweek");
                serializer.attribute("","datasalesweek", NamaFile);

                serializer.startTag("", "datasalesweeks");
                serializer.text(KEY_DATA_NOO_Week);
                serializer.endTag("", "datasalesweeks");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes root datasalesmonth with NamaFile as attribute and a single child datasalesmonths
     * holding DataNooMonth, passed through KEY_DATA_NOO_Month.
     */
    public void writeXMLDataSalesMonth(String NamaFile, String DataNooMonth){
        // This is the month field shared with the Noo and Collect month methods.
        KEY_DATA_NOO_Month = DataNooMonth;

        try {
            pathDirectory = new CreateDirectory().directoryDataXML();
            adaFileNya = new CreateFile().createFileXML(pathDirectory, NamaFile);

            if(!adaFileNya.exists()){
                adaFileNya.createNewFile();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                // Root datasalesmonth, child datasalesmonths.
                serializer.startTag("","datasalesmonth");
                serializer.attribute("","datasalesmonth", NamaFile);

                serializer.startTag("", "datasalesmonths");
                serializer.text(KEY_DATA_NOO_Month);
                serializer.endTag("", "datasalesmonths");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }else {
                FileWriter fwOb = new FileWriter(adaFileNya.getAbsolutePath(), false);
                PrintWriter pwOb = new PrintWriter(fwOb, false);
                pwOb.flush();
                pwOb.close();
                fwOb.close();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                serializer.startTag("","datasalesmonth");
                serializer.attribute("","datasalesmonth", NamaFile);

                serializer.startTag("", "datasalesmonths");
                serializer.text(KEY_DATA_NOO_Month);
                serializer.endTag("", "datasalesmonths");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }
        } catch (IOException e) {
            // Failures are printed, and the method still returns normally.
            e.printStackTrace();
        }
    }

    /**
     * This field is assigned only by writeXMLDataScore.
     */
    private static String KEY_DATA_Score;
    /**
     * This field is assigned only by writeXMLDataScore, alongside KEY_DATA_Score.
     */
    private static String KEY_DATA_Rank;
    /**
     * Writes root datascore with NamaFile as attribute, then scores holding DataScore and rank
     * holding DataRank. Both are written as the strings given, with no numeric parsing, so a rank
     * passed as "03" stays "03".
     */
    public void writeXMLDataScore(String NamaFile, String DataScore, String DataRank){
        KEY_DATA_Score = DataScore;
        KEY_DATA_Rank = DataRank;

        try {
            pathDirectory = new CreateDirectory().directoryDataXML();
            adaFileNya = new CreateFile().createFileXML(pathDirectory, NamaFile);

            // Same create-or-truncate split as every other method. Both paths end with an empty
            // file ready for the append stream.
            if(!adaFileNya.exists()){
                adaFileNya.createNewFile();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                // Root datascore, with an attribute of the same name carrying NamaFile.
                serializer.startTag("","datascore");
                serializer.attribute("","datascore", NamaFile);

                // The child is named scores, in the plural, while the second child below is rank,
                // in the singular.
                serializer.startTag("", "scores");
                serializer.text(KEY_DATA_Score);
                serializer.endTag("", "scores");

                // rank comes second, so a reader relying on element order sees scores first.
                serializer.startTag("", "rank");
                serializer.text(KEY_DATA_Rank);
                serializer.endTag("", "rank");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }else {
                // Truncates the existing score file so the new score and rank fully replace the
                // old pair.
                FileWriter fwOb = new FileWriter(adaFileNya.getAbsolutePath(), false);
                PrintWriter pwOb = new PrintWriter(fwOb, false);
                pwOb.flush();
                pwOb.close();
                fwOb.close();

                // Creating a new XmlSerializer
                XmlSerializer serializer=  android.util.Xml.newSerializer();
                // Creating BufferedWriter Object for The .XML file
                FileOutputStream fileOutputStream= new FileOutputStream(adaFileNya, true);
                try {
                BufferedWriter bw= new BufferedWriter(new OutputStreamWriter(fileOutputStream));

                // Setting the output as .xml file
                serializer.setOutput(bw);

                //Write the XML Data in the file.

                serializer.startDocument("UTF-8", true);

                serializer.startTag("","datascore");
                serializer.attribute("","datascore", NamaFile);

                serializer.startTag("", "scores");
                serializer.text(KEY_DATA_Score);
                serializer.endTag("", "scores");

                serializer.startTag("", "rank");
                serializer.text(KEY_DATA_Rank);
                serializer.endTag("", "rank");

                serializer.endDocument();
                bw.flush();
                bw.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }
        } catch (IOException e) {
            // The last write failure handler of the class, behaving like the others: it prints the
            // IOException and returns normally.
            e.printStackTrace();
        }
    }
}
