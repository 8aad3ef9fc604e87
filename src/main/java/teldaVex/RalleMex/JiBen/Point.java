/*
 * Plain mutable pair of integer coordinates with no behavior.
 */
package teldaVex.RalleMex.JiBen;

public class Point{
	public int pointX;
	public int pointY;
}
