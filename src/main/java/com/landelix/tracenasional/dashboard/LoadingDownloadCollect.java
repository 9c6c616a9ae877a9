/*
 * Starts the collect-data downloads for today, this week and this month, in that order, each with
 * the same caller-supplied context.
 */
package com.landelix.tracenasional.dashboard;

import android.content.Context;

import com.landelix.sync.syncdashboard.GetDataCollectMonth;
import com.landelix.sync.syncdashboard.GetDataCollectToday;
import com.landelix.sync.syncdashboard.GetDataCollectWeek;

public class LoadingDownloadCollect {
    /**
     * Declared void, so this is an ordinary method rather than a constructor and must be called on
     * an instance.
     */
    public void LoadingDownloadCollect(Context fContext){
        new GetDataCollectToday().getDataCollectToday(fContext);
        new GetDataCollectWeek().getDataCollectWeek(fContext);
        new GetDataCollectMonth().getDataCollectMonth(fContext);
    }
}
