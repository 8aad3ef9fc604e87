package teldaVex.Java.JiBen;

/**
 * 对话框封装类的基类.
 */
public class BaseDialogHelper {
}
