/*
 * Shows the exit layout, waits six seconds on a background thread, then reloads the stored user
 * name, password and id from DBHandler. It ends the whole process when any of the three is null,
 * the text "null" or empty. If all three are present the flow stops there and the screen stays
 * open. The three static fields mirror those in LauncherEod but are separate copies.
 */
package com.landelix.tracenasional;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.landelix.handler.DBHandler;

public class LauncherExit extends Activity {

    public static final String TAG = LauncherExit.class.getSimpleName();
    public static String userNameNya = null;
    public static String passwordNya = null;
    public static String MobIDNya = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_exit);

        // The finally block runs refreshActivity even when the sleep is interrupted. It runs on
        // this background thread, not the UI thread.
        Thread splashThread = new Thread(){
            @Override
            public void run() {
                try {
                    sleep(6000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                finally {

                    refreshActivity();

                }
            }
        };

        splashThread.start();

    }

    public void refreshActivity(){
        eodCoyKali();
    }

    /**
     * Reached only through refreshActivity after the six-second wait.
     */
    public void eodCoyKali() {

        Log.d(TAG, "Close App");

        DBHandler dbHandler = new DBHandler(this);

        // Fills the DBHandler static fields that are copied just below; without this call those
        // fields hold whatever was last loaded.
        dbHandler.getuserpassmobid();

        userNameNya = DBHandler.UserNamenya1;
        passwordNya = DBHandler.PasswordNya1;
        MobIDNya = DBHandler.MOBIDNya1;

        Log.d(TAG, "" + userNameNya);
        Log.d(TAG, "" + MobIDNya);

        // Null checks come first, so the later equals calls never see null. One missing value
        // among the three is enough to exit.
        if( userNameNya==null || passwordNya==null || MobIDNya==null
                || userNameNya.equals("null") || passwordNya.equals("null") || MobIDNya.equals("null")
                || userNameNya.equals("")   || passwordNya.equals("")   || MobIDNya.equals("")
                || userNameNya.equals(null) || passwordNya.equals(null) || MobIDNya.equals(null)
                || userNameNya == "null"    || passwordNya == "null"    || MobIDNya == "null"
                || userNameNya == ""        || passwordNya == ""        || MobIDNya == ""
                ){

            exitCoys();

        }
    }

    public void exitCoys(){
        // Moves the task to the back and kills this app's own process.
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        getApplication().onTerminate();
        finish();
        System.exit(1);
    }

    /**
     * callback method invoked after requestPermission
     * <p/>
     * to handle request permission
     *
     * @param requestCode id to return
     * @param permissions permissions to request
     * @param grantResults results to return from the permissions
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {
        // Only request code 101 is handled here. A denial in either of the first two results shows
        // a long toast, and nothing else changes.
        if (requestCode == 101 && (grantResults[0] == PackageManager.PERMISSION_DENIED ||
                grantResults[1] == PackageManager.PERMISSION_DENIED)) {
            Toast
                    .makeText(getApplicationContext(), "Unable to get permissions for ...", Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

}
