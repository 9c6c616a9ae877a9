/*
 * Builds File paths inside a given directory: an XML file that is created on disk, and timestamped
 * JPEG paths that are only named, not created. Each method writes its path to the shared PathFile
 * and file fields.
 */
package com.landelix.directory;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CreateFile {

    private String timeStamp;
    private File file;
    private String PathFile;

    public File createFileXML(File mediaStorageDir, String name) throws IOException {
        PathFile = mediaStorageDir.getAbsolutePath() + File.separator + name + ".xml";
        File myDir = new File(mediaStorageDir.getAbsolutePath());
        // mkdir creates only the last folder level. createNewFile throws IOException if the parent
        // is still missing, and returns false, keeping the file as it is, when the file already
        // exists.
        myDir.mkdir();
        file = new File(PathFile);
        file.createNewFile();
        return file;
    }

    public File createFilePhoto(Context context, File mediaStorageDir, String name) {
        timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        PathFile = mediaStorageDir.getAbsolutePath() + File.separator + name + "_" + timeStamp + ".jpg";
        file = new File(PathFile);
        return file;
    }

    public File createFileIcon(File mediaStorageDir, String name) {
        timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // Spaces become underscores, so "North Shop" gives North_Shop_ plus the yyyyMMdd_HHmmss
        // stamp and .jpg. Two calls in the same second yield the same path.
        PathFile = mediaStorageDir.getPath() + File.separator + name.replaceAll(" ", "_") + "_" + timeStamp + ".jpg";
        file = new File(PathFile);
        return file;
    }
}
