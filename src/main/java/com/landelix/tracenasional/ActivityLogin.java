/*
 * Login screen. On creation it asks for a set of runtime permissions, and once they are granted it
 * stores the phone's device id in a static field. A login click needs the GPS provider to be on;
 * if it is off, the process exits. Otherwise the fields are validated, a progress dialog is shown
 * and AuthLogin is called with username, password and device id. An empty reply shows a connection
 * alert, a true result opens MenuUtama, and any other reply records device details and, through a
 * DraneTec call, opens StartActivity.
 */
package com.landelix.tracenasional;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.dranetec.lib.DraneTec;
import com.dranetec.lib.callbacks.DraneTecCallback;
import com.dranetec.lib.models.ErrorResponse;
import com.dranetec.lib.models.SuccessResponse;
import com.landelix.dialogcoy.AlertDialogGPS;
import com.landelix.handler.DBHandler;
import com.landelix.location.GpsTracker;
import com.landelix.session.SessionManager;
import com.landelix.sync.AuthLogin;

import java.util.ArrayList;
import java.util.UUID;

public class ActivityLogin extends Activity  {
    private static final String TAG = "LoginActivity";

    /**
     * Static, so the last values read from the input fields are visible outside this activity;
     * they are refreshed from the fields before each use.
     */
    public static String username, password;
    private EditText _userNameText;
    private EditText _passwordText;
    private Button _loginButton;
    static boolean loginStatus;
    public static String tmDevice;
    public static TelephonyManager tm;
    ProgressDialog progressDialog;

    static GpsTracker gps;

    // result of AuthLogin; when true the login goes straight to MenuUtama
    public static boolean statusAbsensi = false;

