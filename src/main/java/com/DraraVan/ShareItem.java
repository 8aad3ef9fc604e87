/*
 * Plain holder for one share target parsed from JSON, with all fields defaulting to "".
 */
package com.DraraVan;

public class ShareItem {
    public String imageUrl="";
    public String name="";
    public String url="";
    public String description="";
    public String iconUrl="";
    public String fxCode="";
    public String type="";
}
