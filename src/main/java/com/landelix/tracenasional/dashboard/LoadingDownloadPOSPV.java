/*
 * Starts the POSPV downloads for today, this week and this month, in that order, passing each the
 * same caller-supplied context.
 */
package com.landelix.tracenasional.dashboard;

import android.content.Context;

import com.landelix.sync.syncdashboard.GetDataPOSPVMonth;
import com.landelix.sync.syncdashboard.GetDataPOSPVToday;
import com.landelix.sync.syncdashboard.GetDataPOSPVWeek;

public class LoadingDownloadPOSPV {
    /**
     * Declared void, so this is an ordinary method rather than a constructor and must be called on
     * an instance.
     */
    public void LoadingDownloadPOSPV(Context fContext){
        new GetDataPOSPVToday().getDataPOSPVToday(fContext);
        new GetDataPOSPVWeek().getDataPOSPVWeek(fContext);
        new GetDataPOSPVMonth().getDataPOSPVMonth(fContext);
    }
}
