/*
 * Starts the sales downloads for today, this week and this month, in that order, passing each the
 * same caller-supplied context.
 */
package com.landelix.tracenasional.dashboard;

import android.content.Context;

import com.landelix.sync.syncdashboard.GetDataSalesMonth;
import com.landelix.sync.syncdashboard.GetDataSalesToday;
import com.landelix.sync.syncdashboard.GetDataSalesWeek;

public class LoadingDownloadSales {
    /**
     * Declared void, so this is an ordinary method rather than a constructor and must be called on
     * an instance.
     */
    public void LoadingDownloadSales(Context fContext){
        new GetDataSalesToday().getDataSalesToday(fContext);
        new GetDataSalesWeek().getDataSalesWeek(fContext);
        new GetDataSalesMonth().getDataSalesMonth(fContext);
    }
}
