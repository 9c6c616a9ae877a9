package com.landelix.upload;

import android.content.Context;
import android.util.Log;

import com.landelix.db.OutletDB;

import it.sauronsoftware.ftp4j.FTPDataTransferListener;

import java.util.ArrayList;

/**
 * FTP transfer listener that logs transfer events and accumulates transferred kilobytes.
 */
public class FTPUtility1 implements FTPDataTransferListener {

    public static ArrayList<OutletDB> sendDataList;
    public static double bytesB = 0;
    static Context mContext;

    /**
     * The context goes into a static field, so every new instance replaces it for all instances.
     */
    public FTPUtility1(Context context) {
        mContext = context;
    }


    public void started() {
        Log.i("File" , " transferred ...");
    }

    public void transferred(int i) {

        Log.i("File", " Transferred1 ..." + String.valueOf(i));


        // Floating-point division: a 2,500-byte chunk adds about 2.44, any chunk under 1,024 bytes adds under 1, and the
        // static total is never reset here.
        bytesB = bytesB + (i/1024.0);
        Log.i("File", " Transferred2 ..." + String.valueOf(bytesB));

    }

    public void completed() {
        Log.i("File" , " Completed ...");
    }

    public void aborted() {
        Log.i("File" , " transfer aborted please try again...");
    }

    public void failed() {
        Log.i("File" , "Failed");
    }
}
