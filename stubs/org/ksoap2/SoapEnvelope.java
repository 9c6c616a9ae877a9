// Stand-in for ksoap2's SoapEnvelope: the SOAP version constant and the hooks a transport uses
// to write the request and read the answer.
package org.ksoap2;

import java.io.IOException;
import java.io.InputStream;

public abstract class SoapEnvelope {

    public static final int VER11 = 110;

    public final int version;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    /** The whole request document, SOAP 1.1. */
    public abstract String createRequest();

    /** Reads an answer document; throws SoapFault when its Body holds a Fault. */
    public abstract void parse(InputStream in) throws IOException;
}
