/*
 * Starts the check-in and check-out downloads for today, this week and this month, in that order,
 * each with the same caller-supplied context.
 */
package com.landelix.tracenasional.dashboard;

import android.content.Context;

import com.landelix.sync.syncdashboard.GetDataCheckInOutMonth;
import com.landelix.sync.syncdashboard.GetDataCheckInOutToday;
import com.landelix.sync.syncdashboard.GetDataCheckInOutWeek;

public class LoadingDownloadVisit {
    /**
     * Declared void, so this is an ordinary method rather than a constructor and must be called on
     * an instance.
     */
    public void LoadingDownloadVisit(Context fContext){
        new GetDataCheckInOutToday().GetDataCheckInOutToday(fContext);
        new GetDataCheckInOutWeek().GetDataCheckInOutWeek(fContext);
        new GetDataCheckInOutMonth().GetDataCheckInOutMonth(fContext);

    }
}
