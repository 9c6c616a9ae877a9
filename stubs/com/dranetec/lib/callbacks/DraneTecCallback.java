// Stand-in for the location SDK's result callback.
package com.dranetec.lib.callbacks;

import com.dranetec.lib.models.ErrorResponse;
import com.dranetec.lib.models.SuccessResponse;

public interface DraneTecCallback {

    void onSuccess(SuccessResponse response);

    void onError(ErrorResponse errorResponse);
}
