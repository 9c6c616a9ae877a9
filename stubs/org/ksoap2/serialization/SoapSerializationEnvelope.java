// Stand-in for ksoap2's SoapSerializationEnvelope: writes the request SoapObject as a SOAP 1.1
// envelope and turns the answer into SoapObject / SoapPrimitive / Vector.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

public class SoapSerializationEnvelope extends SoapEnvelope {

    private static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";

    public boolean implicitTypes;
    public boolean dotNet;
    private SoapObject request;
    private Object response;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        request = (SoapObject) soapObject;
    }

    /** The children of the answer's Body element: none -> null, one -> it, more -> a Vector. */
    public Object getResponse() {
        return response;
    }

    @Override
    public String createRequest() {
        StringBuilder sb = new StringBuilder("<v:Envelope xmlns:i=\"http://www.w3.org/2001/XMLSchema-instance\""
                + " xmlns:d=\"http://www.w3.org/2001/XMLSchema\" xmlns:c=\"" + ENC + "\""
                + " xmlns:v=\"http://schemas.xmlsoap.org/soap/envelope/\"><v:Header/><v:Body>");
        sb.append("<n0:").append(request.name).append(" xmlns:n0=\"").append(escape(request.namespace))
                .append("\" id=\"o0\" c:root=\"1\">");
        for (PropertyInfo p : request.properties) {
            if (p.value == null) {
                sb.append('<').append(p.name).append(" i:null=\"true\"/>");
            } else {
                sb.append('<').append(p.name).append(" i:type=\"d:string\">").append(escape(p.value.toString()))
                        .append("</").append(p.name).append('>');
            }
        }
        return sb.append("</n0:").append(request.name).append("></v:Body></v:Envelope>").toString();
    }

    @Override
    public void parse(InputStream in) throws IOException {
        Element root;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            root = factory.newDocumentBuilder().parse(in).getDocumentElement();
        } catch (ParserConfigurationException | SAXException e) {
            throw new IOException("bad SOAP answer: " + e.getMessage(), e);
        }
        Element body = null;
        for (Element e : children(root)) {
            if ("Body".equals(e.getLocalName())) {
                body = e;
            }
        }
        List<Element> first = body == null ? new ArrayList<Element>() : children(body);
        if (first.isEmpty()) {
            throw new IOException("SOAP answer without a Body element");
        }
        Element method = first.get(0);
        if ("Fault".equals(method.getLocalName())) {
            throw new SoapFault(childText(method, "faultcode"), childText(method, "faultstring"));
        }
        List<Element> results = children(method);
        if (results.isEmpty()) {
            response = null;
        } else if (results.size() == 1) {
            response = convert(results.get(0));
        } else {
            Vector<Object> all = new Vector<Object>();
            for (Element e : results) {
                all.add(convert(e));
            }
            response = all;
        }
    }

    private static Object convert(Element e) {
        List<Element> kids = children(e);
        if (e.hasAttributeNS(ENC, "arrayType")) {
            Vector<Object> items = new Vector<Object>();
            for (Element k : kids) {
                items.add(convert(k));
            }
            return items;
        }
        if (kids.isEmpty()) {
            return new SoapPrimitive(e.getNamespaceURI(), e.getLocalName(), e.getTextContent());
        }
        SoapObject o = new SoapObject(e.getNamespaceURI(), e.getLocalName());
        for (Element k : kids) {
            PropertyInfo p = new PropertyInfo();
            p.name = k.getLocalName();
            p.value = convert(k);
            o.addProperty(p);
        }
        return o;
    }

    private static List<Element> children(Element e) {
        List<Element> list = new ArrayList<Element>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                list.add((Element) n);
            }
        }
        return list;
    }

    private static String childText(Element e, String localName) {
        for (Element k : children(e)) {
            if (localName.equals(k.getLocalName())) {
                return k.getTextContent();
            }
        }
        return "";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
