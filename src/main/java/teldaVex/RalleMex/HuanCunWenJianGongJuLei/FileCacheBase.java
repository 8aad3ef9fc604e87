/*
 * Declares a package-private class with no fields, methods or constructors declared.
 */
package teldaVex.RalleMex.HuanCunWenJianGongJuLei;

 class FileCacheBase {
}
