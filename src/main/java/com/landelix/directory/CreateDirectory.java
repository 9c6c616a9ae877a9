/*
 * Resolves three fixed folders under the public external-storage directory named Trace
 * (Images/Maps, Images/Outlet and Data), creates each one when it is missing, and returns it as a
 * File. The three methods follow one pattern and share the mediaStorageDir field, which holds
 * whichever folder was resolved last.
 */
package com.landelix.directory;

import android.os.Environment;
import android.util.Log;

import java.io.File;

public class CreateDirectory {

    private File mediaStorageDir, file;
    private String PathFile;

    public File directoryImagesMaps() {
        // The concatenation uses the File's path string, and File strips the trailing slash, so
        // the result ends in Trace/Images/Maps.
        mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory("Trace")
                + "/Images/Maps/");
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // A failed mkdirs is only logged and the File is still returned, so the caller may get
            // a path that does not exist.
            if (!mediaStorageDir.mkdirs()) {
                Log.d("Create Directory",
                        "Oops! Failed create " + mediaStorageDir + " directory");
            }
        }
        return mediaStorageDir;
    }

    public File directoryImagesOutlet() {
        mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory("Trace")
                + "/Images/Outlet/");
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("Create Directory",
                        "Oops! Failed create " + mediaStorageDir + " directory");
            }
        }
        return mediaStorageDir;
    }

    public File directoryDataXML() {
        mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory("Trace")
                + "/Data/");
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("Create Directory",
                        "Oops! Failed create " + mediaStorageDir + " directory");
            }
        }
        return mediaStorageDir;
    }
}
