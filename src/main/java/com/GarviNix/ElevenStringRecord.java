/*
 * A plain data holder: eleven public String fields and no methods, each set to an empty string so
 * that an unassigned field reads as "" and not as null.
 */
package com.GarviNix;

// 一条召回记录
public class ElevenStringRecord {
	public String defect = "";
	public String otherMessage = "";
	public String complaints = "";
	public String recallDate = "";
	public String recallTitle = "";
	public String improvedMode = "";
	public String manufacturer = "";
	public String recallNumbers = "";
	public String possibleResult = "";
	public String maintenanceMode = "";
	public String ownerNotification = "";
}
