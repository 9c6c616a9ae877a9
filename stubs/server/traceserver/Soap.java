// Stand-in for the company server (part of stubs/server): reads a SOAP 1.1 request (the method is
// the local name of the first element inside Body, its parameters the element children by local
// name, i:null -> "") and writes the answer rows as one SOAP-ENC array, or a fault.
package traceserver;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

final class Soap {
    static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    record Call(String method, Map<String, String> params) {
    }

    private Soap() {
    }

    static Call parse(InputStream in) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Element body = null;
        for (Element e = first(f.newDocumentBuilder().parse(in).getDocumentElement()); e != null; e = next(e)) {
            if ("Body".equals(e.getLocalName())) {
                body = e;
            }
        }
        Element method = body == null ? null : first(body);
        if (method == null) {
            throw new IllegalArgumentException("no element in the SOAP Body");
        }
        Map<String, String> params = new LinkedHashMap<>();
        for (Element p = first(method); p != null; p = next(p)) {
            params.put(p.getLocalName(), "true".equals(p.getAttributeNS(XSI, "null")) ? "" : p.getTextContent());
        }
        return new Call(method.getLocalName(), params);
    }

    static String answer(String method, List<Map<String, String>> rows) {
        StringBuilder sb = new StringBuilder(head()).append("<ns1:").append(method)
                .append("Response xmlns:ns1=\"urn:trace\"><return xsi:type=\"SOAP-ENC:Array\" SOAP-ENC:arrayType=\"tns:Row[")
                .append(rows.size()).append("]\">");
        for (Map<String, String> row : rows) {
            sb.append("<item>");
            row.forEach((k, v) -> sb.append('<').append(k).append(" xsi:type=\"xsd:string\">").append(escape(v))
                    .append("</").append(k).append('>'));
            sb.append("</item>");
        }
        return sb.append("</return></ns1:").append(method).append("Response></SOAP-ENV:Body></SOAP-ENV:Envelope>")
                .toString();
    }

    static String fault(String message) {
        return head() + "<SOAP-ENV:Fault><faultcode>SOAP-ENV:Server</faultcode><faultstring>" + escape(message)
                + "</faultstring></SOAP-ENV:Fault></SOAP-ENV:Body></SOAP-ENV:Envelope>";
    }

    private static String head() {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><SOAP-ENV:Envelope"
                + " xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
                + " xmlns:xsi=\"" + XSI + "\" xmlns:SOAP-ENC=\"http://schemas.xmlsoap.org/soap/encoding/\"><SOAP-ENV:Body>";
    }

    private static Element first(Node parent) {
        Node n = parent.getFirstChild();
        while (n != null && n.getNodeType() != Node.ELEMENT_NODE) {
            n = n.getNextSibling();
        }
        return (Element) n;
    }

    private static Element next(Element e) {
        Node n = e.getNextSibling();
        while (n != null && n.getNodeType() != Node.ELEMENT_NODE) {
            n = n.getNextSibling();
        }
        return (Element) n;
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
