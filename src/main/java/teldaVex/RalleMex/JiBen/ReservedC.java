/*
 * Empty class, with no state or behavior.
 */
package teldaVex.RalleMex.JiBen;

public class ReservedC {

}
