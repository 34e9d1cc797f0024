/*
 * Converts BeanNode trees to and from XML through the platform's DOM parser and transformer.
 * serialize builds a Document with the recursive toElement and writes it out, and deserialize
 * parses a stream and rebuilds the tree with toBeanNode. Every failure is rethrown unchecked:
 * IllegalStateException when writing and IllegalArgumentException when reading. CommandProcessor
 * catches the reading case and turns it into a null answer.
 */
package com.ea.util.beannode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * Writes a BeanNode as XML: one element a node, named as the node, its properties as attributes
 * and its sub-nodes as child elements in order.
 */
public class XmlBeanNodeSerializer implements BeanNodeSerializer {

    public void serialize(OutputStream ostream, BeanNode bn) {
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            document.appendChild(toElement(document, bn));
            // A transformer made without a stylesheet copies the tree to the stream unchanged.
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document),
                    new StreamResult(ostream));
        } catch (Exception e) {
            // Checked and runtime exceptions alike become IllegalStateException, keeping the
            // cause.
            throw new IllegalStateException("Cannot write " + bn.getName(), e);
        }
    }

    public BeanNode deserialize(InputStream istream) {
        try {
            return toBeanNode(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(istream)
                    .getDocumentElement());
        } catch (Exception e) {
            // Includes IOException from the stream, so a read failure here looks the same as bad
            // XML.
            throw new IllegalArgumentException("Not a bean node document", e);
        }
    }

    public String getContentType() {
        return "text/xml";
    }

    private static Element toElement(Document document, BeanNode node) {
        // The node name becomes the tag, so it must be a valid XML name; otherwise createElement
        // throws, and serialize reports that.
        Element element = document.createElement(node.getName());
        for (Enumeration names = node.getPropertyNames(); names.hasMoreElements();) {
            String name = (String) names.nextElement();
            element.setAttribute(name, node.getProperty(name));
        }
        Vector subNodes = node.getSubNodes();
        for (int i = 0; i < subNodes.size(); i++) {
            // Recursion follows the tree, so the depth of the node tree sets the recursion depth.
            element.appendChild(toElement(document, (BeanNode) subNodes.elementAt(i)));
        }
        return element;
    }

    private static BeanNode toBeanNode(Element element) {
        BeanNode node = new BeanNode(element.getTagName());
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            Node attribute = attributes.item(i);
            // Attribute values arrive as Strings and are stored unchanged, so properties survive a
            // round trip.
            node.setProperty(attribute.getNodeName(), attribute.getNodeValue());
        }
        NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            // Only element children become sub-nodes; text, comments and whitespace between
            // elements are dropped.
            if (children.item(i) instanceof Element) {
                node.addSubNode(toBeanNode((Element) children.item(i)));
            }
        }
        return node;
    }
}
