/*
 * Declares a final package-private class that declares no fields or methods.
 */
package teldaVex.RalleMex.HuanCunWenJianGongJuLei;

 final class FileCacheKey {
}
