/*
 * Command-line entry point. It parses the arguments and acts on the first recognised option in a
 * fixed order: node id, info, version, console, details. Otherwise it starts an interactive mode
 * when there are no arguments, or passes them to CommandLine.execute. Any exception prints its
 * message and ends the process with exit status -1.
 */
package cdata.jdbc.googleads;

import GalbeRa.ProductInfo;
import GalbeRa.CommandHandler;
import GalbeRa.DriverConsole;
import GalbeRa.InteractiveMode;
import GalbeRa.DriverDetails;
import GalbeRa.CommandLine;
import GalbeRa.CommandLineArgs;
import GalbeRa.LicenseManager;

import java.io.InputStreamReader;

public class GoogleAdsDriverMain {

	public static void main(String[] args) {
		try
		{
        	CommandLineArgs cl = CommandLine.parse(args);
        	
        	if (cl.has(CommandLine.NODEID))
        	{
        		// Kept as the printed hostname if getHostName throws. The error is held and
        		// reported after the node id line, so the node id is still computed and shown.
        		String h = "00000000";
        		Exception e = null;
        		try
        		{
        			h = LicenseManager.getHostName();
        		}
        		catch(Exception ex)
        		{
        			e = ex;
        		}
        		String n = LicenseManager.getNodeId(h);
        		
        		System.out.println("Hostname: " + h + "\tNodeId: " + n);
        		if (e != null)
        		{
        			System.out.println("Error getting hostname: " + e.getMessage());
        		}
        		
        	}
        	else if (cl.has(CommandLine.INFO))
        	{
        		String hUrl = ProductInfo.getValue("HelpURL");
        		String sku = ProductInfo.getValue("SKU");
        		
        		// Output uses CRLF line breaks regardless of platform.
        		System.out.println("9770\r\nSKU: " + sku + "\r\nHelp URL: " + hUrl);
        	}
        	else if (cl.has(CommandLine.VERSION))
        	{
        		System.out.println("\r\nNorthwind JDBC Driver for Google Ads 2026 (Build: 26.0.9770.0)\r\nCopyright (c) 2026 Northwind - All rights reserved.");
        	}
        	else if (cl.has(CommandLine.CONSOLE))
        	{
        		// enter console mode
        		DriverConsole console = new DriverConsole();
        		// The console reads commands from standard input and also receives the parsed
        		// arguments.
        		console.setInput(new InputStreamReader(System.in));
        		console.run(cl);
        	}
        	else if(cl.has(CommandLine.DETAILS)) {
        		System.out.println(DriverDetails.describe());
        	}
        	else
        	{
        		// The raw args are checked here, not cl, so only a truly empty argument list
        		// starts interactive mode; any other unmatched arguments go to
        		// CommandLine.execute.
        		if (args == null || args.length == 0)
        		{
        			new InteractiveMode("en").start();
        		}
        		else
        		{
        			CommandLine.execute(new CommandHandler(), cl, "Northwind JDBC Driver For Google Ads 2026");
        		}
        	}
		}
		catch(Exception e)
		{
			System.out.println("Error: " + e.getMessage());
			System.exit(-1);
		}
	
	}

}
