/*
 * Declares the public class ImagePlaceholder5, which has no fields or methods.
 */
package teldaVex.RalleMex.GongNeng.TuXiangJiaZai;

public class ImagePlaceholder5 {
	
}
