// Stand-in for the location SDK's GET request: a URL, a tag to cancel it by, the class its JSON
// answer is read into and where the answer or the error goes.
package com.dranetec.lib.internal.common.network;

import android.content.Context;

public class DraneTecGetRequest<T> {

    final String tag;
    final String url;
    final Class<T> responseClass;
    final HTNetworkResponse.Listener<T> listener;
    final HTNetworkResponse.ErrorListener errorListener;

    public DraneTecGetRequest(String tag, Context context, String url, DraneTecNetworkRequest.HTNetworkClient client,
                              Class<T> responseClass, HTNetworkResponse.Listener<T> listener,
                              HTNetworkResponse.ErrorListener errorListener) {
        this.tag = tag;
        this.url = url;
        this.responseClass = responseClass;
        this.listener = listener;
        this.errorListener = errorListener;
    }
}
