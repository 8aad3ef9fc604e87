/*
 * Declares a class with no members, so it carries no state or behaviour.
 */
package teldaVex.RalleMex.WangLao.OKHTTPFangWen;

public class EmptyMarker {
}
