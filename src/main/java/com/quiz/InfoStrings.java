/*
 * Holds three strings, each starting empty rather than null.
 */
package com.quiz;

public class InfoStrings
{
	public String title;
	public String subtitle;
	public String detail;
	public InfoStrings()
	{
		title = "";
		subtitle = "";
		detail = "";
	}
}
