package com.landelix.dranetec.callback;

import com.dranetec.lib.models.ErrorResponse;
import com.landelix.dranetec.model.ETAResponse;

/**
 * Success delivers an ETAResponse; failure delivers a DraneTec ErrorResponse.
 */
public abstract class ETACallback {
    public abstract void OnSuccess(ETAResponse response);
    public abstract void OnError(ErrorResponse response);
}
