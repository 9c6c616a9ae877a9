/*
 * Compares a date that DBHandler loads for the stored user against today. It either records today
 * as the outlet sync date or runs an end-of-day sequence and ends the process. CekDate first loads
 * the credentials into DBHandler's static fields, copies them, then passes them to dateNow, which
 * fills DBHandler.tanggalHariIni. That order is required because each step reads what the previous
 * one stored. All results are kept in static fields shared by every instance.
 */
package com.landelix.date;

import android.app.Activity;
import android.util.Log;

import com.landelix.handler.DBHandler;

import java.util.Calendar;
import java.util.Date;

public class CekDate {
    static Calendar today, compareTo, compareTo1, dtbs1;
    static Date DateSekarang, DateSekarang1;
    static String SyncDate;

    /**
     * Filled from DBHandler's static fields right after getuserpassmobid, so they hold whatever
     * that call loaded.
     */
    public static String userNameNya, passwordNya, MobIDNya;

    /**
     * Has a void return type, so it is an ordinary method that callers must invoke after
     * constructing the object.
     */
    public void CekDate (Activity mContext){
        Log.i("cekAbsenOUTnya", "CekDate");
        DBHandler userNew = new DBHandler(mContext);
        userNew.getuserpassmobid();

        userNameNya     = DBHandler.UserNamenya1;
        passwordNya     = DBHandler.PasswordNya1;
        MobIDNya        = DBHandler.MOBIDNya1;

        userNew.dateNow(userNameNya, passwordNya, MobIDNya);
        Log.i("DateOUTnya", ""+DBHandler.tanggalHariIni);

        today = Calendar.getInstance();
        // Only a value other than null, the text null and 0 takes the comparison path; otherwise
        // the else branch builds yesterday's date.
        if(DBHandler.tanggalHariIni != "" && DBHandler.tanggalHariIni != null && !DBHandler.tanggalHariIni.equals("null")
                && DBHandler.tanggalHariIni != "0" && !DBHandler.tanggalHariIni.equals("0")) {
            SyncDate = DBHandler.tanggalHariIni;

            DateSekarang = new DateHelper().parseDateNya(SyncDate);
            compareTo = new DateHelper().DateToCalendar(DateSekarang);

            DateSekarang1 = new DateHelper().parseDateNyaSync1(SyncDate);
            compareTo1 = new DateHelper().DateToCalendar(DateSekarang1);

            Log.i("compareTo", ""+compareTo);
            Log.i("today", ""+today);
            Log.i("compareTo", ""+compareTo1);


            // Requires the same year, with today's day-of-year at or after the stored one.
            // Calendar.DAY_OF_YEAR counts across months, so the month is taken into account.
            if(compareTo.get(Calendar.YEAR) >= today.get(Calendar.YEAR) && today.get(Calendar.YEAR) >= compareTo.get(Calendar.YEAR)
                    && today.get(Calendar.DAY_OF_YEAR) >= compareTo.get(Calendar.DAY_OF_YEAR)) {
                //absenIN
                if (compareTo.get(Calendar.YEAR) >= today.get(Calendar.YEAR) && compareTo.get(Calendar.DAY_OF_YEAR) >= today.get(Calendar.DAY_OF_YEAR)) {
                    //absenIn

                    int years = today.get(Calendar.YEAR);
                    // Reached only when both tests agree the stored date is today: the outer test
                    // requires the stored day of year to be at or before today's, and this one at
                    // or after. Day 121 against 121 passes, while 120 against 121 goes to a logout
                    // branch.
                    int months = today.get(Calendar.MONTH);
                    int dates = today.get(Calendar.DATE);

                    // MONTH is zero-based, hence the plus one; the parts are not zero-padded, so
                    // month index 0 on day 5 yields 1/5/ followed by the year.
                    String datas = (months + 1) + "/" + dates + "/" + years;

                    DBHandler eods = new DBHandler(mContext);
                    eods.updateSyncOutletCekDate(datas);
                    eods.absenINCoys1();

                } else if(compareTo1.get(Calendar.YEAR) >= today.get(Calendar.YEAR) && compareTo1.get(Calendar.DATE) >= today.get(Calendar.DATE)){
                    //logOut

                    int years = today.get(Calendar.YEAR);
                    // This branch and the following else run the same steps, so any earlier stored
                    // date in the same year logs out whichever test matches.
                    int months = today.get(Calendar.MONTH);
                    int dates = today.get(Calendar.DATE);

                    String datas = (months + 1) + "/" + dates+ "/" + years;

                    DBHandler eods = new DBHandler(mContext);
                    eods.eodCoy();
                    eods.dateINCoy(datas);
                    eods.updateSyncOutletNULL();
                    eods.absenINCoys1();

                    // The database writes above must stay before this call; once the process is
                    // killed the remaining lines may not run.
                    android.os.Process.killProcess(android.os.Process.myPid());
                    mContext.getApplication().onTerminate();
                    mContext.finish();
                    System.exit(0);
                }else{
                    //logOut

                    int years = today.get(Calendar.YEAR);
                    int months = today.get(Calendar.MONTH);
                    int dates = today.get(Calendar.DATE);

                    String datas = (months + 1) + "/" + dates + "/" + years;

                    DBHandler eods = new DBHandler(mContext);
                    eods.eodCoy();
                    eods.dateINCoy(datas);
                    eods.updateSyncOutletNULL();
                    eods.absenINCoys1();

                    android.os.Process.killProcess(android.os.Process.myPid());
                    mContext.getApplication().onTerminate();
                    mContext.finish();
                    System.exit(0);
                }
            }else{

                // Reached when the years differ or the stored day of year is after today's; both
                // sub-branches run the same logout steps.
                if(compareTo1.get(Calendar.YEAR) >= today.get(Calendar.YEAR) && today.get(Calendar.YEAR) >= compareTo1.get(Calendar.YEAR)
                        && today.get(Calendar.DATE) >= compareTo1.get(Calendar.DATE)) {
                    //logOut

                    int years = today.get(Calendar.YEAR);
                    int months = today.get(Calendar.MONTH);
                    int dates = today.get(Calendar.DATE);

                    String datas = (months + 1) + "/" + dates + "/" + years;

                    DBHandler eods = new DBHandler(mContext);
                    eods.eodCoy();
                    eods.dateINCoy(datas);
                    eods.updateSyncOutletNULL();
                    eods.absenINCoys1();

                    android.os.Process.killProcess(android.os.Process.myPid());
                    mContext.getApplication().onTerminate();
                    mContext.finish();
                    System.exit(0);
                } else{
                    //logOut

                    int years = today.get(Calendar.YEAR);
                    int months = today.get(Calendar.MONTH);
                    int dates = today.get(Calendar.DATE);

                    String datas = (months + 1) + "/" + dates + "/" + years;

                    DBHandler eods = new DBHandler(mContext);
                    eods.eodCoy();
                    eods.dateINCoy(datas);
                    eods.updateSyncOutletNULL();
                    eods.absenINCoys1();

                    android.os.Process.killProcess(android.os.Process.myPid());
                    mContext.getApplication().onTerminate();
                    mContext.finish();
                    System.exit(0);
                }
            }
        }else{

            // Builds yesterday from today's DATE minus one; on the first of a month this gives day
            // 0, and how that string parses depends on DateHelper.StringToCalendar.
            int year = today.get(Calendar.YEAR);
            int month = today.get(Calendar.MONTH);
            int date = today.get(Calendar.DATE) -1;

            String data = (month + 1) + "/" + (date) + "/" + year;
            SyncDate = data;

            compareTo = DateHelper.StringToCalendar(SyncDate);

            // Logs out unless the parsed date is in today's year with a day of month at or after
            // today's; a date parsed as the day before normally fails that test and takes this
            // branch.
            if (!(compareTo.get(Calendar.YEAR) >= today.get(Calendar.YEAR) && today.get(Calendar.YEAR) >= compareTo.get(Calendar.YEAR)
                    && compareTo.get(Calendar.DATE) >= today.get(Calendar.DATE))){
                //logOut

                year = today.get(Calendar.YEAR);
                month = today.get(Calendar.MONTH);
                date = today.get(Calendar.DATE);

                String datas = (month + 1) + "/" + (date) + "/" + year;

                DBHandler eods = new DBHandler(mContext);
                eods.eodCoy();
                // Unlike the other logout paths, this one calls dateINSync and
                // updateSyncOutletCekDate instead of dateINCoy and updateSyncOutletNULL.
                eods.dateINSync(datas);
                eods.updateSyncOutletCekDate(datas);
                eods.absenINCoys1();

                android.os.Process.killProcess(android.os.Process.myPid());
                mContext.getApplication().onTerminate();
                mContext.finish();
                System.exit(0);
            }
        }
    }

}
