/*
 * Declares a final class with no members that no class can extend.
 */
package teldaVex.RalleMex.JiBen;

public final class SpareUtils {
}
