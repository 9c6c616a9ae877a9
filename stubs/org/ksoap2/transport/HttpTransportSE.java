// Stand-in for ksoap2's HttpTransportSE: POSTs a SOAP envelope to a URL over HTTP(S) and hands
// the answer to the envelope. `trace.server` (host:port), when set, replaces the URL's host:port.
package org.ksoap2.transport;

import org.ksoap2.SoapEnvelope;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpTransportSE {

    private final URL url;
    private final int timeout;

    public HttpTransportSE(String url) {
        this(url, 20 * 1000);
    }

    HttpTransportSE(String url, int timeout) {
        try {
            URL u = new URL(url);
            String server = System.getProperty("trace.server");
            this.url = server == null ? u : new URL(u.getProtocol() + "://" + server + u.getFile());
        } catch (IOException e) {
            throw new IllegalArgumentException(url, e);
        }
        this.timeout = timeout;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException {
        byte[] request = envelope.createRequest().getBytes(StandardCharsets.UTF_8);
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        try {
            con.setConnectTimeout(timeout);
            con.setReadTimeout(timeout);
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
            con.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
            con.setFixedLengthStreamingMode(request.length);
            OutputStream out = con.getOutputStream();
            out.write(request);
            out.close();
            int code = con.getResponseCode();
            InputStream in = code < 400 ? con.getInputStream() : con.getErrorStream();
            if (in == null) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            try {
                envelope.parse(in); // a Fault answer throws SoapFault here
            } finally {
                in.close();
            }
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " from " + url);
            }
        } finally {
            con.disconnect();
        }
    }
}