    @SuppressLint("HardwareIds")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        _loginButton = (Button) findViewById(R.id.btn_login);
        _userNameText = (EditText) findViewById(R.id.input_username);
        _passwordText = (EditText) findViewById(R.id.input_password);

        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {

                tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                // This runs only when the permissions are granted; if they are denied, tmDevice
                // keeps its previous static value, which is null on a fresh process, and that
                // value is what AuthLogin receives.
                tmDevice = tm.getDeviceId();

            }
            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {

            }
        };

        TedPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setRationaleTitle(R.string.rationale_title)
                .setRationaleMessage(R.string.rationale_message)
                .setDeniedTitle("Permission denied")
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setGotoSettingButtonText("Settings")
                .setPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.ACCESS_FINE_LOCATION
                        , Manifest.permission.ACCESS_COARSE_LOCATION
                        , Manifest.permission.INTERNET
                        , Manifest.permission.ACCESS_NETWORK_STATE
                        , Manifest.permission.CAMERA
                        , Manifest.permission.WAKE_LOCK
                        , Manifest.permission.READ_PHONE_STATE
                        , Manifest.permission.RECEIVE_BOOT_COMPLETED
                        , Manifest.permission.BROADCAST_STICKY
                        , Manifest.permission.ACCESS_WIFI_STATE
                        , Manifest.permission.SYSTEM_ALERT_WINDOW
                        , Manifest.permission.NFC
                )
                .check();

        // These early reads are overwritten by validate and loginUlang before any login uses them.
        username = _userNameText.getText().toString();
        password = _passwordText.getText().toString();

        gps = new GpsTracker(ActivityLogin.this, ActivityLogin.this);



        _loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
                boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

                // A disabled GPS provider does not show a message here: the activity finishes and
                // System.exit(1) ends the whole process.
                if(gps_enabled == true){
                    login();
                }
                else{
                    finish();
                    System.exit(1);
                }

            }
        });

    }

    public void login() {
        Log.d(TAG, "Login");

        // On empty fields, validate shows its own dialog and onLoginFailed adds a toast, so the
        // user sees both.
        if (!validate()) {
            onLoginFailed();
        } else {
            loginUlang();
        }

    }

    public void loginUlang() {

        progressDialog = new ProgressDialog(ActivityLogin.this, R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Authenticating...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog's window reach the activity behind
        // it, even though the dialog itself cannot be cancelled.
        progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        progressDialog.show();

        username = _userNameText.getText().toString();
        password = _passwordText.getText().toString();

        Log.i("Trace Login", "melalui proses");

        //Get Status GPS Active or NOT
        if (!gps.isGPSEnabled) {

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    new AlertDialogGPS(ActivityLogin.this);
                }
            });
        }
        else {

            // AuthLogin.responseString is read right after this call, so the check below depends
            // on the value this call leaves there.
            statusAbsensi = AuthLogin.authLoginUser(username, password, tmDevice, ActivityLogin.this);
            // A null reply or the literal "[]" counts as a connection failure. The alert appears
            // 3000 ms later, and pressing OK finishes the activity.
            if (AuthLogin.responseString == null || AuthLogin.responseString.equals("[]")) {

                new Handler().postDelayed(new Runnable() {

                    public void run() {
                        AlertDialog alertNya = new AlertDialog.Builder(ActivityLogin.this, 0).create();
                        alertNya.setTitle("Information");
                        alertNya.setIcon(R.drawable.konneksi1);
                        alertNya.setMessage("Cek Koneksi Internet Anda !!");
                        alertNya.setCancelable(false);
                        alertNya.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                finish();
                            }
                        });
                        alertNya.show();
                        onLoginFailed();
                    }
                }, 3000);


            } else {
                // A true result skips onLoginSuccess, so no device details are stored and the
                // DraneTec call is not made on this path.
                if (statusAbsensi) {
                    Intent i = new Intent(ActivityLogin.this, MenuUtama.class);
                    startActivity(i);
                    finish();
                } else {
                    onLoginSuccess();

                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing here, and again in onDestroy, keeps the dialog's window from staying attached
        // after the activity leaves the screen.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

    }

    /**
     * super is not called, so Back never closes this screen; it starts a new ActivityLogin
     * instead.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(ActivityLogin.this, ActivityLogin.class);
        startActivity(intent);

    }

    public void onLoginSuccess() {
        _loginButton.setEnabled(true);

        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        // This local value shadows the static tmDevice. The "" prefix turns a null id into the
        // four-character string "null" rather than passing null on.
        String tmDevice = "" + tm.getDeviceId();
        SessionManager aUser = new SessionManager();
        aUser.setUserAndroidImei(tmDevice);
        Log.v("DeviceIMEI", "" + tmDevice);

        String tmSerial = "" + tm.getSimSerialNumber();

        String androidId = "" + android.provider.Settings.Secure.getString(getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        Log.v("androidId CDMA devices", "" + androidId);

        // The high 64 bits come from androidId's hash, sign-extended from int. The low 64 bits
        // combine the device id hash shifted left by 32 with the SIM serial hash. For example,
        // hashes 1 and 2 give a low half of 0x0000000100000002.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long)tmDevice.hashCode() << 32) | tmSerial.hashCode());
        String deviceId = deviceUuid.toString();


        String deviceModelName = android.os.Build.MODEL;
        Log.v("Model Name", "" + deviceModelName);

        String deviceUSER = android.os.Build.USER;
        Log.v("Name USER", "" + deviceUSER);

        String devicePRODUCT = android.os.Build.PRODUCT;
        Log.v("PRODUCT", "" + devicePRODUCT);

        String deviceHARDWARE = android.os.Build.HARDWARE;
        Log.v("HARDWARE", "" + deviceHARDWARE);

        String deviceBRAND = Build.BRAND;
        Log.v("BRAND", "" + deviceBRAND);

        String myVersion = Build.VERSION.RELEASE;
        Log.v("VERSION.RELEASE", "" + myVersion);

        int sdkVersion = Build.VERSION.SDK_INT;

        Log.v("VERSION.SDK_INT", "" + sdkVersion);

        DBHandler userPassMob = new DBHandler(ActivityLogin.this);
        // The credentials and device id are saved locally before the remote call, so they are
        // stored even if that call then fails.
        userPassMob.UpdateUserPassMob(username, password, tmDevice);


        DraneTec.getOrCreateUser(username, password, tmDevice, new DraneTecCallback() {
            @Override
            public void onSuccess(@NonNull SuccessResponse successResponse) {

                //continue to StartActivity
                Intent i = new Intent(ActivityLogin.this, StartActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is set on the intent that opens StartActivity, and the
                // login screen is finished right after.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                finish();
            }

            @Override
            public void onError(@NonNull ErrorResponse errorResponse) {
                // On error, the user stays on this screen with a short toast carrying the
                // library's error message.
                Toast.makeText(ActivityLogin.this, "null data " + errorResponse.getErrorMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    public void onLoginFailed() {
        Toast.makeText(getBaseContext(), "Login failed", Toast.LENGTH_LONG).show();

        // The button is re-enabled here, though nothing shown in this class disables it.
        _loginButton.setEnabled(true);
    }

    public boolean validate() {
        boolean valid = true;

        username = _userNameText.getText().toString();
        password = _passwordText.getText().toString();

        // trim() makes whitespace-only input count as empty, so a password of "   " fails.
        // Pressing OK in this dialog finishes the activity.
        if (username.trim().equals("") || password.trim().equals("")) {
            AlertDialog alertNya = new AlertDialog.Builder(ActivityLogin.this, 0).create();
            alertNya.setTitle("Information");
            alertNya.setMessage("Cek Username dan Password Anda !!");
            alertNya.setCancelable(false);
            alertNya.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    finish();
                }
            });
            alertNya.show();

            valid = false;

        }

        return valid;
    }


}
