/*
 * Starts the NOO downloads for today, this week and this month, in that order, passing each the
 * same caller-supplied context.
 */
package com.landelix.tracenasional.dashboard;

import android.content.Context;

import com.landelix.sync.syncdashboard.GetDataNOOMonth;
import com.landelix.sync.syncdashboard.GetDataNOOToday;
import com.landelix.sync.syncdashboard.GetDataNOOWeek;

public class LoadingDownloadNOO {
    /**
     * Declared void, so this is an ordinary method rather than a constructor and must be called on
     * an instance.
     */
    public void LoadingDownloadNOO(Context fContext){
        new GetDataNOOToday().getDataNooToday(fContext);
        new GetDataNOOWeek().getDataNooWeek(fContext);
        new GetDataNOOMonth().getDataNooMonth(fContext);
    }
}
