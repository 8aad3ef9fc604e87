/*
 * Holds three manifest fragments as strings, each starting with an escaped @manifest@application
 * path: two set an application attribute, one adds an optional uses-library element.
 */
package teldaVex.RalleMex.JiBen;

public class ManifestSnippets {
	public static final String MANIFEST_LARGE_HEAP = "<\\@manifest\\@application android:largeHeap=\"true\" />";
	public static final String MANIFEST_HW_ACCELERATED = "<\\@manifest\\@application android:hardwareAccelerated=\"true\" />";
	public static final String MANIFEST_LEGACY_HTTP = "<\\@manifest\\@application><uses-library android:name=\"org.apache.http.legacy\" android:required=\"false\"/></@application>";
}
