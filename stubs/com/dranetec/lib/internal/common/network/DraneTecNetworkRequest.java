// Stand-in for the location SDK's network request kinds.
package com.dranetec.lib.internal.common.network;

public class DraneTecNetworkRequest {

    public enum HTNetworkClient {
        HT_NETWORK_CLIENT_HTTP
    }
}
