/*
 * Records a check-in of the signed-in user at an outlet. On creation the activity requests a list
 * of runtime permissions and reads the check-in status from DBHandler's static fields. It then
 * shows the save button or moves to CheckOut, and fills two autocomplete fields with "code - name"
 * entries for distributors and outlets. On save it splits the chosen texts into IDs and names,
 * refreshes the stored coordinates and writes a row through addNewCheckIN before returning to
 * MenuUtama. Coordinates come from ReactiveLocationProvider's last known location, with GpsTracker
 * as fallback. Google API client callbacks, camera handling and a photo path kept in
 * SessionManager run alongside.
 */
package com.landelix.tracenasional;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.landelix.db.DistributorDB;
import com.landelix.db.OutletDB;
import com.landelix.google.GoogleApiHelper;
import com.landelix.google.LocationServicesHelper;
import com.landelix.handler.DBHandler;
import com.landelix.location.GpsTracker;
import com.landelix.location.utils.AddressToStringFunc;
import com.landelix.location.utils.UnsubscribeIfPresent;
import com.landelix.session.SessionManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CheckIn extends Activity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /**
     * Rx streams built in onCreate from locationProvider; building them does not start any
     * location work by itself.
     */
    private Observable<Location> lastKnownLocationObservable;
    private Observable<Location> locationUpdatesObservable;
    private Observable<ActivityRecognitionResult> activityObservable;
    private ReactiveLocationProvider locationProvider;
    private Observable<String> addressObservable;
    /**
     * Replaced by a new instance on each call to onLocationPermissionGranted; onStop unsubscribes
     * whichever instance the field holds at that moment.
     */
    private CompositeSubscription compositeSubscription;
    Button btnSave, btnCheckOut, btnFoto;
    /**
     * Static, so shared by every CheckIn instance; the connection callbacks and
     * stopLocationUpdates act on it, and onConnectionFailed sets it to null for error code 13.
     */
    private static GoogleApiClient googleApinya;
    private static LocationServicesHelper locationServicesHelper;
    private GoogleApiHelper client;
    private LocationRequest mLocationRequest;
    /**
     * 1000 * 60 * 10 = 600,000 ms; FASTEST_INTERVAL below is 1000 * 60 * 5 = 300,000 ms.
     */
    private static final long INTERVAL = 1000 * 60 * 10; //10 minutes
    private static final long FASTEST_INTERVAL = 1000 * 60 * 5;
    private Set<LocationListener> locationListeners;
    GpsTracker gps1;
    private GpsTracker gpsOnOff;

    private static LocationListener locationListener = null;
    /**
     * Compared with Location.getAccuracy(), which is in metres: a reading of 12.5 is above 1.0, so
     * the callbacks ask for further updates instead of accepting it.
     */
    private static final float MIN_ACCURACY = 1.0f;
    private static final float SMALLEST_DISPLACEMENT = 0.05F;
    /**
     * Static; set from FusedLocationApi.getLastLocation when a reading passes the accuracy test in
     * the connection callbacks or in getLastKnownLocation1.
     */
    static Location mCurrentLocations;
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    /**
     * getOutputMediaFile builds a file only for this type and returns null for any other value.
     */
    private static final int MEDIA_TYPE_IMAGE = 1;

    /**
     * Overwritten with the fused last location in onConnected and onLocationChanged before the
     * accuracy test runs.
     */
    static Location mBestReading;
    public static final String TAG = CheckIn.class.getSimpleName();
    static ArrayAdapter<String> adapter;
    static ArrayAdapter<String> adapter1;

    /**
     * acTextView lists distributors as "CardCode - CardName" and acTextView1 lists outlets as
     * "id_OTMO - otname"; both are public static, so they stay reachable outside this instance.
     */
    public static AutoCompleteTextView acTextView;
    public static AutoCompleteTextView acTextView1;
    public static String[] namaOutletNya;
    public static String[] namaItemnya;
    private static final String EXTRA_PLACE_ID = "EXTRA_PLACE_ID";
    private String placeId;

    /**
     * Text of the distributor field, captured when the save button is pressed and rewritten by the
     * branches of the save handler.
     */
    String CurrentStringSave;
    ImageView imgOutlet;
    // directory name to store captured images
    private static final String IMAGE_DIRECTORY_NAME = "Landelix";

    /**
     * Request code passed to ActivityCompat.requestPermissions in getLastKnownLocation1.
     */
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;

    // Used in checking for runtime permissions.
    private boolean mLocationPermissionGranted;

    /**
     * Set on save: the time comes from the device clock, the date from DBHandler.dateSync1, so the
     * two parts can come from different sources.
     */
    String timeNow, dateNow;
    Context ctx;
    private Camera camera;
    /**
     * Index handed to Camera.open in onResume; 0 is the first camera the device reports.
     */
    private int cameraId = 0;
    private int rotation;
    /**
     * Copied from DBHandler's static fields in the save handler and passed to getDateSync.
     */
    public static String userNameNya, passwordNya, MobIDNya;
    /**
     * Request code used when the location settings check needs the system resolution dialog.
     */
    private static final int REQUEST_CHECK_SETTINGS = 0;
    /**
     * Static boxed values set only by the last-known-location subscriber and read by getLocations.
     */
    private static Double Latitude, Longtitude;
    Spinner textOutlet;
    double currentLatitude, currentLongitude;
    /**
     * Static; filled from the split outlet text on save, and nameOutlet also becomes part of the
     * photo file name.
     */
    static String nameOutlet, IDOutlet;
    /**
     * String forms of the coordinates built by getLocations and passed to addNewCheckIN.
     */
    String latitude, longitude;
    private static Uri fileUri;

    private EditText txtSearchnya, txtSearchnya1;
    private AlertDialog dialog;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.checkin);

        // Both callbacks are empty, so the result of the permission check changes nothing that
        // this class does next.
        PermissionListener permissionlistener = new PermissionListener() {

            @Override
            public void onPermissionGranted() {
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
            }

        };

        // Requests the listed permissions with a rationale dialog first and, on denial, a dialog
        // with a button to the settings screen.
        TedPermission.with(this).setPermissionListener(permissionlistener)
                .setRationaleTitle(R.string.rationale_title)
                .setRationaleMessage(R.string.rationale_message)
                .setDeniedTitle("Permission denied")
                .setDeniedMessage(
                        "If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setGotoSettingButtonText("Settings")
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CAMERA,
                        Manifest.permission.WAKE_LOCK, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECEIVE_BOOT_COMPLETED,
                        Manifest.permission.BROADCAST_STICKY, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.SYSTEM_ALERT_WINDOW,
                        Manifest.permission.NFC)
                .check();
        // initialcontrols must run first: it assigns btnSave through findViewById, and
        // eventRegisters attaches the click listener to that field, so the reverse order would hit
        // a null button.
        initialcontrols();
        eventRegisters();

        // Restores the photo whose URI captureImageOutlet stored in SessionManager, so the preview
        // survives a new instance of this activity.
        if (SessionManager.getpathFoto() != null) {
            try {
                pathCoy = Uri.parse(SessionManager.getpathFoto().getPath());
                Log.i("urinya", pathCoy.getPath());
                // down sizing image as it throws OutOfMemory Exception for larger
                // images
                BitmapFactory.Options options1 = new BitmapFactory.Options();
                // A sample size of 8 decodes every eighth pixel in each direction, so a 4000x3000
                // photo becomes 500x375, one sixty-fourth of the pixels.
                options1.inSampleSize = 8;

                final Bitmap secondImage = BitmapFactory.decodeFile(pathCoy.getPath(), options1);
                imgOutlet.setImageBitmap(secondImage);

            } catch (Exception e) {
                // Any failure while reading the file is only logged; the image view keeps what the
                // layout gave it.
                Log.e("Error reading file", e.toString());
            }

        }
        //create a ReactiveLocationProvider
        locationProvider = new ReactiveLocationProvider(getApplicationContext());
        lastKnownLocationObservable = locationProvider.getLastKnownLocation();

        // High accuracy, at most 5 updates, 100 ms apart; the same request drives both the
        // settings check and the address stream below.
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(5)
                .setInterval(100);

        // setAlwaysShow(true) asks the settings check to show its dialog, and flatMap then
        // switches to location updates whatever status the check reported.
        locationUpdatesObservable = locationProvider.checkLocationSettings(
                new LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest)
                        .setAlwaysShow(true)
                        .build()
        )
                .doOnNext(new Action1<LocationSettingsResult>() {
                    @Override
                    public void call(LocationSettingsResult locationSettingsResult) {
                        Status status = locationSettingsResult.getStatus();
                        // Only RESOLUTION_REQUIRED opens the system dialog, with result code
                        // REQUEST_CHECK_SETTINGS; other statuses pass through unchanged.
                        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            try {
                                status.startResolutionForResult(CheckIn.this, REQUEST_CHECK_SETTINGS);
                            } catch (IntentSender.SendIntentException th) {
                                Log.e("AutoRuns", "Error opening settings activity.", th);
                            }
                        }
                    }
                }).flatMap(new Func1<LocationSettingsResult, Observable<Location>>() {
                    @Override
                    public Observable<Location> call(LocationSettingsResult locationSettingsResult) {
                        return locationProvider.getUpdatedLocation(locationRequest);
                    }
                });
        // Each location update is reverse-geocoded to at most one address, turned into text by
        // AddressToStringFunc, computed on the io scheduler and delivered on the main thread.
        addressObservable = locationProvider.getUpdatedLocation(locationRequest)
                .flatMap(new Func1<Location, Observable<List<Address>>>() {
                    @Override
                    public Observable<List<Address>> call(Location location) {
                        return locationProvider.getReverseGeocodeObservable(location.getLatitude(), location.getLongitude(), 1);
                    }
                })
                .map(new Func1<List<Address>, Address>() {
                    @Override
                    public Address call(List<Address> addresses) {
                        // A null or empty geocoder result becomes null rather than an exception,
                        // and that null goes on to AddressToStringFunc.
                        return addresses != null && !addresses.isEmpty() ? addresses.get(0) : null;
                    }
                })
                .map(new AddressToStringFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        activityObservable = locationProvider.getDetectedActivity(50);

    }

    /**
     * Called from onResume and from each save path. The subscriber stores a non-null last-known
     * location in the static Latitude and Longtitude and converts them through getLocations; a
     * null location only shows a toast and keeps the old values. The fields are updated inside the
     * subscriber, not by this method.
     */
    protected void onLocationPermissionGranted() {

        compositeSubscription = new CompositeSubscription();

        compositeSubscription.add(locationProvider.getLastKnownLocation()
                .subscribe(new Action1<Location>() {

                    @Override
                    public void call(Location location) {
                        if (location != null) {
                            Latitude = location.getLatitude();
                            Longtitude = location.getLongitude();

                            getLocations();

                        } else {
                            toast("Lokasi Reset");
                        }


                    }
                }));

    }

    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns an empty string when the index is past the end: for ["null ", " Alpha"], index 1
     * gives " Alpha" and index 2 gives "".
     */
    private static String splitPart(String[] parts, int index) {
        return index < parts.length ? parts[index] : "";
    }

    /**
     * A coordinate whose string form is exactly "0.0" is replaced by the GpsTracker reading:
     * Latitude 0.0 gives "0.0" and falls back to gps1, while -0.0 gives "-0.0" and is kept. gps1
     * is created in initialcontrols, which runs before any save.
     */
    public void getLocations() {
        if (Double.toString(Latitude).equals("0.0")) {
            latitude = Double.toString(gps1.getLatitude());
        } else {
            latitude = Double.toString(Latitude);
        }


        if (Double.toString(Longtitude).equals("0.0")) {
            longitude = Double.toString(gps1.getLongitude());
        } else {
            longitude = Double.toString(Longtitude);
        }


    }

    /**
     * Sets mLocationPermissionGranted only when fine location is already granted; otherwise it
     * starts a permission request and leaves the flag as it was.
     */
    public void getLastKnownLocation1() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mLocationPermissionGranted = true;
        } else {
            // Request location permission.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }

        // All three conditions must hold; the updates go both through locationServicesHelper and
        // straight to FusedLocationApi with this activity as listener.
        if (googleApinya != null && googleApinya.isConnected() && mLocationPermissionGranted) {
            googleApinya.connect();
            locationServicesHelper.startLocationUpdates(googleApinya);
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
            mCurrentLocations = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
            Log.d("Location best last: ", "" + mCurrentLocations);
        }

    }

    public void initialcontrols() {
        // Created before anything else here because getLocations falls back to it for zero
        // coordinates.
        gps1 = new GpsTracker(this, this);

        imgOutlet = findViewById(R.id.imageViewOutlet);
        btnSave = findViewById(R.id.btnsaveCheckIN);
        btnCheckOut = findViewById(R.id.btnsaveCheckOUT);
        acTextView = findViewById(R.id.list_item);
        acTextView1 = findViewById(R.id.list_item1);
        txtSearchnya = findViewById(R.id.textSearch);
        txtSearchnya1 = findViewById(R.id.textSearch1);

        // The status tested below is read from DBHandler's static field after these calls, and
        // TanggalInputCheckIN is only logged.
        DBHandler lihatCheckIN = new DBHandler(this);
        lihatCheckIN.lihatDataCheckIN();
        lihatCheckIN.getDateFromServer();
        Log.i("tinputcheckin", DBHandler.TanggalInputCheckIN + "");
        Log.i("sttscheckinoutmdl", DBHandler.StatusCheckINOUTNYa + "");
        // Null, empty, the literal text "null" or "1" show the check-in button and hide check-out;
        // "0" moves to CheckOut; any other value leaves both buttons as the layout set them.
        if (DBHandler.StatusCheckINOUTNYa == null || DBHandler.StatusCheckINOUTNYa.equals("")
                || DBHandler.StatusCheckINOUTNYa.equals("null") || DBHandler.StatusCheckINOUTNYa.equals("1")
                || DBHandler.StatusCheckINOUTNYa == "1" || DBHandler.StatusCheckINOUTNYa == "null"
                || DBHandler.StatusCheckINOUTNYa == "") {
            btnSave.setVisibility(View.VISIBLE);
            btnCheckOut.setVisibility(View.INVISIBLE);

        } else if (DBHandler.StatusCheckINOUTNYa.equals("0") || DBHandler.StatusCheckINOUTNYa == "0") {
            // CLEAR_TOP removes activities above an existing CheckOut in the task. finish() does
            // not return from this method, so the adapter setup below still runs.
            Intent intent = new Intent(CheckIn.this, CheckOut.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            CheckIn.this.finish();

        }

        if (txtSearchnya.getText().toString() != null || txtSearchnya.getText().toString() != ""
                || txtSearchnya.getText().toString().length() > 1) {
            DBHandler getOutlets = new DBHandler(this);
            // Distributors are filtered by the search box text, which at this point is whatever
            // the layout put there.
            ArrayList<DistributorDB> outletnya = getOutlets.getAllDistributor(txtSearchnya.getText().toString());
            namaItemnya = new String[outletnya.size()];
            for (int i = 0; i < outletnya.size(); i++) {
                // A distributor with code "D01" and name "Alpha" shows as "D01 - Alpha"; the save
                // handler later splits on "-" to get the parts back.
                namaItemnya[i] = outletnya.get(i).getCardCode() + " - " + outletnya.get(i).getCardName();
            }
            adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, namaItemnya);
            acTextView.setAdapter(adapter);
            // AutoCompleteTextView treats a threshold of 0 or less as 1, so suggestions appear
            // after the first typed character.
            acTextView.setThreshold(0);
            acTextView.requestFocus();
            acTextView.setFocusable(true);
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED opens the soft keyboard for the focused distributor field without the
            // user tapping it.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

            String autovalue = acTextView.getText().toString();
            // Splitting "D01 - Alpha" on "-" leaves "D01 " with a trailing space as the first
            // part; empty text gives [""], so the outlet query then receives "".
            String[] separated = autovalue.split("-");
            DBHandler getOutlet = new DBHandler(this);
            ArrayList<OutletDB> OutletNya = getOutlet.gettOutletFromDistributor(separated[0]);
            namaOutletNya = new String[OutletNya.size()];
            for (int i = 0; i < OutletNya.size(); i++) {
                namaOutletNya[i] = OutletNya.get(i).getid_OTMO() + " - " + OutletNya.get(i).getotname();
            }

            // The outlet field gets entries of the form "id_OTMO - otname" built from the outlets
            // found for that distributor code.
            adapter1 = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, namaOutletNya);
            acTextView1.setAdapter(adapter1);
            acTextView1.setThreshold(0);
        }

    }

    /**
     * Only btnSave gets a listener here. Each click checks the location providers, gathers user,
     * date and outlet values, refreshes location and inserts one check-in row.
     */
    public void eventRegisters() {
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // A new GpsTracker on each click, so the provider flags reflect the state at the
                // moment of the tap.
                gpsOnOff = new GpsTracker(CheckIn.this, CheckIn.this);
                // On API levels below 19 the whole body is skipped and the click does nothing.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {

                    // If either the network or the GPS provider is off, only a toast and a
                    // location refresh happen, and no row is saved.
                    if (!gpsOnOff.isNetworkEnabled || !gpsOnOff.isGPSEnabled) {
                        Toast.makeText(CheckIn.this, "Aktifkan Internet / Lokasi Anda", Toast.LENGTH_SHORT).show();
                        onLocationPermissionGranted();
                    } else {
                        DBHandler checkins = new DBHandler(CheckIn.this);

                        DBHandler userNew = new DBHandler(CheckIn.this);
                        // The three values copied next are DBHandler's static fields as left after
                        // these calls.
                        userNew.getmobid();
                        userNew.getuserpassmobid();
                        userNameNya = DBHandler.UserNamenya1;
                        passwordNya = DBHandler.PasswordNya1;
                        MobIDNya = DBHandler.MOBIDNya1;

                        // Mengambil Tanggal dan jam pada saat checkin
                        userNew.getDateSync(userNameNya, passwordNya, MobIDNya);
                        // Uses the device clock for the time, while dateNow takes the date set by
                        // getDateSync just above.
                        timeNow = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
                        dateNow = DBHandler.dateSync1;

                        CurrentStringSave = acTextView.getText().toString();

                        // Only a distributor text of exactly "-" takes this branch; any other text
                        // goes to the else branch, which adds a "null - " prefix first.
                        if (CurrentStringSave.equals("-")) {
                            // "-" split on " - " stays ["-"], so splitPart at indexes 1 and 2
                            // yields "" for both distributor fields in the insert.
                            String[] separatedSave = CurrentStringSave.split(" - ");
                            // An outlet text of two or more characters is taken as the outlet; a
                            // shorter one makes the branch fall back to the distributor text.
                            if (acTextView1.getText().toString().length() > 1) {
                                String[] separated1 = acTextView1.getText().toString().split("-");
                                // "O7 - Kios" splits into "O7 " and " Kios"; the spaces around "-"
                                // stay in the stored ID and name.
                                IDOutlet = separated1[0];
                                nameOutlet = separated1[1];

                                DBHandler dataUser = new DBHandler(CheckIn.this);
                                // getSlpCodeNya fills DBHandler.SlpCode, which the insert below
                                // reads.
                                dataUser.getSlpCodeNya();
                                dataUser.getuserids();
                                String userid = DBHandler.UserID1;

                                // Location is refreshed just before the insert; latitude and
                                // longitude hold whatever getLocations last set.
                                onLocationPermissionGranted();
                                Log.i(TAG, "SCheckIN : " + latitude);
                                Log.i(TAG, "SCheckIN : " + longitude);

                                // IDOutlet is passed in two argument positions, followed by the
                                // distributor parts, the outlet name, user id, coordinates as
                                // strings, AutoRuns.level, sales code, mobile ID, date and time.
                                checkins.addNewCheckIN(IDOutlet, splitPart(separatedSave, 1), splitPart(separatedSave, 2), IDOutlet,
                                        nameOutlet, userid, latitude, longitude, String.valueOf(AutoRuns.level),
                                        DBHandler.SlpCode, DBHandler.MOBIDNya1, dateNow, timeNow);

                                Toast.makeText(getBaseContext(), "Data saved", Toast.LENGTH_LONG).show();

                                // Disabled so a second tap while the activity finishes cannot
                                // insert another row.
                                btnSave.setEnabled(false);
                                Intent intent = new Intent(CheckIn.this, MenuUtama.class);

                                startActivity(intent);
                                CheckIn.this.finish();
                            } else {
                                CurrentStringSave = acTextView.getText().toString();
                                // Re-reads the distributor text; with the "-" that led here, split
                                // returns zero parts, since Java drops trailing empty strings, so
                                // the toast shows and nothing is saved.
                                String[] separatedSave1 = CurrentStringSave.split("-");
                                if (separatedSave1.length < 3) {
                                    Toast.makeText(CheckIn.this, "Pilih outlet dari daftar", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // Here the second and third parts become the outlet ID and name,
                                // and the same values are passed as the distributor parts.
                                IDOutlet = separatedSave1[1];
                                nameOutlet = separatedSave1[2];

                                DBHandler dataUser = new DBHandler(CheckIn.this);
                                dataUser.getSlpCodeNya();
                                dataUser.getuserpassmobid();
                                String userid = DBHandler.UserID1;

                                onLocationPermissionGranted();
                                Log.i(TAG, "SCheckIN : " + latitude);
                                Log.i(TAG, "SCheckIN : " + longitude);

                                checkins.addNewCheckIN(IDOutlet, separatedSave1[1], separatedSave1[2], IDOutlet,
                                        nameOutlet, userid, latitude, longitude, String.valueOf(AutoRuns.level),
                                        DBHandler.SlpCode, DBHandler.MOBIDNya1, dateNow, timeNow);

                                Toast.makeText(getBaseContext(), "Data saved", Toast.LENGTH_LONG).show();

                                btnSave.setEnabled(false);

                                Intent intent = new Intent(CheckIn.this, MenuUtama.class);

                                startActivity(intent);
                                CheckIn.this.finish();
                            }

                        } else {
                            String plh = "null";
                            // "D01 - Alpha" becomes "null - D01 - Alpha", which splits on "-" into
                            // ["null ", " D01 ", " Alpha"], so parts 1 and 2 hold the distributor
                            // code and name with spaces kept.
                            CurrentStringSave = plh + " - " + CurrentStringSave;
                            String[] separatedSave = CurrentStringSave.split("-");
                            if (acTextView1.getText().toString().length() > 1) {
                                // The outlet entry is "id - name". Splitting on "-" leaves a
                                // trailing space on the id and a leading space on the name. Text
                                // with no "-" is rejected with a toast.
                                String[] separated1 = acTextView1.getText().toString().split("-");
                                if (separated1.length < 2) {
                                    Toast.makeText(CheckIn.this, "Pilih outlet dari daftar", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                IDOutlet = separated1[0];
                                nameOutlet = separated1[1];

                                DBHandler dataUser = new DBHandler(CheckIn.this);
                                dataUser.getSlpCodeNya();
                                dataUser.getuserpassmobid();
                                String userid = DBHandler.UserID1;

                                onLocationPermissionGranted();
                                Log.i(TAG, "SCheckIN : " + latitude);
                                Log.i(TAG, "SCheckIN : " + longitude);

                                // splitPart guards the distributor parts: a distributor text
                                // "Alpha" becomes "null - Alpha", which has no part 2, so "" is
                                // stored there.
                                checkins.addNewCheckIN(IDOutlet, splitPart(separatedSave, 1), splitPart(separatedSave, 2), IDOutlet,
                                        nameOutlet, userid, latitude, longitude, String.valueOf(AutoRuns.level),
                                        DBHandler.SlpCode, DBHandler.MOBIDNya1, dateNow, timeNow);


                                Toast.makeText(getBaseContext(), "Data saved", Toast.LENGTH_LONG).show();

                                btnSave.setEnabled(false);

                                Intent intent = new Intent(CheckIn.this, MenuUtama.class);

                                startActivity(intent);
                                CheckIn.this.finish();
                            } else {
                                // Reading the field again drops the "null - " prefix, so the
                                // distributor text itself is split and treated as the outlet.
                                CurrentStringSave = acTextView.getText().toString();
                                String[] separatedSave1 = CurrentStringSave.split("-");
                                if (separatedSave1.length < 2) {
                                    Toast.makeText(CheckIn.this, "Pilih outlet dari daftar", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // "D01 - Alpha" gives IDOutlet "D01 " and nameOutlet " Alpha", and
                                // these same two parts are also passed as the distributor parts.
                                IDOutlet = separatedSave1[0];
                                nameOutlet = separatedSave1[1];

                                DBHandler dataUser = new DBHandler(CheckIn.this);
                                dataUser.getSlpCodeNya();
                                dataUser.getuserpassmobid();
                                String userid = DBHandler.UserID1;

                                onLocationPermissionGranted();
                                Log.i(TAG, "SCheckIN : " + latitude);
                                Log.i(TAG, "SCheckIN : " + longitude);

                                checkins.addNewCheckIN(IDOutlet, separatedSave1[0], separatedSave1[1], IDOutlet,
                                        nameOutlet, userid, latitude, longitude, String.valueOf(AutoRuns.level),
                                        DBHandler.SlpCode, DBHandler.MOBIDNya1, dateNow, timeNow);

                                Toast.makeText(getBaseContext(), "Data saved", Toast.LENGTH_LONG).show();

                                btnSave.setEnabled(false);

                                Intent intent = new Intent(CheckIn.this, MenuUtama.class);

                                startActivity(intent);
                                CheckIn.this.finish();
                            }

                        }
                    }

                } // tutup api level 19

            }
        });

    }

    @Override
    public void onResume() {
        // Runs the last-known-location refresh each time the activity returns to the foreground,
        // before the superclass call.
        onLocationPermissionGranted();
        super.onResume();
        if (dialog != null) {
            dialog.dismiss();
        }

        // safe to load the default camera
        int numCams = Camera.getNumberOfCameras();
        if (numCams > 0) {
            try {
                camera = Camera.open(cameraId);
            } catch (RuntimeException e) {
                Toast.makeText(this, getString(R.string.camera_not_found), Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing in onPause frees the camera for other apps; setting the field to null keeps
        // the release from repeating and lets onResume open it again.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void captureImageOutlet() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The file URI goes to the camera app as EXTRA_OUTPUT, so the full-size image is written
        // to that file rather than returned in the result intent.
        fileUri = getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        SessionManager pathFotoNya = new SessionManager();
        // Stored in SessionManager before the camera starts, because both onActivityResult and
        // onCreate read the path back from there.
        pathFotoNya.setpathFoto(fileUri);
        // start the image capture Intent
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    public Uri getOutputMediaFileUri(int type) {
        return Uri.fromFile(getOutputMediaFile(type));
    }

    private static File getOutputMediaFile(int type) {

        // External sdcard location
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                IMAGE_DIRECTORY_NAME);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d(IMAGE_DIRECTORY_NAME, "Oops! Failed create " + IMAGE_DIRECTORY_NAME + " directory");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == MEDIA_TYPE_IMAGE) {
            // nameOutlet " Kios Baru" becomes "_Kios_Baru", giving "IMG__Kios_Baru_" followed by
            // the yyyyMMdd_HHmmss stamp and ".jpg".
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_"
                    + nameOutlet.replaceAll(" ", "_") + "_" + timeStamp + ".jpg");
        } else {
            return null;
        }

        return mediaFile;
    }

    /**
     * Static path of the photo shown when onCreate restores the preview.
     */
    private static Uri pathCoy;

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {

        // if the result is capturing Image
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // successfully captured the image
                // display it in image view
                previewCapturedImage(SessionManager.getpathFoto());
            } else if (resultCode == RESULT_CANCELED) {
                // user cancelled Image capture
                Toast.makeText(getApplicationContext(), "User cancelled image capture", Toast.LENGTH_SHORT).show();
            } else {
                // failed to capture image
                Toast.makeText(getApplicationContext(), "Sorry! Failed to capture image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void previewCapturedImage(Uri pathFoto) {
        try {
            // bitmap factory
            BitmapFactory.Options options = new BitmapFactory.Options();
            // down sizing image as it throws OutOfMemory Exception for larger
            // images
            options.inSampleSize = 8;

            // An empty path skips decoding; a null URI or path throws NullPointerException, which
            // the catch below prints and swallows.
            if (!pathFoto.getPath().equals("")) {
                Log.i("uri", pathFoto.getPath());
                final Bitmap orignalImage = BitmapFactory.decodeFile(pathFoto.getPath(), options);

                imgOutlet.setImageBitmap(orignalImage);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back always ends this activity and opens
        // MenuUtama.
        CheckIn.this.finish();
        Intent intent = new Intent(CheckIn.this, MenuUtama.class);

        startActivity(intent);

    }

    @Override
    protected void onStop() {
        // Cancels the current last-known-location subscription before the activity stops.
        UnsubscribeIfPresent.unsubscribe(compositeSubscription);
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

    // posts a notification naming the method and this activity
    private void notify(String methodName) {

        String name = this.getClass().getName();
        // "com.landelix.tracenasional.CheckIn" splits on the escaped dot, and its last part
        // "CheckIn" goes into the title after the method name.
        String[] strings = name.split("\\.");
        Notification noti = null;
        // Notification.Builder.build() exists only from API 16, so on older devices noti stays
        // null when it reaches notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            noti = new Notification.Builder(this).setContentTitle(methodName + " " + strings[strings.length - 1])
                    .setAutoCancel(true).setSmallIcon(R.drawable.ic_launcher).setContentText(name).build();
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The current time in milliseconds cast to int keeps the low 32 bits, so calls made at
        // different moments get different IDs and do not replace each other.
        notificationManager.notify((int) System.currentTimeMillis(), noti);

    }

    /**
     * Accepts the fused last location only when it is non-null, its accuracy is 1.0 m or better
     * and the client is connected; that reading is then also stored in mCurrentLocations. A null
     * reading asks for updates and runs the same test once on a re-read, and a coarser one only
     * asks for more updates. Each branch calls connect() first.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

        Log.i(TAG, "Location services connected.");
        Location location = LocationServices.FusedLocationApi.getLastLocation(googleApinya);

        mBestReading = location;

        if (mBestReading == null) {
            googleApinya.connect();
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
            mBestReading = LocationServices.FusedLocationApi.getLastLocation(googleApinya);


            if (mBestReading.getAccuracy() > MIN_ACCURACY) {
                googleApinya.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);

            } else if (googleApinya.isConnected()) {
                googleApinya.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
                mCurrentLocations = LocationServices.FusedLocationApi.getLastLocation(googleApinya);


            } else {
                googleApinya.connect();

            }

        } else if (mBestReading.getAccuracy() > MIN_ACCURACY) {
            googleApinya.connect();
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);

        } else if (googleApinya.isConnected()) {
            googleApinya.connect();
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
            mCurrentLocations = LocationServices.FusedLocationApi.getLastLocation(googleApinya);

        } else {
            googleApinya.connect();

        }


    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Stops updates first, which also disconnects a connected client; then every cause,
        // including network loss and service disconnect, gets the same reconnect and restart.
        stopLocationUpdates();

        if (cause == GoogleApiClient.ConnectionCallbacks.CAUSE_NETWORK_LOST) {
            googleApinya.connect();
            locationServicesHelper.startLocationUpdates(googleApinya);
        } else if (cause == GoogleApiClient.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED) {
            googleApinya.connect();
            locationServicesHelper.startLocationUpdates(googleApinya);
        } else {

            googleApinya.connect();
            locationServicesHelper.startLocationUpdates(googleApinya);
        }

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        stopLocationUpdates();
        // A resolvable failure starts the resolution with request code 1000; an unresolvable one
        // tries connecting again and requesting updates.
        if (connectionResult.hasResolution() && this != null) {

            try {
                connectionResult.startResolutionForResult(this, 1000);

                // For error code 13 the helper's updates are stopped, the shared client is set to
                // null and a new GoogleApiHelper is constructed with this activity.
                if (connectionResult.getErrorCode() == 13) {
                    Log.i(TAG, "Location services connection failed with code " + connectionResult.getErrorCode());
                    if (locationServicesHelper != null) locationServicesHelper.stopLocationUpdates(googleApinya);
                    googleApinya = null;
                    new GoogleApiHelper(this);

                }
            } catch (IntentSender.SendIntentException e) {

                e.printStackTrace();
            }

        } else {
            googleApinya.connect();
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);

        }

    }

    private void stopLocationUpdates() {
        // Does nothing unless the client exists and is connected; the helper's updates are stopped
        // before the disconnect, while the client is still usable.
        if (googleApinya != null && googleApinya.isConnected()) {
            locationServicesHelper.stopLocationUpdates(googleApinya);
            googleApinya.disconnect();
        }

    }

    @Override
    public void onLocationChanged(Location location) {
        Log.i(TAG, "Location services connected.");

        googleApinya.connect();
        Location mBestReading1 = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
        mBestReading = mBestReading1;
        if (mBestReading == null) {
            googleApinya.connect();
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
            mBestReading = LocationServices.FusedLocationApi.getLastLocation(googleApinya);

            if (mBestReading.getAccuracy() > MIN_ACCURACY) {
                googleApinya.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);

            } else if (googleApinya.isConnected()) {
                googleApinya.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
                mCurrentLocations = LocationServices.FusedLocationApi.getLastLocation(googleApinya);


            } else {
                googleApinya.connect();

            }

        } else if (mBestReading.getAccuracy() > MIN_ACCURACY) {
            googleApinya.connect();
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);

        } else if (googleApinya.isConnected()) {
            googleApinya.connect();
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, this);
            mCurrentLocations = LocationServices.FusedLocationApi.getLastLocation(googleApinya);

        } else {
            googleApinya.connect();

        }
    }
}
