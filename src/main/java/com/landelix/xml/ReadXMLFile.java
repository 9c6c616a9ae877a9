/*
 * Reads single values from XML files kept in a Data folder under the public external storage
 * directory Trace. ReadXMLFileBro builds the file path and creates the folder if it is absent.
 * ReadXMLValue parses that file and returns the text of the first matching element.
 */
package com.landelix.xml;

import android.os.Environment;
import android.util.Log;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;

public class ReadXMLFile {

    private static String KEY_NAME;
    private static String KEY_ALAMAT;
    private static String KEY_TELP;
    private static String KEY_PROFILE_IMAGE;
    private static String KEY_HOME_LOC;
    private static String KEY_WORK_LOC;
    private static String KEY_DEVICEID;
    private static String KEY_GENDER;
    private static String KEY_ISOCODE;

    public File ReadXMLFileBro(String NamaFile)
    {
        File mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(
                        "Trace") + "/Data/");
        // A failed mkdirs is only logged; the File is returned anyway, and the later parse then
        // fails.
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("Create Directory", "Oops! Failed create " + mediaStorageDir + " directory");
            }
        }
        // For example, NamaFile datascore gives the Trace directory path followed by
        // /Data/datascore.xml.
        String PathFile = mediaStorageDir.getPath() + File.separator + NamaFile + ".xml";

        File fXmlFile = new File(PathFile);
        return fXmlFile;
    }

    /**
     * The text of the first <tag> in a file WriteXMLFile wrote under that name; "" when the file
     * or the tag is missing.
     */
    public String ReadXMLValue(String NamaFile, String tag) {
        try {
            NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(ReadXMLFileBro(NamaFile)).getElementsByTagName(tag);
            // Only the first match is read, and getTextContent includes the text of any nested
            // elements.
            return nodes.getLength() > 0 ? nodes.item(0).getTextContent() : "";
        } catch (Exception e) {
            return "";
        }
    }
}
