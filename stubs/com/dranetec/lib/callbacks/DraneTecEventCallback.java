// Stand-in for the location SDK's event callback: told of errors as they happen.
package com.dranetec.lib.callbacks;

import com.dranetec.lib.models.ErrorResponse;

public interface DraneTecEventCallback {

    void onError(ErrorResponse errorResponse);
}
