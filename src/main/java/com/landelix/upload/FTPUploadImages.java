/*
 * Loads outlet photo records through DBHandler.getFotoOutlets, using FragmentThree.context. It
 * turns each record's two stored paths into File objects held in two parallel static arrays and
 * logs each path. When there are no records, it shows a long toast instead. Any exception is
 * caught, and its text is stored in responseString and logged. The method returns the static
 * sendImage flag, which it never changes, so the result stays false unless it is set elsewhere.
 */
package com.landelix.upload;

import android.util.Log;
import android.widget.Toast;

import com.landelix.db.OutletDB;
import com.landelix.fragment.FragmentThree;
import com.landelix.handler.DBHandler;

import java.io.File;
import java.util.ArrayList;

public class FTPUploadImages {

    static File mediaFile;

    static File mediaFile1;

    public static final String IP_ADDRESS = "203.0.113.10";
    public static final String DIRECTORY_NAME = "/www/wsadmin/images/";

    static File sourceFile;

    static String responseString = null;


    public static int sizeFilenya;
     public static int percentCompleted = 0;
    public static long totalBytesRead = 0;

    private static final String IMAGE_DIRECTORY_NAME = "Landelix";

    public static long sizeFile = 0;

    public static ArrayList<File> fileList = new ArrayList<File>();

    public static boolean sendImage = false;

    static File mediaStorageDir1;
    static File[] listFilenya;
    static File[] listFilenya1;

    public static boolean FTPUploadImages2341() {
        try {
            DBHandler Pathnya = new DBHandler(FragmentThree.context);
            ArrayList<OutletDB> PathImageOutlet = Pathnya.getFotoOutlets();
            if(PathImageOutlet.size() == 0){
                Toast toast = Toast.makeText(FragmentThree.context, "Maaf Tidak Ada Foto Untuk Di Upload", Toast.LENGTH_LONG);
                toast.show();
            }  else {
                // Both arrays are rebuilt at the record count on every call, so index i in each
                // one refers to the same record.
                listFilenya = new File[PathImageOutlet.size()];
                listFilenya1 = new File[PathImageOutlet.size()];
                for(int i = 0; i < PathImageOutlet.size(); i++){
                    // listFilenya[i] takes the getimg_outlet path and listFilenya1[i] takes the
                    // getimg_ID path of record i.
                    listFilenya[i] = new File(PathImageOutlet.get(i).getimg_outlet());
                    listFilenya1[i] = new File(PathImageOutlet.get(i).getimg_ID());

                    Log.i("Path File", listFilenya[i].getPath().toString());
                    Log.i("Path File1", listFilenya1[i].getPath().toString());


                }
            }
        }catch (Exception e) {
            // A failure partway through the loop leaves the arrays partly filled, and the method
            // still returns sendImage.
            responseString = e.toString();
            Log.i("Error File", responseString);
        }
        return sendImage;
    }
}
