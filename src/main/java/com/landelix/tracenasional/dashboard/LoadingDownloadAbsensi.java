/*
 * Starts the attendance downloads for today, this week and this month, in that order, each with
 * the same caller-supplied context.
 */
package com.landelix.tracenasional.dashboard;

import android.content.Context;

import com.landelix.sync.syncdashboard.GetDataAbsensiMonth;
import com.landelix.sync.syncdashboard.GetDataAbsensiToday;
import com.landelix.sync.syncdashboard.GetDataAbsensiWeek;

public class LoadingDownloadAbsensi {
    /**
     * Declared void, so this is an ordinary method rather than a constructor and must be called on
     * an instance.
     */
    public void LoadingDownloadAbsensi(Context fContext){
        new GetDataAbsensiToday().GetDataAbsensiToday(fContext);
        new GetDataAbsensiWeek().GetDataAbsensiWeek(fContext);
        new GetDataAbsensiMonth().GetDataAbsensiMonth(fContext);
    }
}
