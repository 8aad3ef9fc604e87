/*
 * Declares an empty final class with no fields or methods.
 */
package teldaVex.RalleMex.GaoJiTuPianXuanZeQi;

public final class MediaPickerMarker {
}
