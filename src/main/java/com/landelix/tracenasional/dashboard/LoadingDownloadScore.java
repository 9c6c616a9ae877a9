/*
 * Starts the single score download with the caller-supplied context; unlike its sibling classes
 * there is no today, week or month split.
 */
package com.landelix.tracenasional.dashboard;

import android.content.Context;

import com.landelix.sync.syncdashboard.GetDataScore;

public class LoadingDownloadScore {
    public void LoadingDownloadScore(Context fContext){
        new GetDataScore().GetDataScore(fContext);
    }
}
