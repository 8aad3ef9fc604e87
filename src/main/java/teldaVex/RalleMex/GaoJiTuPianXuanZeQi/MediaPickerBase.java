/*
 * Declares an empty public class with no fields or methods.
 */
package teldaVex.RalleMex.GaoJiTuPianXuanZeQi;

public class MediaPickerBase {
}
