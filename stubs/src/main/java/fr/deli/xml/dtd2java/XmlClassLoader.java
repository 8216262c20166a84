// Stand-in for the XML binding library's class XmlClassLoader.
package fr.deli.xml.dtd2java;

/** Finds the model class bound to an XML root element. */
public class XmlClassLoader {
	private static final String[] PACKAGES = {"fr.m2m.acquire.capturemodel", "fr.m2m.multi2000.m2kdata"};

	public Class<?> findClass(String rootElement) throws ClassNotFoundException {
		for (String p : PACKAGES) {
			try {
				return Class.forName(p + "." + rootElement);
			} catch (ClassNotFoundException e) {
			}
		}
		throw new ClassNotFoundException(rootElement);
	}
}
