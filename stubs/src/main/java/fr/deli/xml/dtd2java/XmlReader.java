// Stand-in for the XML binding library's class XmlReader.
package fr.deli.xml.dtd2java;

import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

/** Reads an XML file into the model class of its root element. */
public class XmlReader {
	private static final XmlMapper MAPPER = XmlMapper.builder()
			.defaultUseWrapper(false)
			.visibility(PropertyAccessor.FIELD, Visibility.ANY)
			.visibility(PropertyAccessor.GETTER, Visibility.NONE)
			.visibility(PropertyAccessor.IS_GETTER, Visibility.NONE)
			.visibility(PropertyAccessor.SETTER, Visibility.NONE)
			.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
			.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
			.build();
	private final XmlClassLoader loader;

	public XmlReader(XmlClassLoader loader) {
		this.loader = loader;
	}

	public Object read(String path) throws Exception {
		File file = new File(path.replace('\\', '/'));
		return MAPPER.readValue(file, loader.findClass(rootElement(file)));
	}

	private static String rootElement(File file) throws Exception {
		try (InputStream in = new FileInputStream(file)) {
			XMLStreamReader reader = MAPPER.getFactory().getXMLInputFactory().createXMLStreamReader(in);
			while (reader.next() != XMLStreamConstants.START_ELEMENT) {
			}
			String name = reader.getLocalName();
			reader.close();
			return name;
		}
	}
}
