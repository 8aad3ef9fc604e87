/*
 * Holds manifest fragments as string constants. Most are "<. " followed by one attribute (a theme,
 * screen orientation, launch mode or soft input mode) and closed by "/>". Some write the attribute
 * with spaces around the equals sign.
 */
package teldaVex.RalleMex.JiBen;

public class ManifestTemplates {
    public static final String THEME_MATERIAL_LIGHT = "<. android:theme=\"@android:style/Theme.Material.Light\" />";
    public static final String ORIENTATION_PORTRAIT = "<. android:screenOrientation = portrait />";
    public static final String ORIENTATION_LANDSCAPE = "<. android:screenOrientation = landscape />";
    public static final String THEME_FULLSCREEN = "<. android:theme = \"@android:style/Theme.NoTitleBar.Fullscreen\" />";
    public static final String THEME_TRANSLUCENT = "<. android:theme = \"@android:style/Theme.Translucent\" />";
    public static final String THEME_PANEL = "<. android:theme = \"@android:style/Theme.Panel\" />";
    public static final String THEME_DIALOG = "<. android:theme = \"@android:style/Theme.Dialog\" />";
    public static final String THEME_DEVICE_DEFAULT = "<. android:theme=\"@android:style/Theme.DeviceDefault\" />";
    public static final String THEME_DEVICE_DEFAULT_LIGHT = "<. android:theme=\"@android:style/Theme.DeviceDefault.Light\" />";
    public static final String THEME_TRANSLUCENT_NO_TITLE = "<. android:theme = \"@android:style/Theme.Translucent.NoTitleBar\" />";
    public static final String MANIFEST_MAX_ASPECT = "<\\@manifest\\@application><meta-data android:name=\"android.max_aspect\" android:value=\"2.1\" /></@application>";
    public static final String LAUNCH_SINGLE_TASK = "<. android:launchMode=\"singleTask\" />";
    public static final String SOFT_INPUT_STATE_UNCHANGED = "<. android:windowSoftInputMode=\"stateUnchanged\" />";
}
